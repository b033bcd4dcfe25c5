/*
 * Callbacks a screen implements to receive the result, or the error, of
 * BaseCallPresenter.loadBaseCall.
 */
package app.account;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.base.ApiError;
import app.base.BaseView;

public interface BaseCallView extends BaseView {
    void showBaseCall(BaseCallModel bean);
    void showBaseCallError(ApiError apiError);
}
