/*
 * Issues the network calls for adding and editing a pickup guide, looking up a carrier name and
 * cargo names, and parsing or submitting free text. Each public method builds a request object,
 * hands it to the inherited execute, and reports the outcome by calling setValue with a string
 * key, usually with a dialog toast on failure. The methods share no state of their own, so they
 * can be called in any order. Most lookups emit null under their success key on failure, so
 * observers must treat null as failure; parseTextSubmit instead uses a separate failure key that
 * carries a message.
 */
package com.zalravo.cargo_owner.appointment.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.appointment.req.ReqAppointmentGuideAdd
import com.zalravo.cargo_owner.appointment.req.ReqAppointmentGuideEdit
import com.zalravo.cargo_owner.appointment.req.ReqParseText
import com.zalravo.cargo_owner.appointment.req.ReqParseTextSubmit
import com.zalravo.cargo_owner.appointment.req.ReqQueryCarrierName
import com.zalravo.cargo_owner.appointment.req.RspParseTextSubmitWrapper
import com.zalravo.cargo_owner.appointment.req.RspParseTextWrapper
import com.zalravo.cargo_owner.appointment.req.RspQueryCarrierName
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryCargoConsignorUseAndUnUseList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoConsignorList
import com.zalravo.comm.http.entity.BaseRsp

class AppointmentGuideAddModel : BaseViewModel() {

    /** 新增提货指引 */
    fun addAppointmentGuide(req: ReqAppointmentGuideAdd) {
        execute(true, req) { t ->
            if (t.success()) {
                // On success the whole response is passed on rather than just its data, unlike
                // every other method here.
                setValue("onAddAppointmentGuideSuccess", t)
            } else {
                showDialogToast(t.msg)
            }
        }
    }

    /** 根据车主电话查询车主名 */
    fun queryCarrierName(carrierMobile: String) {
        execute(ReqQueryCarrierName(carrierMobile), object : IResult<BaseRsp<RspQueryCarrierName>> {
            override fun onSuccess(t: BaseRsp<RspQueryCarrierName>) {
                if (t.success()) {
                    setValue("onQueryCarrierNameSuccess", t.data)
                    return
                }
                showDialogToast(t.msg)
                // Emitting null under the success key means observers receive a value on every
                // outcome: a name object, or null after a business error or a request failure.
                setValue("onQueryCarrierNameSuccess", null)

            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryCarrierNameSuccess", null)
            }
        })
    }

    /** 编辑提货指引 */
    fun editAppointmentGuide(req: ReqAppointmentGuideEdit) {
        execute(req) { t ->
            if (t.success()) {
                setValue("onEditAppointmentGuideSuccess", t.data)
            } else {
                // The failure message is taken from the response data's resultMsg rather than
                // t.msg, so if data is null the toast receives null.
                showDialogToast(t.data?.resultMsg)
            }
        }
    }

    fun queryCargoNameList() {
        execute(true, ReqQueryCargoConsignorUseAndUnUseList(), object : IResult<BaseRsp<RspQueryCargoConsignorList>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryCargoConsignorList>) {
                if (baseRsp.success()) {
                    setValue("onQueryCargoNameListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryCargoNameListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                // Only this error path calls hideLoading itself, before toasting and emitting
                // null.
                hideLoading()
                showDialogToast(e.msg)
                setValue("onQueryCargoNameListSuccess", null)
            }
        })
    }

    /** 解析文本内容 */
    fun parseText(textContent: String) {
        execute(false, ReqParseText(textContent), object : IResult<BaseRsp<RspParseTextWrapper>> {
            override fun onSuccess(baseRsp: BaseRsp<RspParseTextWrapper>) {
                if (baseRsp.success()) {
                    // The payload is nested twice, so a null at either level emits null, which
                    // observers cannot tell apart from a failed parse.
                    setValue("onParseTextSuccess", baseRsp.data?.data)
                } else {
                    showDialogToast(baseRsp.msg)
                    setValue("onParseTextSuccess", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onParseTextSuccess", null)
            }
        })
    }

    /** 提交解析后的文本 */
    fun parseTextSubmit(textContent: String) {
        execute(false, ReqParseTextSubmit(textContent), object : IResult<BaseRsp<RspParseTextSubmitWrapper>> {
            override fun onSuccess(baseRsp: BaseRsp<RspParseTextSubmitWrapper>) {
                // Success needs both the success flag and a non-null inner payload, so a
                // successful response with empty data goes to the failure key.
                if (baseRsp.data?.data != null && baseRsp.success()) {
                    setValue("onParseTextSubmitSuccess", baseRsp.data?.data)
                } else {
                    // This method never toasts and emits a message on the failure key instead; a
                    // failed response whose msg is null emits the fixed fallback text.
                    setValue("onParseTextSubmitFailed", baseRsp.msg ?: "提交任务失败")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onParseTextSubmitFailed", e.msg ?: "提交任务失败")
            }
        })
    }

}
