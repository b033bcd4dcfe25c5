/*
 * Callbacks ArticleDetailPresenter invokes: submit results and errors have their own methods,
 * while the other failures all share showError.
 */
package app.articledetail;

import com.belvotix.beautifuldz.bean.ArticleDetailBean;

import app.base.ApiError;
import app.base.BaseView;

public interface ArticleDetailView extends BaseView {
    void showSubmitResult(Boolean bean);

    void showMessage(String data);

    void showError(ApiError error);
    void showSubmitError(ApiError error);
    void showLikeResult(Boolean bean);

    void showArticle(ArticleDetailBean articleDetailBean);
}
