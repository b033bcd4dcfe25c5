/*
 * Supplies the Observer IntegralConfigPresenter subscribes to its config request: a BaseObserver
 * subclass that forwards its onFailure hook to the callback's onError and its unwrapped
 * IntegralConfigBean to the callback's onSuccess.
 */
package app.integral;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.IntegralConfigBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class IntegralConfigModel implements BaseModel {
    public IntegralConfigModel() {
    }

    /**
     * Each call makes a new Observer tied to the given callback.
     */
    public Observer<BaseCallModel<IntegralConfigBean>> observeIntegralConfig(ApiCallback<IntegralConfigBean> callback) {
        return new BaseObserver<IntegralConfigBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(IntegralConfigBean result) {
                callback.onSuccess(result);
            }
        };
    }
}
