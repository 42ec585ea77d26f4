/*
 * Drives the screen where a shipper reviews carrier offers on a batch order: it pages through the
 * offers, selects one and rejects one. Selecting always goes through a deposit check first. The
 * private select call runs only from that check's callback, either at once or after the user
 * confirms a dialog. Results reach the view through setValue keys rather than return values.
 */
package com.zalravo.cargo_owner.deliver.batch.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.batch.req.Req2BatchGoodsOrderSelectCarrier
import com.zalravo.cargo_owner.deliver.batch.req.Req3ToBatchGoodsOrderSelectCarrier
import com.zalravo.cargo_owner.deliver.batch.req.Req4QuerySelectCarrierDepositInfo4BatchGoods
import com.zalravo.cargo_owner.deliver.batch.req.ReqConsignorRejectExpect
import com.zalravo.cargo_owner.deliver.batch.req.RspToBatchGoodsOrderSelectCarrier
import com.zalravo.comm.http.entity.BaseRsp

class DeliverBatchChooseModel : BaseViewModel() {
    /**
     * Every outcome publishes under "onQueryListSuccess": the page data on success, and null on a
     * server or network failure. The observer therefore always gets a callback for the requested
     * page.
     */
    fun queryList(nowPage: Int, hugeOrderId: String) {
        execute(
            Req3ToBatchGoodsOrderSelectCarrier(hugeOrderId, nowPage),
            object : IResult<BaseRsp<RspToBatchGoodsOrderSelectCarrier>> {
                override fun onSuccess(baseRsp: BaseRsp<RspToBatchGoodsOrderSelectCarrier>) {
                    if (baseRsp.success()) {
                        setValue("onQueryListSuccess", baseRsp.data)
                    } else {
                        // Null is published before the toast, so the list's loading or paging
                        // state ends even when the failure is only shown as a message.
                        setValue("onQueryListSuccess", null)
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onQueryListSuccess", null)
                }
            })
    }

    /**
     * 批量货源-选择承运商前 查询保证金信息。
     */
    fun querySelectCarrierDepositInfo4BatchGoods(
        hugeOrderId: String,
        consignorUnitMoney: String,
        expectId: String
    ) {
        execute(
            true,
            Req4QuerySelectCarrierDepositInfo4BatchGoods(
                hugeOrderId,
                consignorUnitMoney,
                expectId
            )
        ) {
            // The response code decides whether the selection goes ahead. A success or "1002"
            // shows the message and selects only after OK. "1001" selects straight away with no
            // prompt. Any other code only shows a toast, and no selection is made.
            when {
                it.success() -> {
                    showDialog(DialogBuilder().setTitle("提示")
                        .setMessage(it.msg)
                        .setOkListener { di, i ->
                            di.dismiss()
                            // The dialog is closed before the select request starts, so it cannot
                            // be confirmed twice from the same prompt.
                            batchGoodsOrderSelectCarrier(hugeOrderId, expectId)
                        })
                }

                it.code == "1001" -> {
                    batchGoodsOrderSelectCarrier(hugeOrderId, expectId)
                }

                it.code == "1002" -> {
                    showDialog(DialogBuilder().setTitle("提示")
                        .setMessage(it.msg)
                        .setOkListener { di, i ->
                            di.dismiss()
                            batchGoodsOrderSelectCarrier(hugeOrderId, expectId)
                        })
                }

                else -> {
                    showDialogToast(it.msg)
                }
            }
        }
    }

    /**
     * On success it publishes "onBatchGoodsOrderSelectCarrier" with no payload, then toasts the
     * server message.
     */
    private fun batchGoodsOrderSelectCarrier(hugeOrderId: String, expectId: String) {
        execute(true, Req2BatchGoodsOrderSelectCarrier(expectId, hugeOrderId)) {
            if (it.success()) {
                setValue("onBatchGoodsOrderSelectCarrier")
                showToast(it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * On success it publishes "onConsignorRejectExpectSuccess" with no payload. A failure shows
     * the message in a dialog toast.
     */
    fun consignorRejectExpect(expectId: String, rejectReason: String) {
        execute(true, ReqConsignorRejectExpect(expectId, rejectReason)) {
            if (it.success()) {
                setValue("onConsignorRejectExpectSuccess")
                showToast(it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


}
