/*
 * initData asks ReturnedOrderConfirmModel for the detail of the intent's orderId and detailId.
 * returnedOrderDetailSuccess keeps it in data and fills the info view and remark box, and confirm
 * sends it back with the edited remark. The other @LiveDataMatch handlers react to the model's
 * replies: one opens the success screen and closes, the other fills the bottom message.
 */
package com.zalravo.cargo_owner.order.confirm.v2

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListFragment
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmModel
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmSuccessActivity
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderDeniedReasonActivity
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderBatchConfirmRes
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailReq
import com.zalravo.cargo_owner.order.confirm.bean.SingleReturnedOrderConfirmReq
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoView
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity

/**
 * Confirms one receipt: shows the receipt (ReturnedOrderInfoView) of the order's detail (orderId, detailId), takes
 * the cargo owner's remark and confirms it with the loaded weights and money, or rejects it. A confirmed receipt
 * answers RESULT_OK, so the list reloads.
 */
class SingleReturnedOrderConfirmActivityV2 : BaseActivity<ReturnedOrderConfirmModel>() {

    /**
     * Read lazily from the intent; a missing extra stays null and goes into the requests as null.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val detailId by lazy { intent.getStringExtra("detailId") }
    /**
     * Null until a detail arrives, and set to null again by a null reply; confirm does nothing
     * while it is null.
     */
    private var data: ReturnedOrderDetailBean? = null

    override fun getLayout(): Int = R.layout.order_returned_single_confirm_activity_v2

    override fun bindView(bundle: Bundle?) {
        findViewById<View>(R.id.btnSingleConfirm).setOnClickListener { confirm() }
        // Rejecting needs no loaded detail; the reason screen gets empty strings for its last two
        // arguments.
        findViewById<View>(R.id.btnReject).setOnClickListener {
            ReturnedOrderDeniedReasonActivity.start(this, orderId, detailId, "", "")
        }
    }

    override fun initData() {
        viewModel?.returnedOrderDetail(ReturnedOrderDetailReq(orderId, detailId))
    }

    @LiveDataMatch
    fun returnedOrderDetailSuccess(data: ReturnedOrderDetailBean?) {
        this.data = data
        findViewById<ReturnedOrderInfoView>(R.id.returned_order_info_view).apply {
            setOrderId(orderId ?: "")
            setData(data)
        }
        // Prefilled with the saved remark, so an untouched box sends it back trimmed.
        findViewById<EditText>(R.id.edit_code).setText(data?.consignorReceiptRemark ?: "")
    }

    private fun confirm() {
        val detail = data ?: return
        // lastUptTime prefers the value the list put in the intent. Weights, cargo lists, money
        // and slipLoad go back unchanged from the loaded detail.
        viewModel?.singleConfirmReturnedOrder(SingleReturnedOrderConfirmReq(
            orderId = orderId,
            detailId = detailId,
            lastUptTime = intent.getStringExtra(ReturnedOrderConfirmListFragment.LAST_UPT_TIME) ?: detail.lastUptTime,
            consignorReceiptRemark = findViewById<EditText>(R.id.edit_code).text.toString().trim(),
            outTime = detail.outTime,
            selfComment = detail.selfComment,
            deliverWeight = detail.deliverWeight,
            receiveWeight = detail.receiveWeight,
            deliverCargoJsonList = detail.deliverCargoArray,
            receiveCargoJsonList = detail.receiveCargoArray,
            consignorRateMoney = detail.consignorRateMoney,
            consignorNoRateMoney = detail.consignorNoRateMoney,
            slipLoad = detail.slipLoad
        ))
    }

    @LiveDataMatch
    fun batchConfirmReturnedOrderSuccess(res: BaseRsp<ReturnedOrderBatchConfirmRes>) {
        // A missing detailId, success count or auto-settle flag is passed as an empty string.
        ReturnedOrderConfirmSuccessActivity.start(this, detailId ?: "", res.data?.data?.successCount ?: "", res.data?.showAutoSettle ?: "")
        // Set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun getSingleReturnedOrderMsgSuccessWithVehicleInfo(res: ReturnedOrderBatchConfirmRes?) {
        // A null reply or message empties the text.
        findViewById<TextView>(R.id.tv_bottom_toast).text = res?.resultMsg ?: ""
    }
}
