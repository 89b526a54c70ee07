/*
 * Wraps every reply in a code, a message and a typed result, so one generic envelope serves any
 * payload type T.
 */
package com.beldebex.wipesmerchant.bean.baseBean;

/**
 * Envelope of every reply. code 200 carries result, 403 means the login has expired, and
 * any other code carries msg for the user.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    /**
     * Only to be read when code is 200; under other codes it may be null.
     */
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
