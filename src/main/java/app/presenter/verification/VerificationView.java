/*
 * Declares the callbacks VerificationPresenter delivers: sent-code data, the verify result, and
 * one error method shared by both requests.
 */
package app.presenter.verification;

import app.base.ApiError;
import app.base.BaseView;

public interface VerificationView extends BaseView {
    void showVerificationData(String data);
    void showVerifyResult(String result);
    void showVerificationError(ApiError error);
}
