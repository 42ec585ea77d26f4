/*
 * Lists overdue order search results in a paged, pull-to-refresh layout, filtered by remarks and
 * by a deltype derived from the caller's type. setData stores the filter and reloads the list.
 * Refresh and load-more both call getSearchListInfo with that filter, and onGetUndoListInfo
 * returns each page to the layout. Every child-view click records the tapped item in data, and
 * onViolateSuccess later reads that item once the view model reports success.
 */
package com.zalravo.cargo_owner.order.overdue.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueAppealActivity
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueUndoAdapter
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

class OrderOverdueSearchFragment : BaseFragment<OrderOverdueFragmentModel>() {

    private val mAdapter = OrderOverdueUndoAdapter()
    var remarks = ""
    var currentType = 0
    /**
     * Stays empty until setData runs, so a load started before then sends an empty deltype and
     * empty remarks.
     */
    var deltype = ""
    /**
     * Holds the last item whose child view was clicked; onViolateSuccess reads its flags.
     */
    var data: OrderOverDueItem? = null

    fun setData(remarks:String, currentType:Int){
        this.remarks = remarks
        this.currentType = currentType
        // Type 0 maps to "1" and any other value to "2"; for example, currentType 3 gives "2".
        deltype = if(this.currentType == 0) {
            "1"
        } else {
            "2"
        }
        // requireView throws unless the view exists, so setData must be called after the view is
        // created. This reload comes on top of the one that initData starts.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    override fun getLayout(): Int = R.layout.order_common_fragment

    override fun bindView(mainView: View, savedInstanceState: Bundle?) {

        val emptyView = CommEmptyView.creatorDef(context)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).apply {
            setAdapter(mAdapter, true)
            setEmptyView(emptyView)
            addItemDecorationSize(ResUtil.dp2px(7f).toInt())
            addOnItemListener(onItemClickListener)
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    // The last two arguments are null here, and refresh and load-more differ only
                    // in the page number.
                    viewModel?.getSearchListInfo(deltype, nowPage, remarks, null, null)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.getSearchListInfo(deltype, nowPage, remarks, null, null)
                }

            })
        }
    }

    override fun initData() {
        // Loads with whatever filter is set at this point, which is the empty default if setData
        // has not run yet.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onGetUndoListInfo(data: PageList<OrderOverDueItem>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onViolateSuccess(orderId: String) {
        // The orderId comes from the view model, but both flags come from data; if no item has
        // been clicked yet, both are passed as null.
        OrderViolateListActivity.startContentUI(activity, orderId, data?.specifyFlag, data?.noResponsibilityFlag)
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            if (item is OrderOverDueItem) {
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            if (item is OrderOverDueItem) {
                // Stored before dispatch, so onViolateSuccess can read this item's flags after the
                // btnApply check.
                data = item
                when (view.id) {
                    R.id.overdue_order_view -> {
                        WaybillDetailStatueActivity.start(context, item.orderId)
                    } // "订单详情"
                    // Only starts a check in the view model; any navigation happens later, in
                    // onViolateSuccess.
                    R.id.btnApply -> viewModel?.checkNospecify(item)
                    R.id.tvAppeal -> {  // "逾期申诉"
                        // The action depends on the button's current label. The first label opens
                        // the appeal page with false, the second with true, and any other text
                        // does nothing. The item is sent as a one-element JSON array.
                        if (view is TextView) {
                            when (view.text) {
                                "逾期申诉" -> {
                                    OrderOverdueAppealActivity.jumpPage(context, false, Gson().toJson(listOf(item)))
                                }
                                "申诉详情" -> {
                                    OrderOverdueAppealActivity.jumpPage(context, true, Gson().toJson(listOf(item)))
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    R.id.goDoing -> {
                        // consignorState 为 7 且 backStatus 为 3 时跳转到回单确认页面
                        if(TextUtils.equals(item.consignorState,"7") && TextUtils.equals(item.backStatus,"3")) {
                            // This applies only for consignorState "7" with backStatus "3". A null
                            // in either field leads to the settlement list.
                            ReturnedOrderConfirmListActivity.start(context, 0, "")
                        } else {
                            // 其他情况跳转到结算申请页面
                            SettlementApplicationListActivity.start(context, 0, "")
                        }
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context): OrderOverdueSearchFragment {

            // No arguments are passed, so the search filter has to arrive later through setData.
            val bundle = Bundle()
            return Fragment.instantiate(
                    context,
                    OrderOverdueSearchFragment::class.java.name,
                    bundle
            ) as OrderOverdueSearchFragment
        }
    }

}
