/*
 * Shows a paged, pull-to-refresh list of overdue order items. bindView wires the adapter, empty
 * view, item spacing and click listener into the SwipeRefreshMoreLayout, and routes both refresh
 * and load-more to the view model's getDoneListInfo. initData starts the first load, and
 * onGetDoneListInfo hands each returned page back to the same layout. Clicks on an item's child
 * views open the order details, its violation history, or either a returned-order confirmation
 * list or a settlement list, depending on two status fields.
 */
package com.zalravo.cargo_owner.order.overdue.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueDoneAdapter
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class OrderOverdueDoneFragment : BaseFragment<OrderOverdueFragmentModel>() {

    private val mAdapter = OrderOverdueDoneAdapter()

    override fun getLayout(): Int = R.layout.order_common_fragment

    override fun bindView(mainView: View, savedInstanceState: Bundle?) {

        val emptyView = CommEmptyView.creatorDef(context)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).apply {
            setAdapter(mAdapter, true)
            setEmptyView(emptyView)
            // The 7 dp gap is converted to pixels and truncated by toInt, so a result of 17.5
            // becomes 17.
            addItemDecorationSize(ResUtil.dp2px(7f).toInt())
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                // Refresh and load-more send the same request and differ only in the page number
                // supplied by the layout; the second argument is "2" in both.
                override fun onRefreshUI(nowPage: Int) {
                    viewModel?.getDoneListInfo(nowPage, "2")
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.getDoneListInfo(nowPage, "2")
                }

            })
        }
    }

    override fun initData() {
        // requireView throws if the view has not been created yet or is already destroyed, so this
        // and the other lookups rely on running while the view exists.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onGetDoneListInfo(data: PageList<OrderOverDueItem>){
        // Receives each page of results and passes it to the layout whose load listener issued the
        // request.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            if(item is OrderOverDueItem) {
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The base handling runs first; the item is then looked up by position, and clicks are
            // ignored unless it is an OrderOverDueItem.
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            if(item is OrderOverDueItem) {
                when(view.id) {
                    R.id.overdue_order_view -> {
                        WaybillDetailStatueActivity.start(context, item.orderId)
                    } // "订单详情"
                    R.id.btn_history -> {
                        // Opens the violation history for this order through startNoAdd, given the
                        // host activity.
                        OrderViolateListActivity.startNoAdd(activity, item.orderId)
                    } // "违约历史"
                    R.id.goDoing -> {
                        // consignorState 为 7 且 backStatus 为 3 时跳转到回单确认页面
                        if(TextUtils.equals(item.consignorState,"7") && TextUtils.equals(item.backStatus,"3")) {
                            // Reached only when consignorState is "7" and backStatus is "3".
                            // TextUtils.equals treats null as unequal to both, so an item missing
                            // either field opens the settlement list instead. Both targets receive
                            // 0 and an empty string.
                            ReturnedOrderConfirmListActivity.start(context, 0, "")
                        } else {
                            // 其他情况跳转到结算申请页面
                            SettlementApplicationListActivity.start(context, 0, "")
                        }

                    }
                    else -> {

                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context): OrderOverdueDoneFragment {

            // The bundle is empty, so the fragment gets no arguments; the context serves only to
            // instantiate it.
            val bundle = Bundle()
            return Fragment.instantiate(
                context,
                OrderOverdueDoneFragment::class.java.name,
                bundle
            ) as OrderOverdueDoneFragment
        }
    }

}
