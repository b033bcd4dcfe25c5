/*
 * Callbacks the submit presenter drives: showSuccess receives the returned string, and showError
 * receives the ApiError.
 */
package app.ui.submit;

import app.base.ApiError;
import app.base.BaseView;

public interface SubmitView extends BaseView {
    void showSuccess(String model);
    void showError(ApiError error);
}
