/*
 * Runs the overdue-record query and reports the outcome to the view by name. A response that
 * passes its success() check posts its page data as "onListSuccess". A response that fails that
 * check, or a request that fails outright, posts "onListError" and shows the message as a toast.
 */
package com.zalravo.cargo_owner.order.payment.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.payment.req.ReqQueryPeriodCreditRecordList
import com.zalravo.cargo_owner.order.payment.req.RspQueryPeriodCreditRecordList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class PaymentOverdueManageModel : BaseViewModel() {

    fun queryList(req: ReqQueryPeriodCreditRecordList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryPeriodCreditRecordList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryPeriodCreditRecordList>>) {
                if (t.success()) {
                    setValue("onListSuccess", t.data)
                } else {
                    setValue("onListError")
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
                setValue("onListError")
            }
        })
    }
}
