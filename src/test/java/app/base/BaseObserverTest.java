package app.base;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.net.SocketTimeoutException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BaseObserverTest {
    private String data;
    private ApiError error;

    private final BaseObserver<String> observer = new BaseObserver<String>() {
        @Override
        public void onSuccess(String d) {
            data = d;
        }

        @Override
        public void onFailure(ApiError e) {
            error = e;
        }
    };

    private static BaseCallModel<String> reply(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseCallModel<String>>() { }.getType());
    }

    @Test
    public void unwrapsDataAndTurnsAFailedReplyIntoTheServersMessage() {
        observer.onNext(reply("{\"success\":true,\"message\":\"ok\",\"data\":\"token-1\"}"));
        assertEquals("token-1", data);
        assertNull(error);

        observer.onNext(reply("{\"success\":false,\"message\":\"验证码错误\"}"));
        assertEquals("验证码错误", error.getErrorMsg());
        assertEquals("token-1", data);
    }

    @Test
    public void streamErrorsBecomeFixedTexts() {
        observer.onError(new SocketTimeoutException("read timed out"));
        assertEquals("超时", error.getErrorMsg());
        observer.onError(new JsonParseException("bad json"));
        assertEquals("解析错误", error.getErrorMsg());
        observer.onError(new IllegalStateException("其他错误"));
        assertEquals("其他错误", error.getErrorMsg());
    }
}
