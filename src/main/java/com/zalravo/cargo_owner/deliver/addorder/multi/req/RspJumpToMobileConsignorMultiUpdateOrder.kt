/*
 * Extends the senior-consignor update-order response with multi-stop pickup and unloading lists,
 * both null until populated.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder

class RspJumpToMobileConsignorMultiUpdateOrder : RspJumpToMobileSeniorConsignorUpdateOrder() {
    /** 多点卸货 */
    var deliverList: MutableList<MultiDeliverDto>? = null

    /** 多点提货 */
    var despatchList: MutableList<MultiDespatchDto>? = null
}
