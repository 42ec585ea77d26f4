/*
 * Single shared client service. The holder class creates the instance on the first newInstance
 * call, and every later call returns that same object.
 */
package com.calvidor.lib.http.service;

/**
 * 共用的网络客户端, 所有请求默认经由它发送
 */
public class CommHttpClientService extends AbstractHttpClientService {

    private static final class Holder {
        private static final CommHttpClientService INSTANCE = new CommHttpClientService();
    }

    private CommHttpClientService() {
    }

    public static CommHttpClientService newInstance() {
        return Holder.INSTANCE;
    }
}
