/*
 * Settings read when an OkHttpClient is built, as AbstractHttpClientService does. Only getUrl must
 * be implemented; every other method has a default, either a thirty-second timeout or a value that
 * leaves the OkHttp setting unchanged.
 */
package com.calvidor.lib.http;

import com.calvidor.lib.http.transaction.OutreachRequest;

import java.net.Proxy;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dns;
import okhttp3.Interceptor;

/**
 * 网络请求配置: 基础地址必须给出, 其余有默认值
 */
public interface IRxHttpConfig {

    /**
     * 请求的基础地址
     */
    String getUrl();

    /**
     * 读超时, 秒
     */
    default long getReadTimeout() {
        // Seconds; AbstractHttpClientService passes all three timeouts with TimeUnit.SECONDS.
        return 30;
    }

    /**
     * 连接超时, 秒
     */
    default long getConnectTimeout() {
        return 30;
    }

    /**
     * 写超时, 秒
     */
    default long getWriteTimeout() {
        return 30;
    }

    /**
     * 指定代理, null 时由 isProxy 决定
     */
    default Proxy getProxy() {
        // A non-null proxy here takes precedence over isProxy.
        return null;
    }

    /**
     * 是否允许使用系统代理; false 时不走任何代理
     */
    default boolean isProxy() {
        return true;
    }

    /**
     * 放入每个请求都带的请求头
     *
     * @return 是否放入了请求头
     */
    default boolean putComHeader(Map<String, String> header) {
        return false;
    }

    default Interceptor getInterceptor() {
        // Null from this or the following interceptor, DNS and SSL getters means the client
        // builder skips that setting.
        return null;
    }

    default Interceptor getNetworkInterceptor() {
        return null;
    }

    default Dns getHttpDns() {
        return null;
    }

    default SSLBuilder getSSLBuilderInterceptor() {
        return null;
    }

    default NetworkMonitor getNetworkMonitor() {
        // A new DefaultLiveNetworkMonitor is created on each call.
        return new DefaultLiveNetworkMonitor();
    }

    /**
     * 请求失败的报告
     */
    default void onExceptionReport(OutreachRequest outreachRequest, String url, String jsonr, StringBuilder result) {
    }

    /**
     * HTTPS 证书设置
     */
    class SSLBuilder {
        /**
         * The client builder applies the socket factory only together with a non-null
         * trustManager. The hostnameVerifier is applied on its own, whatever the other two hold.
         */
        public final SSLSocketFactory sslSocketFactory;
        public final X509TrustManager trustManager;
        public final HostnameVerifier hostnameVerifier;

        public SSLBuilder(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, HostnameVerifier hostnameVerifier) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.hostnameVerifier = hostnameVerifier;
        }
    }
}
