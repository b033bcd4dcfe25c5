/*
 * Binds AMap PoiItem results to item_map_layout rows, showing each item's title and, as the
 * address, its snippet. The blue check mark is hidden on every bind, so a reused row never shows
 * it.
 */
package app.map.poi;

import com.amap.api.services.core.PoiItem;
import com.belvotix.beautifuldz.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MapPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public MapPoiAdapter(List<PoiItem> data) {
        super(R.layout.item_map_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_address, item.getSnippet());
        helper.setVisible(R.id.iv_blue_check_mark, false);
    }
}
