package e.z.a.e.notice;

import android.text.TextUtils;

import com.belvotix.beautifuldz.bean.NoticeBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class NoticePresenter extends BasePresenter<NoticeView, NoticeCallFactory> {
    /**
     * Page and size are passed to getNoticeList as given. With an empty or null token nothing is
     * requested and the view is not called.
     */
    public void loadNotices(String token, Integer Page, Integer size) {
        if (!TextUtils.isEmpty(token)) {
            ApiClient.getInstance()
                    .getNoticeList(token, Page, size)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.wrapNotices(new ApiCallback<NoticeBean>() {
                        @Override
                        public void onSuccess(NoticeBean data) {
                            view.showNotices(data);
                        }

                        @Override
                        public void onError(ApiError error) {
                            view.onNoticesError(error);
                        }
                    }));
        }
    }
}
