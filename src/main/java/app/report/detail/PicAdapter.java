package app.report.detail;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;

import app.base.Constants;

import e.f.a.a.a.a_2;
import e.f.a.a.a.b_2;

import java.util.List;

/**
 * 上报图片
 */

public class PicAdapter extends a_2<String, b_2> {

    public PicAdapter(List<String> datas) {
        super(R.layout.item_add_pic, datas);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void r(b_2 helper, String url) {
        ImageView ivPic = helper.e(R.id.iv_pic);
        ImageView ivDelPic = helper.e(R.id.iv_del_pic);
        // The delete icon is hidden on every bind, so this list only displays pictures.
        ivDelPic.setVisibility(View.GONE);

        // url must not be null. For an empty url nothing is loaded into ivPic.
        if (!url.isEmpty()) {
            // contains matches "http" anywhere in the string, not only at the start. Any other
            // value is prefixed with Constants.serverAddress.
            if (url.contains("http")) {
                Glide.with(w).load(url).into(ivPic);
            } else {
                Glide.with(w).load(Constants.serverAddress + url).into(ivPic);
            }
        }
    }
}
