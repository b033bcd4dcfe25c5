/*
 * Lists plain string entries in item_amap_info rows, showing only a leading code from each entry.
 */
package app.norvabex;

import com.belvotix.beautifuldz.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AmapInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AmapInfoAdapter(List<String> data) {
        super(R.layout.item_amap_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The case code is the first ';'-separated field of the entry.
        String caseCodeNumber = item.split(";")[0];
        // An entry without any ';' has one field, so the whole string is shown; "A1;x" shows "A1".
        helper.setText(R.id.tv_casecodenumber, caseCodeNumber);
    }
}
