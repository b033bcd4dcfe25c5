/*
 * Builds the observers that HomeIndexPresenter subscribes to its banner, icon, token and article
 * requests. Each method wraps an ApiCallback in an anonymous BaseObserver over BaseCallModel of
 * the payload type. BaseObserver decides which of onSuccess and onFailure runs, and the overrides
 * forward the payload or the ApiError unchanged. The class holds no state, so one instance serves
 * all four requests.
 */
package app.home.index;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.BannerBean;
import com.belvotix.beautifuldz.bean.IconsListBean;
import com.belvotix.beautifuldz.bean.SelectArticleBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

import java.util.List;

public class HomeModel implements BaseModel {


    public Observer<BaseCallModel<List<BannerBean>>> getBanners(ApiCallback<List<BannerBean>> callback){
        return new BaseObserver<List<BannerBean>>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(List<BannerBean> s) {
                callback.onSuccess(s);
            }
        };
    }


    public Observer<BaseCallModel<List<IconsListBean>>> getIcons(ApiCallback<List<IconsListBean>> callback){
        return new BaseObserver<List<IconsListBean>>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(List<IconsListBean> s) {
                callback.onSuccess(s);
            }
        };
    }

    /**
     * Behaves the same as AppModel.getToken. HomeIndexPresenter reaches this one because its model
     * type is HomeModel.
     */
    public Observer<BaseCallModel<String>> getToken(ApiCallback<String> callback){
        return new BaseObserver<String>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }
        };
    }


    /**
     * The payload is the whole SelectArticleBean rather than its RecordsBean list, and it reaches
     * the view unchanged.
     */
    public Observer<BaseCallModel<SelectArticleBean>> getArticles(ApiCallback<SelectArticleBean> callback){
        return new BaseObserver<SelectArticleBean>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(SelectArticleBean s) {
                callback.onSuccess(s);
            }
        };
    }

}
