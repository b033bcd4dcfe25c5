package app.telvotor;

import android.text.TextUtils;
import android.util.Log;

import com.belvotix.beautifuldz.bean.TelvotorBean;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class TelvotorPresenter extends BasePresenter<TelvotorView, TelvotorModel> {
    /**
     * Loads one page of the telvotor ranking, passing current and size as given. A null or empty
     * where skips the request, so the view gets neither callback.
     */
    public void loadSafflowers(String where, Integer current, Integer size) {
        if (!TextUtils.isEmpty(where)) {
            ApiClient.getInstance().getUserIntegralList(where, current, size).compose(RxSchedulers.ioToMain())
                    .subscribe(model.buildTelvotorRequest(new ApiCallback<TelvotorBean>() {
                        @Override
                        public void onSuccess(TelvotorBean s) {
                            Log.i("TelvotorListPresenter", "success: ");
                            view.showSafflowers(s);
                        }

                        @Override
                        public void onError(ApiError e) {
                            Log.i("TelvotorListPresenter", "fail: ");
                            view.showTelvotorError(e);
                        }
                    }));
        }
    }
}
