/*
 * Decides success from the transport code and, when the payload is a ResultData, from its business
 * code as well. getCode and getMsg likewise prefer the payload's values over the envelope's.
 */
package com.zalravo.comm.http.entity;

import android.text.TextUtils;

/**
 * Reply envelope of the platform's HTTP API: {"code":"200","msg":..,"data":{..,"resultCode":"0000"}}.
 * "200" means the call went through; a ResultData payload then carries the business result, whose
 * code and message getCode and getMsg return.
 */
public class BaseRsp<T> {

    public static final String CODE_OK = "200";

    private String code;
    private String msg;
    private T data;

    /**
     * True when the call went through and a ResultData payload, if any, reports success.
     */
    public boolean success() {
        if (!TextUtils.equals(CODE_OK, code)) {
            return false;
        }
        // For example, code "200" with resultCode "0000" succeeds. Code "200" with a list payload
        // or null data also succeeds. Code "200" with resultCode "1001" fails, and so does any
        // code other than "200".
        return !(data instanceof ResultData) || ((ResultData) data).success();
    }

    public String getCode() {
        if (TextUtils.equals(CODE_OK, code) && data instanceof ResultData) {
            return ((ResultData) data).getResultCode();
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        // An empty resultMsg falls back to the envelope's msg. Unlike getCode, this does not
        // require code "200".
        if (data instanceof ResultData && !TextUtils.isEmpty(((ResultData) data).getResultMsg())) {
            return ((ResultData) data).getResultMsg();
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
