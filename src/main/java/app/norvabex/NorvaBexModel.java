/*
 * Turns ApiCallbacks for the two nearby-report requests into Observers that the presenter
 * subscribes with. Each method returns a new BaseObserver that sends onSuccess to
 * callback.onSuccess and onFailure to callback.onError unchanged. The only difference is the
 * payload: a list of RecordsBean for the list request.
 */
package app.norvabex;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.MapNorvaBexBean;
import com.belvotix.beautifuldz.bean.NorvaBexBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

import java.util.List;

public class NorvaBexModel implements BaseModel {
    /**
     * The observer holds nothing but the callback, so each request gets its own independent relay
     * and repeated calls share no state.
     */
    public Observer<BaseCallModel<List<NorvaBexBean.RecordsBean>>>
    buildNorvaBexRequest(ApiCallback<List<NorvaBexBean.RecordsBean>> callback) {
        return new BaseObserver<List<NorvaBexBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<NorvaBexBean.RecordsBean> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * Same forwarding for the map request, which yields MapNorvaBexBean entries instead of paged
     * records.
     */
    public Observer<BaseCallModel<List<MapNorvaBexBean>>>
    buildMapNorvaBexRequest(ApiCallback<List<MapNorvaBexBean>> callback) {
        return new BaseObserver<List<MapNorvaBexBean>>() {
            @Override
            public void onSuccess(List<MapNorvaBexBean> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }
        };
    }
}
