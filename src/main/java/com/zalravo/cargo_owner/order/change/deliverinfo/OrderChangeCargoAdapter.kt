/*
 * Binds a list of OrderCargo into rows that each show one cargo name in an InputViewClick, and
 * numbers the row titles only when the list has more than one item.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.req.OrderCargo
import com.zalravo.comm.widget.inputv2.InputViewClick

class OrderChangeCargoAdapter : BaseQuickAdapter<OrderCargo, BaseViewHolder>(R.layout.order_change_info_cargo_item) {

    override fun convert(helper: BaseViewHolder, item: OrderCargo) {
        val inputCargo = helper.getView<InputViewClick>(R.id.input_cargo)
        // With several items the title gets a 1-based suffix, so position 0 shows "货物名称1"; a
        // single item gets the plain title.
        if (itemCount > 1) {
            inputCargo.title = "货物名称${helper.adapterPosition + 1}"
        } else {
            inputCargo.title = "货物名称"
        }
        inputCargo.content = item.cargoName
    }
}
