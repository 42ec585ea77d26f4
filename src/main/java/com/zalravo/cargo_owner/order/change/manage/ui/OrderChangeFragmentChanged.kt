/*
 * Shows a paginated, pull-to-refresh list of RspQueryChangeListItem rows, and lets the user copy a
 * row's order ID, open its waybill detail, or open the deliver-info change screen. bindView wires
 * up the adapter, the empty view, the child-click listener and a load listener that passes each
 * page index to queryChangeList. Pages come back through onQueryChangeList, and initData and the
 * waybill-refresh bus event both restart the list. Every binding access must fall between bindView
 * and onDestroyView.
 */
package com.zalravo.cargo_owner.order.change.manage.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.event.EventRefreshWaybillList
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.OrderChangeDeliverInfoActivity
import com.zalravo.cargo_owner.order.change.manage.adapter.OrderChangeAdapterChanged
import com.zalravo.cargo_owner.order.change.manage.model.OrderChangeModelChanged
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeListItem
import com.zalravo.cargo_owner.order.databinding.OrderCommonFragmentBinding
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class OrderChangeFragmentChanged : BaseFragment<OrderChangeModelChanged>() {

    companion object {
        @JvmStatic
        fun instance(context: Context) = instantiate(context, OrderChangeFragmentChanged::class.java.name, Bundle()) as OrderChangeFragmentChanged
    }

    /**
     * Set in bindView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view.
     */
    private var _binding: OrderCommonFragmentBinding? = null
    /**
     * The !! throws a NullPointerException if this is read before bindView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            super.onItemChildClick(adapter, getView(), position)
            val item = adapter.getItem(position)
            // Rows of any other type are ignored, and the check smart-casts item so that orderId,
            // queryType and modeType can be read.
            if(item is RspQueryChangeListItem) {
                when(v.id) {
                    R.id.tv_order_copy -> {
                        val isSuccess = CommUtils.copyText(context, "订单ID", item.orderId)
                        // copyText returns a Boolean, and that result picks which of the two
                        // toasts is shown.
                        showToast(if(isSuccess) "复制成功" else "复制失败")
                    }
                    R.id.tv_order_num -> {
                        WaybillDetailActivity.start(context, item.orderId)
                    }
                    R.id.btn_change -> {
                        OrderChangeDeliverInfoActivity.start(context, item.orderId, item.queryType, item.modeType)
                        // Inside this anonymous object, this is the listener and not the fragment,
                        // so both logged names come from the listener's class; the order ID is
                        // attached under the orderid key.
                        ZStatistics.onViewClick(this::class.java.name, "${this::class.java.simpleName}#btn_change", "orderid", item.orderId)
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_common_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = OrderCommonFragmentBinding.bind(view)

        val carrierAdapterChanging = OrderChangeAdapterChanged()
        val emptyView = CommEmptyView.creatorDef(context)
        binding.swipeRefreshMoreLayout.let {
            it.setAdapter(carrierAdapterChanging, true)
            it.setEmptyView(emptyView)
            it.addOnItemListener(onItemClickListener)
            // The layout supplies the page index, and the query result reaches this fragment only
            // through onQueryChangeList.
            it.setOnLoadListener2 { index ->
                viewModel?.queryChangeList(index)
            }
        }

    }

    override fun initData() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * Receives each queried page, which may be null, and hands it to the layout to finish its
     * refresh or load-more state.
     */
    @LiveDataMatch
    fun onQueryChangeList(data: PageList<RspQueryChangeListItem>?) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @RxBusEvent(from = "刷新 运单 数据")
    fun onEventRefreshWaybillList(data: EventRefreshWaybillList) {
        initData()
    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
