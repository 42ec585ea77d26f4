/*
 * Holds one pledge order row for a multi-type list: its applyState picks the row layout, and a
 * body-level selected flag keeps list selection state.
 */
package com.zalravo.cargo_owner.order.pledge.req

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RspPledgeMain(
    var allCargoName: String = "",
    var carrierMobile: String = "",
    var carrierName: String = "",
    var consigorName: String = "",// 货主名称
    var deliverCity: String = "",
    var deliverDis: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var orderId: String = "",
    var applyState: String = "",
    var vehicleNum: String = "",
    var receiptMoney: String = "",
    var consignorDeposit: String = "",
    var LTLOrderFlag: String = "" // 是否是零担
) : MultiItemEntity {


    /**
     * Only an applyState of "0" gives view type 0; any other value gives 1.
     */
    override fun getItemType(): Int {
            return if (applyState != "0") 1 else 0
        }

    /**
     * Because it is declared in the body, equals, hashCode, toString and copy ignore it, and
     * copies start unselected.
     */
    var selected: Boolean = false


}
