/*
 * Source of the network type label stored on each call's metrics.
 */
package com.zalravo.netmonitor;

/**
 * Supplies the current network type (e.g. WIFI / CELLULAR / NONE) for each call's metrics.
 */
public interface NetworkInfoProvider {
    String getNetType();
}
