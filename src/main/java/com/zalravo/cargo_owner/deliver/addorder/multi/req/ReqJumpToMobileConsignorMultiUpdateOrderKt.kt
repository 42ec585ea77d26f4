/*
 * Fills the update request from page jump data and returns the same instance for chaining.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData

fun ReqJumpToMobileConsignorMultiUpdateOrder.setJumpData(data: JumpNewGoodsData): ReqJumpToMobileConsignorMultiUpdateOrder {
    this.orderId = data.orderId
    this.specifyFlag = data.specifyFlag
    // Only 编辑 gives "update"; every other state republishes.
    this.operation = when (data.pageState) {
        JumpNewGoodsData.PageState.编辑 -> "update"
        else -> "republish"
    }
    return this
}
