/*
 * Binds one row per RspQueryChangeListItem in the changed-orders list, filling texts from the item
 * and its format helpers. Copy and order-number taps go out as child clicks to the adapter's
 * listener, and the change button is clickable only when examineState is "1".
 */
package com.zalravo.cargo_owner.order.change.manage.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeListItem
import com.zalravo.cargo_owner.order.change.manage.req.formatEndAddress
import com.zalravo.cargo_owner.order.change.manage.req.formatExamineState
import com.zalravo.cargo_owner.order.change.manage.req.formatStartAddress
import com.zalravo.comm.utils.ex.isTrue

class OrderChangeAdapterChanged :
    BaseQuickAdapter<RspQueryChangeListItem, BaseViewHolder>(R.layout.order_change_carrier_main_order_change_item) {


    override fun convert(helper: BaseViewHolder, item: RspQueryChangeListItem) {
        helper.setText(R.id.tv_order_num, item.orderId)
            .setText(R.id.tv_order_state, item.formatExamineState())
            .setText(R.id.tv_order_start, item.formatStartAddress())
            .setText(R.id.tv_order_end, item.formatEndAddress())
            .setText(R.id.yv_order_good_name_value, item.allCargoName)
            .setText(R.id.yv_order_owner_name_value, item.driverUserName)
            .setGone(R.id.yv_order_owner_name, "2" != item.queryType)
            .setGone(R.id.yv_order_owner_name_value, "2" != item.queryType)
            .setText(R.id.yv_order_time_value, item.despatchStart)
            .addOnClickListener(R.id.tv_order_copy)
            .addOnClickListener(R.id.tv_order_num)

        // Visibility is set in both branches because holders are recycled; the nil-tag background
        // is applied only for less-than-order items.
        if (item.isLessThanOrder.isTrue()) {
            helper.setGone(R.id.img_order_model, true).setBackgroundRes(R.id.img_order_model, R.drawable.deliver_order_nil_tag)
        } else {
            helper.setGone(R.id.img_order_model, false)
        }

        val tvBtnChange = helper.getView<TextView>(R.id.btn_change)
        // isEnabled is written in both branches so a recycled row never keeps an earlier state; a
        // disabled button does not fire clicks even if a listener was added for it in a previous
        // binding.
        if (item.examineState == "1"){
            tvBtnChange.isEnabled = true
            helper.addOnClickListener(R.id.btn_change)
        } else {
            tvBtnChange.isEnabled = false
        }
    }

}
