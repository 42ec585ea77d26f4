/*
 * Runs the consignor's freight payment flow for a waybill. handlePayFreight picks a path: waybills
 * flagged by isNoInvoiceWaybill first get a pay-type dialog, where the offline choice leads to a
 * confirmation and then an offline-payment request. Any other choice, and every other waybill,
 * goes to submitPayApply. Both requests go through the fragment's WaybillModel, and onSuccess runs
 * only after a successful response. Failed pay applications are routed by response code to
 * open-account dialogs or to a generic failure dialog.
 */
package com.zalravo.cargo_owner.order.helper

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.dialog.CarrierOpenAccountTipDialog
import com.zalravo.cargo_owner.order.dialog.ConsignorOpenAccountDialog
import com.zalravo.cargo_owner.order.dialog.OrderPayBillTypeDialog
import com.zalravo.cargo_owner.order.entity.EWaybill
import com.zalravo.cargo_owner.order.model.ReqTmsConsignorConfirmPay
import com.zalravo.cargo_owner.order.model.ReqTmsConsignorOfflinePayment
import com.zalravo.cargo_owner.order.model.RspTmsConsignorConfirmPay
import com.zalravo.cargo_owner.order.model.WaybillModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer

object TmsFreightPayHelper {

    /**
     * The pay-type value that the bill-type dialog reports for the offline choice; any other value
     * falls through to online submission.
     */
    private const val OFFLINE_PAY_TYPE = "1"

    /**
     * True when invoiceType is exactly "2", or for a TMS order whose non-empty orderId starts with
     * "13", e.g. id "1305" counts whatever its invoiceType is; a null waybill is never treated as
     * no-invoice.
     */
    @JvmStatic
    fun isNoInvoiceWaybill(waybill: EWaybill?): Boolean {
        if (waybill == null) return false
        return TextUtils.equals(waybill.invoiceType, "2") ||
                (waybill.isTmsOrder() && !TextUtils.isEmpty(waybill.orderId) &&
                        waybill.orderId.startsWith("13"))
    }

    @JvmStatic
    fun handlePayFreight(
        fragment: AbstractLifecycleFragment<*>,
        waybill: EWaybill,
        onSuccess: Runnable?
    ) {
        if (isNoInvoiceWaybill(waybill)) {
            showNoInvoicePayTypeDialog(fragment, waybill.orderId, onSuccess)
        } else {
            submitPayApply(fragment, waybill.orderId, onSuccess)
        }
    }

    @JvmStatic
    fun showNoInvoicePayTypeDialog(
        fragment: AbstractLifecycleFragment<*>,
        orderId: String?,
        onSuccess: Runnable?
    ) {
        // TextUtils.equals is null-tolerant, so a null payType is treated as not offline and goes
        // to online submission.
        OrderPayBillTypeDialog { payType ->
            if (TextUtils.equals(payType, OFFLINE_PAY_TYPE)) {
                showOfflinePayConfirm(fragment, orderId, onSuccess)
            } else {
                submitPayApply(fragment, orderId, onSuccess)
            }
        }.show(fragment)
    }

    @JvmStatic
    fun submitPayApply(
        fragment: AbstractLifecycleFragment<*>,
        orderId: String?,
        onSuccess: Runnable?
    ) {
        // A null or empty orderId aborts silently, with no request, no dialog and no onSuccess
        // call.
        if (TextUtils.isEmpty(orderId)) return
        // The response is handed to handlePayApplyResponse, which picks between the success dialog
        // and the failure dialogs.
        fragment.getViewModel(WaybillModel::class.java).execute(
            false,
            ReqTmsConsignorConfirmPay(orderId!!)
        ) { rsp -> handlePayApplyResponse(fragment, rsp, onSuccess) }
    }

    private fun showOfflinePayConfirm(
        fragment: AbstractLifecycleFragment<*>,
        orderId: String?,
        onSuccess: Runnable?
    ) {
        // The offline request is sent only after the user taps OK; cancelling sends nothing and
        // onSuccess never runs.
        val builder = DialogBuilder()
        builder.setTitle("\u63d0\u793a")
        builder.setMessage("\u786e\u8ba4\u540e\uff0c\u8fd0\u5355\u5b8c\u7ed3\u7ebf\u4e0a\u4e0d\u518d\u5c55\u793a\u652f\u4ed8\u8fd0\u8d39\u5165\u53e3\uff0c\u53f8\u673a\u4f1a\u6536\u5230\u5df2\u5b8c\u6210\u8fd0\u8d39\u652f\u4ed8\u7684\u63d0\u793a\uff0c\u82e5\u540e\u7eed\u53f8\u673a\u53cd\u9988\u672a\u6536\u5230\u8fd0\u8d39\uff0c\u6838\u5b9e\u540e\u5c06\u4f1a\u5f71\u54cd\u60a8\u518d\u5e73\u53f0\u540e\u7eed\u53d1\u5355\u53ca\u5176\u4ed6\u6743\u76ca\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c")
        builder.setHideCancel(false)
        // The dialog is dismissed before the orderId check, so an empty id just closes it without
        // a request.
        builder.setOKTextListener("\u786e\u5b9a") { di, _ ->
            di.dismiss()
            if (TextUtils.isEmpty(orderId)) return@setOKTextListener
            fragment.getViewModel(WaybillModel::class.java).execute(
                false,
                ReqTmsConsignorOfflinePayment(orderId!!)
            ) { rsp ->
                if (rsp.success()) {
                    onSuccess?.run()
                } else {
                    fragment.showDialogToast(rsp.msg)
                }
            }
        }
        fragment.showDialog(builder)
    }

    private fun handlePayApplyResponse(
        fragment: AbstractLifecycleFragment<*>,
        rsp: BaseRsp<RspTmsConsignorConfirmPay>,
        onSuccess: Runnable?
    ) {
        if (rsp.success()) {
            // data is captured here so that the copy button, which runs later, uses this
            // response's payload.
            val data = rsp.data
            // onSuccess runs as soon as the response succeeds, before the success dialog is even
            // shown, not when it is dismissed.
            onSuccess?.run()
            fragment.showDialog(
                DialogBuilder().setTitle("\u63d0\u4ea4\u6210\u529f")
                    .setMessage(rsp.msg)
                    .setOKTextListener("\u590d\u5236\u7f51\u7ad9") { di, _ ->
                        di.dismiss()
                        // Copying happens only when the response carried a non-empty payUrl;
                        // otherwise the button only closes the dialog.
                        if (data != null && !TextUtils.isEmpty((data).payUrl)) {
                            UtilTool.setCopyText(
                                fragment.getActivity(),
                                "",
                                (data).payUrl
                            )
                            fragment.showToast("\u590d\u5236\u6210\u529f")
                        }
                    }
            )
        } else {
            // Failure codes are compared as strings: "2619" opens the consignor open-account
            // dialog and "2620" the carrier tip dialog, each given the channel description from
            // ndOpenAccountInfo when present, else null. Any other code shows the generic failure
            // dialog with rsp.msg.
            if (TextUtils.equals(rsp.code, "2619")) {
                val channelDesc: String? = if (rsp.data != null && (rsp.data)!!.ndOpenAccountInfo != null)
                    rsp.data!!.ndOpenAccountInfo!!.channelDesc
                else
                    null
                showOpenAccountDialog(fragment, channelDesc)
            } else if (TextUtils.equals(rsp.code, "2620")) {
                val channelDesc: String? = if (rsp.data != null && (rsp.data?.ndOpenAccountInfo != null))
                    (rsp.data)?.ndOpenAccountInfo?.channelDesc
                else
                    null
                showCarrierOpenAccountTipDialog(fragment, channelDesc)
            } else {
                showPayApplyFailDialog(fragment, rsp.msg)
            }
        }
    }

    private fun showPayApplyFailDialog(
        fragment: AbstractLifecycleFragment<*>,
        msg: String?
    ) {
        fragment.showDialog(
            DialogBuilder().setTitle("\u63d0\u4ea4\u5931\u8d25")
                .setMessage(if (TextUtils.isEmpty(msg)) "" else msg)
                .setOKTextListener("\u6211\u77e5\u9053\u4e86") { dialog, _ ->
                    dialog.dismiss()
                }
        )
    }

    private fun showCarrierOpenAccountTipDialog(
        fragment: Fragment,
        channelDesc: String?
    ) {
        // The know button only dismisses the dialog; nothing else follows from it.
        CarrierOpenAccountTipDialog()
            .setChannelDesc(channelDesc)
            .setOnKnowClickListener { dialog -> dialog.dismiss() }
            .show(fragment)
    }

    private fun showOpenAccountDialog(fragment: Fragment, channelDesc: String?) {
        // The guide and cancel buttons only dismiss the dialog. Only the open-account button
        // navigates, by calling openRNActivity with the page name WalletScreenPage.
        ConsignorOpenAccountDialog()
            .setChannelDesc(channelDesc)
            .setOnGuideClickListener { dialog -> dialog.dismiss() }
            .setOnCancelClickListener { dialog -> dialog.dismiss() }
            .setOnOpenAccountClickListener { dialog ->
                val activity = fragment.getActivity()
                // When the fragment has no activity, navigation is skipped but the dialog is still
                // dismissed.
                if (activity != null) {
                    AMainServer.getPluginServer()
                        .openRNActivity(activity, "WalletScreenPage")
                }
                dialog.dismiss()
            }
            .show(fragment)
    }
}
