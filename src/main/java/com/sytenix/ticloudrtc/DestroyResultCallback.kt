package com.sytenix.ticloudrtc

/**
 * 销毁rtc的结果回调
 */
interface DestroyResultCallback {
    /**
     * 销毁成功回调，默认不做处理
     */
    fun onSuccess() {
    }

    /**
     * 销毁失败回调，默认不做处理
     *
     * @param errorCode     错误码
     * @param errorMessage  错误信息
     */
    fun onFailed(errorCode: Int, errorMessage: String) {
    }
}
