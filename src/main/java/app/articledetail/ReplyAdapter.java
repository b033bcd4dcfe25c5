/*
 * Renders one reply row inside a comment: the creator nickname, the replier nickname and the
 * creator's content, all taken from Map2Bean. It registers no child click listeners.
 */
package app.articledetail;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<ArticleDetailBean.CommentMapBean.Map2Bean, BaseViewHolder> {
    public ReplyAdapter(List<ArticleDetailBean.CommentMapBean.Map2Bean> data) {
        super(R.layout.item_dynamic_details_reply_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleDetailBean.CommentMapBean.Map2Bean item) {
        helper.setText(R.id.tv_new_layer_master,item.getCreatorNickName());
        helper.setText(R.id.tv_layer_master,item.getReplierNickName());
        helper.setText(R.id.tv_content,item.getCreatorContent());
    }
}
