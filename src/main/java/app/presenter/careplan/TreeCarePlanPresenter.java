/*
 * Starts the care-plan request and routes the outcome to the view. The ApiClient observable is
 * composed with RxSchedulers.ioToMain() and subscribed with an observer built by the model, so it
 * ends in either showCarePlan or showCarePlanError.
 */
package app.presenter.careplan;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.TreeCarePlanBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class TreeCarePlanPresenter extends BasePresenter<TreeCarePlanView, TreeCarePlanModel> {

    public void loadCarePlan(String adoptReason, int worksId) {
        // TextUtils.isEmpty is true for both null and "", so such an adoptReason sends no request
        // and the view gets neither callback; worksId is passed on unchecked.
        if (TextUtils.isEmpty(adoptReason)) return;
        ApiClient.getInstance().getTreeCarePlan(adoptReason, worksId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildCarePlanObservable(new ApiCallback<TreeCarePlanBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showCarePlanError(error);
                    }

                    @Override
                    public void onSuccess(TreeCarePlanBean data) {
                        view.showCarePlan(data);
                    }
                }));
    }
}
