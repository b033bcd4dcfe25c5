/*
 * Receives the two results that CaseDetailPresenter loads, plus one error callback shared by both
 * requests.
 */
package app.report.detail;

import com.belvotix.beautifuldz.bean.CaseDetailBean;
import com.belvotix.beautifuldz.bean.CaseDetailPictureBean;

import app.base.ApiError;
import app.base.BaseView;

public interface CaseDetailView extends BaseView {

    void showError(ApiError error);

    void showDetail(CaseDetailBean model);

    void showPictures(CaseDetailPictureBean model);
}
