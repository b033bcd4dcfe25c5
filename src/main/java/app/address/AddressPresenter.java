/*
 * Loads and saves a user address for AddressView through ApiClient. Both methods return at once
 * when tokenId is null or empty, so the view gets no callback in that case. Otherwise the request
 * is composed with RxSchedulers.ioToMain and subscribed with an Observer from AddressModel.
 * Failures from both methods land in the same showAddressError, so the view can't tell from that
 * callback alone which request failed.
 */
package app.address;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvotix.beautifuldz.bean.AddressInfoBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressPresenter extends BasePresenter<AddressView, AddressModel> {
    public AddressPresenter() {
    }

    /**
     * 获取用户地址
     *
     * @param tokenId
     * @param id
     */
    public void loadAddress(String tokenId, Integer id) {
        if (TextUtils.isEmpty(tokenId)) {
            return;
        }
        // id is forwarded unchanged, and no check is made on it here.
        ApiClient
                .getInstance()
                .getUserAddressInfo(tokenId, id)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeAddressInfo(new ApiCallback<AddressInfoBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showAddressError(error);
                    }

                    @Override
                    public void onSuccess(AddressInfoBean result) {
                        view.showAddressInfo(result);
                    }
                }));
    }

    /**
     * 保存用户地址
     *
     * @param tokenId
     * @param addressInfo
     */
    public void saveAddress(String tokenId, AddressInfoBean addressInfo) {
        if (TextUtils.isEmpty(tokenId)) {
            return;
        }

        // The whole AddressInfoBean is serialized by Gson and sent as an application/json body
        // next to tokenId.
        Gson gson = new Gson();
        String s = gson.toJson(addressInfo);
        RequestBody bodyBuilderRb = RequestBody.create(MediaType.parse("application/json"), s.toString());
        ApiClient
                .getInstance()
                .submitPrizeAddress(tokenId, bodyBuilderRb)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeAddressSave(new ApiCallback<Boolean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showAddressError(error);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // The Boolean payload is handed over as received, so the view must deal
                        // with a false value itself.
                        view.showAddressSaved(result);
                    }
                }));
    }

}
