/*
 * Backs a message history screen that filters by message type, year and month. Each method wraps
 * one request in execute. It turns the response into either a setValue event keyed by name or a
 * dialog toast carrying the server message. The caller supplies the page number and period on
 * every call, and the model keeps no state of its own between calls.
 */
package com.zalravo.cargo_owner.message.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.message.req.ReqBatchDelete
import com.zalravo.cargo_owner.message.req.ReqHandleInform
import com.zalravo.cargo_owner.message.req.ReqReadTipsByType
import com.zalravo.cargo_owner.message.req.ReqTipsHistoryInfoNew
import com.zalravo.cargo_owner.message.req.RspTipsInfoNew
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class UserMessageHistoryModelV3 : BaseViewModel() {
    fun tipsHistoryInfo(nowPage: Int, messageType: UserMessageType, year: String, month: String) {
        execute(
            ReqTipsHistoryInfoNew(nowPage, year = year, month = month, type = messageType.type),
            object : IResult<BaseRsp<PageList<RspTipsInfoNew>>> {
                override fun onSuccess(value: BaseRsp<PageList<RspTipsInfoNew>>) {
                    if (value.success()) {
                        setValue("onTipsHistoryInfo", value.data)
                    } else {
                        showDialogToast(value.msg)
                        // A server-side failure still emits onTipsHistoryInfo, with null, so
                        // listeners get an event on every outcome, and a null payload marks the
                        // failure.
                        setValue("onTipsHistoryInfo", null)
                    }
                }

                override fun onFail(e: HandleException) {
                    // A failure of the call itself follows the same rule: toast first, then a null
                    // onTipsHistoryInfo.
                    showDialogToast(e.msg)
                    setValue("onTipsHistoryInfo", null)
                }

            })
    }

    /**
     * 标记消息为已读
     */
    fun readTipsByType(informType: UserMessageType, year: String, month: String) {
        // The type goes as the string form of its numeric code, so 运输信息 is sent as "19", scoped by
        // the given year and month.
        execute(
            true,
            ReqReadTipsByType(informType.type.toString(), year, month)
        ) { rsp ->
            if (rsp.success()) {
                setValue("onReadTipsByTypeSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 告知
     */
    fun handleInform(req: ReqHandleInform) {
        execute(false, req) { rsp ->
            if (rsp.success()) {
                // The caller's own request object is handed back instead of response data, so the
                // listener receives exactly what it passed in.
                setValue("onHandleInformSuccess", req)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 批量删除消息
     */
    fun batchDelete(req: ReqBatchDelete) {
        execute(false, req) { rsp ->
            if (rsp.success()) {
                // Success forwards the response data, and listeners must match this exact key
                // string.
                setValue("onHandleBatchDeletSeuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
