/*
 * Binds the change-history list: each row shows the formatted order id, change result, apply time
 * and a less-than-order tag, and embeds a nested list of that order's change records. As in the
 * in-progress list, onCreateViewHolder builds the inner RecyclerView and its
 * OrderChangeAdapterHistoryAdapter once per holder and stores the adapter in the view tag. convert
 * fetches it from the tag and replaces its data with recordList. Copy and order-id taps go out as
 * child clicks.
 */
package com.zalravo.cargo_owner.order.change.manage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeHistoryItem
import com.zalravo.cargo_owner.order.change.manage.req.formatChangeResult
import com.zalravo.cargo_owner.order.change.manage.req.showOrderId
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

class OrderChangeAdapterHistory :
    BaseQuickAdapter<RspQueryChangeHistoryItem, BaseViewHolder>(R.layout.order_change_carrier_main_change_history_item) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        baseViewHolder.getView<RecyclerView>(R.id.recycler_history)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            // Separator spacing is 0.5dp converted to pixels for the current screen.
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0.5f)))
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            val historyAdapter = OrderChangeAdapterHistoryAdapter()
            it.adapter = historyAdapter
            it.tag = historyAdapter
        }
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: RspQueryChangeHistoryItem) {
        helper.setText(R.id.tv_order_id, item.showOrderId())
            .setText(R.id.tv_change_result, item.formatChangeResult())

        // The inner adapter is read from the tag instead of being created per bind, so recycled
        // holders reuse it; a missing tag skips the record update.
        val recyclerHistory = helper.getView<RecyclerView>(R.id.recycler_history)
        val historyAdapter = (recyclerHistory.tag as? OrderChangeAdapterHistoryAdapter)
        historyAdapter?.setNewData(item.recordList)

        helper.setText(R.id.tv_order_apply_time, item.applyTime)
            .addOnClickListener(R.id.tv_order_copy)
            .addOnClickListener(R.id.tv_order_id)

        // Visibility is set in both branches because the tag view may have been shown for a
        // previous item on a recycled holder.
        if (item.isLessThanOrder.isTrue()) {
            helper.setGone(R.id.img_order_model, true).setBackgroundRes(R.id.img_order_model, R.drawable.deliver_order_nil_tag)
        } else {
            helper.setGone(R.id.img_order_model, false)
        }

    }

}
