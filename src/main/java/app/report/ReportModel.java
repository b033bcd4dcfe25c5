/*
 * Wraps an ApiCallback in a BaseObserver so that a report-list response reaches the caller.
 * Success passes the unwrapped ReportCaseListBean to onSuccess, and failure passes the ApiError to
 * onError.
 */
package app.report;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.ReportCaseListBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class ReportModel implements BaseModel {
    /**
     * Each call builds a new observer, so each subscription gets its own.
     */
    public Observer<BaseCallModel<ReportCaseListBean>> observeCases(final ApiCallback<ReportCaseListBean> callback) {
        return new BaseObserver<ReportCaseListBean>() {
            @Override
            public void onSuccess(ReportCaseListBean model) {
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
