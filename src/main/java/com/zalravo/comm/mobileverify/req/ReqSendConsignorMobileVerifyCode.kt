/*
 * Builds the request that sends a mobile verification code. Its fields default to the SMS type,
 * the general module, the general platform and client type "3", and an image code can be set
 * before sending. Its header drops the ssoTokenId entry.
 */
package com.zalravo.comm.mobileverify.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 发送手机号校验码
 */
class ReqSendConsignorMobileVerifyCode : BaseNewRequest<BaseRsp<ResultData>>(
    "mms-app/mms/verifyCode/sendVerifyCode"
) {
    var imageIdentifyCode: String? = null

    var mobile: String = ""

    // 1 短信
    var type: String = TYPE_SMS

    // 0 为通用
    var moduleType: String = MODULE_TYPE_ALL_MOBILE

    // -1 通用
    var plateFormType: String = PLATE_TYPE_ALL_MOBILE

    // 3：客户端
    var userClientType: String = "3"

    override fun buildHeader(header: MutableMap<String, String>) {
        // Runs before the removal below, so any ssoTokenId the base header sets is dropped again.
        super.buildHeader(header)
        header.remove("ssoTokenId")
    }

    fun setImageCode(code: String) {
        imageIdentifyCode = code
    }

    companion object {
        const val TYPE_SMS = "1"
        const val MODULE_TYPE_ALL_MOBILE = "0"
        const val PLATE_TYPE_ALL_MOBILE = "-1"
    }
}
