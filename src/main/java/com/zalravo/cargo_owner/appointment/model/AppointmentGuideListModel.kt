/*
 * Loads a paged pickup-guide list with optional fuzzy filters, sends a message for one guide, and
 * loads guide notes. Each method builds a request, passes it to the inherited execute, and reports
 * back through setValue with a string key. The list query emits null on any failure. The message
 * and notes calls only toast on failure and emit nothing.
 */
package com.zalravo.cargo_owner.appointment.model

import androidx.lifecycle.MutableLiveData

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.appointment.req.ReqAppointmentGuideList
import com.zalravo.cargo_owner.appointment.req.ReqAppointmentGuideMessage
import com.zalravo.cargo_owner.appointment.req.ReqQueryGuideNotes
import com.zalravo.cargo_owner.appointment.req.RspAppointmentGuideData
import com.zalravo.cargo_owner.appointment.req.RspQueryGuideNotes
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

class AppointmentGuideListModel : BaseViewModel() {

    /** 发送消息成功结果 */
    val sendMessageSuccess = MutableLiveData<ResultData>()

    /**
     * 获取接口数据
     *
     * @param nowPage 当前页码
     * @param appointmentTimeStart 开始预约日期
     * @param appointmentTimeEnd 结束预约日期
     * @param carrierMobile 车主电话(模糊查询)
     * @param carrierName 车主名(模糊查询)
     * @param carrierVehicleNum 车牌号(模糊查询)
     */
    fun getNetInfo(
        nowPage: Int,
        appointmentTimeStart: String = "",
        appointmentTimeEnd: String = "",
        carrierMobile: String = "",
        carrierName: String = "",
        carrierVehicleNum: String = ""
    ) {
        // Page size is fixed at 10, so nowPage alone selects the slice; for example, getNetInfo(3)
        // requests page 3 with size 10 and leaves every filter as an empty string.
        execute(
            ReqAppointmentGuideList(
                nowPage,
                10,
                appointmentTimeStart,
                appointmentTimeEnd,
                carrierMobile,
                carrierName,
                carrierVehicleNum
            ), object : IResult<BaseRsp<PageList<RspAppointmentGuideData>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspAppointmentGuideData>>) {
                    if (t.success()) {
                        setValue("onGetNetInfoSuccess", t.data)
                        return
                    }
                    showDialogToast(t.msg)
                    // Null under the success key marks a failed page load, so observers must
                    // null-check before reading the page.
                    setValue("onGetNetInfoSuccess", null)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onGetNetInfoSuccess", null)
                }
            })
    }

    /**
     * 发送消息
     *
     * @param callOutGuideCode	提货指引编码
     * @param messageContent	发送消息的内容
     */
    fun sendMessage(callOutGuideCode: String, messageContent: String) {
        execute(
            ReqAppointmentGuideMessage(
                callOutGuideCode,
                messageContent
            ), object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    if (t.success()) {
                        setValue("onSendMessageSuccess", t.data)
                        return
                    }
                    // A failed send only toasts and emits no value, so an observer of
                    // onSendMessageSuccess hears nothing on failure.
                    showDialogToast(t.msg)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /**
     * 查询提货指引备注
     */
    fun queryGuideNotes() {
        execute(
            ReqQueryGuideNotes(), object : IResult<BaseRsp<RspQueryGuideNotes>> {
                override fun onSuccess(t: BaseRsp<RspQueryGuideNotes>) {
                    if (t.success()) {
                        setValue("onQueryGuideNotesSuccess", t.data)
                        return
                    }
                    // As in sendMessage, a failure here only toasts, and nothing is emitted under
                    // the notes key.
                    showDialogToast(t.msg)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

}
