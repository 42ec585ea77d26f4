/*
 * Binds in-progress order changes: each row shows the order id and change time and hosts a nested
 * list of that change's detail items. The nested RecyclerView and its
 * OrderChangeAdapterChangingDetailAdapter are built once per view holder in onCreateViewHolder and
 * kept in the view's tag. On each bind, convert only swaps data into that existing inner adapter.
 */
package com.zalravo.cargo_owner.order.change.manage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeOnChangingItem
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

class OrderChangeAdapterChanging :
    BaseQuickAdapter<RspQueryChangeOnChangingItem, BaseViewHolder>(R.layout.order_change_carrier_main_changing_item) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        baseViewHolder.getView<RecyclerView>(R.id.recycler_changing)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0.5f)))
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer one.
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            val changingDetailAdapter = OrderChangeAdapterChangingDetailAdapter()
            it.adapter = changingDetailAdapter
            // The tag is how convert finds this adapter again; it lives as long as the holder.
            it.tag = changingDetailAdapter
        }
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: RspQueryChangeOnChangingItem) {

        helper.setText(R.id.tv_order_id, item.orderId)
            .setText(R.id.tv_order_apply_time, item.changeTime)
            .addOnClickListener(R.id.tv_order_copy)
            .addOnClickListener(R.id.tv_order_id)
            .addOnClickListener(R.id.btn_cancel_change)

        val recyclerHistory = helper.getView<RecyclerView>(R.id.recycler_changing)
        // If the tag holds no detail adapter, the cast yields null and the row keeps whatever
        // inner data it had.
        val adapter = (recyclerHistory.tag as? OrderChangeAdapterChangingDetailAdapter)
        adapter?.setNewData(item.detailList)

    }
}
