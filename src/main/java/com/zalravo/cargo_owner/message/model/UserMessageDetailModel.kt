/*
 * Loads one message's detail and marks that message read in the same call. Two independent
 * requests go out back to back, so the read update neither waits for nor depends on the detail
 * result. The detail outcome reaches the view either as an onToTipsDetailSuccess event carrying
 * the data or as a dialog toast.
 */
package com.zalravo.cargo_owner.message.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.message.req.ReqReadTipsInfo
import com.zalravo.cargo_owner.message.req.ReqToTipsDetail
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.comm.http.entity.BaseRsp

class UserMessageDetailModel:BaseViewModel() {
    /**
     * 消息详情
     */
    fun toTipsDetail(messageId : String){
        execute(true, ReqToTipsDetail(messageId), object : IResult<BaseRsp<RspTipsDetail>> {
            override fun onSuccess(value: BaseRsp<RspTipsDetail>) {
                if (value.success()) {
                    setValue("onToTipsDetailSuccess", value.data)
                } else {
                    showDialogToast(value.msg)
                }
            }

            // A failure of the call itself only shows a toast, and the view gets no
            // onToTipsDetailSuccess event.
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })

        // 更新为已读
        execute(ReqReadTipsInfo(messageId), IResultSuccessNoFail {
        })
    }
}
