/*
 * Holds the editable cargo rows of an order change and shows them in a RecyclerView. Tapping a row
 * records its position and opens a goods-name picker through DeliverProvider. The result returns
 * in onActivityResult and writes only the cargoName of that row. setData and setTmsData refill the
 * same list the adapter was given, then redraw it. getData exposes that live list, and check
 * rejects any row whose name is blank.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.OrderChangeCargoAdapter
import com.zalravo.cargo_owner.order.change.deliverinfo.req.OrderCargo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryNeedChangeWaybillInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryTmsNeedChangeWaybillInfo
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

class OrderChangeCargoFView : BaseFragment<BaseViewModel>() {
    companion object {
        private const val REQUEST_CARGO = 0x210
    }

    private val mAdapter: OrderChangeCargoAdapter = OrderChangeCargoAdapter()
    /**
     * Starts with one blank OrderCargo so a row is shown before any data arrives. The adapter
     * holds this same list object, so it must be changed in place and never reassigned.
     */
    private val mData: MutableList<OrderCargo> = mutableListOf(OrderCargo())
    /**
     * Position of the row whose picker is open. -1 means no result is pending, and
     * onActivityResult puts it back to -1 after use.
     */
    private var mIndex = -1

    override fun initData() {

    }

    override fun getLayout(): Int {
        return R.layout.order_change_info_cargo_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val recyclerCargo = requireView().findViewById<RecyclerView>(R.id.recycler_cargo)
        mAdapter.setNewData(mData)
        recyclerCargo.adapter = mAdapter
        recyclerCargo.layoutManager = LinearLayoutManager(recyclerCargo.context)
        recyclerCargo.setHasFixedSize(true)
        recyclerCargo.isNestedScrollingEnabled = false
        recyclerCargo.isFocusable = false
        recyclerCargo.addOnItemTouchListener(onItemClickListener)
        recyclerCargo.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0.5f)))
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val orderCargo = adapter.getItem(position)
            (orderCargo as? OrderCargo)?.let {
                // The position is stored before launching because the picker's result arrives
                // later, in a separate callback.
                mIndex = position
                DeliverProvider.deliver?.openDeliverGoodsNameNewActivity(this@OrderChangeCargoFView, true, REQUEST_CARGO)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CARGO) {
            // A result with no recorded row is ignored, so a stray REQUEST_CARGO result cannot
            // overwrite a row.
            if (mIndex == -1) {
                return
            }
            val result = DeliverProvider.deliver?.obtainDataDeliverGoodsNameNewActivity(data) ?: ""
            // The list may have been refilled while the picker was open. For example, with mIndex
            // 2 and only two rows, the write is skipped.
            if (mData.size > mIndex) {
                // Only cargoName is copied from the returned JSON. A null parse result or a null
                // name stores an empty name, which check() then reports.
                mData[mIndex].cargoName = JsonUtil.toJsonObject(result, OrderCargo::class.java)?.cargoName ?: ""
                mAdapter.notifyDataSetChanged()
            }
            mIndex = -1
        }
    }

    fun getData(): MutableList<OrderCargo> {
        return mData
    }

    fun setData(data: RspQueryNeedChangeWaybillInfo?) {
        mData.clear()
        // A null response or null cargoList leaves the list empty. A non-null but empty cargoList
        // gets one blank row.
        data?.cargoList?.let {
            mData.addAll(it)
            if (mData.isEmpty()) {
                mData.add(OrderCargo())
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun setTmsData(data: RspQueryTmsNeedChangeWaybillInfo?) {
        mData.clear()
        data?.jumpRepublishTmsSourceResp?.let {
            // The list becomes the single cargoInfo object. If jumpRepublishTmsSourceResp or
            // cargoInfo is null, the list stays empty.
            it.cargoInfo?.let { cargo ->
                mData.addAll(mutableListOf(cargo))
                if (mData.isEmpty()) {
                    mData.add(OrderCargo())
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun check(): String {
        // The first row with an empty cargoName yields the error text; otherwise an empty string
        // is returned.
        val firstOrNull = mData.firstOrNull { it.cargoName.isEmpty() }
        if (firstOrNull != null) {
            return "货物名称不能为空"
        }
        return ""
    }
}
