/*
 * Loads the home index screen's banners, icons, token and article list and hands each result to
 * HomeIndexView. Each method gets an observable from the ApiClient singleton, composes it with
 * RxSchedulers.ioToMain, and subscribes an observer built by HomeModel around an ApiCallback that
 * forwards to the view. The four calls share no state with each other. Banners, icons and articles
 * share onRequestFailed, while the token request has its own failure callback.
 */
package app.home.index;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.BannerBean;
import com.belvotix.beautifuldz.bean.IconsListBean;
import com.belvotix.beautifuldz.bean.SelectArticleBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeIndexPresenter  extends BasePresenter<HomeIndexView,HomeModel> {

    public void loadBanners(){
        ApiClient.getInstance().getBannerList()
                .compose(RxSchedulers.<BaseCallModel<List<BannerBean>>>ioToMain())
                .subscribe(model.getBanners(new ApiCallback<List<BannerBean>>() {
                    @Override
                    public void onError(ApiError e) {
                        view.onRequestFailed(e);
                    }

                    @Override
                    public void onSuccess(List<BannerBean> data) {
                        view.onBannersSuccess(data);
                    }
                }));
    }



    public void loadIcons(){
        ApiClient.getInstance().getIconsList()
                .compose(RxSchedulers.<BaseCallModel<List<IconsListBean>>>ioToMain())
                .subscribe(model.getIcons(new ApiCallback<List<IconsListBean>>() {
                    @Override
                    public void onError(ApiError e) {
                        view.onRequestFailed(e);
                    }

                    @Override
                    public void onSuccess(List<IconsListBean> data) {
                        view.onIconsSuccess(data);
                    }
                }));
    }


    /**
     * Same request as HomePresenter.fetchToken: the name is sent under the key "token" to
     * loginByLocalPhone. A null or empty name sends nothing and calls no callback.
     */
    public void loadToken(String name){
        if(!android.text.TextUtils.isEmpty(name)){
            Map<String,String> map = new HashMap<>();
            map.put("token",name);
            ApiClient.getInstance().loginByLocalPhone(map)
                    .compose(RxSchedulers.<BaseCallModel<String>>ioToMain())
                    .subscribe(model.getToken(new ApiCallback<String>() {
                        @Override
                        public void onError(ApiError e) {
                            view.onTokenFailed(e);
                        }

                        @Override
                        public void onSuccess(String data) {
                            view.onTokenSuccess(data);
                        }
                    }));
        }

    }

    public void loadArticles()
    {
        // getArticleList is always called with 1 and 5. This presenter gives no way to pass other
        // values.
        ApiClient.getInstance()
                .getArticleList(1,5)
                .compose(RxSchedulers.<BaseCallModel<SelectArticleBean>>ioToMain())
                .subscribe(model.getArticles(new ApiCallback<SelectArticleBean>() {
                    // A failure here reaches onRequestFailed just as a banner or icon failure
                    // does, so the view cannot tell from that call which list failed.
                    @Override
                    public void onError(ApiError e) {
                        view.onRequestFailed(e);
                    }

                    @Override
                    public void onSuccess(SelectArticleBean data) {

                        view.onArticlesSuccess(data);
                    }
                }));
    }
}
