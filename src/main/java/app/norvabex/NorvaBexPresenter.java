/*
 * Loads reports near a coordinate for a NorvaBexView, either as a list or for a map. Each method
 * checks the id and builds the matching ApiClient request. It composes the request with
 * RxSchedulers.ioToMain and subscribes with an observer from the inherited model. That observer's
 * callback sends results or errors to the view. Latitude, longitude and radius go to ApiClient
 * exactly as given, with no range or null checks here.
 */
package app.norvabex;

import android.text.TextUtils;
import android.util.Log;

import com.belvotix.beautifuldz.bean.MapNorvaBexBean;
import com.belvotix.beautifuldz.bean.NorvaBexBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

import java.util.List;

public class NorvaBexPresenter extends BasePresenter<NorvaBexView, NorvaBexModel> {
    public void loadNearReports(String id, Double latitude, Double longitude, Integer radius) {
        // TextUtils.isEmpty treats null and "" alike. Either returns without a request, so the
        // view receives no result and no error.
        if (!TextUtils.isEmpty(id)) {
            ApiClient.getInstance().getNearReports(id, latitude, longitude, radius).compose(RxSchedulers.ioToMain())
                    .subscribe(model.buildNorvaBexRequest(new ApiCallback<List<NorvaBexBean.RecordsBean>>() {
                        @Override
                        public void onSuccess(List<NorvaBexBean.RecordsBean> recordsBeans) {
                            // The list reaches the view exactly as the callback received it;
                            // nothing here filters, sorts or pages it.
                            view.showNearReports(recordsBeans);
                        }

                        @Override
                        public void onError(ApiError e) {
                            view.showNorvaBexError(e);
                        }
                    }));
        }
    }

    /**
     * Map variant with no radius. Results go to showMapReports, but a failure reaches the same
     * showNorvaBexError as the list request, so the view cannot tell which one failed.
     */
    public void loadMapNearReports(String id, Double latitude, Double longitude) {
        // The same id check applies here: an empty id gives no request and no callback.
        if (!TextUtils.isEmpty(id)) {
            Log.i("ooooooooooo", "latitude: " + latitude);
            Log.i("ooooooooooo", "longitude: " + longitude);
            ApiClient.getInstance().getNearReportsOnMap(id, latitude, longitude).compose(RxSchedulers.ioToMain())
                    .subscribe(model.buildMapNorvaBexRequest(new ApiCallback<List<MapNorvaBexBean>>() {
                        @Override
                        public void onSuccess(List<MapNorvaBexBean> recordsBeans) {
                            view.showMapReports(recordsBeans);
                        }

                        @Override
                        public void onError(ApiError e) {
                            view.showNorvaBexError(e);
                        }
                    }));
        }
    }
}
