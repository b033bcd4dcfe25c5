/*
 * Callbacks the guidance presenter calls with a loaded page or its error.
 */
package app.guidance;

import com.belvotix.beautifuldz.bean.GuidanceBean;

import app.base.ApiError;
import app.base.BaseView;

public interface GuidanceView extends BaseView {
    void showGuidance(GuidanceBean guidance);

    void showGuidanceError(ApiError e);
}
