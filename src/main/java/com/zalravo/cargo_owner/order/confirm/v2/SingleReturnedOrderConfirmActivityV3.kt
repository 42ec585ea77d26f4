/*
 * Shows one returned order's receipt details and lets the cargo owner reject it or confirm
 * receipt, with each step going through ReturnedOrderConfirmModel and its result handled by a
 * LiveDataMatch-annotated method. initData loads the order, and the success handler caches it in
 * mData and shows or hides the reject button and the extra info views. Confirming receipt runs a
 * pre-check first: directly when modeType is "2", otherwise only after an invoice-info check
 * passes. A passed pre-check triggers the receive request, and both receive and reject end by
 * posting RxAgreeAdjust(true) and finishing. Contacting the driver runs through a consult dialog,
 * a virtual-number request and then a phone call.
 */
package com.zalravo.cargo_owner.order.confirm.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.OrderConsultDialogNew
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.OrderChangeHandleActivity
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmModel
import com.zalravo.cargo_owner.order.confirm.bean.ReqBeforeConsignorTrnOrderConfirmCheck
import com.zalravo.cargo_owner.order.confirm.bean.ReqConsignorTrnOrderConfirmReceive
import com.zalravo.cargo_owner.order.confirm.bean.ReqConsignorTrnOrderReject
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryTrnSingleReceiptOrderData
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryInvoiceInfo
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryTrnSingleReceiptOrderData
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV1
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV2
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV3
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV4
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

class SingleReturnedOrderConfirmActivityV3 : BaseActivity<ReturnedOrderConfirmModel>() {
    companion object {
        private const val ORDER_ID = "orderId"

        /**
         * Does nothing when context is null; otherwise starts this screen with orderId stored
         * under ORDER_ID, which is where orderId below reads it from.
         */
        @JvmStatic
        fun jumpPage(context: Context?, orderId: String) {
            if (context == null) return
            val intent = Intent(context, SingleReturnedOrderConfirmActivityV3::class.java).apply {
                putExtra(ORDER_ID, orderId)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Read once on first use and null if the extra is missing; every request is built from this
     * value as-is.
     */
    private val orderId by lazy { intent.getStringExtra(ORDER_ID) }
    /**
     * Stays null until the order query succeeds, so the modeType and bondConfirmState checks below
     * treat an unloaded order as neither "2" nor "1".
     */
    private var mData: RspQueryTrnSingleReceiptOrderData? = null

    override fun getLayout() = R.layout.order_returned_single_confirm_activity_v3

    /**
     * Both buttons go through bindClickEvent so their taps arrive in onSingleClick; the info view
     * reports a contact-driver tap with the driver's mobile and a second string that is passed on
     * unchanged.
     */
    override fun bindView(bundle: Bundle?) {
        bindClickEvent(findViewById<TextView>(R.id.btn1))
        bindClickEvent(findViewById<TextView>(R.id.btn2))
        findViewById<ReturnedOrderInfoViewV1>(R.id.returned_order_info_view1).apply {
            onContactDriverClick = { driverMobile, s ->
                showConsultDialogForReturned(driverMobile, s)
            }
        }
    }

    /**
     * The dialog shows the logged-in user's mobile, or an empty string when no one is logged in,
     * and cannot change it. Its onCall passes s, the dialog's value, "6" and driverMobile to
     * consignorCallVirtualTelephone, whose result reaches onCallVirtualTelephone.
     */
    private fun showConsultDialogForReturned(driverMobile: String, s: String) {
        val login = CommServer.getUserServer().login
        val s1 = login?.mobile ?: ""
        OrderConsultDialogNew().apply {
            num = s1
            showChangeNum = false
            onCall = {
                getViewModel(ReturnedOrderConfirmModel::class.java).consignorCallVirtualTelephone(s,it,"6",driverMobile)
            }
        }.show(this as FragmentActivity)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Reject: only the dialog's OK button sends the reject request; success is handled by
            // consignorTrnOrderRejectSuccess.
            R.id.btn1 -> {//打回
                val builder = DialogBuilder().apply {
                    title = "提示"
                    message = "确认进行打回操作吗？"
                    setCancelTextListener("再想想") { dialog, which ->
                        dialog.dismiss()
                    }
                    setOKTextListener("确定") { dialog, which ->
                        dialog.dismiss()
                        getViewModel(ReturnedOrderConfirmModel::class.java).consignorTrnOrderReject(
                            ReqConsignorTrnOrderReject(orderId)
                        )
                    }
                }
                showDialog(builder)
            }
            R.id.btn2 -> {//收货
                val builder = DialogBuilder().apply {
                    title = "提示"
                    message = "确认进行收货操作吗？"
                    setCancelTextListener("再想想") { dialog, which ->
                        dialog.dismiss()
                    }
                    setOKTextListener("确定") { dialog, which ->
                        dialog.dismiss()
                        // modeType "2" skips the invoice check and goes straight to the pre-check.
                        // Any other value, including a still-null mData, first runs
                        // queryCustomerInfoDetail, whose result decides in
                        // queryCustomerInfoDetailSuccess.
                        if (mData?.modeType == "2") {
                            getViewModel(ReturnedOrderConfirmModel::class.java).beforeConsignorTrnOrderConfirmCheck(
                                ReqBeforeConsignorTrnOrderConfirmCheck(orderId)
                            )
                        } else {
                            getViewModel(ReturnedOrderConfirmModel::class.java).queryCustomerInfoDetail()
                        }
                    }
                }
                showDialog(builder)
            }
        }
    }

    /**
     * The only load of order data; nothing on screen is filled until its success handler runs.
     */
    override fun initData() {
        getViewModel(ReturnedOrderConfirmModel::class.java).queryTrnSingleReceiptOrderData(
            ReqQueryTrnSingleReceiptOrderData(orderId)
        )
    }

    /**
     * The reject button, the three divider lines and info views V2 to V4 all follow the same
     * StringUtil.isTrue(modeType) test, while V1 is always filled. V2 to V4 get setData even when
     * hidden.
     */
    @LiveDataMatch(tag = "运单详情数据")
    fun queryTrnSingleReceiptOrderDataSuccess(data: RspQueryTrnSingleReceiptOrderData) {
        mData = data
        ViewUtil.setVisible(findViewById<TextView>(R.id.btn1), StringUtil.isTrue(data.modeType))
        findViewById<ReturnedOrderInfoViewV1>(R.id.returned_order_info_view1).setOrderId(orderId)
        findViewById<ReturnedOrderInfoViewV1>(R.id.returned_order_info_view1).setData(data)
        ViewUtil.setVisible(findViewById<View>(R.id.viewLine3), StringUtil.isTrue(data.modeType))
        ViewUtil.setVisible(findViewById<View>(R.id.viewLine2), StringUtil.isTrue(data.modeType))
        ViewUtil.setVisible(findViewById<View>(R.id.viewLine1), StringUtil.isTrue(data.modeType))
        ViewUtil.setVisible(
            findViewById<ReturnedOrderInfoViewV2>(R.id.returned_order_info_view2),
            StringUtil.isTrue(data.modeType)
        )
        ViewUtil.setVisible(
            findViewById<ReturnedOrderInfoViewV3>(R.id.returned_order_info_view3),
            StringUtil.isTrue(data.modeType)
        )
        ViewUtil.setVisible(
            findViewById<ReturnedOrderInfoViewV4>(R.id.returned_order_info_view4),
            StringUtil.isTrue(data.modeType)
        )
        findViewById<ReturnedOrderInfoViewV2>(R.id.returned_order_info_view2).setData(data)
        findViewById<ReturnedOrderInfoViewV3>(R.id.returned_order_info_view3).setData(data)
        findViewById<ReturnedOrderInfoViewV4>(R.id.returned_order_info_view4).setData(data)
    }

    /**
     * Both flags must equal 1 to proceed to the pre-check. A null response makes both false, so it
     * takes the both-missing branch.
     */
    @LiveDataMatch(tag = "发票校验")
    fun queryCustomerInfoDetailSuccess(data: RspQueryInvoiceInfo?) {
        val isTaxPerfertFlag = data?.isTaxPerfertFlag == 1
        val isPaperPerfertFlag = data?.isPaperPerfertFlag == 1
        if (isTaxPerfertFlag && isPaperPerfertFlag) {
            getViewModel(ReturnedOrderConfirmModel::class.java).beforeConsignorTrnOrderConfirmCheck(
                ReqBeforeConsignorTrnOrderConfirmCheck(orderId)
            )
        } else {
            val message = if (!isTaxPerfertFlag && !isPaperPerfertFlag) {
                "请填写发票邮寄地址和开票信息，否则影响您代开票货源发票邮寄"
            } else if (!isTaxPerfertFlag) {
                "请填写开票信息，否则影响您代开票货源发票邮寄"
            } else {
                "请填写发票邮寄地址，否则影响您代开票货源发票邮寄"
            }
            // Tax info incomplete gives 1 whether or not the mailing address is also missing; only
            // the case with just the mailing address missing gives 0. For example tax=0, paper=1
            // gives 1; tax=1, paper=0 gives 0.
            val mIndex =
                if (!isTaxPerfertFlag && !isPaperPerfertFlag || !isTaxPerfertFlag) 1 else 0
            val builder = DialogBuilder().apply {
                title = "发票邮寄地址填写提醒"
                this.message = message
                setCancelTextListener("再想想") { dialog, which ->
                    dialog.dismiss()
                }
                setOKTextListener("去填写") { dialog, which ->
                    dialog.dismiss()
                    try {
                        // The invoice screen is named by class string inside this app's package,
                        // so this module needs no reference to its class. mIndex and from="1" go
                        // along as extras.
                        val intent = Intent().apply {
                            // 设置包名
                            setClassName(
                                packageName,
                                "com.zalravo.cargo_owner.invoice.activity.InvoiceMaterialActivity"
                            )
                            putExtra("mIndex", mIndex)
                            putExtra("from", "1")
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
            showDialog(builder)
        }
    }

    /**
     * A passed pre-check leads straight to the actual receive request, with no further prompt.
     */
    @LiveDataMatch(tag = "收货")
    fun beforeConsignorTrnOrderConfirmCheckSuccess() {
        getViewModel(ReturnedOrderConfirmModel::class.java).consignorTrnOrderConfirmReceive(
            ReqConsignorTrnOrderConfirmReceive(orderId)
        )
    }

    @LiveDataMatch(tag = "收货")
    fun consignorTrnOrderConfirmReceiveSuccess() {
        // When bondConfirmState is "1", the event and finish wait for the OK tap on a dialog that
        // cannot be cancelled. Any other value, including null mData, posts and finishes at once.
        if (TextUtils.equals("1", mData?.bondConfirmState)) {//1表示需要弹框提示
            val builder = DialogBuilder().apply {
                title = "提示"
                message = "确认收货成功，当前运单涉及订金流转，待司机确认后，订金将转到您的账户"
                setCancelable(false)
                setOKTextColor("我知道了", R.color.color_5086fc)
                setOkListener { dialog, which ->
                    dialog.dismiss()
                    RxBusEventManager.postEvent(RxAgreeAdjust(true))
                    finish()
                }
            }
            showDialog(builder)
            // Returns early so the event is not posted twice and finish is not called before the
            // dialog is answered.
            return
        }
        RxBusEventManager.postEvent(RxAgreeAdjust(true))
        finish()
    }

    /**
     * The pre-check's error message is shown as-is. "去处理" opens OrderChangeHandleActivity for this
     * order, passing an empty string when orderId is null.
     */
    @LiveDataMatch(tag = "收货")
    fun beforeConsignorTrnOrderConfirmCheckError(errorMsg: String?) {
        val builder = DialogBuilder().apply {
            title = "提示"
            message = errorMsg
            setCancelTextListener("取消") { dialog, which ->
                dialog.dismiss()
            }
            setOKTextListener("去处理") { dialog, which ->
                dialog.dismiss()
                OrderChangeHandleActivity.start(this@SingleReturnedOrderConfirmActivityV3, orderId ?: "")
            }
        }
        showDialog(builder)
    }

    /**
     * Rejecting ends the same way as receiving without a deposit dialog: post RxAgreeAdjust(true),
     * then close.
     */
    @LiveDataMatch(tag = "打回")
    fun consignorTrnOrderRejectSuccess() {
        RxBusEventManager.postEvent(RxAgreeAdjust(true))
        finish()
    }

    /**
     * Receives the mobile from consignorCallVirtualTelephone and dials it with PhoneUtil.
     */
    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String?) {
        PhoneUtil.callPhone(this, mobile)
    }
}
