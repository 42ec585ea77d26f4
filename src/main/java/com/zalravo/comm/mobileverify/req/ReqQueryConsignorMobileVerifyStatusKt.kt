/*
 * Reads the audit status from a verify-status response, giving null when the response is null.
 */
@file:JvmName("ReqQueryConsignorMobileVerifyStatusKt")

package com.zalravo.comm.mobileverify.req

// 取校验状态字段 verifyAuditStatus，响应为空时返回 null
fun RspConsignorMobileVerifyStatus?.resolveVerifyStatus(): String? {
    return this?.verifyAuditStatus
}
