/*
 * Loads a case's detail and its handling pictures as two separate requests. Each request is
 * scheduled with RxSchedulers.ioToMain and given the matching CaseDetailModel observer, whose
 * callback forwards to showDetail, showPictures or showError on the CaseDetailView. The two loads
 * share no state and can be called in either order. A failure in either one reaches the same
 * showError, so the view cannot tell from the call which request failed.
 */
package app.report.detail;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.CaseDetailBean;
import com.belvotix.beautifuldz.bean.CaseDetailPictureBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class CaseDetailPresenter extends BasePresenter<CaseDetailView, CaseDetailModel> {

    public void loadDetail(String Id, String processing) {
        // A null or empty Id skips the request entirely, and the view hears nothing; processing is
        // passed on unchecked.
        if (!TextUtils.isEmpty(Id)){
            ApiClient.getInstance()
                    .getCaseDetail(Id, processing)  // 链式调用 请求-获得Observable
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.observeDetail(new ApiCallback<CaseDetailBean>() {  // 链式调用 接收-实现Observer
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(CaseDetailBean model) {
                            view.showDetail(model);
                        }
                    }));
        }
    }

    public void loadPictures(String Id, String processing) {
        // Same guard as loadDetail, but this one calls getCaseHandling, whose result goes to
        // showPictures.
        if (!TextUtils.isEmpty(Id)){
            ApiClient.getInstance()
                    .getCaseHandling(Id, processing)  // 链式调用 请求-获得Observable
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.observePictures(new ApiCallback<CaseDetailPictureBean>() {  // 链式调用 接收-实现Observer
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(CaseDetailPictureBean model) {
                            view.showPictures(model);
                        }
                    }));
        }
    }
}
