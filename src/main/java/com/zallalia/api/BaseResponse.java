/*
 * Generic Gson envelope for API replies: the payload under the JSON key "data" is bound into a
 * field of type T, next to optional "error", "error_code" and "message" values, and callers read
 * whichever ones the server filled in.
 */
package com.zallalia.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class BaseResponse<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("error")
    private String error;

    /**
     * Boxed Integer, so a reply without "error_code" leaves this null rather than 0.
     */
    @SerializedName("error_code")
    private Integer errorcode;

    @SerializedName("message")
    private String message;

    public final T getData() {
        return this.data;
    }

    public final String getError() {
        return this.error;
    }

    public final Integer getErrorcode() {
        return this.errorcode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setError(String str) {
        this.error = str;
    }

    public final void setErrorcode(Integer num) {
        this.errorcode = num;
    }

    public final void setMessage(String str) {
        this.message = str;
    }
}
