/*
 * ResultData subclass with one read-only nullable String, consigneeRequiredToConfirmGoodsSwitch,
 * null by default.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryConsigneeRequiredToConfirmGoodsSwitch(
    val consigneeRequiredToConfirmGoodsSwitch: String? = null
) : ResultData() {

}
