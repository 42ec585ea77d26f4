/*
 * Unchecked exception carrying an HTTP status code and the okhttp Request that produced it.
 * HandleException recognizes it, directly or as a cause, as an HTTP failure and keeps its toString
 * as detail text.
 */
package com.calvidor.lib.exception;

import okhttp3.Request;

/**
 * @description: httpCode异常
 */
public class HttpCodeException
        extends RuntimeException {

    private int code;
    private Request request;

    public HttpCodeException(int code, String message, Request request) {
        super(message);
        this.code = code;
        this.request = request;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "httpCode:" + code + "\n" +
                ", request:" + request + "\n" +
                ",message:" + getMessage() + "\n";
    }
}
