/*
 * Requests one page of report cases for a keyword and runs it through RxSchedulers.ioToMain. The
 * model's observer then routes the result to the ReportView as either showReport or showError.
 */
package app.report;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.ReportCaseListBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class ReportPresenter extends BasePresenter<ReportView, ReportModel> {

    public void loadReportCases(String keyword, Integer pageNumber, Integer pageSize, Integer approvalStatus) {
        // A null or empty keyword sends no request and calls neither view method, so the view
        // keeps whatever it last showed; the page and status arguments are passed on unchecked.
        if (!TextUtils.isEmpty(keyword)){
            ApiClient.getInstance()
                    .getReportCaseList(keyword, pageNumber, pageSize, approvalStatus)  // 链式调用 请求-获得Observable
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.observeCases(new ApiCallback<ReportCaseListBean>() {  // 链式调用 接收-实现Observer
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(ReportCaseListBean model) {
                            view.showReport(model);
                        }
                    }));
        }
    }
}
