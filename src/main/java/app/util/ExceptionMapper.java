/*
 * Turns a throwable from a network call into an ApiError with code 0 and a short Chinese message
 * for timeouts, connection failures, unknown hosts and JSON or text parse errors.
 */
package app.util;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import app.base.ApiError;

public class ExceptionMapper {

    public static ApiError toErrorResult(Throwable th) {
        if (th instanceof SocketTimeoutException) {
            return new ApiError(0, "超时");
        } else if (th instanceof ConnectException) {
            return new ApiError(0, "连接错误");
        } else if (th instanceof UnknownHostException) {
            return new ApiError(0, "未找到主机");
        } else if (th instanceof JsonParseException
                || th instanceof JSONException
                || th instanceof ParseException) {
            return new ApiError(0, "解析错误");
        }
        // Any other throwable keeps its own message, which may be null.
        return new ApiError(0, th.getMessage());
    }
}
