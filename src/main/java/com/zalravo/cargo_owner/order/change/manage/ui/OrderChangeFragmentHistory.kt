/*
 * Shows the paginated history of change requests with pull-to-refresh. A search entry opens
 * OrderChangeCarrierHistorySearchActivity, and child clicks copy a row's order ID or open its
 * waybill detail. Each page index from the layout goes to queryChangeHistory together with the
 * fixed argument "3", and pages come back through onQueryChangeHistory. The list reloads from
 * initData, and also when an activity result arrives with REQUEST_CHANGE and RESULT_OK. The
 * binding is valid only between bindView and onDestroyView.
 */
package com.zalravo.cargo_owner.order.change.manage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.OrderChangeCarrierHistorySearchActivity
import com.zalravo.cargo_owner.order.change.manage.adapter.OrderChangeAdapterHistory
import com.zalravo.cargo_owner.order.change.manage.model.OrderChangeModelHistory
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryChangeHistoryItem
import com.zalravo.cargo_owner.order.databinding.OrderChangeCarrierMainChangeHistoryFragmentBinding
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView

class OrderChangeFragmentHistory : BaseFragment<OrderChangeModelHistory>() {

    companion object {
        /**
         * Compared in onActivityResult, where only a result carrying this code can trigger a
         * reload.
         */
        private const val REQUEST_CHANGE = 52

        @JvmStatic
        fun instance(context: Context) = instantiate(context, OrderChangeFragmentHistory::class.java.name, Bundle()) as OrderChangeFragmentHistory
    }

    private var _binding: OrderChangeCarrierMainChangeHistoryFragmentBinding? = null
    private val binding get() = _binding!!

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = OrderChangeCarrierMainChangeHistoryFragmentBinding.bind(view)

        binding.tvSearch.setOnClickListener {
            context?.run {
                OrderChangeCarrierHistorySearchActivity.start(this)
            }
        }

        val carrierAdapterHistroy = OrderChangeAdapterHistory()
        val emptyView = CommEmptyView.creatorDef(context)
        binding.swipeRefreshMoreLayout.let {
            it.setAdapter(carrierAdapterHistroy, true)
            it.setEmptyView(emptyView)
            it.addItemDecorationSize(ResUtil.dp2px(7f))
            // onItemClickListener is declared further down, but as a property it is set when the
            // fragment is constructed, which is before bindView runs, so it is not null here.
            it.addOnItemListener(onItemClickListener)
            it.setOnLoadListener2 { index ->
                viewModel?.queryChangeHistory(index, "3")
            }
        }

    }

    override fun initData() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            super.onItemChildClick(adapter, getView(), position)
            val item = adapter.getItem(position)
            // Rows that are not RspQueryChangeHistoryItem are skipped, and history rows handle
            // only the copy and open-detail actions.
            if(item is RspQueryChangeHistoryItem) {
                when(v.id) {
                    R.id.tv_order_copy -> {
                        val isSuccess = CommUtils.copyText(context, "订单ID", item.orderId)
                        showToast(if(isSuccess) "复制成功" else "复制失败")
                    }
                    R.id.tv_order_id -> {
                        WaybillDetailActivity.start(context, item.orderId)
                    }
                }
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.order_change_carrier_main_change_history_fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so a cancelled result or a different request code leaves the
        // list unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHANGE) {
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }


    @LiveDataMatch
    fun onQueryChangeHistory(data: PageList<RspQueryChangeHistoryItem>?) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
        // Scrolls back to the top after each page is applied, load-more pages included.
        binding.swipeRefreshMoreLayout.scrollTo(0, 0)
    }



    override fun onDestroyView() {
        // Cleared before super so that the binding does not keep the destroyed view alive.
        _binding = null
        super.onDestroyView()
    }

}
