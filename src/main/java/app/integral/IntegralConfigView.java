/*
 * Callbacks IntegralConfigPresenter uses for the loaded integral configuration or for an error.
 */
package app.integral;

import com.belvotix.beautifuldz.bean.IntegralConfigBean;

import app.base.ApiError;
import app.base.BaseView;

public interface IntegralConfigView extends BaseView {
    void showIntegralConfig(IntegralConfigBean integralConfigBean);
    void showIntegralError(ApiError apiError);
}
