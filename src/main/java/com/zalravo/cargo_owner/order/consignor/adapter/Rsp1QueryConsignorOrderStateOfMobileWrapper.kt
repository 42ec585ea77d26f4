/*
 * Wraps an order so the multi-item search adapter can choose a row type. An advanceState of
 * exactly "0" gives type 0. Any other value, null included, gives type 1.
 */
package com.zalravo.cargo_owner.order.consignor.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile

data class Rsp1QueryConsignorOrderStateOfMobileWrapper(
    var data: Rsp1QueryConsignorOrderStateOfMobile = Rsp1QueryConsignorOrderStateOfMobile(),
) : MultiItemEntity {
    override fun getItemType(): Int {
        return if (data.advanceState != "0") {
            1
        } else {
            0
        }
    }
}
