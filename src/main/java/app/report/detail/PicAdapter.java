/*
 * Shows each picture path of a list in an item_add_pic cell with the delete icon hidden, loading
 * the image through Glide.
 */
package app.report.detail;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;

import app.base.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 上报图片
 */

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicAdapter(List<String> datas) {
        super(R.layout.item_add_pic, datas);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(BaseViewHolder helper, String url) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView ivDelPic = helper.getView(R.id.iv_del_pic);
        ivDelPic.setVisibility(View.GONE);

        // An empty string leaves the cell unloaded. A value containing "http" anywhere is loaded
        // as it is; otherwise it is appended to Constants.serverAddress, so "a/b.jpg" becomes
        // serverAddress + "a/b.jpg".
        if (!url.isEmpty()) {
            if (url.contains("http")) {
                Glide.with(mContext).load(url).into(ivPic);
            } else {
                Glide.with(mContext).load(Constants.serverAddress + url).into(ivPic);
            }
        }
    }
}
