/*
 * Sends the file screen's delete, upload and feedback requests and reports each result to
 * FileView. Each method gets an observable from the ApiClient singleton, composes it with
 * RxSchedulers.ioToMain, and subscribes an observer from FileModel built around an ApiCallback
 * that calls FileView. Delete and upload capture the ImageView and RelativeLayout given by the
 * caller and pass them back on success. This lets the view match the response to the pair of views
 * the request was made for.
 */
package app.home.file;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.PictureBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FilePresenter  extends BasePresenter<FileView,FileModel> {

    public void deleteFile(String token, String path, ImageView imageView, RelativeLayout layout)
    {
        // token and path go out unchecked here, unlike in reportIssue and uploadPicture. The views
        // are handed back only on success, so on failure the caller receives the ApiError alone.
        ApiClient.getInstance().deleteFile(token,path)
                .compose(RxSchedulers.<FileDeletesBean>ioToMain())
                .subscribe(model.deleteFile(new ApiCallback<FileDeletesBean>() {
                    @Override
                    public void onError(ApiError e) {
                        view.onDeleteFailed(e);
                    }

                    @Override
                    public void onSuccess(FileDeletesBean data) {

                        view.onDeleteSuccess(data, imageView, layout);
                    }
                }));
    }




    public void reportIssue(String token, String issue,String paramsPath)
    {
        // A null or empty token sends nothing and calls neither onReportSuccess nor
        // onReportFailed. issue and paramsPath are not checked, and HashMap accepts null for
        // either value.
        if(!android.text.TextUtils.isEmpty(token)){
            Map<String,Object> map = new HashMap<>();
            map.put("issue",issue);
            map.put("picture",paramsPath);

            ApiClient.getInstance().submitFeedback(token,map)
                    .compose(RxSchedulers.<BaseCallModel<Boolean>>ioToMain())
                    .subscribe(model.reportIssue(new ApiCallback<Boolean>() {
                        @Override
                        public void onError(ApiError e) {
                            view.onReportFailed(e);
                        }

                        @Override
                        public void onSuccess(Boolean data) {
                            view.onReportSuccess(data);
                        }
                    }));
        }
    }


    public void uploadPicture(String token, String path, ImageView imageView, RelativeLayout layout)
    {
        //创建 RequestBody，用于封装构建 RequestParams
        if(!android.text.TextUtils.isEmpty(path)){
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            // The form part is named "file" and carries the file's own name, so a path of
            // /sdcard/a.jpg gives the name a.jpg, with the body typed multipart/form-data as built
            // above.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
            // Upload and delete go through the same ApiService as reportIssue.
            ApiClient.getInstance().uploadFile(token,body)
                    .compose(RxSchedulers.<PictureBean>ioToMain())
                    .subscribe(model.uploadPicture(new ApiCallback<PictureBean>() {
                        @Override
                        public void onError(ApiError e) {
                            view.onUploadFailed(e);
                        }

                        @Override
                        public void onSuccess(PictureBean data) {
                            view.onUploadSuccess(data, imageView, layout);
                        }
                    }));
        }
    }
    
}
