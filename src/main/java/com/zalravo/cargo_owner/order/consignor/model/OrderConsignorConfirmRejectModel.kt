/*
 * Sends a ready-built reject request. On success it toasts the server message and sets
 * "onRepulseDeliverGoodsByOrderId" with no data. On a non-success response it shows a dialog toast
 * and publishes nothing.
 */
package com.zalravo.cargo_owner.order.consignor.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.consignor.req.Req3RepulseDeliverGoodsByOrderId

/**
 * Des :发货单打回
 *
 */
class OrderConsignorConfirmRejectModel : BaseViewModel() {
    //发货单打回
    fun repulseDeliverGoodsByOrderId(req: Req3RepulseDeliverGoodsByOrderId) {
        execute(
            true,
            req,
            {
                if (it.success()) {
                    showToast(it.msg)
                    setValue("onRepulseDeliverGoodsByOrderId")
                } else {
                    showDialogToast(it.msg)
                }
            }
        )
    }
}
