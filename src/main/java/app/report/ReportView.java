/*
 * Callbacks through which the report presenter delivers a page of cases or an error.
 */
package app.report;

import com.belvotix.beautifuldz.bean.ReportCaseListBean;

import app.base.ApiError;
import app.base.BaseView;

public interface ReportView extends BaseView {

    void showReport(ReportCaseListBean model);

    void showError(ApiError error);
}
