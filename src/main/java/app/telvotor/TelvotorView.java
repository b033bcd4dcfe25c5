/*
 * Callbacks for the telvotor presenter: a loaded page or its error.
 */
package app.telvotor;

import com.belvotix.beautifuldz.bean.TelvotorBean;

import app.base.ApiError;
import app.base.BaseView;

public interface TelvotorView extends BaseView {
    void showSafflowers(TelvotorBean data);

    void showTelvotorError(ApiError e);
}
