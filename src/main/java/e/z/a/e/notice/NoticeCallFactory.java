/*
 * Wraps an ApiCallback<NoticeBean> in a BaseObserver for BaseCallModel<NoticeBean> responses, so
 * NoticePresenter can subscribe it to getNoticeList. The success data and the ApiError go to the
 * callback unchanged.
 */
package e.z.a.e.notice;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.NoticeBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class NoticeCallFactory implements BaseModel {
    public Observer<BaseCallModel<NoticeBean>> wrapNotices(final ApiCallback<NoticeBean> callback) {
        return new BaseObserver<NoticeBean>() {
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(NoticeBean data) {
                callback.onSuccess(data);
            }
        };
    }
}
