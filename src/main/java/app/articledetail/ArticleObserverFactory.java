/*
 * Builds the observers ArticleDetailPresenter subscribes with, one for each payload type:
 * ArticleDetailBean, Boolean and String. Each returns a BaseObserver, which observes the
 * BaseCallModel envelope and reports through onSuccess or onFailure. Both are forwarded unchanged
 * to the given ApiCallback, with onFailure becoming onError. The factory has no fields, so one
 * instance can serve any number of requests.
 */
package app.articledetail;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class ArticleObserverFactory implements BaseModel {
    public Observer<BaseCallModel<ArticleDetailBean>> createArticleObserver(final ApiCallback<ArticleDetailBean> callback) {
        return new BaseObserver<ArticleDetailBean>() {
            @Override
            public void onSuccess(ArticleDetailBean ArticleDetailBean) {
                callback.onSuccess(ArticleDetailBean);
            }

            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);

            }
        };

    }

    /**
     * Shared by submitComment and toggleLike; the presenter, not this observer, decides which view
     * method gets the Boolean.
     */
    public Observer<BaseCallModel<Boolean>> createBooleanObserver(final ApiCallback<Boolean> callback) {
        return new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean articleDetailBeanBaseCallModel) {
                callback.onSuccess(articleDetailBeanBaseCallModel);
            }

            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);

            }
        };
    }

    /**
     * Used for the commentId call; the String payload is passed on without checks.
     */
    public Observer<BaseCallModel<String>> createStringObserver(final ApiCallback<String> callback) {
        return new BaseObserver<String>() {
            @Override
            public void onSuccess(String articleDetailBeanBaseCallModel) {
                callback.onSuccess(articleDetailBeanBaseCallModel);
            }

            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);

            }
        };
    }
}
