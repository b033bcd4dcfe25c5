/*
 * Turns a guidance-detail ApiCallback into the Observer that the detail request subscribes with.
 * Each call builds a new BaseObserver with no state of its own. It sends onSuccess to
 * callback.onSuccess and onFailure to callback.onError, changing nothing.
 */
package app.guidance.detail;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.GuidanceDetailBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class GuidanceDetailModel implements BaseModel {
    public Observer<BaseCallModel<GuidanceDetailBean>>
    buildGuidanceDetailRequest(ApiCallback<GuidanceDetailBean> callback) {
        return new BaseObserver<GuidanceDetailBean>() {
            @Override
            public void onSuccess(GuidanceDetailBean response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
