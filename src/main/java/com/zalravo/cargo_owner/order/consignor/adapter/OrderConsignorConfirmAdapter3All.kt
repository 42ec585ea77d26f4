/*
 * Binds one row in the all-orders tab. On top of the order id and order view, it adds a colored
 * state label taken from advanceState.
 */
package com.zalravo.cargo_owner.order.consignor.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.showOrderId
import com.zalravo.cargo_owner.order.consignor.widget.OrderConsignorConfirmOrderView
import com.zalravo.comm.utils.ResUtil

class OrderConsignorConfirmAdapter3All : BaseQuickAdapter<Rsp1QueryConsignorOrderStateOfMobile, BaseViewHolder>(R.layout.order_consignor_confirm_item_3_all) {

    override fun convert(helper: BaseViewHolder, item: Rsp1QueryConsignorOrderStateOfMobile) {
        helper.setText(R.id.tv_order_id, item.showOrderId())
        // advanceState is compared as a string. "0" shows the blue unconfirmed label, "1" the grey
        // confirmed label and "2" the orange returned label.
        when (item.advanceState) {
            "0" -> {
                helper.setTextColor(R.id.tv_order_state, ResUtil.getResColor(R.color.text_blue))
                helper.setText(R.id.tv_order_state, "未确认")
            }
            "1" -> {
                helper.setTextColor(R.id.tv_order_state, ResUtil.getResColor(R.color.text_99))
                helper.setText(R.id.tv_order_state, "已确认")
            }
            "2" -> {
                helper.setTextColor(R.id.tv_order_state, Color.parseColor("#FF602E"))
                helper.setText(R.id.tv_order_state, "已打回")
            }
            else -> {
                helper.setText(R.id.tv_order_state, "")
            }
        }


        helper.getView<OrderConsignorConfirmOrderView>(R.id.view_order).setData(item)
        // Like the confirmed row, this registers no confirm or reject clicks.
        helper.addOnClickListener(R.id.tv_order_copy, R.id.tv_order_id, R.id.tv_look)
    }
}
