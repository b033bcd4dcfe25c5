/*
 * Creates the two observers MiveNorPresenter uses. The hotline one wraps BaseObserver and forwards
 * its success or failure to the ApiCallback. The case-count one is a plain RxJava Observer on
 * ZXCaseNumBean, which carries its own code and message, so it checks the result itself.
 */
package app.mivenor;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.MiveNorBean;
import com.belvotix.beautifuldz.bean.ZXCaseNumBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;
import app.util.ExceptionMapper;

import io.reactivex.Observer;

public class MiveNorObserverFactory implements BaseModel {
    public Observer<BaseCallModel<MiveNorBean>> createHotlineObserver(final ApiCallback<MiveNorBean> callback) {
        return new BaseObserver<MiveNorBean>() {
            @Override
            public void onSuccess(MiveNorBean articleDetailBeanBaseCallModel) {
                callback.onSuccess(articleDetailBeanBaseCallModel);
            }

            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);

            }
        };
    }

    public Observer<ZXCaseNumBean> createCaseNumObserver(final ApiCallback<ZXCaseNumBean> callback) {
        return new Observer<ZXCaseNumBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(ZXCaseNumBean t) {
                // Only code 200 counts as success; any other, e.g. 500, becomes an ApiError with
                // code 0 and the server's msg.
                if (t.getCode() == 200) {
                    callback.onSuccess(t);
                } else {
                    ApiError apiError = new ApiError(0, t.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwables from the stream are converted by ExceptionMapper.toErrorResult, so
                // the callback receives an ApiError either way.
                callback.onError(ExceptionMapper.toErrorResult(e));
            }

            @Override
            public void onComplete() {
            }
        };
    }

}
