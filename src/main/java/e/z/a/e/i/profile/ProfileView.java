/*
 * Receives profile results. Field update and picture upload each have a success and an error
 * method, while the user-info load and update share onUserInfoError.
 */
package e.z.a.e.i.profile;

import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.UserInfoBean;

import app.base.ApiError;
import app.base.BaseView;

public interface ProfileView extends BaseView {
    void onFieldUpdated(Boolean data);

    void onFieldUpdateError(ApiError error);

    void onUserInfoUpdated(Boolean data);

    void onUserInfoError(ApiError apiError);

    void showUserInfo(UserInfoBean data);

    void showPicture(PictureBean data);

    void onPictureError(ApiError error);

}
