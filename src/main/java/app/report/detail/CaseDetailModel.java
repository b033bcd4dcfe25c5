/*
 * Turns ApiCallbacks into BaseObservers for the two case-detail requests, one for the detail
 * record and one for the handling pictures. Both observers forward in the same way: a successful
 * body goes to callback.onSuccess and an ApiError goes to callback.onError. Each call returns a
 * new observer.
 */
package app.report.detail;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.CaseDetailBean;
import com.belvotix.beautifuldz.bean.CaseDetailPictureBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class CaseDetailModel implements BaseModel {
    public Observer<BaseCallModel<CaseDetailBean>> observeDetail(final ApiCallback<CaseDetailBean> callback) {
        return new BaseObserver<CaseDetailBean>() {
            @Override
            public void onSuccess(CaseDetailBean model) {
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * Same forwarding as observeDetail, typed for the picture response that
     * CaseDetailPresenter.loadPictures subscribes with.
     */
    public Observer<BaseCallModel<CaseDetailPictureBean>> observePictures(final ApiCallback<CaseDetailPictureBean> callback) {
        return new BaseObserver<CaseDetailPictureBean>() {
            @Override
            public void onSuccess(CaseDetailPictureBean model) {
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
