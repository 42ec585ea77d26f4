/*
 * Wraps one RspExpressDetailItem with a view type. getItemType returns type so that a multi-item
 * adapter can pick the row layout.
 */
package com.zalravo.cargo_owner.order.express.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.cargo_owner.order.express.req.RspExpressDetailItem

data class UserExpressItemDataWrapper(
    var type: Int = 0,
    var data: RspExpressDetailItem = RspExpressDetailItem(),
) : MultiItemEntity {

    override fun getItemType(): Int = type

}
