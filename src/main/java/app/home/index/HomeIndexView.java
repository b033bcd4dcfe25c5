/*
 * Callbacks that HomeIndexPresenter calls with each request's result. Token failures go to
 * onTokenFailed, while failures of the banner, icon and article requests all arrive at
 * onRequestFailed.
 */
package app.home.index;

import com.belvotix.beautifuldz.bean.BannerBean;
import com.belvotix.beautifuldz.bean.IconsListBean;
import com.belvotix.beautifuldz.bean.SelectArticleBean;

import app.base.ApiError;
import app.base.BaseView;

import java.util.List;

public interface HomeIndexView extends BaseView {

    void onBannersSuccess(List<BannerBean> topBrandsBeans);

    void onIconsSuccess(List<IconsListBean> categoryBeans);

    void onTokenSuccess(String token);

    void onTokenFailed(ApiError e);

    void onArticlesSuccess(SelectArticleBean selectArticleBean);

    void onRequestFailed(ApiError apiError);
    
}
