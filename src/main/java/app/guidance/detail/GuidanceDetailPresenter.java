/*
 * Loads a single guidance detail for a GuidanceDetailView. The ApiClient request is composed with
 * RxSchedulers.ioToMain and subscribed with the inherited model's observer. Its callback sends the
 * bean to view.showGuidanceDetail or the error to view.showGuidanceDetailError.
 */
package app.guidance.detail;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.GuidanceDetailBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class GuidanceDetailPresenter extends BasePresenter<GuidanceDetailView, GuidanceDetailModel> {
    public void loadGuidanceDetail(String key, Integer type) {
        // Only key is checked: a null or empty key returns silently, while type is passed through
        // as given, even if null.
        if (!TextUtils.isEmpty(key)) {
            ApiClient.getInstance().getGuidanceDetail(key, type).compose(RxSchedulers.ioToMain())
                    .subscribe(model.buildGuidanceDetailRequest(new ApiCallback<GuidanceDetailBean>() {
                        @Override
                        public void onSuccess(GuidanceDetailBean bean) {
                            view.showGuidanceDetail(bean);
                        }

                        @Override
                        public void onError(ApiError e) {
                            view.showGuidanceDetailError(e);
                        }
                    }));
        }
    }
}
