// Stand-in for com.aliyun.im.common.Error (Alibaba Cloud AliVCIM instant messaging SDK, not served): an SDK error.
package com.aliyun.im.common;

public class Error {
    public int code;
    public String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", msg='" + msg + "'}";
    }
}
