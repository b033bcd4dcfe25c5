package app.telvotor;

import android.util.Log;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.TelvotorBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;

import io.reactivex.Observer;

public class TelvotorModel implements BaseModel {
    /**
     * Forwards the outcome of the telvotor request to the callback. The log lines only mark which
     * path was taken and carry no data.
     */
    public Observer<BaseCallModel<TelvotorBean>>
    buildTelvotorRequest(ApiCallback<TelvotorBean> callback) {
        return new BaseObserver<TelvotorBean>() {
            @Override
            public void onSuccess(TelvotorBean response) {
                Log.i("TelvotorListModel", "success: ");
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiError error) {
                Log.i("TelvotorListModel", "failure: ");
                callback.onError(error);
            }
        };
    }
}
