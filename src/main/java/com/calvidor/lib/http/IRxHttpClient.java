/*
 * Supplies an OkHttpClient, either without arguments or customized by a given IRxHttpConfig, a
 * type this interface also extends.
 */
package com.calvidor.lib.http;

import okhttp3.OkHttpClient;

public interface IRxHttpClient
        extends IRxHttpConfig {

    /**
     * 获取 OkHttpClient
     */
    OkHttpClient getHttpClientService();

    /**
     * 获取 OkHttpClient 可定制化
     */
    OkHttpClient getHttpClientService(IRxHttpConfig iRxHttpConfig);
}
