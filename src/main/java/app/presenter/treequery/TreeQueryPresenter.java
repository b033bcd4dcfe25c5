/*
 * Requests trees by number and reports to TreeQueryView. ApiClient.getTreesByNum is composed with
 * RxSchedulers.ioToMain() and subscribed with the model's observer, ending in showTreeQuery or
 * showTreeQueryError.
 */
package app.presenter.treequery;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.TreeQueryResultBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class TreeQueryPresenter extends BasePresenter<TreeQueryView, TreeQueryModel> {

    public void loadTreeQuery(String adoptReason, String treeId) {
        // Only adoptReason is checked: a null or empty value skips the request with no view
        // callback, while treeId is sent even if null or empty.
        if (TextUtils.isEmpty(adoptReason)) return;
        ApiClient.getInstance().getTreesByNum(adoptReason, treeId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildTreeQueryObservable(new ApiCallback<TreeQueryResultBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showTreeQueryError(error);
                    }

                    @Override
                    public void onSuccess(TreeQueryResultBean data) {
                        view.showTreeQuery(data);
                    }
                }));
    }
}
