/*
 * Subclasses implement only onSuccess and onFailure. Subscription and completion are ignored, so
 * each reply or error ends in one of those two callbacks.
 */
package app.base;

import com.belvotix.beautifuldz.base.BaseCallModel;

import app.util.ExceptionMapper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 拆开 BaseCallModel：成功时把 data 交给 onSuccess，失败时把服务端信息交给 onFailure，
 * 网络与解析异常经 ExceptionMapper 转成 ApiError。
 */
public abstract class BaseObserver<T> implements Observer<BaseCallModel<T>> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(ApiError error);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseCallModel<T> result) {
        if (result.getSuccess()) {
            // The data is passed even when it is null, so a successful reply without a data key
            // gives onSuccess(null).
            onSuccess(result.getData());
        } else {
            // Server-reported failures use 0 as the ApiError's first argument; errors arriving
            // through onError get whatever ExceptionMapper builds.
            onFailure(new ApiError(0, result.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(ExceptionMapper.toErrorResult(e));
    }

    @Override
    public void onComplete() {
    }
}
