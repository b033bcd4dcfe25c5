/*
 * Receives either the loaded guidance detail or the error from its request.
 */
package app.guidance.detail;

import com.belvotix.beautifuldz.bean.GuidanceDetailBean;

import app.base.ApiError;
import app.base.BaseView;

public interface GuidanceDetailView extends BaseView {
    void showGuidanceDetail(GuidanceDetailBean guidanceDetail);
    void showGuidanceDetailError(ApiError e);
}
