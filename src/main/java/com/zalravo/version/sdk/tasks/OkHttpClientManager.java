/*
 * Holds one lazily created OkHttpClient shared by every request so connections are pooled, and can
 * also build separate clients with other timeouts. getInstance creates the default client on first
 * use. resetInstance discards it so the next getInstance builds a new one. createCustomClient
 * returns an independent client on every call.
 */
package com.zalravo.version.sdk.tasks;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * OkHttpClient 管理器 - 提供统一的实例管理
 */
public class OkHttpClientManager {
    
    // 默认超时时间（秒）
    private static final long DEFAULT_CONNECT_TIMEOUT = 20;
    private static final long DEFAULT_READ_TIMEOUT = 30;
    private static final long DEFAULT_WRITE_TIMEOUT = 30;
    
    // 最大空闲连接数
    private static final int MAX_IDLE_CONNECTIONS = 5;
    private static final long KEEP_ALIVE_DURATION = 5; // 分钟
    
    // 单例实例
    private static volatile OkHttpClient sDefaultInstance;
    
    /**
     * 获取默认的 OkHttpClient 实例
     * 使用单例模式，确保连接池复用
     */
    public static OkHttpClient getInstance() {
        // Double-checked: the unlocked check avoids locking once the client exists, and the inner
        // check stops two threads that both saw null from building two clients. volatile makes the
        // fully built client visible to other threads.
        if (sDefaultInstance == null) {
            synchronized (OkHttpClientManager.class) {
                if (sDefaultInstance == null) {
                    sDefaultInstance = createDefaultClient();
                }
            }
        }
        return sDefaultInstance;
    }
    
    /**
     * 创建自定义参数的 OkHttpClient 实例
     */
    public static OkHttpClient createCustomClient(long readTimeout, long connectTimeout, long writeTimeout) {
        // Each call builds a new client with its own ConnectionPool of up to 5 idle connections
        // kept for 5 minutes; the result is not cached.
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .connectionPool(new ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES))
                .build();
    }
    
    /**
     * 创建默认配置的 OkHttpClient
     */
    private static OkHttpClient createDefaultClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .connectionPool(new ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES))
                .build();
    }
    
    /**
     * 重置默认实例
     */
    public static void resetInstance() {
        synchronized (OkHttpClientManager.class) {
            if (sDefaultInstance != null) {
                // Idle pooled connections are closed before the reference is dropped; code still
                // holding the old client can keep calling it.
                sDefaultInstance.connectionPool().evictAll();
                sDefaultInstance = null;
            }
        }
    }
}
