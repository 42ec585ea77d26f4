/*
 * Lets the user edit the despatch and receive company names of one waybill and save them with
 * attachments. initData asks the view model to query the current info by order id, and the
 * matching handler fills both inputs and copies four coordinates into the single request object. A
 * bus save event validates both names, writes them and the enclosure data into that same request,
 * and sends it. On success it posts refresh events and finishes the activity.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.event.EventRefreshWaybillList
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.event.RxEventDoSave
import com.zalravo.cargo_owner.order.change.deliverinfo.model.OrderChangeModel
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqChangeWaybillInfoSave
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryNeedChangeWaybillInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.setEnclosure
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeEnclosureFView
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess
import com.zalravo.comm.ui.BaseFragment
import kotlinx.android.synthetic.main.order_change_info_type6_fragment.*

class OrderChangeDeliverInfoType5Fragment : BaseFragment<OrderChangeModel>() {
    @LiveDataMatch
    fun onQueryNeedChangeWaybillInfo(data: RspQueryNeedChangeWaybillInfo?) {
        // Null data clears both inputs to empty text instead of leaving earlier content.
        input_despatch_unit.setContent(data?.despatchCompanyName ?: "")
        input_receive_unit.setContent(data?.deliverCompanyName ?: "")

        // The coordinates are copied so the save sends them back unchanged; a save before this
        // runs keeps their initial values.
        mReq.deliverCoordinateX = data?.deliverCoordinateX ?: ""
        mReq.deliverCoordinateY = data?.deliverCoordinateY ?: ""
        mReq.despatchCoordinateX = data?.despatchCoordinateX ?: ""
        mReq.despatchCoordinateY = data?.despatchCoordinateY ?: ""
    }

    @LiveDataMatch
    fun onChangeWaybillInfoSaveMobileConsistent(message: String?) {
        // A null message still opens the dialog, with empty text.
        showChangeWaybillMobileConsistentDialog(message ?: "")
    }

    /**
     * 保存成功
     */
    @LiveDataMatch
    fun changeWaybillInfoSave() {
        showToast("操作成功")
        // The refresh tag "5" matches the request's queryType.
        RxBusEventManager.postEvent(EventRefreshWaybillList("5"))
        RxBusEventManager.postEvent(RxBusRefreshSuccess().apply { success = true })
        // If the fragment is detached, activity is null and nothing is finished.
        activity?.finish()
    }

    override fun getLayout() = R.layout.order_change_info_type6_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Both names are capped at 60 characters.
        input_despatch_unit.setMaxLength(60)
        input_receive_unit.setMaxLength(60);
    }

    override fun initData() {
        viewModel?.queryNeedChangeWaybillInfo(eOrderId)
    }

    @RxBusEvent(from = "变更发货信息 点击保存")
    fun onRxEventDoSave(event: RxEventDoSave) {
        // Checks run in order: despatch empty, despatch pure digits or symbols, then the same two
        // for receive; the first failure shows a toast and returns without saving.
        if (input_despatch_unit.content.isEmpty()) {
            showToast("请输入发货单位")
            return
        }
        // A true result from this check is treated as invalid input.
        if (StringUtils.checkNotPureNumberOrSymbol(input_despatch_unit.content)) {
            showToast("发货单位不支持输入纯数字、纯符号！/发货单位不支持输入纯数字、纯符号！")
            return
        }
        if (input_receive_unit.content.isEmpty()) {
            showToast("请输入收货单位")
            return
        }
        if (StringUtils.checkNotPureNumberOrSymbol(input_receive_unit.content)) {
            showToast("收货单位不支持输入纯数字、纯符号！/收货单位不支持输入纯数字、纯符号！")
            return
        }

        // The receive input maps to deliverCompanyName and the despatch input to
        // despatchCompanyName.
        mReq.deliverCompanyName = input_receive_unit.content
        mReq.despatchCompanyName = input_despatch_unit.content
        // Attachments are read from the child fragment at save time, not cached.
        mReq.setEnclosure(fragEnclosure.getData())

        viewModel?.changeWaybillInfoSave(mReq)
    }

    // Missing arguments give an empty order id.
    private val eOrderId by lazy { arguments?.getString(EXTRA_ORDER_ID).orEmpty() }

    // The cast throws if fragment_enclosure is absent or of another type.
    private val fragEnclosure by lazy { childFragmentManager.findFragmentById(R.id.fragment_enclosure) as OrderChangeEnclosureFView }

    // One request object lives for the whole fragment, so repeated saves reuse it and keep any
    // coordinates set by the query. Its queryType is fixed at "5".
    private val mReq by lazy { ReqChangeWaybillInfoSave(eOrderId, queryType = "5") }

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        @JvmStatic
        fun instance(context: Context, orderId: String) = Fragment.instantiate(context, OrderChangeDeliverInfoType5Fragment::class.java.name, Bundle().apply {
            putString(EXTRA_ORDER_ID, orderId)
        }) as OrderChangeDeliverInfoType5Fragment
    }
}
