/*
 * Fetches one page of breach-of-contract records, filtered by an order id, and hands it to the
 * screen under "onGetNetInfoSuccess". The caller passes the page number and search text on every
 * call, so the list screen keeps the paging state. On success the response's data is posted as it
 * is.
 */
package com.zalravo.cargo_owner.order.violate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.violate.req.Req3BreachContractList
import com.zalravo.cargo_owner.order.violate.req.RspBreachContractItem
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class OrderViolateHistoryModel : BaseViewModel() {

    /**
     * 违约列表
     */
    fun breachContractList(nowPage: Int, searchOrderId: String) {
        // Page number is the second constructor argument here, after the search order id.
        execute(Req3BreachContractList(searchOrderId, nowPage), object : IResult<BaseRsp<PageList<RspBreachContractItem>>> {
            // success() alone decides which branch runs; on success t.data is posted without a
            // check.
            override fun onSuccess(t: BaseRsp<PageList<RspBreachContractItem>>) {
                if (t.success()) {
                    setValue("onGetNetInfoSuccess", t.data)
                } else {
                    // Server rejection and request failure both post a null page under
                    // "onGetNetInfoSuccess", so that event also marks failure, and the message is
                    // shown in a dialog.
                    setValue("onGetNetInfoSuccess", null as PageList<RspBreachContractItem>?)
                    showDialogToast(t.msg)
                }
            }

            // Here the message comes from the exception, not from a response.
            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null as PageList<RspBreachContractItem>?)
                showDialogToast(e.msg)
            }
        })
    }
}
