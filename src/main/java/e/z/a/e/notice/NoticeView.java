/*
 * Receives one page of notices as a NoticeBean, or the request's ApiError.
 */
package e.z.a.e.notice;

import com.belvotix.beautifuldz.bean.NoticeBean;

import app.base.ApiError;
import app.base.BaseView;

public interface NoticeView extends BaseView {
    void showNotices(NoticeBean noticeBean);
    void onNoticesError(ApiError error);
}
