/*
 * Sends article-detail requests to ApiClient and routes each outcome back to ArticleDetailView:
 * loading the article, posting a comment, toggling a like and a comment operation keyed by
 * commentId. Every method first checks the token with TextUtils.isEmpty; a null or empty token
 * means no request and no callback at all. Each response is composed with RxSchedulers.ioToMain
 * and subscribed through an observer built by the model, which turns it into ApiCallback onSuccess
 * or onError. The view and model fields come from BasePresenter.
 */
package app.articledetail;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView, ArticleObserverFactory> {
    /**
     * articleId, level and content always go into the body map, even when null; the three
     * remaining ids are optional.
     */
    public void submitComment(String token, Integer articleId, Integer level, String content, Integer userId,Integer pid,Integer commentPid) {
        if (!TextUtils.isEmpty(token)) {
            Map<String,Object> map = new HashMap<>();
            map.put("articleId",articleId);
            map.put("level",level);
            map.put("content",content);
            // Each optional id is put in the map only when it is non-null, so a null leaves that
            // key out of the request.
            if (userId!=null && !"".equals(userId)){
                map.put("userId",userId);
            }
            if (pid!=null && !"".equals(pid)){
                map.put("pid",pid);
            }
            if (commentPid!=null && !"".equals(commentPid)){
                map.put("commentPid",commentPid);
            }
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // The map is sent as the request body; submit failures go to showSubmitError rather
            // than the shared showError.
            ApiClient.getInstance().commentArticle(token, map)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createBooleanObserver(new ApiCallback<Boolean>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showSubmitError(error);
                        }

                        @Override
                        public void onSuccess(Boolean bean) {
                            view.showSubmitResult(bean);
                        }
                    }));
        }
    }

    /**
     * Fetches one article by id; its data reaches showArticle.
     */
    public void loadArticle(String token, Integer articleId) {
        if (!TextUtils.isEmpty(token)) {
            ApiClient.getInstance().getArticleDetail(token, articleId)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createArticleObserver(new ApiCallback<ArticleDetailBean>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(ArticleDetailBean data) {
                            view.showArticle(data);
                        }
                    }));
        }
    }

    /**
     * status is passed through unchanged under the key "status"; the server's Boolean reply is
     * handed to showLikeResult.
     */
    public void toggleLike(String token, Integer articleId, Integer status) {
        if (!TextUtils.isEmpty(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("articleId", articleId);
            params.put("status", status);
            ApiClient.getInstance().operateArticle(token,params)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createBooleanObserver(new ApiCallback<Boolean>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(Boolean bean) {
                            view.showLikeResult(bean);
                        }
                    }));
        }
    }
    /**
     * Wraps param under "commentId" and sends it through ApiClient.thumbComment; the returned
     * string is shown via showMessage and errors via showError.
     */
    public void deleteComment(String token, String param) {
        if (!TextUtils.isEmpty(token)) {
            Map<String,Object> map = new HashMap<>();
            map.put("commentId",param);
            ApiClient.getInstance().thumbComment(token, map)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(model.createStringObserver(new ApiCallback<String>() {
                        @Override
                        public void onError(ApiError error) {
                            view.showError(error);
                        }

                        @Override
                        public void onSuccess(String data) {
                            view.showMessage(data);
                        }
                    }));
        }
    }


}
