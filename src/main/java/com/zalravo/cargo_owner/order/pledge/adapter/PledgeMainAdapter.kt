/*
 * Binds RspPledgeMain rows into a list with two item types. Both layouts get the same order,
 * route, cargo, carrier and money fields, and applyState decides which action buttons show. The
 * item type of each row picks the layout registered in init, and convert sends both types through
 * commView. Taps are not handled here: tv_copy, tvDetail and tvPledge are registered as child
 * click targets, so the host screen's item-child click listener receives them.
 */
package com.zalravo.cargo_owner.order.pledge.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.pledge.req.RspPledgeMain
import com.zalravo.cargo_owner.order.pledge.req.getCyfStr
import com.zalravo.cargo_owner.order.pledge.req.getVehicleStr
import com.zalravo.cargo_owner.order.pledge.req.showApplyState
import com.zalravo.cargo_owner.order.pledge.req.showColorResId
import com.zalravo.cargo_owner.order.pledge.req.showConsignorDeposit
import com.zalravo.cargo_owner.order.pledge.req.showReceiptMoneyV1
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 压金页面适配器
 */
class PledgeMainAdapter : BaseMultiItemQuickAdapter<RspPledgeMain, BaseViewHolder>(null) {

    /**
     * Keys 0 and 1 must match the item type that each RspPledgeMain entry reports, or no layout
     * here applies to it.
     */
    init {
        addItemType(0, R.layout.pledge_main_itme_type_0)
        addItemType(1, R.layout.pledge_main_itme_type_1)
    }

    override fun convert(helper: BaseViewHolder?, item: RspPledgeMain) {
        if (helper == null) return
        when (helper.itemViewType) {
            0 -> {
                commView(helper, item)
            }
            1 -> {
                commView(helper, item)
            }
        }
    }

    private fun commView(helper: BaseViewHolder, item: RspPledgeMain) {
        helper
            .setText(R.id.tv_order_num, item.orderId)
            .setText(R.id.tv_order_start, item.despatchCity)
            .setText(R.id.tv_order_end, item.deliverCity)
            .setText(R.id.yv_order_good_name, item.allCargoName)
            .setText(R.id.tv_order_owner_name, "${item.getCyfStr()} | ${item.getVehicleStr()}")
            .setText(R.id.tv_car_plate_number, item.showReceiptMoneyV1())
            .setText(R.id.tv_car_boss, item.showConsignorDeposit())
            .addOnClickListener(R.id.tv_copy)
            .setText(R.id.tvState, item.showApplyState())
            .setTextColor(
                R.id.tvState,
                item.showColorResId(mContext)
            )
            .setGone(R.id.ivLTLOrderFlag, StringUtil.isTrue( item.LTLOrderFlag))
        // Button choice by state: "0" shows only tvPledge, "2" shows both, and "5" or any other
        // value shows only tvDetail. With BaseViewHolder.setGone, passing true keeps the view
        // visible and false hides it as GONE.
        when (item.applyState) {
            "0" -> {
                //压金
                helper
                    .setGone(R.id.tvPledge, true)
                    .setGone(R.id.tvDetail, false)
            }
            "2" -> {
                helper
                    .setGone(R.id.tvPledge, true)
                    .setGone(R.id.tvDetail, true)
            }
            "5" -> {
                //明细
                helper
                    .setGone(R.id.tvPledge, false)
                    .setGone(R.id.tvDetail, true)
            }
            else -> {
                //明细
                helper
                    .setGone(R.id.tvPledge, false)
                    .setGone(R.id.tvDetail, true)
            }
        }

        // Both buttons are registered whatever the state; a button hidden above still carries the
        // registration but cannot be tapped while gone.
        helper
            .addOnClickListener(R.id.tvDetail)
            .addOnClickListener(R.id.tvPledge)
    }
}
