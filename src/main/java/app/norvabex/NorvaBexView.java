package app.norvabex;

import com.belvotix.beautifuldz.bean.MapNorvaBexBean;
import com.belvotix.beautifuldz.bean.NorvaBexBean;

import app.base.ApiError;
import app.base.BaseView;

import java.util.List;

/**
 * Map and list results arrive through separate methods, while errors from both requests share
 * showNorvaBexError.
 */
public interface NorvaBexView extends BaseView {
    void showNearReports(List<NorvaBexBean.RecordsBean> data);

    void showMapReports(List<MapNorvaBexBean> recordsBeans);

    void showNorvaBexError(ApiError e);
}
