/*
 * Base for HTTP clients whose settings come from one static DefaultHttpConfig shared by every
 * subclass. initConfig stores the application's IRxHttpConfig there, and every IRxHttpConfig
 * getter here forwards to it. The no-argument getHttpClientService builds an OkHttpClient from
 * this object's getters the first time it is asked and returns that same client afterwards. So
 * initConfig must run before the first request, and later config changes do not reach a client
 * that is already built. The one-argument form builds a separate client from any config.
 */
package com.calvidor.lib.http.service;

import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.IRxHttpConfig;
import com.calvidor.lib.http.NetworkMonitor;
import com.calvidor.lib.http.transaction.OutreachRequest;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 网络客户端: 设置取自 initConfig 给出的配置, OkHttpClient 按配置生成一次后共用
 */
public abstract class AbstractHttpClientService implements IRxHttpClient {

    /**
     * Static, so every subclass instance reads the same settings.
     */
    private static final DefaultHttpConfig CONFIG = new DefaultHttpConfig();

    /**
     * volatile so the double-checked build below hands other threads a fully constructed client.
     */
    protected volatile OkHttpClient mOkHttpClient;

    /**
     * 设置全局网络配置(AppCacheManager.Builder 的 httpConfig)
     */
    public static void initConfig(IRxHttpConfig config) {
        CONFIG.setConfig(config);
    }

    @Override
    public OkHttpClient getHttpClientService() {
        // The check outside the lock avoids locking once the client exists. The second check
        // inside the lock stops two threads from each building a client.
        if (mOkHttpClient == null) {
            synchronized (this) {
                if (mOkHttpClient == null) {
                    // Passes this, so the build reads the forwarded CONFIG values and any getter a
                    // subclass overrides.
                    mOkHttpClient = getHttpClientService(this);
                }
            }
        }
        return mOkHttpClient;
    }

    @Override
    public OkHttpClient getHttpClientService(IRxHttpConfig config) {
        // Unlike the no-argument form, this builds a new client on every call; all three timeouts
        // are read as seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS);
        // An explicit proxy wins. Otherwise isProxy false forces Proxy.NO_PROXY, and true leaves
        // OkHttp's default, which asks the system proxy selector.
        if (config.getProxy() != null) {
            builder.proxy(config.getProxy());
        } else if (!config.isProxy()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // An application interceptor runs once per call. The network interceptor below runs for
        // each network request, including redirects.
        if (config.getInterceptor() != null) {
            builder.addInterceptor(config.getInterceptor());
        }
        if (config.getNetworkInterceptor() != null) {
            builder.addNetworkInterceptor(config.getNetworkInterceptor());
        }
        if (config.getHttpDns() != null) {
            builder.dns(config.getHttpDns());
        }
        SSLBuilder ssl = config.getSSLBuilderInterceptor();
        if (ssl != null) {
            // A custom socket factory is set only together with its trust manager; if either is
            // missing, OkHttp keeps its default TLS setup.
            if (ssl.sslSocketFactory != null && ssl.trustManager != null) {
                builder.sslSocketFactory(ssl.sslSocketFactory, ssl.trustManager);
            }
            if (ssl.hostnameVerifier != null) {
                builder.hostnameVerifier(ssl.hostnameVerifier);
            }
        }
        return builder.build();
    }

    @Override
    public String getUrl() {
        return CONFIG.getUrl();
    }

    @Override
    public long getReadTimeout() {
        return CONFIG.getReadTimeout();
    }

    @Override
    public long getConnectTimeout() {
        return CONFIG.getConnectTimeout();
    }

    @Override
    public long getWriteTimeout() {
        return CONFIG.getWriteTimeout();
    }

    @Override
    public Proxy getProxy() {
        return CONFIG.getProxy();
    }

    @Override
    public boolean isProxy() {
        return CONFIG.isProxy();
    }

    @Override
    public boolean putComHeader(Map<String, String> header) {
        return CONFIG.putComHeader(header);
    }

    @Override
    public Interceptor getInterceptor() {
        return CONFIG.getInterceptor();
    }

    @Override
    public Interceptor getNetworkInterceptor() {
        return CONFIG.getNetworkInterceptor();
    }

    @Override
    public Dns getHttpDns() {
        return CONFIG.getHttpDns();
    }

    @Override
    public SSLBuilder getSSLBuilderInterceptor() {
        return CONFIG.getSSLBuilderInterceptor();
    }

    @Override
    public NetworkMonitor getNetworkMonitor() {
        return CONFIG.getNetworkMonitor();
    }

    @Override
    public void onExceptionReport(OutreachRequest outreachRequest, String url, String jsonr, StringBuilder result) {
        CONFIG.onExceptionReport(outreachRequest, url, jsonr, result);
    }
}
