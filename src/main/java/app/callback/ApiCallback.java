/*
 * Generic result callback: the decoded data on success, or an ApiError otherwise.
 */
package app.callback;

import app.base.ApiError;

/**
 * 接口请求结果回调。
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onError(ApiError error);
}
