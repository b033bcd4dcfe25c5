/*
 * Loads a page of cases between startTime and endTime via getCaseListByAjbm and hands the result
 * or error to ZalveTiaView.
 */
package app.zalvetia;

import com.belvotix.beautifuldz.bean.CaseListBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class ZalveTiaPresenter extends BasePresenter<ZalveTiaView, CaseListObserverFactory> {
    /**
     * No argument is checked here, so every call issues a request. Success or failure arrives
     * through CaseListObserverFactory's code-200 rule.
     */
    public void loadCaseList(String startTime, String endTime, Integer pageNum, Integer pageSize) {
        ApiClient.getInstance().getCaseListByAjbm(startTime,endTime,pageNum,pageSize)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.createObserver(new ApiCallback<CaseListBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showError(error);
                    }

                    @Override
                    public void onSuccess(CaseListBean caseListBean) {
                        view.showCaseList(caseListBean);
                    }
                }));
    }

}
