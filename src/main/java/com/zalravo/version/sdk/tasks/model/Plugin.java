/*
 * Holds one plugin's update details, filled and read through getters and setters and compared by
 * package name alone. Some accessor names differ from the fields they reach: getPackageName and
 * setPackageName use pluginPackageName, and getSrc and setSrc use pluginPath. The force-update
 * flag, minAppVersion and the version name are kept as text, while versionCode and newVersion are
 * ints.
 */
package com.zalravo.version.sdk.tasks.model;

public class Plugin {

    // 插件包名
    private String pluginPackageName;
    // 插件版本号
    private int versionCode;
    // 插件的路径
    private String pluginPath;
    // 插件的名称
    private String name;
    // 插件的版本名称
    private String versionName;
    // 是否强制更新
    private String forceUpdata;
    // 是否有新版本
    private int newVersion;
    // 描述
    private String message;
    // 别名
    private String aliasName;
    /*
     * 插件名称
     */
    private String pluginName;

    private String forceUpdateTag;

    private String updateInfo;

    private String minAppVersion;

    public String getPackageName() {
        return pluginPackageName;
    }

    public void setPackageName(String packageName) {
        this.pluginPackageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getSrc() {
        return pluginPath;
    }

    public void setSrc(String src) {
        this.pluginPath = src;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Returns the raw text as stored; nothing here turns it into a boolean.
     */
    public String getForceUpdata() {
        return forceUpdata;
    }

    public void setForceUpdata(String forceUpdata) {
        this.forceUpdata = forceUpdata;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }

    /**
     * The only setter that returns this, so it alone can be chained.
     */
    public Plugin setMinAppVersion(String minAppVersion) {
        this.minAppVersion = minAppVersion;
        return this;
    }

    /**
     * Equality rests only on pluginPackageName: two distinct instances match when both names are
     * non-null and equal, whatever their other fields hold. An instance with a null package name
     * equals only itself, through the identity check, and the getClass test keeps a subclass from
     * matching a plain Plugin.
     */
    @Override
    public boolean equals(Object o) {
        // Checked before getClass so a null argument never reaches o.getClass().
        if(o == null) {
            return false;
        }
        if (this == o) return true;
        if (getClass() != o.getClass()) return false;
        Plugin plugin = (Plugin) o;
        return plugin.pluginPackageName!=null &&(pluginPackageName!=null && pluginPackageName.equals(plugin.getPackageName()));
    }

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getForceUpdateTag() {
        return forceUpdateTag;
    }

    public void setForceUpdateTag(String forceUpdateTag) {
        this.forceUpdateTag = forceUpdateTag;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    /**
     * Lists every field in declaration order and quotes the text ones, so a null text field prints
     * inside quotes, e.g. name='null'.
     */
    @Override
    public String toString() {
        return "{" +
                "pluginPackageName='" + pluginPackageName + '\'' +
                ", versionCode=" + versionCode +
                ", pluginPath='" + pluginPath + '\'' +
                ", name='" + name + '\'' +
                ", versionName='" + versionName + '\'' +
                ", forceUpdata='" + forceUpdata + '\'' +
                ", newVersion=" + newVersion +
                ", message='" + message + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", pluginName='" + pluginName + '\'' +
                ", forceUpdateTag='" + forceUpdateTag + '\'' +
                ", updateInfo='" + updateInfo + '\'' +
                ", minAppVersion='" + minAppVersion + '\'' +
                '}';
    }
}
