/*
 * Handles premium offers on a batch order in the same way DeliverBatchChooseModel handles carrier
 * offers. It pages the premium list and selects one, with no deposit check in between. A
 * successful selection publishes the same "onBatchGoodsOrderSelectCarrier" key, so one observer
 * can handle either model.
 */
package com.zalravo.cargo_owner.deliver.batch.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.main.req.PageListHugeOrderPremium
import com.zalravo.cargo_owner.deliver.main.req.ReqBatchGoodsOrderSelectPremium
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryHugeOrderPremiumList
import com.zalravo.comm.http.entity.BaseRsp

class DeliverBatchChooseModelV3 : BaseViewModel() {

    /**
     * As with queryList, both failure paths publish null under the success key, so the observer
     * always hears back for the page.
     */
    fun queryHugeOrderPremiumListByOrderId(nowPage: Int, hugeOrderId: String) {
        execute(
            ReqQueryHugeOrderPremiumList(hugeOrderId, nowPage),
            object : IResult<BaseRsp<PageListHugeOrderPremium>> {
                override fun onSuccess(baseRsp: BaseRsp<PageListHugeOrderPremium>) {
                    if (baseRsp.success()) {
                        setValue("onQueryHugeOrderPremiumListSuccess", baseRsp.data)
                    } else {
                        setValue("onQueryHugeOrderPremiumListSuccess", null)
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onQueryHugeOrderPremiumListSuccess", null)
                }
            })
    }


    /**
     * The premiumId is nullable and is passed to the request unchanged.
     */
    fun batchGoodsOrderSelectPremium(hugeOrderId: String, premiumId: String?) {
        execute(true, ReqBatchGoodsOrderSelectPremium(hugeOrderId, premiumId)) {
            if (it.success()) {
                setValue("onBatchGoodsOrderSelectCarrier")
                showToast(it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


}
