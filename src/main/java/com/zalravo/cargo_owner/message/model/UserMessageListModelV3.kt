/*
 * Backs the current per-type message list with the same request-to-event pattern as the history
 * model, but with no year or month filter. Each method issues one request through execute. A
 * successful response becomes a named setValue event, and a failure becomes a dialog toast. The
 * page number comes from the caller, and the model holds no paging state.
 */
package com.zalravo.cargo_owner.message.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.message.req.ReqBatchDelete
import com.zalravo.cargo_owner.message.req.ReqHandleInform
import com.zalravo.cargo_owner.message.req.ReqReadTipsByType
import com.zalravo.cargo_owner.message.req.ReqTipsInfoNew
import com.zalravo.cargo_owner.message.req.RspTipsInfoNew
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class UserMessageListModelV3 : BaseViewModel() {
    fun tipsInfo(nowPage: Int, messageType: UserMessageType) {
        execute(
            ReqTipsInfoNew(nowPage, type = messageType.type),
            object : IResult<BaseRsp<PageList<RspTipsInfoNew>>> {
                override fun onSuccess(value: BaseRsp<PageList<RspTipsInfoNew>>) {
                    if (value.success()) {
                        setValue("onTipsInfo", value.data)
                    } else {
                        showDialogToast(value.msg)
                        // Every outcome of tipsInfo emits onTipsInfo, and null marks a failure,
                        // whether the server rejected the request or the call itself failed.
                        setValue("onTipsInfo", null)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onTipsInfo", null)
                }

            })
    }

    /**
     * 标记消息为已读
     */
    fun readTipsByType(informType: UserMessageType) {
        // Only the type code is sent, as a string such as "23" for 增值服务, with no period arguments.
        execute(
            true,
            ReqReadTipsByType(informType.type.toString())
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
                // The original request is echoed back as the payload rather than anything from the
                // response.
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
                // The batch-delete response data is forwarded unchanged on success, and on failure
                // only a toast is shown.
                setValue("onHandleBatchDeletSeuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
