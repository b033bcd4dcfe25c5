/*
 * Declares the callbacks IntegralPresenter delivers to the points screen: four success methods,
 * one per request, and one error method shared by all of them.
 */
package app.presenter.integral;

import com.belvotix.beautifuldz.bean.DateIntegralBean;
import com.belvotix.beautifuldz.bean.TaskListBean;
import com.belvotix.beautifuldz.bean.UserIntegralBean;

import app.base.ApiError;
import app.base.BaseView;

public interface IntegralView extends BaseView {
    void showDateIntegral(DateIntegralBean data);

    void showUserIntegral(UserIntegralBean data);

    void showTaskList(TaskListBean data);

    void showExchangeResult(Boolean result);

    void showIntegralError(ApiError error);
}
