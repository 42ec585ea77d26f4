/*
 * Shows search results that mix unconfirmed and other orders in one list. Each wrapper's
 * getItemType picks the view type, and the type picks both the layout and the bind method. Type 0
 * uses the unconfirmed row layout. Type 1 uses the all-orders layout with its state label.
 */
package com.zalravo.cargo_owner.order.consignor.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.cargo_owner.order.consignor.req.showOrderId
import com.zalravo.cargo_owner.order.consignor.widget.OrderConsignorConfirmOrderView
import com.zalravo.comm.utils.ResUtil

/**
 * The list starts null, so data must be supplied before any rows appear.
 */
class OrderConsignorConfirmSearchAdapter : BaseMultiItemQuickAdapter<Rsp1QueryConsignorOrderStateOfMobileWrapper, BaseViewHolder>(null) {

    companion object {
        const val TYPE_UNCONSIGNOR = 0
        const val TYPE_CONSIGNORED = 1
    }

    /**
     * These type constants must match the 0 and 1 returned by the wrapper's getItemType. A type
     * with no layout here has no layout registered.
     */
    init {
        addItemType(TYPE_UNCONSIGNOR, R.layout.order_consignor_confirm_item_1_unconfirm)
        addItemType(TYPE_CONSIGNORED, R.layout.order_consignor_confirm_item_3_all)
    }

    override fun convert(helper: BaseViewHolder, item: Rsp1QueryConsignorOrderStateOfMobileWrapper) {
        val data = item.data
        // There is no else branch, so a view type other than these two is left unbound.
        when (helper.itemViewType) {
            TYPE_UNCONSIGNOR -> {
                convertUnConsignor(helper, data)
            }
            TYPE_CONSIGNORED -> {
                convertConsignored(helper, data)
            }
        }
    }

    /**
     * Unlike the unconfirmed tab adapter, this adds no permission-based hiding of confirm and
     * reject, and no look click.
     */
    private fun convertUnConsignor(helper: BaseViewHolder, item: Rsp1QueryConsignorOrderStateOfMobile) {


        helper.setText(R.id.tv_order_id, item.showOrderId())
        helper.getView<OrderConsignorConfirmOrderView>(R.id.view_order).setData(item)
        helper.addOnClickListener(R.id.tv_order_copy, R.id.tv_confirm, R.id.tv_reject, R.id.tv_order_id)
    }

    private fun convertConsignored(helper: BaseViewHolder, item: Rsp1QueryConsignorOrderStateOfMobile) {
        helper.setText(R.id.tv_order_id, item.showOrderId())
        // This uses the same string-to-label mapping as the all-orders adapter. Any value other
        // than "0", "1" or "2" leaves the label empty.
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
        // Only copy and the id are clickable here. There is no look listener.
        helper.addOnClickListener(R.id.tv_order_copy, R.id.tv_order_id)
    }
}
