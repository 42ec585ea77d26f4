/*
 * Holds one RN bundle's version record, filled through setters: the bundle file name, versionCode,
 * alias and plugin package name. getJSBundleFile turns the stored name into a File inside the
 * RNUtils cache directory, and toString prints every field for logging.
 */
package com.zalravo.version.sdk.rn;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * RN Bundle 版本：versionCode 为 0 表示使用 Assets 自带的 Bundle
 */
public class RNVersion {

    // Bundle 文件名，位于 RNUtils.getCacheFile 目录
    private String bundleFile;
    private int versionCode;
    private String aliasName;
    private String pluginPackageName;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setBundleFile(String bundleFile) {
        this.bundleFile = bundleFile;
    }

    public void setPluginPackageName(String pluginPackageName) {
        this.pluginPackageName = pluginPackageName;
    }

    /**
     * 已下载的 Bundle 文件；未记录文件名时为 null
     */
    public File getJSBundleFile(Context context) {
        // An empty or null name gives null, not a File that points at the cache directory itself,
        // so callers must check for null before reading.
        if (TextUtils.isEmpty(bundleFile)) {
            return null;
        }
        // Example: the name "index.bundle" resolves to that file inside
        // RNUtils.getCacheFile(context); whether the file exists is not checked here.
        return new File(RNUtils.getCacheFile(context), bundleFile);
    }

    @Override
    public String toString() {
        return "{bundleFile='" + bundleFile + "', versionCode=" + versionCode + ", aliasName='" + aliasName
                + "', pluginPackageName='" + pluginPackageName + "'}";
    }
}
