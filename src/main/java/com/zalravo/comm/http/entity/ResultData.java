/*
 * Holds the business result code and message that every payload subclass carries, and judges
 * success by comparing the code with CODE_SUCCESS.
 */
package com.zalravo.comm.http.entity;

import android.text.TextUtils;

/**
 * Base of every business payload, the "data" object of a reply: the platform's result code and
 * message for that call. "0000" is success.
 */
public class ResultData {

    public static final String CODE_SUCCESS = "0000";

    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public boolean success() {
        // TextUtils.equals treats a null resultCode as unequal, so a payload without a code counts
        // as failed.
        return TextUtils.equals(CODE_SUCCESS, resultCode);
    }
}
