/*
 * Binds one confirmed-order row. The order id and the order view are filled as in the unconfirmed
 * row, but there are no confirm or reject actions.
 */
package com.zalravo.cargo_owner.order.consignor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.showOrderId
import com.zalravo.cargo_owner.order.consignor.widget.OrderConsignorConfirmOrderView

class OrderConsignorConfirmAdapter2Confirmed : BaseQuickAdapter<Rsp1QueryConsignorOrderStateOfMobile, BaseViewHolder>(R.layout.order_consignor_confirm_item_2_confirmed) {
    override fun convert(helper: BaseViewHolder, item: Rsp1QueryConsignorOrderStateOfMobile) {
        helper.setText(R.id.tv_order_id, item.showOrderId())
        helper.getView<OrderConsignorConfirmOrderView>(R.id.view_order).setData(item)
        // Only copy, the id and look are registered here. The item-child click handler never
        // receives confirm or reject ids from this adapter.
        helper.addOnClickListener(R.id.tv_order_copy, R.id.tv_order_id, R.id.tv_look)
    }
}
