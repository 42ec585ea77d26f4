/*
 * Loads the detail of one express record for an order. It publishes the data under
 * "getNetInfoSuccess" on success, or shows the server message otherwise.
 */
package com.zalravo.cargo_owner.order.express.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.express.req.ReqConsignorExpressDetailForMobile

/**
 * 快运详情页面
 */

class OrderExpressDetailModel : BaseViewModel() {

    //订单快递明细-坐标运单查询
    fun getNetInfo(detailId: String, orderId: String) {
        // The request takes orderId first and then detailId, which is the reverse of this method's
        // parameter order.
        execute(true,ReqConsignorExpressDetailForMobile(orderId, detailId)){
            if (it.success()) {
               setValue("getNetInfoSuccess", it.data )
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
