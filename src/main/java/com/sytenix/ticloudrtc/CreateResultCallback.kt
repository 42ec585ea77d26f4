package com.sytenix.ticloudrtc

/**
 * rtc实例的创建结果回调
 */
interface CreateResultCallback {
    /**
     * 创建成功
     *
     * @param rtcClient rtc实例
     * @param fields    返回的字段
     */
    fun onSuccess(rtcClient: TiCloudRTC, fields: HashMap<String, String>)

    /**
     * 创建失败
     * @param errorCode     错误码
     * @param errorMessage  错误信息
     */
    fun onFailed(errorCode: Int, errorMessage: String)
}
