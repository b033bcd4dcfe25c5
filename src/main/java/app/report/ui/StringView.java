/*
 * Receives StringPresenter's result: the agreement text, or the ApiError on failure.
 */
package app.report.ui;

import app.base.ApiError;
import app.base.BaseView;

public interface StringView extends BaseView {
    void showString(String string);
    void showStringError(ApiError error);
}
