/*
 * Produces a plain RxJava Observer for CaseListBean, which carries its own code and message
 * instead of a BaseCallModel envelope.
 */
package app.zalvetia;

import com.belvotix.beautifuldz.bean.CaseListBean;

import app.base.BaseModel;
import app.callback.ApiCallback;
import app.base.ApiError;
import app.util.ExceptionMapper;

import io.reactivex.Observer;

public class CaseListObserverFactory implements BaseModel {
    public Observer<CaseListBean> createObserver(final ApiCallback<CaseListBean> callback) {
        return new Observer<CaseListBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(CaseListBean t) {
                // Code 200 is the only success; any other, e.g. 401, reaches onError as
                // ApiError(0, msg), and stream throwables go through
                // ExceptionMapper.toErrorResult.
                if (t.getCode() == 200) {
                    callback.onSuccess(t);
                } else {
                    ApiError apiError = new ApiError(0, t.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(ExceptionMapper.toErrorResult(e));
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
