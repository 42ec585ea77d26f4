/*
 * Device environment config stored under its simple class name. load restores only deviceId, since
 * the other fields are NoSave and keep their runtime values.
 */
package com.sytenix.ticloudrtc.bean

class EnvironmentConfig : BaseConfig() {
    var deviceId: String = ""//设备id
    @NoSave
    var bundleId: String = ""//app包名
    @NoSave
    var osVersion: String = ""//系统版本
    @NoSave
    var vendor: String = ""//手机品牌
    @NoSave
    var model: String = ""//手机型号

    override fun getConfigKey(): String {
        return CONFIG_KEY
    }

    companion object {
        private val CONFIG_KEY = EnvironmentConfig::class.simpleName!!
    }
}
