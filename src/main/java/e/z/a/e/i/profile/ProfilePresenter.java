/*
 * Drives the profile screen's network calls. Each public method builds a request, runs it through
 * ApiClient composed with RxSchedulers.ioToMain, and subscribes an observer from the
 * ProfileCallFactory model, whose success or error goes straight to the matching ProfileView
 * method. All methods except uploadPicture send nothing when the token is null or empty, and then
 * the view is not called either. model and view come from BasePresenter; model must be set when a
 * method runs, and view when a result arrives.
 */
package e.z.a.e.i.profile;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.UserInfoBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<ProfileView, ProfileCallFactory> {

    /**
     * Sends the body string as given through changeHeadImage and reports the Boolean result to
     * onFieldUpdated, or the failure to onFieldUpdateError.
     */
    public void updateField(String token, String body) {
        if (!TextUtils.isEmpty(token)) {
            ApiClient.getInstance()
                    .changeHeadImage(token, body)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.wrapBoolean(new ApiCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            view.onFieldUpdated(data);
                        }

                        @Override
                        public void onError(ApiError error) {
                            view.onFieldUpdateError(error);
                        }
                    }));
        }
    }

    /**
     * Gson serialises the whole bean and leaves out null fields by default. The result goes to
     * onUserInfoUpdated, but a failure goes to onUserInfoError, the same method loadUserInfo uses,
     * so the view cannot tell the two failures apart by callback.
     */
    public void updateUserInfo(String token, UserInfoBean userInfoBean) {
        if (!TextUtils.isEmpty(token)) {
            // The user info is sent as a JSON request body
            String json = new Gson().toJson(userInfoBean);
            Log.i("oooooooooooo", "UpdateUserInfo: "+ json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            ApiClient.getInstance()
                    .updateUserInfo(token, body)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.wrapBoolean(new ApiCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            view.onUserInfoUpdated(data);
                        }

                        @Override
                        public void onError(ApiError error) {
                            view.onUserInfoError(error);
                        }
                    }));
        }
    }

    /**
     * Fetches the profile and hands the UserInfoBean to showUserInfo. A failure shares
     * onUserInfoError with updateUserInfo.
     */
    public void loadUserInfo(String token) {
        if (!TextUtils.isEmpty(token)) {
            ApiClient.getInstance()
                    .getUserInfo(token)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.wrapUserInfo(new ApiCallback<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean data) {
                            view.showUserInfo(data);
                        }

                        @Override
                        public void onError(ApiError error) {
                            view.onUserInfoError(error);
                        }
                    }));
        }
    }

    /**
     * There is no token check here, unlike the other calls, and the request uses
     * uploadFile.
     */
    public void uploadPicture(String token, String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and carries only the last path segment as its filename.
        // For example, /sdcard/a/pic.jpg is sent as pic.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // Because wrapPicture is used, a bean whose isSuccess is false reaches onPictureError and
        // not showPicture.
        ApiClient.getInstance()
                .uploadFile(token, part)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.wrapPicture(new ApiCallback<PictureBean>() {
                        @Override
                        public void onSuccess(PictureBean data) {
                            view.showPicture(data);
                        }

                        @Override
                        public void onError(ApiError error) {
                            view.onPictureError(error);
                        }
                    }));
    }
}
