package com.aliyun.auikits.aiagent;

import org.json.JSONObject;

/**
 * @brief ARTCAICall通用设定
 */
public class ARTCAICallBase {
    /**
     * @brief ARTCAICall接入点
     */
    public enum ARTCAICallSDKEnv {
        /**
         * AUTO is the default value of sdkEnv below; CN and OVERSEA pick a fixed access point.
         */
        AUTO, // 自动，默认值
        CN, // 国内
        OVERSEA, // 国外
    }

    // sdk环境
    static public ARTCAICallSDKEnv sdkEnv = ARTCAICallSDKEnv.AUTO;

    // 是否启用burst模式
    static public boolean isEnableBurst = true;

    // artc 的扩展信息。
    static public JSONObject artcDefaultExtras = null;
}
