/*
 * Hooks that an app implements to customize the version SDK. Every method has a default, so an
 * empty implementation gives internal files storage, a provider authority derived from the package
 * name, a listener with no overrides, and no-op logging, debug setup and request-parameter
 * changes.
 */
package com.zalravo.version.sdk;

import android.content.Context;

import com.zalravo.version.sdk.rn.OnRnBundleLoadEvent;
import com.zalravo.version.sdk.rn.ZReactNativeHost;

import java.util.Map;

public interface IDynamicParams {

    /**
     * 获取存储路径
     */
    default String getFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 获取文件提供者的 authority
     */
    default String getAuth(Context context) {
        // For example, package "com.example.app" yields "com.example.app.zczy.verion.provider".
        return String.format("%s.zczy.verion.provider", context.getPackageName());
    }

    /**
     * 获取开发着 设置的 rn更新监听
     */
    default OnRnBundleLoadEvent getOnRnBundleLoadEvent() {
        return new OnRnBundleLoadEvent() {

        };
    }

    /**
     * 日志输出
     */
    default void log(String msg) {

    }

    /**
     * 设置debug 信息
     */
    default void initializeFlipper(ZReactNativeHost reactNativeHost) {

    }

    /**
     * 针对版本更新接口 参数重新设置
     */
    default void setReqVersion(Map<String, String> param) {

    }
}
