package app.home.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.IconsListBean;

import app.base.Constants;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

/**
 * Grid adapter for the home icons, built on layout item_home_gv.
 */
public class IconsAdapter extends a_2<IconsListBean, b_2> {

    public IconsAdapter(List<IconsListBean> data) {
        super(R.layout.item_home_gv, data);
    }

    @Override
    public void r(b_2 helper, IconsListBean item) {

        helper.h(R.id.tv_home_gv_item,item.getTitle());     //小标题

        //加载网络图片
        if(item.getIcon().startsWith("http")){
            // An icon starting with "http" is used as a full URL. Anything else gets
            // Constants.serverAddress in front of it, for example "/img/a.png" becomes
            // serverAddress + "/img/a.png". getIcon() must not be null.
            Glide.with(w).load(item.getIcon()).into((ImageView) helper.e(R.id.iv_home_gv_item));//大图
        }else{
            Glide.with(w).load(Constants.serverAddress + item.getIcon()).into((ImageView) helper.e(R.id.iv_home_gv_item));//大图
        }

    }
}
