/*
 * Binds RspPledgeMain rows for the search results list, which has two layouts. Every row gets the
 * shared order, route, cargo and carrier text plus a copy click target. Only type 0 rows then run
 * pledgeType0, which turns the call and pledge buttons on or off from applyState. Click handling
 * belongs to whatever listens for item-child clicks on this adapter.
 */
package com.zalravo.cargo_owner.order.pledge.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.pledge.req.RspPledgeMain
import com.zalravo.cargo_owner.order.pledge.req.getCyfStr
import com.zalravo.cargo_owner.order.pledge.req.getVehicleStr
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 搜索压金页面适配器
 */
class PledgeMainSearchAdapter : BaseMultiItemQuickAdapter<RspPledgeMain, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.pledge_main_search_itme_type_0)
        addItemType(1, R.layout.pledge_main_search_itme_type_1)
    }

    override fun convert(helper: BaseViewHolder?, item: RspPledgeMain) {
        if (helper == null) return
        commView(helper, item)
        when (helper.itemViewType) {
            0 -> {
                pledgeType0(helper, item)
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
        helper.addOnClickListener(R.id.tv_copy)
    }


    /**
     * When StringUtil.isTrue(applyState) is false, both buttons are registered as child click
     * targets. Otherwise their listeners are cleared, so a recycled holder does not keep a
     * listener set while binding an earlier row.
     */
    private fun pledgeType0(helper: BaseViewHolder, item: RspPledgeMain) {
        if (!StringUtil.isTrue(item.applyState)) {
            helper
                .addOnClickListener(R.id.tv_call_phone)
                .addOnClickListener(R.id.btn_pledge)
        } else {
            helper.getView<View>(R.id.tv_call_phone).setOnClickListener(null)
            helper.getView<View>(R.id.btn_pledge).setOnClickListener(null)
        }
    }
}
