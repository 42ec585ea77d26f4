/*
 * Paged list of breach applications narrowed by a filter passed in as JSON. bindView wires the
 * refresh layout's adapter, item clicks, child-button actions and a page loader, and initData
 * starts the first load. Each page request goes to queryAllBreachApply, and its result returns
 * through onQueryAllBreachApply. Retract and platform-intervention actions run on
 * OrderViolateDetail1Model, and their result handlers reload the list. Returning from the detail
 * screen with RESULT_OK also reloads it.
 */
package com.zalravo.cargo_owner.order.violate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.violate.adapter.OrderViolateAdapter1Apply
import com.zalravo.cargo_owner.order.violate.dialog.RetractBreachApplyDialog
import com.zalravo.cargo_owner.order.violate.model.OrderViolateDetail1Model
import com.zalravo.cargo_owner.order.violate.model.OrderViolateApplyModel
import com.zalravo.cargo_owner.order.violate.req.ReqQueryAllBreachApply
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class OrderViolateApplyFilterActivity : BaseActivity<OrderViolateApplyModel>() {
    /**
     * Parsed on first use from the "filter" extra; if JsonUtil yields null, a request built with
     * page 1 and default fields is used instead.
     */
    private val req by lazy {
        JsonUtil.toJsonObject(
            intent.getStringExtra("filter"),
            ReqQueryAllBreachApply::class.java
        ) ?: ReqQueryAllBreachApply(1)
    }

    override fun getLayout(): Int {
        return R.layout.order_violate_apply_filter_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val orderViolateAdapter1Apply = OrderViolateAdapter1Apply(true)
        val emptyView = CommEmptyView.creatorDef(this)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .setAdapter(orderViolateAdapter1Apply, true)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).setEmptyView(emptyView)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .addItemDecorationSize(ResUtil.dp2px(7f))
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .addOnItemListener(onItemClickListener)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .addOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as RspBreachApplyItem
                when (view.id) {
                    R.id.tv_order_value -> {
                        WaybillDetailActivity.start(this, item.orderId)
                    }

                    R.id.tv_cancel -> {
                        // The confirm callback passes an empty string as the third argument, along
                        // with the chosen cancel id and tip; success arrives in
                        // onRetractBreachApply.
                        val dialog = RetractBreachApplyDialog(this)
                        dialog.setOnConfirmListener { cancelId, cancelTip ->
                            getViewModel(OrderViolateDetail1Model::class.java).retractBreachApply(
                                item.orderId, item.breachApplyId, "", cancelId, cancelTip
                            )
                        }
                        dialog.show()
                    }

                    R.id.tv_handle -> {
                        // The handle button reuses the row-click path, so it opens the same detail
                        // screen.
                        onItemClickListener.onSimpleItemClick(adapter, view, position)
                    }

                    R.id.tv_apply -> {
                        // The outcome message comes back through onApplyPlatformIntervention,
                        // which is bound by the tag "申请平台介入".
                        getViewModel(OrderViolateDetail1Model::class.java).applyPlatformIntervention(
                            item.breachApplyId
                        )
                    }

                    R.id.tv_copy -> {
                        // The toast reports whether CommUtils managed to copy the order id.
                        showToast(
                            if (CommUtils.copyText(this, "运单号：", item.orderId)) "复制成功" else "复制失败",
                        )
                    }
                }
            }
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .setOnLoadListener2 { page ->
                viewModel?.queryAllBreachApply(
                    ReqQueryAllBreachApply(
                        page,
                                                                            workType = req.workType,
                        finishFlag = req.finishFlag,
                        orderId = req.orderId,
                        plateNumber = req.plateNumber,
                        applyTimeStartMinStr =req.applyTimeStartMinStr,
                        applyTimeEndMinStr =req.applyTimeEndMinStr,
                        applyBreachMoneyFlag =req.applyBreachMoneyFlag,
                    )
                )
            }
    }

    override fun initData() {
        // The auto refresh starts loading from the first page through the load listener;
        // onActivityResult calls this method again to reload.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    /**
     * The property initializer runs during construction, so the listener exists before bindView
     * registers it, even though it is declared later.
     */
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as? RspBreachApplyItem)?.let {
                OrderViolateDetailApplyingActivity.start(
                    this@OrderViolateApplyFilterActivity,
                    it,
                    REQUEST_DETAIL
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes, such as a cancelled detail screen, leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_DETAIL -> {
                    initData()
                }
            }
        }
    }

    @LiveDataMatch
    fun onQueryAllBreachApply(data: PageList<RspBreachApplyItem>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onRetractBreachApply() {
        showToast("取消申请成功")
        // Refreshing after a successful retract makes the list show the item's new state.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch(tag = "申请平台介入")
    fun onApplyPlatformIntervention(msg: String) {
        showDialogToast(msg)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the detail screen.
         */
        private const val REQUEST_DETAIL = 50

        /**
         * filter should be JSON for ReqQueryAllBreachApply; with a null context nothing starts.
         */
        fun start(context: Context?,filter: String?) {
            val intent = Intent(context, OrderViolateApplyFilterActivity::class.java)
            intent.putExtra("filter",filter)
            context?.startActivity(intent)
        }
    }
}
