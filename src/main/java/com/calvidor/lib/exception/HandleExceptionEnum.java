/*
 * Failure categories, each with a numeric code from 10000 upward and a message for the user. The
 * fields are package-private, so code in this package reads them directly.
 */
package com.calvidor.lib.exception;

/**
 * 异常分类: code 与提示给用户的 msg
 */
enum HandleExceptionEnum {
    EXCEPTION_UNKNOWN(10000, "未知错误，请稍后重试"),
    EXCEPTION_PARSE(10001, "数据解析错误，请稍后重试"),
    EXCEPTION_NET(10002, "网络连接失败，请检查网络后重试"),
    EXCEPTION_HTTP(10003, "网络请求失败，请稍后重试"),
    EXCEPTION_SSL(10004, "证书验证失败，请稍后重试"),
    EXCEPTION_TIMEOUT(10005, "网络连接超时，请稍后重试"),
    EXCEPTION_IO(10006, "网络读写错误，请稍后重试"),
    EXCEPTION_NULL(10007, "未知错误(空异常)");

    final int code;
    final String msg;

    HandleExceptionEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
