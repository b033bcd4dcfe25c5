package com.belvotix.beautifuldz.base;

import com.google.gson.annotations.SerializedName;

/**
 * 主接口的统一返回外壳 {"success": boolean, "message": String, "data": T}，与 bean/LabelBean 同形。
 * bindWx / unbindWx 以原始类型使用，此时不读 data。
 */
public class BaseCallModel<T> {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
