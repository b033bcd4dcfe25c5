/*
 * Turns a guidance ApiCallback into the Observer that the guidance request is subscribed with.
 * Each call returns a new BaseObserver that keeps no state. It passes its onSuccess result to
 * callback.onSuccess and its onFailure error to callback.onError unchanged.
 */
package app.guidance;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.GuidanceBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class GuidanceModel implements BaseModel {
    public Observer<BaseCallModel<GuidanceBean>>
    buildGuidanceRequest(ApiCallback<GuidanceBean> callback) {
        return new BaseObserver<GuidanceBean>() {
            @Override
            public void onSuccess(GuidanceBean response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
