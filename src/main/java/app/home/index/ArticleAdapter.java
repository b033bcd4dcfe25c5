/*
 * Binds article records into rows of item_home_journalis_layout: title, read and like counts,
 * creation time, a cover image loaded with Glide and a pinned marker.
 */
package app.home.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.SelectArticleBean;

import app.base.Constants;
import app.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<SelectArticleBean.RecordsBean, BaseViewHolder> {

    public ArticleAdapter(List<SelectArticleBean.RecordsBean> data) {
        super(R.layout.item_home_journalis_layout, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final SelectArticleBean.RecordsBean item) {

        helper.setVisible(R.id.view,false);
        helper.setText(R.id.tv_jour_title,item.getTitle());//标题
        // Appending "" turns the number into a string, so setText treats it as text rather than as
        // a string resource id.
        helper.setText(R.id.tv_read_number,item.getBrowse()+"");//阅读数量
        helper.setText(R.id.tv_praise_number,item.getLikes()+"");//点赞数量
        helper.setText(R.id.tv_time,item.getCreateTime());//发布时间

        //加载图片
        Glide.with(mContext)
                .load(item.getImages().startsWith("http") ? item.getImages() : Constants.serverAddress+item.getImages())
                .into((ImageView) helper.getView(R.id.iv_jour_right));

        //图片圆角
        ViewUtils.setRoundCorner((ImageView) helper.getView(R.id.iv_jour_right),10);          //圆角

        // Both branches set the marker because rows are recycled and the previous item's state
        // must be overwritten. Only isTop 1 shows it, so 0 or any other value hides it.
        if(item.getIsTop() != 1){
            helper.setVisible(R.id.iv_topping, false);//是否置顶
        }else{
            helper.setVisible(R.id.iv_topping, true);//是否置顶
        }
    }




}
