/*
 * Holds address, cargo and consignor state data; each field defaults to null.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

data class JumpRepublishTmsSourceResp(
    val addressInfo: AddressInfo? = null,
    //货物信息
    var cargoInfo: OrderCargo? = null,
    var consignorState: String? = null
)
