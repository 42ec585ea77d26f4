/*
 * Loads a page of orders filtered by advanceState, or the pictures of one order, and publishes
 * each result to observers under a string key with setValue. Both methods follow the same pattern.
 * execute sends the request. On a non-success response or a failure, the message is shown in a
 * dialog toast and null is published under the same key. So each call ends in exactly one
 * published value, and observers must treat null as nothing loaded.
 */
package com.zalravo.cargo_owner.order.consignor.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.consignor.req.Req1DeliverConfirmForMobile
import com.zalravo.cargo_owner.order.consignor.req.ReqQueryDeliverOrderPicForMobile
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.RspQueryDeliverOrderPicForMobile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class OrderConsignorConfirmFragmentModel : BaseViewModel() {

    /**
     * search is always sent empty here and sort defaults to "0". The search model does the
     * reverse: it sends its text and leaves advanceState empty.
     */
    fun getListInfo(advanceState: String, nowPage: Int, sort: String = "0") {
        execute(Req1DeliverConfirmForMobile(search = "", advanceState = advanceState, nowPage = nowPage, sort = sort), object : IResult<BaseRsp<PageList<Rsp1QueryConsignorOrderStateOfMobile>>> {
            override fun onSuccess(t: BaseRsp<PageList<Rsp1QueryConsignorOrderStateOfMobile>>) {
                if (t.success()) {
                    setValue("onGetListInfo", t.data)
                } else {
                    showDialogToast(t.msg)
                    // Publishing null still gives the observer a value for this request, so it is
                    // not left waiting after an error.
                    setValue("onGetListInfo", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetListInfo", null)
            }
        })
    }

    fun getPicture(orderId: String) {
        // The reply is read as a PageList even though only a single orderId is sent.
        execute(ReqQueryDeliverOrderPicForMobile(orderId), object : IResult<BaseRsp<PageList<RspQueryDeliverOrderPicForMobile>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryDeliverOrderPicForMobile>>) {
                if (t.success()) {
                    setValue("onGetPicture", t.data)
                } else {
                    showDialogToast(t.msg)
                    setValue("onGetPicture", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetPicture", null)
            }
        })
    }
}
