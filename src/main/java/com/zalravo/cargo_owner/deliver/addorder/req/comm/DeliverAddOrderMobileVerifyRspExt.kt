/*
 * Checks an add-order response for the two mobile-verification result codes. On a match it sends
 * the resolved message to the page under a key specific to that code.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import android.text.TextUtils
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/** 判断：下单结果 resultCode 是否等于指定错误码 */
private fun BaseRsp<out ResultData>.matchesAddOrderError(code: DeliverAddOrderErrorCode): Boolean =
    TextUtils.equals(data?.resultCode, code.code)

/** 文案优先取非空的 [ResultData.resultMsg]，否则取外层 [BaseRsp.msg] */
fun BaseRsp<out ResultData>.addOrderResultMsg(): String =
    data?.resultMsg?.takeIf { it.isNotEmpty() } ?: msg ?: ""

/**
 * Returns true once an event is sent, and false when neither code matches.
 */
fun BaseViewModel.tryNotifyAddOrderMobileVerifyError(baseRsp: BaseRsp<out ResultData>): Boolean {
    // The message is resolved once, before matching. If resultMsg is empty and msg is null, the
    // page gets an empty string.
    val msg = baseRsp.addOrderResultMsg()
    if (baseRsp.matchesAddOrderError(DeliverAddOrderErrorCode.MOBILE_VERIFY_NOT_PASSED)) {
        setValue("onCommitMobileVerifyNotPassed", msg)
        return true
    }
    if (baseRsp.matchesAddOrderError(DeliverAddOrderErrorCode.MOBILE_CONSISTENT)) {
        setValue("onCommitMobileConsistent", msg)
        return true
    }
    return false
}
