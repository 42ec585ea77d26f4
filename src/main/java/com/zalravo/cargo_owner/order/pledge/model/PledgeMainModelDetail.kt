/*
 * Loads one order's pledge detail and submits a claim for it, reporting results through keyed
 * setValue calls. queryDetail works like the list query: data goes to "onQueryDetail" on success,
 * and null plus a toast otherwise. onApply builds the request from orderId and claimReason, leaves
 * consignorMoney at its default, and signals "onApplySuccess". Unsuccessful or failed calls only
 * show a toast.
 */
package com.zalravo.cargo_owner.order.pledge.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.pledge.req.ReqPledgeMainApply
import com.zalravo.cargo_owner.order.pledge.req.ReqPledgeMainDetail
import com.zalravo.cargo_owner.order.pledge.req.RspPledgeMainDetail
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class PledgeMainModelDetail : BaseViewModel() {

    fun queryDetail(orderId: String) {
        execute(ReqPledgeMainDetail(orderId),
            object : IResult<BaseRsp<RspPledgeMainDetail>> {
                override fun onSuccess(t: BaseRsp<RspPledgeMainDetail>) {
                    if (t.success()) setValue("onQueryDetail", t.data)
                    else {
                        setValue("onQueryDetail", null)
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryDetail", null)
                    showDialogToast(e.msg)
                }

            })
    }

    fun onApply(orderId: String, claimReason: String) {
        val reqPledgeMainApply = ReqPledgeMainApply()
        reqPledgeMainApply.claimReason = claimReason
        reqPledgeMainApply.orderId = orderId
        execute(reqPledgeMainApply,
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    // Unlike PledgeMainModel.onApply, no message is passed here, so observers of
                    // this key get only the signal.
                    if (t.success()) setValue("onApplySuccess")
                    else showDialogToast(t.msg)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }

            })
    }
}
