package com.zalravo.cargo_owner.order.consignor.model

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.consignor.event.EventRefreshConsignorNum
import com.zalravo.cargo_owner.order.consignor.req.Req4QueryDeliverOrderCountForMobile
import com.zalravo.cargo_owner.order.consignor.req.Rsp4QueryDeliverOrderCountForMobile
import com.zalravo.comm.http.entity.BaseRsp

//发货单确认 未确认 消息数量
open class OrderConsignorConfirmMainModel : BaseViewModel() {

    /**
     * Runs whenever an EventRefreshConsignorNum is posted, re-querying the unconfirmed count.
     */
    @RxBusEvent(
        from = "通知刷新 发货单确认 主页面 未确认消息数量"
    )
    open fun onEventRefreshConsignerNum(event: EventRefreshConsignorNum) {
        queryDeliverOrderCountForMobile()
    }

    fun queryDeliverOrderCountForMobile() {
        // advanceState "0" is the state whose count is shown as unconfirmed.
        execute(Req4QueryDeliverOrderCountForMobile(advanceState = "0"), object : IResult<BaseRsp<Rsp4QueryDeliverOrderCountForMobile>> {
            override fun onSuccess(t: BaseRsp<Rsp4QueryDeliverOrderCountForMobile>) {
                if (t.success()) {
                    setValue("onQueryDeliverOrderCountForMobile", t.data)
                } else {
                    // Failures stay silent here, with no toast, and post null so the badge
                    // observer can hide or keep its count.
                    setValue("onQueryDeliverOrderCountForMobile", null)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryDeliverOrderCountForMobile", null)
            }
        })
    }

    /**
     * The RxBusEvent handler above is registered by BaseViewModel on creation.
     */
    fun eventOnOff(): Boolean {
        return true
    }
}
