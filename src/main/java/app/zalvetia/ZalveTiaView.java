package app.zalvetia;

import com.belvotix.beautifuldz.bean.CaseListBean;

import app.base.ApiError;
import app.base.BaseView;

/**
 * Receives case list results and errors from ZalveTiaPresenter.
 */
public interface ZalveTiaView extends BaseView {
    void showError(ApiError error);

    void showCaseList(CaseListBean caseList);

}
