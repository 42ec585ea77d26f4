package com.zalravo.lib_zstatistics.sdk;

/**
 * @Description: 异常回调
 */
public interface ExceptionHandler {
    /**
     * 异常回调
     *
     * @param e
     */
    void onException(Exception e);
}
