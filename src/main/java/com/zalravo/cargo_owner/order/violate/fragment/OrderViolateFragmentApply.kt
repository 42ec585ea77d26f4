/*
 * Shows a paged, pull-to-refresh list of breach applications, filtered by the searched waybill
 * number and a finish flag. The layout's load listener asks OrderViolateApplyModel for each page,
 * and the page comes back through onQueryAllBreachApply. Item buttons open the detail screen or
 * the waybill, copy the waybill number, open a retract dialog, or ask for platform intervention
 * through OrderViolateDetail1Model. The result handlers are named after the keys those models
 * publish. A retract, an intervention result, a detail screen that returns OK, or a search event
 * each reload the list through initData.
 */
package com.zalravo.cargo_owner.order.violate.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateDetailApplyingActivity
import com.zalravo.cargo_owner.order.violate.adapter.OrderViolateAdapter1Apply
import com.zalravo.cargo_owner.order.violate.dialog.RetractBreachApplyDialog
import com.zalravo.cargo_owner.order.violate.event.EventSearchViolate
import com.zalravo.cargo_owner.order.violate.model.OrderViolateDetail1Model
import com.zalravo.cargo_owner.order.violate.model.OrderViolateApplyModel
import com.zalravo.cargo_owner.order.violate.req.ReqQueryAllBreachApply
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 违约申请列表
 */
class OrderViolateFragmentApply : BaseFragment<OrderViolateApplyModel>() {

    // 搜索的运单号
    var searchOrderId: String = ""

    // 是否已结束
    private var finishFlag: String = "0"

    /**
     * Only changes later page requests and does not reload by itself, so set it before initData or
     * the next refresh.
     */
    fun setFinishFlag(finishFlag: String) {
        this.finishFlag = finishFlag
    }

    override fun getLayout(): Int = R.layout.order_common_fragment

    override fun bindView(view: View, bundle: Bundle?) {
        val adapter = OrderViolateAdapter1Apply(true)
        val view = CommEmptyView.creatorDef(context)
        getView()!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).run {
            setAdapter(adapter, true)
            setEmptyView(view)
            // Gap between items is 7dp, converted to pixels for the screen density.
            addItemDecorationSize(ResUtil.dp2px(7f))
            // 列表 item 点击事件
            addOnItemChildClickListener { adapter, view, i ->
                val item = adapter.data[i] as RspBreachApplyItem
                // Chooses the action by the id of the clicked child view; any other id does
                // nothing.
                when (view.id) {
                    R.id.btn_detail -> {
                        // Started with REQUEST_DETAIL so that onActivityResult can reload the list
                        // when the screen returns.
                        OrderViolateDetailApplyingActivity.start(this@OrderViolateFragmentApply, item, REQUEST_DETAIL)
                    }
                    R.id.tv_order_value -> {
                        WaybillDetailActivity.start(activity, item.orderId)
                    }
                    R.id.tv_cancel -> {
                        // The dialog gives the reason type and text, and the mode type is sent as
                        // an empty string; only a successful retract reaches onRetractBreachApply.
                        RetractBreachApplyDialog(requireContext()).apply {
                            setOnConfirmListener { retractReasonType, retractReason ->
                                getViewModel(OrderViolateDetail1Model::class.java).retractBreachApply(item.orderId, item.breachApplyId, "", retractReasonType, retractReason)
                            }
                        }.show()
                    }
                    R.id.tv_handle -> {
                        // Opens the same detail screen as btn_detail, with the same request code.
                        OrderViolateDetailApplyingActivity.start(this@OrderViolateFragmentApply, item, REQUEST_DETAIL)
                    }
                    R.id.tv_apply -> {
                        // The model passes on the server message whether or not the request
                        // succeeded, so onApplyPlatformIntervention runs in both cases.
                        getViewModel(OrderViolateDetail1Model::class.java).applyPlatformIntervention(item.breachApplyId)
                    }
                    R.id.tv_copy -> {
                        // The toast reports whether copying the labelled waybill number worked.
                        val isCopy = CommUtils.copyText(context, "运单号：", item.orderId)
                        showToast(if (isCopy) "复制成功" else "复制失败")
                    }
                }

            }
            // The layout supplies the page number it needs. searchOrderId and finishFlag are read
            // when each request is built, so a change applies from the next load onward.
            setOnLoadListener2 {
                viewModel?.queryAllBreachApply(ReqQueryAllBreachApply(nowPage = it, orderId = searchOrderId, finishFlag = finishFlag))
            }
        }

    }

    override fun initData() {
        // Asks the layout to refresh, which runs the load listener set in bindView.
        getView()!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the detail screen started with REQUEST_DETAIL returns OK; any other
        // result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DETAIL) {
            initData()
        }
    }

    /**
     * 查询所有违约申请结果
     */
    @LiveDataMatch
    fun onQueryAllBreachApply(data: PageList<RspBreachApplyItem>?) {
        // Hands the page, which may be null, to the layout to finish the refresh or load-more in
        // progress.
        getView()!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
    }

    /**
     * 取消违约申请结果
     */
    @LiveDataMatch()
    fun onRetractBreachApply() {
        // Reloads so that the retracted application shows its new state.
        showToast("取消申请成功")
        initData()
    }

    /**
     * 搜索的结果
     */
    @RxBusEvent(from = "搜索 违约")
    fun onEventSearchViolate(event: EventSearchViolate) {
        // The id is stored before reloading so that the new request filters by it; an empty id
        // sends an empty filter.
        searchOrderId = event.searchOrderId
        initData()
    }

    /**
     * 申请平台介入的结果
     */
    @LiveDataMatch(tag = "申请平台介入")
    fun onApplyPlatformIntervention(msg: String?) {
        // Shows the server message, which may be null or describe a failure, and reloads in either
        // case.
        showDialogToast(msg)
        initData()
    }

    companion object {
        /**
         * Request code that links detail screens opened from this list to onActivityResult.
         */
        private const val REQUEST_DETAIL = 50
    }

}
