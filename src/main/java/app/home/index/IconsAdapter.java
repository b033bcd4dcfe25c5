/*
 * Binds each icon entry into an item_home_gv cell: its title as text and its icon image loaded
 * with Glide.
 */
package app.home.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.IconsListBean;

import app.base.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IconsAdapter extends BaseQuickAdapter<IconsListBean, BaseViewHolder> {

    public IconsAdapter(List<IconsListBean> data) {
        super(R.layout.item_home_gv, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IconsListBean item) {

        helper.setText(R.id.tv_home_gv_item,item.getTitle());     //小标题

        //加载网络图片
        if(item.getIcon().startsWith("http")){
            // An icon value starting with "http" is loaded as it is. Any other value is appended
            // to Constants.serverAddress, so "/img/a.png" becomes serverAddress + "/img/a.png".
            Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_home_gv_item));//大图
        }else{
            Glide.with(mContext).load(Constants.serverAddress + item.getIcon()).into((ImageView) helper.getView(R.id.iv_home_gv_item));//大图
        }

    }
}
