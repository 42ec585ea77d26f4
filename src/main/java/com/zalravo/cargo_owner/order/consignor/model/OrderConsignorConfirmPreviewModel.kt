/*
 * Confirms a batch of orders in one request. The detailId and the orderId of every list item are
 * each joined into a comma string. On success the server message is toasted and
 * "onDeliverConfirmAdvanceMoneyByOrderIdSuccess" is set; otherwise only a dialog toast appears and
 * nothing is published.
 */
package com.zalravo.cargo_owner.order.consignor.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.consignor.req.Req2DeliverConfirmAdvanceMoneyByOrderId
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.comm.utils.ex.CollectionUtil

class OrderConsignorConfirmPreviewModel : BaseViewModel() {
    fun deliverConfirmAdvanceMoneyByOrderId(eData: List<Rsp1QueryConsignorOrderStateOfMobile>) {
        execute(true,
            Req2DeliverConfirmAdvanceMoneyByOrderId(
                CollectionUtil.toCommaString(eData) { it.detailId },
                CollectionUtil.toCommaString(eData) {
                    // Both strings are built from the same list by the same helper, so their
                    // entries line up item by item.
                    it.orderId
                }
            ),
            {
                if (it.success()) {
                    showToast(it.msg)
                    setValue("onDeliverConfirmAdvanceMoneyByOrderIdSuccess")
                } else {
                    showDialogToast(it.msg)
                }
            }
        )
    }
}
