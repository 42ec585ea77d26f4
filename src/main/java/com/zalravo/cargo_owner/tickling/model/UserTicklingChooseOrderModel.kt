/*
 * Loads one page of orders that can be picked for feedback, optionally narrowed by order id. The
 * outcome always arrives under onGetNetInfoSuccess: the page data on success, or null after a
 * server error or a failed request.
 */
package com.zalravo.cargo_owner.tickling.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.tickling.req.ReqQueryPromblemFeedbackOrderList
import com.zalravo.cargo_owner.tickling.req.RspQueryPromblemFeedbackOrderList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class UserTicklingChooseOrderModel : BaseViewModel() {

    /**
     * The default empty orderId is sent as given in the request.
     */
    fun getNetInfo(nowPage: Int, orderId: String = "") {
        execute(true, ReqQueryPromblemFeedbackOrderList(nowPage, orderId = orderId), object : IResult<BaseRsp<PageList<RspQueryPromblemFeedbackOrderList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryPromblemFeedbackOrderList>>) {
                if (t.success()) {
                    setValue("onGetNetInfoSuccess", t.data)
                } else {
                    // Posting null on failure still delivers an event, so the observer must treat
                    // null as "no page" rather than waiting for data.
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

}
