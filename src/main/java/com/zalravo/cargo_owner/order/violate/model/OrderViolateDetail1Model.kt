/*
 * Sends breach-application requests (detail, accept or reject, retract, platform intervention)
 * through execute and publishes each result under a named key, which screens receive in handlers
 * of the same name. For detail, decide and retract, a failure only shows the server message in a
 * dialog toast and publishes nothing, so screens act only on success. Intervention publishes the
 * server message whether or not the call succeeded.
 */
package com.zalravo.cargo_owner.order.violate.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.violate.req.Req11RetractBreachApply
import com.zalravo.cargo_owner.order.violate.req.Req5DecideBreach
import com.zalravo.cargo_owner.order.violate.req.Req9QueryBreachApplyDetail
import com.zalravo.cargo_owner.order.violate.req.ReqApplyPlatformIntervention
import com.zalravo.cargo_owner.order.violate.req.RspQueryBreachApplyDetail

class OrderViolateDetail1Model : BaseViewModel() {

    /**
     * 违约申请详情
     * @param breachApplyId 申请Id
     */
    fun breachContractDetail(breachApplyId: String, orderId: String) {
        // The response data is published under onBreachContractDetail, the same key
        // OrderViolateDetail4Model uses.
        execute(true, Req9QueryBreachApplyDetail(breachApplyId, orderId)) { rsp ->
            if (rsp.success()) {
                setValue("onBreachContractDetail", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 处理违约：拒绝和同意
     * @param data 携带申请内容
     * @param rejectReason 拒绝理由
     */
    fun decideBreach(
        data: RspQueryBreachApplyDetail?,
        decide: String,
        rejectReason: String? = null,
    ) {
        // If data is null, every field taken from it is sent as null; only decide and rejectReason
        // are always filled in.
        execute(true,
            Req5DecideBreach(
                data?.breachApplyId,
                data?.breachMoney,
                data?.orderId,
                decide,
                data?.isStop,
                rejectReason = rejectReason)) { rsp ->
            if (rsp.success()) {
                setValue("onDecideBreach")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 处理违约：拒绝和同意
     * @param data 携带申请内容
     * @param rejectReason 拒绝理由
     */
    fun decideBreachTms(data: RspQueryBreachApplyDetail?, decide: String, rejectReason: String? = null) {
        // The only difference from decideBreach is that it also sends data's modeType; both
        // publish onDecideBreach.
        execute(true,
            Req5DecideBreach(
                data?.breachApplyId,
                data?.breachMoney,
                data?.orderId,
                decide,
                data?.isStop,
                data?.modeType,
                rejectReason = rejectReason)) { rsp ->
            if (rsp.success()) {
                setValue("onDecideBreach")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 取消违约申请
     * @param modeType 下单模式
     * @param retractReasonType 取消原因类型
     * @param retractReason 取消原因
     */
    fun retractBreachApply(
        orderId: String,
        breachApplyId: String,
        modeType: String?,
        retractReasonType: Int? = null,
        retractReason: String? = null,
    ) {
        // The breach list screen calls this with an empty modeType and the reason chosen in its
        // retract dialog.
        execute(true,
            Req11RetractBreachApply(orderId, breachApplyId, modeType, retractReasonType, retractReason)) { rsp ->
            if (rsp.success()) {
                setValue("onRetractBreachApply")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 申请平台介入
     * @param breachApplyId 申请 ID
     */
    fun applyPlatformIntervention(breachApplyId: String) {
        // There is no success check: the message, possibly null, is always published, so the
        // handler must cope with failure text.
        execute(true, ReqApplyPlatformIntervention(breachApplyId)) { rsp ->
            setValue("onApplyPlatformIntervention", rsp.msg)
        }
    }
}
