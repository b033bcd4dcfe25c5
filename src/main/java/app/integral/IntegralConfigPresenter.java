/*
 * Requests the integral configuration through ApiClient and reports it, or an error, to
 * IntegralConfigView via the Observer from IntegralConfigModel.
 */
package app.integral;

import com.belvotix.beautifuldz.bean.IntegralConfigBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class IntegralConfigPresenter extends BasePresenter<IntegralConfigView, IntegralConfigModel> {

    public IntegralConfigPresenter() {
    }

    /**
     * 获取积分配置
     */
    public void loadIntegralConfig() {
        // This request takes no token or other argument, so unlike most presenters here there is
        // no early return, and every call sends a request.
        ApiClient
                .getInstance()
                .getIntegralConfig()
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.observeIntegralConfig(new ApiCallback<IntegralConfigBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showIntegralError(error);
                    }

                    @Override
                    public void onSuccess(IntegralConfigBean result) {
                        view.showIntegralConfig(result);
                    }
                }));
    }

}
