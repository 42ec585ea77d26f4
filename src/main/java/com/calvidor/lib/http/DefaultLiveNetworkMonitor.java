/*
 * Default NetworkMonitor: passes AppCacheManager's Application to UtilTool.isConnect to check for
 * a connected network.
 */
package com.calvidor.lib.http;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilTool;

/**
 * 默认的网络监测: 系统当前是否有已连接的网络
 */
public class DefaultLiveNetworkMonitor implements NetworkMonitor {

    @Override
    public boolean isConnected() {
        return UtilTool.isConnect(AppCacheManager.getApplication());
    }
}
