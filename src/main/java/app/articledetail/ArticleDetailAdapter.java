package app.articledetail;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;

import app.base.Constants;
import app.util.ViewUtils;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

public class ArticleDetailAdapter extends a_2<ArticleDetailBean.CommentMapBean, b_2> {
    /**
     * Holds only the adapter of the most recently bound row, because each bind replaces it.
     */
    public ReplyAdapter replyAdapter;

    public ArticleDetailAdapter(List<ArticleDetailBean.CommentMapBean> data) {
        super(R.layout.item_dynamic_details_layout, data);
    }

    @Override
    public void r(b_2 helper, ArticleDetailBean.CommentMapBean item) {
        // A new layout manager and ReplyAdapter are created on every bind, so a recycled row
        // always shows the replies of its current comment.
        RecyclerView recyclerView = (RecyclerView) helper.e(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(w));
        replyAdapter = new ReplyAdapter(item.getMap2());
        recyclerView.setAdapter(replyAdapter);
        helper.h(R.id.tv_content,item.getContent());
        helper.h(R.id.tv_name,item.getNickName());
        helper.h(R.id.tv_time,item.getCreateTime());
        helper.h(R.id.tv_thumbs_upnumber,item.getThumbs()+"");
        // Avatar paths starting with "http" are used as is. Other paths are relative and get the
        // server address prepended.
        if (item.getHeadPhoto().startsWith("http")){
            Glide.with(w).load(item.getHeadPhoto()).into((ImageView)helper.e(R.id.iv_head_portrait));
        } else {
            Glide.with(w).load(Constants.serverAddress+item.getHeadPhoto()).into((ImageView)helper.e(R.id.iv_head_portrait));
        }
        ViewUtils.setRoundCorner((ImageView)helper.e(R.id.iv_head_portrait),20);
        // Any nonzero isLike selects black_text and the black icon. Only 0 selects switch_check
        // and the blue icon.
        if (item.getIsLike()!=0) {
            helper.i(R.id.tv_thumbs_upnumber, w.getResources().getColor(R.color.black_text));
            Glide.with(w).load(R.mipmap.black_thumbs_up).into((ImageView)helper.e(R.id.iv_thumbs_up));
        } else {
            helper.i(R.id.tv_thumbs_upnumber, w.getResources().getColor(R.color.switch_check));
            Glide.with(w).load(R.mipmap.blue_thumbs_up).into((ImageView)helper.e(R.id.iv_thumbs_up));
        }
        helper.c(R.id.ll_thumbs_up);
        helper.c(R.id.ll_reply);
        helper.c(R.id.ll_remaining);
    }
}
