/*
 * Lists change requests that are still in progress, with pull-to-refresh paging, and lets the user
 * copy a row's order ID, open its waybill detail, or withdraw the change after confirming.
 * bindView also connects the search field to OrderChangeCarrierChangingSearchActivity and
 * registers a load listener that sends page indexes to queryChangeOnChanging. Pages come back
 * through onQueryChangeOnChanging. A finished withdrawal comes back through
 * onConsignorCancelChange, which restarts the list. Every binding access depends on the view
 * existing between bindView and onDestroyView.
 */
package com.zalravo.cargo_owner.order.change.manage.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.event.EventRefreshWaybillList
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.OrderChangeCarrierChangingSearchActivity
import com.zalravo.cargo_owner.order.change.manage.adapter.OrderChangeAdapterChanging
import com.zalravo.cargo_owner.order.change.manage.model.OrderChangeModelChanging
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeOnChangingItem
import com.zalravo.cargo_owner.order.databinding.OrderChangeCarrierMainChangeHistoryFragmentBinding
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView

class OrderChangeFragmentChanging : BaseFragment<OrderChangeModelChanging>() {

    companion object {
        @JvmStatic
        fun instance(context: Context) = instantiate(context, OrderChangeFragmentChanging::class.java.name, Bundle()) as OrderChangeFragmentChanging
    }

    private var _binding: OrderChangeCarrierMainChangeHistoryFragmentBinding? = null
    /**
     * The !! throws if this is read outside the window between bindView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            super.onItemChildClick(adapter, v, position)
            val item = adapter.getItem(position)
            if(item is RspQueryChangeOnChangingItem) {
                when(v.id) {
                    R.id.tv_order_copy -> {
                        val isSuccess = CommUtils.copyText(context, "订单ID", item.orderId)
                        showToast(if(isSuccess) "复制成功" else "复制失败")
                    }
                    R.id.tv_order_id -> {
                        WaybillDetailActivity.start(context, item.orderId)
                    }
                    R.id.btn_cancel_change -> {
                        // Only the change record ID is passed on, and it is checked for emptiness
                        // in showCancelChangeDialog.
                        showCancelChangeDialog(item.changeRecordId)
                    }
                }
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.order_change_carrier_main_change_history_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = OrderChangeCarrierMainChangeHistoryFragmentBinding.bind(view)

        binding.tvSearch.setOnClickListener {
            // context is null once the fragment is detached, and then a tap on search does
            // nothing.
            context?.run {
                OrderChangeCarrierChangingSearchActivity.start(this)
            }
        }

        val carrierAdapterChanging = OrderChangeAdapterChanging()
        val emptyView = CommEmptyView.creatorDef(context)
        binding.swipeRefreshMoreLayout.let {
            it.setAdapter(carrierAdapterChanging, true)
            it.setEmptyView(emptyView)
            // Adds a 7 dp gap between rows, converted to pixels for the device density.
            it.addItemDecorationSize(ResUtil.dp2px(7f))
            it.addOnItemListener(onItemClickListener)
            it.setOnLoadListener2 { index ->
                viewModel?.queryChangeOnChanging(index)
            }
        }

    }

    override fun initData() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryChangeOnChanging(data: PageList<RspQueryChangeOnChangingItem>?) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
        // Scrolls back to the top after every delivered page, including load-more pages.
        binding.swipeRefreshMoreLayout.scrollTo(0, 0)
    }

    @LiveDataMatch
    fun onConsignorCancelChange() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @RxBusEvent(from = "刷新 运单 数据")
    fun onEventRefreshWaybillList(data: EventRefreshWaybillList) {
        initData()
    }


    /**
     * 取消变更
     */
    private fun showCancelChangeDialog(changeRecordId: String) {
        // An empty ID stops here with a toast, so no dialog is shown and no request is sent.
        if(changeRecordId.isEmpty()) {
            showToast("变更记录不存在")
            return
        }
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage("确定撤回变更申请吗？")
        // The withdrawal request goes out only from the OK listener, after the dialog is
        // dismissed; no other button here sends a request.
        dialogBuilder.setOkListener { dialog, _ ->
            dialog?.dismiss()
            viewModel?.consignorCancelChange(changeRecordId)
        }
        showDialog(dialogBuilder)
    }

    override fun onDestroyView() {
        // Cleared before super so that the binding does not outlive the view.
        _binding = null
        super.onDestroyView()
    }

}
