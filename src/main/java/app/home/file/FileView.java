package app.home.file;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.PictureBean;

import app.base.ApiError;
import app.base.BaseView;

/**
 * Callbacks for FilePresenter. Each request has its own pair of success and failure methods;
 * upload and delete hand back the photo slot (image and add button) that the request was made for.
 */
public interface FileView extends BaseView {

    void onDeleteSuccess(FileDeletesBean fileDeletesBean, ImageView imageView, RelativeLayout layout);

    void onDeleteFailed(ApiError apiError);

    void onUploadFailed(ApiError apiError);

    void onUploadSuccess(PictureBean pictureBean, ImageView imageView, RelativeLayout layout);

    void onReportFailed(ApiError e);

    void onReportSuccess(Boolean data);

}
