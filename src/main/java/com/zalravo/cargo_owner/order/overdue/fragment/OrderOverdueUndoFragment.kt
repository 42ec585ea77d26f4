/*
 * Lists overdue orders still waiting to be handled, filtered by the dealType and orderIds
 * arguments and by an optional limit-publish toggle. The list's load listener asks the view
 * model's getUndoListInfo for each page, and the result returns through onGetUndoListInfo. Taps on
 * a row's child views open order detail, problem-feedback, settlement or returned-order screens,
 * copy the order id, pass the item to the view model's checkNospecify, or save a custom remark.
 * Four paths restart loading from an automatic refresh: toggling the filter, a RESULT_OK from the
 * feedback screen, a successful remark save, and a matching RxBus event.
 */
package com.zalravo.cargo_owner.order.overdue.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueProblemFeedbackActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueProblemFeedbackDetailActivity
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueUndoAdapter
import com.zalravo.cargo_owner.order.overdue.dialog.OrderOverdueUndoRemarkDialog
import com.zalravo.cargo_owner.order.overdue.dialog.SettlementFactorDialog
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem
import com.zalravo.cargo_owner.order.overdue.req.ReqAddOrEditConsignorRemark
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class OrderOverdueUndoFragment : BaseFragment<OrderOverdueFragmentModel>() {

    /**
     * When true, loads send "1" as the limit-publish filter, and when false they send null.
     */
    private var limitPublishFlagSelected = false

    private val mAdapter = OrderOverdueUndoAdapter()
    /**
     * Falls back to an empty string if arguments are missing or the key was never stored, and the
     * same holds for orderIds.
     */
    private val dealType:String by lazy { arguments?.getString("dealType")?:"" }
    private val orderIds:String by lazy { arguments?.getString("orderIds")?:"" }

    // Reload the list when the problem feedback page reports success
    private val problemFeedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // The launcher is created during field initialization because registerForActivityResult
        // must be called before the fragment starts. Only RESULT_OK reloads, so a cancelled
        // feedback screen leaves the list unchanged.
        if (it.resultCode == Activity.RESULT_OK){
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context,dealType:String,orderIds:String): OrderOverdueUndoFragment {
            // These keys must match the ones read by the lazy dealType and orderIds properties.
            val bundle = Bundle().apply {
                putString("dealType",dealType)
                putString("orderIds",orderIds)
            }
            val fragment = instantiate(
                context,
                OrderOverdueUndoFragment::class.java.name,
                bundle
            ) as OrderOverdueUndoFragment
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_overdue_undo_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Each tap flips the filter, mirrors it in the view's selected state and refreshes, so the
        // next page request carries the new flag.
        requireView().findViewById<TextView>(R.id.tv_limit_filter).setOnClickListener {
            limitPublishFlagSelected = !limitPublishFlagSelected
            requireView().findViewById<TextView>(R.id.tv_limit_filter).isSelected = limitPublishFlagSelected
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        }
        val mEmpty = CommEmptyView.creatorDef(context)
        val gCommListView = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        gCommListView.apply {
            setAdapter(mAdapter, true)
            setEmptyView(mEmpty)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemChildClickListener { a, v, p ->
                (a.getItem(p) as? OrderOverDueItem)?.let {
                    when (v.id) {
                        R.id.tv_order_detail, R.id.tv_order_id_value, R.id.tv_order_detail_arrow -> {
                            // Three separate views on a row open the same waybill detail for the
                            // item's orderId.
                            WaybillDetailStatueActivity.start(context, it.orderId)
                        }
                        R.id.btnApply -> {
                            viewModel?.checkNospecify(it)
                        }
                        R.id.iv_order_overdue_reason_alert -> {
                            SettlementFactorDialog.instanceDialog(this@OrderOverdueUndoFragment)
                        }
                        R.id.tv_copy -> {
                            // The toast reflects the boolean returned by copyText, which is called
                            // with a fixed label and the orderId.
                            if (CommUtils.copyText(this@apply.context, "批量货订单ID", it.orderId)) {
                                showToast("复制成功")
                            } else {
                                showToast("复制失败")
                            }
                        }
                        R.id.tvAppeal -> {
                            val item = it
                            // A flag of "1" opens the feedback detail by taskBillsCode, with 4 as
                            // the third argument, and awaits no result. Any other value opens the
                            // feedback form through problemFeedbackLauncher so that a RESULT_OK
                            // reloads the list.
                            if (item.problemFeedbackFlag == "1") {
                                OrderOverdueProblemFeedbackDetailActivity.startContentUI(requireActivity(),item.taskBillsCode,4)
                            } else{
                                OrderOverdueProblemFeedbackActivity.startContentUIWithLauncher(requireActivity(),it,problemFeedbackLauncher)
                            }
                        }
                        R.id.goDoing ->{
                            // Only consignorState "7" combined with backStatus "3" leads to the
                            // returned-order confirmation list, and every other combination goes
                            // to the settlement list. TextUtils.equals also treats null values as
                            // unequal here.
                            if (TextUtils.equals(it.consignorState,"7") && TextUtils.equals(it.backStatus,"3")){
                                ReturnedOrderConfirmListActivity.start(context, 0, "")
                            }else{
                                SettlementApplicationListActivity.start(context, 0, "")
                            }
                        }
                        R.id.tvRemark ->{
                            OrderOverdueUndoRemarkDialog().setPayBlock { dialog, remark ->
                                dialog.dismiss()
                                // The dialog is already dismissed at this point, so an empty
                                // remark only shows a toast and the user must open the dialog
                                // again.
                                if(remark.isEmpty()){
                                    showDialogToast("请输入自定义备注")
                                }else{
                                    // The remark request goes through a plain BaseViewModel
                                    // instead of this fragment's model. Its callback hops to the
                                    // UI thread via activity?.runOnUiThread, which is skipped if
                                    // the fragment has been detached, and view? guards against a
                                    // destroyed view.
                                    getViewModel(BaseViewModel::class.java).execute(
                                        ReqAddOrEditConsignorRemark(it.orderId,remark)
                                    ) {rsp ->
                                        activity?.runOnUiThread {
                                            if (rsp.success()){
                                                view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.onAutoRefresh()
                                            }else{
                                                showDialogToast(rsp.msg)
                                            }
                                        }
                                    }
                                }
                            }
                                .show(this@OrderOverdueUndoFragment)
                        }
                        else -> {

                        }
                    }
                }
            }
            setOnLoadListener2{
                // Every page request passes the current arguments and toggle, for example "1" when
                // the filter is selected and null otherwise.
                viewModel?.getUndoListInfo(it,dealType,orderIds,if (limitPublishFlagSelected) "1" else null)
            }
        }
    }

    /**
     * Returns "1" when the filter is selected and an empty string otherwise.
     */
    fun getLimitPublishFlag() = if (limitPublishFlagSelected) "1" else ""

    override fun initData() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onGetUndoListInfo(data: PageList<OrderOverDueItem>){
        // Passes the delivered page list back to the list to finish its refresh or load-more.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onViolateSuccess(item: OrderOverDueItem) {
        // Opens the violate list using the item's orderId, specifyFlag and noResponsibilityFlag.
        OrderViolateListActivity.startContentUI(activity, item.orderId, item.specifyFlag, item.noResponsibilityFlag)
    }


    @RxBusEvent(from = "逾期申请成功")
    fun onAppealSuccess(str: String) {
        // The list reloads only when the payload equals the same text used as the event's from
        // tag.
        if (TextUtils.equals("逾期申请成功",str)){
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        }
    }
}
