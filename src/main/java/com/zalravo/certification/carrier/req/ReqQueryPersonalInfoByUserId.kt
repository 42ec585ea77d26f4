package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @title: 获取个人认证申请信息
 */
data class ReqQueryPersonalInfoByUserId(
    //个人认证用户Id
    var userId: String? = null,
): BaseNewRequest<BaseRsp<QueryPersonalInfoByUserId>>("/mms-app/personal/queryPersonalInfoByUserId") {
}
