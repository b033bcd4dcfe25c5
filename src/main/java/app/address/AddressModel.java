/*
 * Provides the Observers AddressPresenter subscribes to its address load and save requests. Each
 * is a BaseObserver subclass whose onFailure hook goes to the callback's onError, and whose
 * onSuccess hook, carrying the unwrapped payload, goes to the callback's onSuccess.
 */
package app.address;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AddressInfoBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class AddressModel implements BaseModel {
    public AddressModel() {
    }

    /**
     * 获取用户地址
     */
    public Observer<BaseCallModel<AddressInfoBean>> observeAddressInfo(ApiCallback<AddressInfoBean> callback) {
        return new BaseObserver<AddressInfoBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(AddressInfoBean result) {
                callback.onSuccess(result);

            }
        };
    }

    /**
     * 保存用户地址
     */
    public Observer<BaseCallModel<Boolean>> observeAddressSave(ApiCallback<Boolean> callback) {
        // Whatever Boolean BaseObserver hands to onSuccess is forwarded as is, false included.
        return new BaseObserver<Boolean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Boolean result) {
                callback.onSuccess(result);
            }
        };
    }

}
