/*
 * Receives the outcome of a bind-card request: either the server's String result or the error.
 */
package e.z.a.e.i.f.bankcard.bind;

import app.base.ApiError;
import app.base.BaseView;

public interface BindCardView extends BaseView {

    void showBindResult(String result);

    void showBindError(ApiError error);

}
