package app.home.file;

import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.PictureBean;

import app.base.ApiError;
import app.base.BaseView;

/**
 * Callbacks for FilePresenter. Each request has its own pair of success and failure methods.
 */
public interface FileView extends BaseView {

    void onDeleteSuccess(FileDeletesBean fileDeletesBean);

    void onDeleteFailed(ApiError apiError);

    void onUploadFailed(ApiError apiError);

    void onUploadSuccess(PictureBean pictureBean);

    void onReportFailed(ApiError e);

    void onReportSuccess(Boolean data);

}
