/*
 * Delegates every IRxHttpConfig query to a config supplied at runtime through setConfig, and falls
 * back to the interface's default methods while none is set. The delegate is checked on each call,
 * so a config set or cleared later takes effect on the next call. getUrl is the one getter that
 * returns an empty string instead of the default when unset. getNetworkMonitor also falls back
 * when a set delegate returns null.
 */
package com.calvidor.lib.http.service;

import com.calvidor.lib.http.IRxHttpConfig;
import com.calvidor.lib.http.NetworkMonitor;
import com.calvidor.lib.http.transaction.OutreachRequest;

import java.net.Proxy;
import java.util.Map;

import okhttp3.Dns;
import okhttp3.Interceptor;

class DefaultHttpConfig implements IRxHttpConfig {
    /**
     * Volatile so that a config set on one thread is seen by getters running on another; null
     * means "use interface defaults".
     */
    private volatile IRxHttpConfig config;

    /**
     * Passing null restores the default behaviour for every method.
     */
    public void setConfig(IRxHttpConfig config) {
        this.config = config;
    }

    @Override
    public String getUrl() {
        // An unset config gives an empty base URL rather than the interface default.
        return config == null ? "" : config.getUrl();
    }

    @Override
    public long getReadTimeout() {
        return config == null ? IRxHttpConfig.super.getReadTimeout() : config.getReadTimeout();
    }

    @Override
    public long getConnectTimeout() {
        return config == null ? IRxHttpConfig.super.getConnectTimeout() : config.getConnectTimeout();
    }

    @Override
    public long getWriteTimeout() {
        return config == null ? IRxHttpConfig.super.getWriteTimeout() : config.getWriteTimeout();
    }

    @Override
    public Proxy getProxy() {
        return config == null ? IRxHttpConfig.super.getProxy() : config.getProxy();
    }

    @Override
    public boolean putComHeader(Map<String, String> header) {
        return config == null ? IRxHttpConfig.super.putComHeader(header) : config.putComHeader(header);
    }

    @Override
    public Interceptor getInterceptor() {
        return config == null ? IRxHttpConfig.super.getInterceptor() : config.getInterceptor();
    }

    @Override
    public Interceptor getNetworkInterceptor() {
        return config == null ? IRxHttpConfig.super.getNetworkInterceptor() : config.getNetworkInterceptor();
    }

    @Override
    public okhttp3.Dns getHttpDns() {
        return config == null ? IRxHttpConfig.super.getHttpDns() : config.getHttpDns();
    }

    @Override
    public boolean isProxy() {
        return config == null ? IRxHttpConfig.super.isProxy() : config.isProxy();
    }

    @Override
    public SSLBuilder getSSLBuilderInterceptor() {
        return config == null ? IRxHttpConfig.super.getSSLBuilderInterceptor() : config.getSSLBuilderInterceptor();
    }

    @Override
    public NetworkMonitor getNetworkMonitor() {
        NetworkMonitor networkMonitor = config == null ? IRxHttpConfig.super.getNetworkMonitor() : config.getNetworkMonitor();
        // Second fallback: a set config that returns no monitor still yields the interface default
        // monitor.
        return networkMonitor == null ? IRxHttpConfig.super.getNetworkMonitor() : networkMonitor;
    }

    @Override
    public void onExceptionReport(OutreachRequest outreachRequest, String url, String jsonr, StringBuilder result) {
        // Reports go to the delegate when one is set, otherwise to the interface's default
        // handler.
        if (config == null) {
            IRxHttpConfig.super.onExceptionReport(outreachRequest, url, jsonr, result);
        } else {
            config.onExceptionReport(outreachRequest, url, jsonr, result);
        }
    }
}
