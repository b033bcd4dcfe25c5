/*
 * Starts the report-screen requests and forwards each outcome to the view. Each method builds the
 * request body where needed, composes the ApiClient call with RxSchedulers.ioToMain(), and
 * subscribes an Observer made by the inherited model around an ApiCallback. JSON bodies come from
 * Gson, and uploads are sent as a multipart part named file. View objects passed in, such as an
 * ImageView and a RelativeLayout, are carried through the callback closure and handed back with
 * the result. Subscriptions are not kept, so nothing here cancels a request in flight.
 */
package app.report.ui;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.belvotix.beautifuldz.bean.AreaListBean;
import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.GetReportCaseBean;
import com.belvotix.beautifuldz.bean.GridByWGBMBean;
import com.belvotix.beautifuldz.bean.LabelBean;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.ReportCaseBean;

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

/**
 * Every request goes to the one ApiService from ApiClient.getInstance().
 * Each outcome goes to a view method named for that request, except that showRequestError is
 * shared.
 */
public class ReportPresenter extends BasePresenter<ReportView, ReportCallFactory> {

    public void loadAreaList(){
        ApiClient.getInstance().getAreaList()
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchAreaList(new ApiCallback<AreaListBean>() {
                    // The result of this request is not handled.
                    @Override
                    public void onError(ApiError error) {

                    }

                    @Override
                    public void onSuccess(AreaListBean areaListBean) {

                    }
                }));
    }

    /**
     * opertion, imageView and layout are not sent to the server. They are captured by the callback
     * and passed back to showFileDeleted, so the view knows which slot and which kind of delete
     * finished; a failed delete reports only the error, without them.
     */
    public void deleteFile(String token, String fileName, Integer opertion, ImageView imageView, RelativeLayout layout){
        ApiClient.getInstance().deleteFile(token, fileName)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchDeleteFile(new ApiCallback<FileDeletesBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showFileDeleteError(error);
                    }

                    @Override
                    public void onSuccess(FileDeletesBean deletesBean) {
                        view.showFileDeleted(deletesBean, opertion, imageView, layout);
                    }
                }));
    }

    public void loadLocationCount(String token, Double longitude, Double latitude){
        // A null or empty token returns silently with no view callback, so the caller must not
        // wait for a result.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Longitude and latitude are boxed Doubles passed as given to getManagerCount, and
        // failures share showRequestError with the report and grid requests.
        ApiClient.getInstance().getManagerCount(token, longitude, latitude)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchInteger(new ApiCallback<Integer>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showRequestError(error);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        view.showIntegerResult(integer);
                    }
                }));
    }

    public void reportCase(String token, ReportCaseBean bean){
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Gson serialises the whole ReportCaseBean. The JSON is both logged and sent as an
        // application/json body, and the result comes back through fetchReportCase's BaseObserver.
        String jsons = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsons.toString());
        Log.i("oooooooooooo", "ReportCase: "+jsons);
        ApiClient.getInstance().reportCase(token, requestBody)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchReportCase(new ApiCallback<GetReportCaseBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showRequestError(error);
                    }

                    @Override
                    public void onSuccess(GetReportCaseBean caseBean) {
                        view.showReportCaseResult(caseBean);
                    }
                }));
    }

    /**
     * The File is sent as a part under the form field file and named with file.getName(), so the
     * server receives the local file name. Results go to the upload view methods that carry no
     * view slot.
     */
    public void uploadPicture(String token, File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(),requestBody);

        ApiClient.getInstance().uploadFile(token, part)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchPicture(new ApiCallback<PictureBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showUploadError(error);
                    }

                    @Override
                    public void onSuccess(PictureBean pictureBean) {
                        view.showPictureUploaded(pictureBean);
                    }
                }));
    }

    public void loadGridByWgbm(Double longitude, Double latitude, String wgbm){
        // The keys lonn, latt and DWBM are the field names the request body uses, and wgbm is sent
        // under DWBM. A HashMap fixes no key order, which JSON fields do not need. For example,
        // (1.5, 2.5, "A1") becomes a JSON object with lonn 1.5, latt 2.5 and DWBM "A1".
        Map<String, Object> params = new HashMap<>();
        params.put("lonn", longitude);
        params.put("latt", latitude);
        params.put("DWBM", wgbm);
        String jsons = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsons.toString());

        ApiClient.getInstance().getGridByWgbm(requestBody)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchGridByWgbm(new ApiCallback<GridByWGBMBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showRequestError(error);
                    }

                    @Override
                    public void onSuccess(GridByWGBMBean gridByWGBMBean) {
                        view.showGridResult(gridByWGBMBean);
                    }
                }));
    }

    /**
     * Takes no arguments and no token, and fetchLabels judges a LabelBean's success by
     * isSuccess().
     */
    public void loadLabels(){
        ApiClient.getInstance().getProblemLabels()
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchLabels(new ApiCallback<LabelBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showLabelError(error);
                    }

                    @Override
                    public void onSuccess(LabelBean labelBean) {
                        view.showLabelResult(labelBean);
                    }
                }));
    }

    /**
     * fileId is passed to getRedPacketConfig, and the Boolean payload goes to showVerifyResult.
     * Errors go to showVerifyError rather than to the shared showRequestError.
     */
    public void verifyFile(String fileId){
        ApiClient.getInstance().getRedPacketConfig(fileId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchBoolean(new ApiCallback<Boolean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showVerifyError(error);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        view.showVerifyResult(aBoolean);
                    }
                }));
    }

    public void uploadPictureByPath(String token, String path, ImageView imageView, RelativeLayout layout){
        // An empty path returns with no view callback; otherwise the File is built from the path
        // as it stands, with no check that it exists.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(),requestBody);

        // Uses the same endpoint as uploadPicture, but outcomes go to the path-specific view
        // methods. On success, imageView and layout are handed back with the PictureBean to mark
        // which slot the upload belongs to.
        ApiClient.getInstance().uploadFile(token, part)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchPicture(new ApiCallback<PictureBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showPathUploadError(error);
                    }

                    @Override
                    public void onSuccess(PictureBean pictureBean) {
                        view.showPicturePathUploaded(pictureBean, imageView, layout);
                    }
                }));

    }
}
