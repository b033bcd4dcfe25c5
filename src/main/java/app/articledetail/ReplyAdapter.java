package app.articledetail;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

public class ReplyAdapter extends a_2<ArticleDetailBean.CommentMapBean.Map2Bean, b_2> {
    public ReplyAdapter(List<ArticleDetailBean.CommentMapBean.Map2Bean> data) {
        super(R.layout.item_dynamic_details_reply_layout, data);
    }

    /**
     * Each reply row shows the creator nickname, the replier nickname and the creator's content,
     * all taken from the Map2Bean.
     */
    @Override
    public void r(b_2 helper, ArticleDetailBean.CommentMapBean.Map2Bean item) {
        helper.h(R.id.tv_new_layer_master,item.getCreatorNickName());
        helper.h(R.id.tv_layer_master,item.getReplierNickName());
        helper.h(R.id.tv_content,item.getCreatorContent());
    }
}
