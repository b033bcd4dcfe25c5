package app.mivenor;

import com.belvotix.beautifuldz.bean.MiveNorBean;
import com.belvotix.beautifuldz.bean.ZXCaseNumBean;

import app.base.ApiError;
import app.base.BaseView;

/**
 * Receives hotline list, case count and error results from MiveNorPresenter.
 */
public interface MiveNorView extends BaseView {
    void showHotlineList(MiveNorBean data);
    void showError(ApiError error);
    void showCaseNum(ZXCaseNumBean caseNum);

}
