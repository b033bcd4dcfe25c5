/*
 * Supplies the observers that IntegralPresenter subscribes to its four points requests. Each build
 * method wraps an ApiCallback in a new BaseObserver for one payload type. It passes onSuccess data
 * on unchanged and relays onFailure as callback.onError, so the presenter deals only with
 * ApiCallback.
 */
package app.presenter.integral;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.DateIntegralBean;
import com.belvotix.beautifuldz.bean.TaskListBean;
import com.belvotix.beautifuldz.bean.UserIntegralBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class IntegralModel implements BaseModel {

    /**
     * Observer for the date-keyed points response; the bean reaches callback.onSuccess without any
     * inspection.
     */
    public Observer<BaseCallModel<DateIntegralBean>> buildDateIntegralObservable(
            ApiCallback<DateIntegralBean> callback) {
        return new BaseObserver<DateIntegralBean>() {
            @Override
            public void onSuccess(DateIntegralBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * Boolean observer used for the exchange submission; the value is forwarded as received, with
     * no unboxing here.
     */
    public Observer<BaseCallModel<Boolean>> buildBooleanObservable(
            ApiCallback<Boolean> callback) {
        return new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * Observer for TaskListBean, the type whose RecordsBean items DailyTaskAdapter displays.
     */
    public Observer<BaseCallModel<TaskListBean>> buildTaskListObservable(
            ApiCallback<TaskListBean> callback) {
        return new BaseObserver<TaskListBean>() {
            @Override
            public void onSuccess(TaskListBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * Observer for the user's points summary; a failure goes through the same onError path as the
     * other three.
     */
    public Observer<BaseCallModel<UserIntegralBean>> buildUserIntegralObservable(
            ApiCallback<UserIntegralBean> callback) {
        return new BaseObserver<UserIntegralBean>() {
            @Override
            public void onSuccess(UserIntegralBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
