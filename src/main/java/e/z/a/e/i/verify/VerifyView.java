package e.z.a.e.i.verify;

import app.base.ApiError;
import app.base.BaseView;

/**
 * Receives the getShareIntegral result string, or its ApiError, from VerifyPresenter.
 */
public interface VerifyView extends BaseView {
    void showVerification(String result);
    void onVerificationError(ApiError error);
}
