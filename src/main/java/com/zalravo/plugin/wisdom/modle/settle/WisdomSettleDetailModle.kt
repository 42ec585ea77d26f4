/*
 * Sends a settle-detail query for one order id, then publishes the response data under
 * "onSettleDetailSuccess" on success or shows the response message as a dialog toast on failure.
 */
package com.zalravo.plugin.wisdom.modle.settle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.req.settle.ReqSettleDetail

class WisdomSettleDetailModle : BaseViewModel() {

    fun querySettleDetail(orderId: String) {
        val reqSettleDetail = ReqSettleDetail()
        reqSettleDetail.orderId = orderId

        execute(reqSettleDetail) { rspSettleDetailBaseRsp ->
            if (rspSettleDetailBaseRsp.success()) {
                setValue("onSettleDetailSuccess", rspSettleDetailBaseRsp.data)
            } else {
                showDialogToast(rspSettleDetailBaseRsp.msg)
            }
        }
    }
}
