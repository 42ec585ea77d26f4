/*
 * One check that reports whether a network connection is currently available.
 */
package com.calvidor.lib.http;

/**
 * 网络是否可用
 */
public interface NetworkMonitor {

    boolean isConnected();
}
