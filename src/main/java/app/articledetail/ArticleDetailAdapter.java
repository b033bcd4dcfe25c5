/*
 * Binds each comment of an article to a row: text fields, an avatar, a like indicator, and a
 * nested list of replies drawn by a fresh ReplyAdapter per row. Taps on the like, reply and
 * remaining areas are only registered here. They reach whatever item-child click listener the host
 * attaches.
 */
package app.articledetail;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;

import app.base.Constants;
import app.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleDetailAdapter extends BaseQuickAdapter<ArticleDetailBean.CommentMapBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it refers only to the reply adapter of the row bound most
     * recently, not to any particular comment.
     */
    public ReplyAdapter replyAdapter;

    public ArticleDetailAdapter(List<ArticleDetailBean.CommentMapBean> data) {
        super(R.layout.item_dynamic_details_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleDetailBean.CommentMapBean item) {
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
        // A new layout manager and adapter are built on each bind, so a recycled row drops the
        // replies of its previous comment.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        replyAdapter = new ReplyAdapter(item.getMap2());
        recyclerView.setAdapter(replyAdapter);
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_name,item.getNickName());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_thumbs_upnumber,item.getThumbs()+"");
        // Avatar paths starting with "http" load as given; any other path, such as "/img/a.png",
        // is appended to Constants.serverAddress.
        if (item.getHeadPhoto().startsWith("http")){
            Glide.with(mContext).load(item.getHeadPhoto()).into((ImageView)helper.getView(R.id.iv_head_portrait));
        } else {
            Glide.with(mContext).load(Constants.serverAddress+item.getHeadPhoto()).into((ImageView)helper.getView(R.id.iv_head_portrait));
        }
        ViewUtils.setRoundCorner((ImageView)helper.getView(R.id.iv_head_portrait),20);
        if (item.getIsLike()!=0) {
            helper.setTextColor(R.id.tv_thumbs_upnumber, mContext.getResources().getColor(R.color.black_text));
            Glide.with(mContext).load(R.mipmap.black_thumbs_up).into((ImageView)helper.getView(R.id.iv_thumbs_up));
        } else {
            helper.setTextColor(R.id.tv_thumbs_upnumber, mContext.getResources().getColor(R.color.switch_check));
            Glide.with(mContext).load(R.mipmap.blue_thumbs_up).into((ImageView)helper.getView(R.id.iv_thumbs_up));
        }
        helper.addOnClickListener(R.id.ll_thumbs_up);
        helper.addOnClickListener(R.id.ll_reply);
        helper.addOnClickListener(R.id.ll_remaining);
    }
}
