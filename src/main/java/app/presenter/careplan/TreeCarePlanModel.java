/*
 * Bridges the care-plan response to the presenter: buildCarePlanObservable wraps an ApiCallback in
 * a BaseObserver so the network stream can report back through the callback.
 */
package app.presenter.careplan;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.TreeCarePlanBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class TreeCarePlanModel implements BaseModel {

    /**
     * Each call returns a fresh observer; its onSuccess hands the bean on unchanged, and its
     * onFailure passes the same ApiError to callback.onError.
     */
    public Observer<BaseCallModel<TreeCarePlanBean>> buildCarePlanObservable(
            ApiCallback<TreeCarePlanBean> callback) {
        return new BaseObserver<TreeCarePlanBean>() {
            @Override
            public void onSuccess(TreeCarePlanBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
