/*
 * Extension functions let any BaseViewModel run the consignor mobile-verification requests through
 * its execute helper and report each result by posting an event under a fixed string name with
 * setValue. Every event carries the caller's eventTag so observers can match a result to the call
 * that asked for it. The image-code step chains two requests in one Observable and decides whether
 * to send the code straight away. Failures either show a dialog toast or are posted as events,
 * depending on the step.
 */
package com.zalravo.comm.mobileverify

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.data.entity.EShowVerifyCode
import com.zalravo.comm.data.request.ReqShowVerifyCode
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.mobileverify.req.ReqCheckConsignorMobileVerifyCode
import com.zalravo.comm.mobileverify.req.ReqQueryConsignorMobileMiniProgramQrCode
import com.zalravo.comm.mobileverify.req.ReqQueryConsignorMobileVerifyStatus
import com.zalravo.comm.mobileverify.req.ReqQueryMobileShowSwitch
import com.zalravo.comm.mobileverify.req.ReqSendConsignorMobileVerifyCode
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

import io.reactivex.Observable

/**
 * 托运方查询手机核验状态
 *
 * @param req ReqQueryConsignorMobileVerifyStatus
 * @param refresh Boolean 是否需要刷新当前状态
 * @param eventTag String
 */
fun BaseViewModel.queryMobileVerifyStatus(req: ReqQueryConsignorMobileVerifyStatus,
                                          refresh: Boolean = false,
                                          eventTag: String = "",
) {
    execute(req) {
        if (it.success()) {
            // The same query posts under a refresh name when refresh is true, so observers can
            // tell a status refresh from a first query.
            setValue(if (refresh) "onRefreshMobileVerifyStatusSuccess" else "onQueryMobileVerifyStatusSuccess",
                MobileVerifyEvent(eventTag, it.data))
        }
    }
}

/**
 * 托运方手机号核验
 *
 * @param mobile String 手机号码
 * @param eventTag String 标识
 */
fun BaseViewModel.showMobileVerifyImageCode(mobile: String,
                                            eventTag: String = ""
) {
    val req = ReqSendConsignorMobileVerifyCode()
    req.mobile = mobile
    // The map runs both requests one after the other inside one Observable, so the verification
    // code is only sent once the image-code check has answered.
    execute(false, Observable.just(req).map {
        val rspShowCode = ReqShowVerifyCode(mobile).sendRequest() as BaseRsp
        // A failed check, null data, or a check that says the image code must show all return the
        // check response itself; only a successful check whose noShow is true goes on to send the
        // code.
        if (rspShowCode.success() && (rspShowCode.data?.noShow() ?: false))
            (it.sendRequest() as BaseRsp)
        else {
            rspShowCode
        }
    }) {
        if (it.success()) {
            // The payload type shows which response came back: EShowVerifyCode means the chain
            // stopped at the check, and anything else is the send response.
            if (it.data is EShowVerifyCode) {
                if ((it.data as EShowVerifyCode).show()) {
                    setValue("onShowMobileVerifyImageCode",
                        MobileVerifyMobileEvent(eventTag, mobile))
                }
            } else {
                setValue("onSendMobileVerifyCodeSuccess",
                    MobileVerifyTagEvent(eventTag))
            }
        } else {
            showDialogToast(it.msg)
        }
    }
}

/**
 * 托运方发起手机号核验
 *
 * @param req ReqSendConsignorMobileVerifyCode
 * @param eventTag String 标识
 */
fun BaseViewModel.sendMobileVerifyCode(req: ReqSendConsignorMobileVerifyCode,
                                       eventTag: String = ""
) {
    execute(true, req) {
        if (it.success()) {
            setValue("onSendMobileVerifyCodeSuccess",
                MobileVerifyTagEvent(eventTag))
        } else {
            showDialogToast(it.msg)
        }
    }
}

/**
 * 托运方校验手机号验证码
 *
 * @param req ReqCheckConsignorMobileVerifyCode
 * @param eventTag String 标识
 */
fun BaseViewModel.checkMobileVerifyCode(req: ReqCheckConsignorMobileVerifyCode,
                                        eventTag: String = ""
) {
    execute(true, req) {
        if (it.success()) {
            setValue("onCheckMobileVerifyCodeSuccess",
                MobileVerifyTagEvent(eventTag))
        } else {
            // it.msg is used first; the payload's resultMsg is used only when msg is null.
            setValue("onCheckMobileVerifyCodeFail",
                MobileVerifyFailEvent(eventTag, it.msg ?: it.data?.resultMsg))
        }
    }
}

/**
 * 获取手机号授权小程序码
 *
 * @param req ReqQueryConsignorMobileMiniProgramQrCode
 * @param eventTag String 标识
 */
fun BaseViewModel.queryMobileMiniProgramQrCode(req: ReqQueryConsignorMobileMiniProgramQrCode,
                                               eventTag: String = ""
) {
    execute(true, req) {
        if (it.success()) {
            setValue("onQueryMobileMiniProgramQrCodeSuccess",
                MobileVerifyEvent(eventTag, it.data))
        } else {
            showDialogToast(it.msg ?: it.data?.resultMsg)
        }
    }
}

/**
 * 查询非平台托运方隐私手机号展示开关
 *
 */
fun BaseViewModel.queryMobileShowSwitch(eventTag: String = "") {
    execute(ReqQueryMobileShowSwitch()) {
        if (it.success()) {
            setValue("onQueryMobileShowSwitchSuccess",
                MobileVerifyEvent(eventTag, it.data))
        } else {
            // A failed query still posts the success event, with a switch response built from 0,
            // so observers get a value either way.
            setValue("onQueryMobileShowSwitchSuccess",
                MobileVerifyEvent(eventTag, RspQueryMobileShowSwitch(0)))
        }
    }
}
