/*
 * Adapts the tree-query response to an ApiCallback, so TreeQueryPresenter can subscribe without
 * handling BaseObserver itself.
 */
package app.presenter.treequery;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.TreeQueryResultBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class TreeQueryModel implements BaseModel {

    /**
     * Each call builds a new observer; data goes to callback.onSuccess unchanged, and the ApiError
     * from onFailure is handed to callback.onError.
     */
    public Observer<BaseCallModel<TreeQueryResultBean>> buildTreeQueryObservable(
            ApiCallback<TreeQueryResultBean> callback) {
        return new BaseObserver<TreeQueryResultBean>() {
            @Override
            public void onSuccess(TreeQueryResultBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
