/*
 * Shows a paged, pull-to-refresh list of overdue order items filtered by search values passed in
 * the launching Intent, and sends taps on each row's child views to detail screens, dialogs, the
 * settlement check and remark editing. The load listener asks OrderOverdueFragmentModel for a page
 * built from the four intent extras. Pages come back through the @LiveDataMatch method
 * onGetUndoListInfo and go to the refresh layout. A saved remark, or a feedback screen returning
 * RESULT_OK, calls onAutoRefresh to reload the list.
 */
package com.zalravo.cargo_owner.order.overdue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueUndoAdapter
import com.zalravo.cargo_owner.order.overdue.dialog.OrderOverdueUndoRemarkDialog
import com.zalravo.cargo_owner.order.overdue.dialog.SettlementFactorDialog
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.overdue.req.ReqAddOrEditConsignorRemark
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import kotlin.jvm.JvmStatic

/**
 * 搜索
 */
class OrderOverdueSearchActivityV1 : BaseActivity<BaseViewModel>() {
    /**
     * The layout and the click handler share this adapter; the handler reads the tapped row from
     * mAdapter.data.
     */
    private val mAdapter = OrderOverdueUndoAdapter()

    /**
     * These extras are read lazily, on first use in the load listener, and are null if the extra
     * was never put.
     */
    private val remarks by lazy { intent.getStringExtra("remarks") }
    private val limitPublishFlag by lazy { intent.getStringExtra("limitPublishFlag") }
    private val orderIds by lazy { intent.getStringExtra("orderIds") }
/**
 * The four-argument start puts an empty string here, so this is null only when the activity is
 * launched another way.
 */
private val orderState by lazy { intent.getStringExtra("orderState") }

    override fun getLayout() = R.layout.order_overdue_search_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // 数据为空展示默认布局
        val view = View.inflate(this, R.layout.order_overdue_empty_view, null)
        // The empty view's "modify search" action just finishes this screen, going back to
        // whatever screen launched it.
        val tvModifySearch = view.findViewById<TextView>(R.id.tv_modify_search)
        tvModifySearch.setOnClickListener { finish() }

        val mRefreshMoreLayout =
            findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        mRefreshMoreLayout.apply {
            setAdapter(mAdapter, true)
            setEmptyView(view)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemChildClickListener { adapter, childView, position ->
                val item =
                    mAdapter.data[position] as OrderOverDueItem
                when (childView.id) {
                    // 单号详情
                    R.id.tv_order_detail, R.id.tv_order_id_value, R.id.tv_order_detail_arrow -> WaybillDetailStatueActivity.start(
                        context,
                        item.orderId
                    )

                    // 问号解释
                    R.id.iv_order_overdue_reason_alert -> SettlementFactorDialog.instanceDialog(
                        this@OrderOverdueSearchActivityV1
                    )

                    // 申请结算
                    R.id.btnApply -> getViewModel(OrderOverdueFragmentModel::class.java).checkNospecify(
                        item
                    )

                    // 申诉
                    R.id.tvAppeal -> {
                        // 查看详情
                        if (TextUtils.equals("1", item.problemFeedbackFlag)) {
                            // A problemFeedbackFlag of exactly "1" means feedback already exists,
                            // so the detail screen opens with taskBillsCode and the constant 4.
                            // Any other value, null included, starts the submit screen for a
                            // result, which onActivityResult then handles.
                            OrderOverdueProblemFeedbackDetailActivity.startContentUI(
                                this@OrderOverdueSearchActivityV1,
                                item.taskBillsCode,
                                4
                            )
                        }
                        // 去申诉
                        else OrderOverdueProblemFeedbackActivity.startContentUI(
                            this@OrderOverdueSearchActivityV1,
                            item,
                            REQUEST_CODE_PROBLEM_FEEDBACK
                        )
                    }

                    // 复制
                    R.id.tv_copy -> {
                        // copyText reports success as a Boolean, and that choice picks which toast
                        // is shown.
                        if (CommUtils.copyText(
                                this@OrderOverdueSearchActivityV1,
                                "批量货订单ID",
                                item.orderId
                            )
                        ) showToast(
                            "复制成功"
                        ) else showToast("复制失败")
                    }

                    // Only consignorState "7" together with backStatus "3" goes to returned-order
                    // confirmation. TextUtils.equals handles nulls, so a null field falls through
                    // to the settlement application list. Both targets get 0 and "".
                    R.id.goDoing -> {
                        // 退货核实确认
                        if (TextUtils.equals(item.consignorState, "7") && TextUtils.equals(
                                item.backStatus,
                                "3"
                            )
                        )
                            ReturnedOrderConfirmListActivity.start(context, 0, "")
                        else
                            SettlementApplicationListActivity.start(
                                context,
                                0,
                                ""
                            )
                    }

                    // 自定义备注
                    R.id.tvRemark -> {
                        OrderOverdueUndoRemarkDialog()
                            .setPayBlock { dialog, content ->
                                dialog.dismiss()
                                // The dialog is already dismissed at this point, so empty input
                                // only shows a toast and the user has to reopen the dialog.
                                if (content.isEmpty()) {
                                    showToast("请输入自定义备注")
                                    return@setPayBlock
                                }
                                getViewModel(BaseViewModel::class.java).execute(
                                    ReqAddOrEditConsignorRemark(
                                        item.orderId,
                                        content
                                    )
                                ) {
                                    // runOnUiThread keeps the view lookup and the toasts on the
                                    // main thread, whichever thread runs the callback.
                                    runOnUiThread {
                                        if (it.success()) {
                                            // A successful save reloads the whole list from the
                                            // first page so the new remark appears.
                                            findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
                                        } else {
                                            showToast(it.msg)
                                        }
                                    }
                                }

                            }.show(this@OrderOverdueSearchActivityV1)
                    }

                    else -> {}
                }
            }

            // The layout supplies the page value `it`; the leading "1" and the four extras are
            // sent unchanged with every request.
            setOnLoadListener2 {
                getViewModel(OrderOverdueFragmentModel::class.java).getSearchListInfo(
                    "1",
                    it,
                    remarks,
                    limitPublishFlag,
                    orderIds,
                    orderState
                )
            }
        }
    }

    override fun initData() {
        // This starts the first load; until it runs, the list holds nothing.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    /**
     * Receives a result page from the view model and passes it to the refresh layout to show.
     */
    @LiveDataMatch
    fun onGetUndoListInfo(it: PageList<OrderOverDueItem>) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(it)
    }

    /**
     * Opens the violation list for the item, passing its orderId, specifyFlag and
     * noResponsibilityFlag.
     */
    @LiveDataMatch
    fun onViolateSuccess(it: OrderOverDueItem) {
        OrderViolateListActivity.startContentUI(
            this@OrderOverdueSearchActivityV1,
            it.orderId,
            it.specifyFlag,
            it.noResponsibilityFlag
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when this screen's feedback request returns RESULT_OK; a cancelled
        // feedback screen leaves the list as it is.
        if (requestCode == REQUEST_CODE_PROBLEM_FEEDBACK && resultCode == Activity.RESULT_OK) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        }
    }

    companion object {
        const val REMARKS = "remarks"

        /**
         * This code links the feedback launch in the click handler to the check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_PROBLEM_FEEDBACK = 1001

        @JvmStatic
        fun start(context: Context?, remarks: String, limitPublishFlag: String, orderIds: String) {
            // Sends an empty orderState so both overloads build the same set of extras.
            start(context, remarks, limitPublishFlag, orderIds, "")
        }

        @JvmStatic
        fun start(
            context: Context?,
            remarks: String,
            limitPublishFlag: String,
            orderIds: String,
            orderState: String
        ) {
            // With a null context, start returns without building or starting anything.
            val intent = context?.run {
                Intent(context, OrderOverdueSearchActivityV1::class.java)
            } ?: return
            // REMARKS has the same value as the literal key that the lazy remarks property reads,
            // so both refer to the same extra.
            intent.putExtra(REMARKS, remarks)
            intent.putExtra("limitPublishFlag", limitPublishFlag)
            intent.putExtra("orderIds", orderIds)
            intent.putExtra("orderState", orderState)
            context.startActivity(intent)
        }
    }
}
