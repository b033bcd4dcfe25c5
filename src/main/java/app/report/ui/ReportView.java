package app.report.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.GetReportCaseBean;
import com.belvotix.beautifuldz.bean.GridByWGBMBean;
import com.belvotix.beautifuldz.bean.LabelBean;
import com.belvotix.beautifuldz.bean.PictureBean;

import app.base.ApiError;
import app.base.BaseView;

/**
 * Each upload entry point has its own success and error pair, even though both call the same
 * endpoint. A delete and a path upload hand back the slot (and the delete its kind) that the
 * request was made for.
 */
public interface ReportView extends BaseView {
    void showFileDeleted(FileDeletesBean deletesBean, Integer opertion, ImageView imageView, RelativeLayout layout);
    void showFileDeleteError(ApiError error);
    void showIntegerResult(Integer integer);
    /**
     * Shared by loadLocationCount, reportCase and loadGridByWgbm.
     */
    void showRequestError(ApiError error);
    void showReportCaseResult(GetReportCaseBean caseBean);
    void showPictureUploaded(PictureBean pictureBean);
    void showUploadError(ApiError error);
    void showGridResult(GridByWGBMBean gridByWGBMBean);
    void showLabelResult(LabelBean labelBean);
    void showLabelError(ApiError error);
    void showVerifyResult(Boolean aBoolean);
    void showVerifyError(ApiError error);
    void showPicturePathUploaded(PictureBean pictureBean, ImageView imageView, RelativeLayout layout);
    void showPathUploadError(ApiError error);

}
