/*
 * Hook called before a cached React Native bundle version loads; by default it only logs.
 */
package com.zalravo.version.sdk.rn;

import com.zalravo.version.sdk.utils.ZLog;

public interface OnRnBundleLoadEvent {
    /**
     * RN-Bundle版本
     */
    default void onStart(RNVersion rnVersion) {
        ZLog.i("OnRnBundleLoadEvent", "开始加载Bundle版本:" + rnVersion);
    }
}
