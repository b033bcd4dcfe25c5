/*
 * Declares the two callbacks TreeCarePlanPresenter uses: one for a loaded care plan and one for a
 * request error.
 */
package app.presenter.careplan;

import com.belvotix.beautifuldz.bean.TreeCarePlanBean;

import app.base.ApiError;
import app.base.BaseView;

public interface TreeCarePlanView extends BaseView {
    void showCarePlan(TreeCarePlanBean data);
    void showCarePlanError(ApiError error);
}
