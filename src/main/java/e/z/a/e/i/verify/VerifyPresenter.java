package e.z.a.e.i.verify;

import app.base.ApiClient;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;
import app.base.ApiError;

public class VerifyPresenter extends BasePresenter<VerifyView, VerifyCallFactory> {
    /**
     * phone is not checked, so an empty or null value is passed to getShareIntegral as is. Errors
     * go to onVerificationError.
     */
    public void loadVerification(String phone) {
        ApiClient.getInstance()
                .getShareIntegral(phone)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.wrapString(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.showVerification(result);
                    }
                    @Override
                    public void onError(ApiError error) {
                        view.onVerificationError(error);
                    }
                }));
    }
}
