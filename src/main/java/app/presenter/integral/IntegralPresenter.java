/*
 * Drives the points screen: each public method checks its key and calls one ApiClient endpoint. It
 * composes that call with RxSchedulers.ioToMain() and subscribes an observer from IntegralModel.
 * Each success goes to its own show method on IntegralView. Every failure goes to the single
 * showIntegralError, so the callback alone does not tell the view which request failed.
 */
package app.presenter.integral;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.DateIntegralBean;
import com.belvotix.beautifuldz.bean.TaskListBean;
import com.belvotix.beautifuldz.bean.UserIntegralBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

public class IntegralPresenter extends BasePresenter<IntegralView, IntegralModel> {

    public void loadDateIntegral(String key) {
        // A null or empty key returns silently: no request is made and the view gets no callback,
        // not even an error.
        if (TextUtils.isEmpty(key)) return;
        ApiClient.getInstance().getDateIntegral(key)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildDateIntegralObservable(new ApiCallback<DateIntegralBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showIntegralError(error);
                    }

                    @Override
                    public void onSuccess(DateIntegralBean data) {
                        view.showDateIntegral(data);
                    }
                }));
    }

    /**
     * Sends the exchange through ApiClient.signIn, with the phone passed separately from a
     * parameter map; requestIntegral goes under the key money.
     */
    public void submitIntegralExchange(String phone, Integer code, Integer type, int requestIntegral) {
        if (TextUtils.isEmpty(phone)) return;
        Map<String, Object> params = new HashMap<>();
        // The code key is left out entirely when code is null, while type is always put, even as
        // null, which HashMap accepts; for example, code null, type 2 and requestIntegral 100
        // yield {type=2, money=100}.
        if (null != code) {
            params.put("code", code);
        }
        params.put("type", type);
        params.put("money", requestIntegral);
        ApiClient.getInstance().signIn(phone, params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildBooleanObservable(new ApiCallback<Boolean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showIntegralError(error);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        view.showExchangeResult(result);
                    }
                }));
    }

    /**
     * type is forwarded without a null check, unlike phone, which must be non-empty for a request
     * to go out.
     */
    public void loadTaskList(String phone, Integer type) {
        if (TextUtils.isEmpty(phone)) return;
        ApiClient.getInstance().getTaskList(phone,type)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildTaskListObservable(new ApiCallback<TaskListBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showIntegralError(error);
                    }

                    @Override
                    public void onSuccess(TaskListBean result) {
                        view.showTaskList(result);
                    }
                }));
    }

    /**
     * Loads the points summary for a phone; like the other loaders here, it does nothing for a
     * null or empty phone.
     */
    public void loadUserIntegral(String phone) {
        if (TextUtils.isEmpty(phone)) return;
        ApiClient.getInstance().getUserIntegral(phone)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.buildUserIntegralObservable(new ApiCallback<UserIntegralBean>() {
                    @Override
                    public void onError(ApiError error) {
                        view.showIntegralError(error);
                    }

                    @Override
                    public void onSuccess(UserIntegralBean result) {
                        view.showUserIntegral(result);
                    }
                }));
    }
}
