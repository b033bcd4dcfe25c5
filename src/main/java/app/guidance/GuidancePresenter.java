/*
 * Loads one page of guidance records for a GuidanceView. The request comes from ApiClient, is
 * composed with RxSchedulers.ioToMain, and is subscribed with the inherited model's observer.
 * Success reaches view.showGuidance and failure reaches view.showGuidanceError.
 */
package app.guidance;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.GuidanceBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class GuidancePresenter extends BasePresenter<GuidanceView, GuidanceModel> {
    public void loadGuidance(String where, Integer current, Integer size, String key) {
        // TextUtils.isEmpty is true for both null and "". In either case no request is made, so
        // the view gets neither callback. The current, size and key values are passed on as given.
        if (!TextUtils.isEmpty(where)) {
            ApiClient.getInstance().getGuidanceList(where, current, size, key).compose(RxSchedulers.ioToMain())
                    .subscribe(model.buildGuidanceRequest(new ApiCallback<GuidanceBean>() {
                        @Override
                        public void onSuccess(GuidanceBean guidanceBean) {
                            view.showGuidance(guidanceBean);
                        }

                        @Override
                        public void onError(ApiError e) {
                            view.showGuidanceError(e);
                        }
                    }));
        }
    }
}
