/*
 * Lists overdue orders page by page using filters taken from the launching Intent, and routes taps
 * on parts of a row to order detail, violation history, a dialog, or one of two follow-up lists.
 * start stores four string extras, and lazy properties fetch them when the first page request
 * needs them. bindView attaches the adapter, an empty view and a load listener, which calls
 * OrderOverdueFragmentModel with the fixed first argument "3". initData then starts a refresh
 * through that listener. Pages received by onGetUndoListInfo go back to the layout.
 */
package com.zalravo.cargo_owner.order.overdue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueDoneAdapter
import com.zalravo.cargo_owner.order.overdue.dialog.SettlementFactorDialog
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import kotlin.jvm.JvmStatic

class OrderOverdueSearchActivityV3 : BaseActivity<BaseViewModel>() {
    /**
     * The click handler reads rows from this adapter's data by position, so the two must stay in
     * step.
     */
    private val mAdapter = OrderOverdueDoneAdapter()
    /**
     * Read from the Intent once and then cached; it is null when the extra was never put.
     */
    private val remarks: String? by lazy { intent.getStringExtra(REMARKS) }
    private val limitPublishFlag: String? by lazy { intent.getStringExtra("limitPublishFlag") }
    private val orderIds: String? by lazy { intent.getStringExtra("orderIds") }
    private val orderState: String? by lazy { intent.getStringExtra("orderState") }

    companion object {
        /**
         * Used by both start and the remarks read; the other keys are literals that must stay
         * identical in both places.
         */
        const val REMARKS = "remarks"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            remarks: String,
            limitPublishFlag: String,
            orderIds: String,
            orderState: String = ""
        ) {
            // Without a context the call returns silently and no screen opens.
            if (context == null) {
                return
            }
            context.startActivity(
                Intent(context, OrderOverdueSearchActivityV3::class.java)
                    .putExtra(REMARKS, remarks)
                    .putExtra("limitPublishFlag", limitPublishFlag)
                    .putExtra("orderIds", orderIds)
                    .putExtra("orderState", orderState)
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_overdue_search_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Displayed in place of the list when it has no rows.
        val emptyview: View = CommEmptyView.creatorDef(this)
        val pullLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        pullLayout.setAdapter(mAdapter, true)
        pullLayout.setEmptyView(emptyview)
        // Adds 7 dp of spacing, turned into pixels for this device.
        pullLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        pullLayout.addOnItemChildClickListener { _, view, position ->
            val orderOverDueItem = mAdapter.data[position]
            when (view.id) {
                // Any of these three views opens the waybill detail for this orderId.
                R.id.tv_order_detail, R.id.tv_order_id_value, R.id.tv_order_detail_arrow -> {
                    WaybillDetailStatueActivity.start(pullLayout.context, orderOverDueItem.orderId)
                }
                R.id.iv_order_overdue_reason_alert -> {
                    // Uses no row data; every row shows the same dialog.
                    SettlementFactorDialog.instanceDialog(this);
                }
                R.id.btn_history -> {
                    OrderViolateListActivity.startNoAdd(this,orderOverDueItem.orderId)
                }
                R.id.goDoing -> {
                    // Only consignorState "7" together with backStatus "3" opens the
                    // returned-order confirm list. A null or other value in either field, for
                    // example backStatus "1", falls through to the settlement list.
                    if (TextUtils.equals(orderOverDueItem.consignorState, "7") && TextUtils.equals(
                            orderOverDueItem.backStatus, "3"
                        )
                    ) {
                        ReturnedOrderConfirmListActivity.start(pullLayout.context, 0, "")
                    } else {
                        SettlementApplicationListActivity.start(pullLayout.context, 0, "")
                    }
                }
            }
        }
        // Called with the page index to fetch. The first argument is always "3", and the rest are
        // the Intent filters, which may be null.
        pullLayout.setOnLoadListener2 { pageIndex ->
            getViewModel(OrderOverdueFragmentModel::class.java).getSearchListInfo(
                "3",
                pageIndex, remarks,
                limitPublishFlag = limitPublishFlag,
                orderIds = orderIds,
                orderState = orderState
            )
        }
    }

    override fun initData() {
        // Triggers the first page load via the listener from bindView.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onGetUndoListInfo(pageList: PageList<OrderOverDueItem>) {
        // The layout takes the page to update the adapter and stop its refresh or load-more state.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(
            pageList
        )
    }

    @LiveDataMatch
    fun onViolateSuccess(item: OrderOverDueItem) {
        // Opens the violation content screen with this item's orderId and its two flags.
        OrderViolateListActivity.startContentUI(this,item.orderId,item.specifyFlag,item.noResponsibilityFlag)
    }
}
