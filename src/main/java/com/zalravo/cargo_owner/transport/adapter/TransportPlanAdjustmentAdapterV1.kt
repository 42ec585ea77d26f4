/*
 * Binds transport orders for adjustment as rows that can be selected several at a time, and keeps
 * the chosen items in checkedData. Because convert reads each row's check mark from that list, a
 * selection survives rebinding and scrolling. setChecked, checkedAll and unCheckedAll change the
 * list and then refresh the rows that show it. Taps on the check icon and on the order id both
 * reach the child-click listener.
 */
package com.zalravo.cargo_owner.transport.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.transport.req.RspTransportAdjustV1

/**
 * 支援多选
 */
class TransportPlanAdjustmentAdapterV1 : BaseQuickAdapter<RspTransportAdjustV1, BaseViewHolder>(R.layout.transport_plan_adjustment_item_v1) {

    /**
     * Selection is held by element, not by position, and convert and setChecked match it with
     * equals.
     */
    val checkedData: MutableList<RspTransportAdjustV1> = mutableListOf()

    val checkedData1: List<RspTransportAdjustV1> get() = checkedData

    override fun convert(helper: BaseViewHolder?, item: RspTransportAdjustV1) {
        if (helper == null) {
            return
        }
        helper.setText(R.id.tvOrderIdV1, item.orderId)
        helper.setText(R.id.tvPickOrderV1, item.delistTime)
        helper.setText(R.id.tvPhoneV1, item.driverMobile)
        helper.setText(R.id.tvLicensePlateV1, item.plateNumber)
        helper.setText(R.id.tvDeliverGoodsTimeV1, item.startTime)
        helper.setText(R.id.tvReceivingTimeV1, item.endTime)
        val isChecked = checkedData.contains(item)
        helper.getView<ImageView>(com.zalravo.rn.R.id.ivCheck).isSelected = isChecked
        helper.addOnClickListener(com.zalravo.rn.R.id.ivCheck)
        helper.addOnClickListener(R.id.tvOrderIdV1)
    }

    fun setChecked(position: Int) {
        val t = mData[position]
        if (checkedData.contains(t)) {
            checkedData.remove(t)
        } else {
            checkedData.add(t)
        }
        // The payload makes the adapter rebind just this row, so its check icon shows the toggled
        // state.
        notifyItemChanged(position, t)
    }

    fun checkedAll() {
        // Adds only items whose orderId is not already selected, so repeated calls add no
        // duplicates; with orders A, B and C and A selected, only B and C are added.
        val arr = mData.filter { e -> checkedData.any { e1 -> e1.orderId == e.orderId }.not() }
        checkedData.addAll(arr)
        notifyDataSetChanged()
    }

    fun unCheckedAll() {
        checkedData.clear()
        notifyDataSetChanged()
    }

}
