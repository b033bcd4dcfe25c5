/*
 * Requests hotline records via getCitizenHotlines and a case count via increaseZxCaseNum, then
 * reports them to MiveNorView. Both calls compose RxSchedulers.ioToMain and subscribe through
 * observers from MiveNorObserverFactory. Errors from either call end up in the single showError
 * method.
 */
package app.mivenor;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.MiveNorBean;
import com.belvotix.beautifuldz.bean.ZXCaseNumBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class MiveNorPresenter extends BasePresenter<MiveNorView, MiveNorObserverFactory> {
    /**
     * An empty or null nickName skips the request entirely and no view method is called. The other
     * arguments go to getCitizenHotlines in the same order, with no checks.
     */
    public void loadHotlineList(String nickName, Integer parentId, Integer pageNum, Integer pageSize, Integer level) {
        if (!TextUtils.isEmpty(nickName)) {
            ApiClient.getInstance().getCitizenHotlines(nickName, parentId, pageNum, pageSize, level)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createHotlineObserver(new ApiCallback<MiveNorBean>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(MiveNorBean data) {
                            view.showHotlineList(data);
                        }
                    }));
        }
    }

    /**
     * 获取工单数量
     */
    public void loadCaseNum() {
        // Unlike the hotline list, this call has no guard and reaches increaseZxCaseNum. It always
        // issues a request.
        ApiClient.getInstance().increaseZxCaseNum()
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.createCaseNumObserver(new ApiCallback<ZXCaseNumBean>() {
                    // Reached both for a non-200 code (ApiError with code 0) and for stream
                    // errors, sharing showError with the hotline list.
                    @Override
                    public void onError(ApiError error) {
                        view.showError(error);
                    }

                    @Override
                    public void onSuccess(ZXCaseNumBean data) {
                        view.showCaseNum(data);
                    }
                }));
    }
}
