/*
 * Hands out a TLS socket factory, hostname verifier and trust managers, each built from the
 * platform's defaults.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class SSLUtils {

    private SSLUtils() {
    }

    public static SSLSocketFactory getSystemDefaultSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With null key managers, trust managers and random source, init uses the platform
            // defaults and system trust store; if that fails, the JVM-wide default factory is
            // returned.
            sslContext.init(null, null, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
    }

    public static HostnameVerifier getDefaultHostnameVerifier() {
        // The verifier HttpsURLConnection currently uses by default.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * 已废弃，使用系统默认信任管理器
     */
    @Deprecated
    public static TrustManager[] getTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            // 无可用信任管理器时不信任任何证书
            return new TrustManager[0];
        }
    }

}
