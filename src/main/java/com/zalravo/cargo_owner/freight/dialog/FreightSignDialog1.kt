/*
 * Confirmation dialog that shows the designated signer and the signing states from an
 * RspQueryMessageServiceMoney, and runs onSureBlock when confirmed. If fData is null, every label
 * shows only its prefix.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspQueryMessageServiceMoney
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.ui.BaseDialog

class FreightSignDialog1(val mContext: Context?,
                         var fData: RspQueryMessageServiceMoney?,
                         var onSureBlock: () -> Unit) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.freight_sign_dialog_1
    }

    override fun getDialogTag(): String {
        return "FreightSignDialog1"
    }

    override fun bindView(view: View, bundle: Bundle?) {

        reAdjustView(35, 0)

        // Confirm runs the callback before dismissing, so the caller acts while the dialog is
        // still showing; cancel only dismisses.
        getView().findViewById<TextView>(R.id.signView5).setOnClickListener {
            onSureBlock()
            dismiss()
        }

        getView().findViewById<TextView>(R.id.signView6).setOnClickListener {
            dismiss()
        }

        // Both mobile and user name must be non-empty for the signer to appear; with either one
        // missing the label keeps only its prefix.
        if (fData?.signCustomerMobile.isNotNullOrNotEmpty() && fData?.signCustomerUserName.isNotNullOrNotEmpty()) {
            getView().findViewById<TextView>(R.id.signView2).text = "已指定签署人：${fData?.signCustomerMobile} ${fData?.signCustomerUserName}"
        } else {
            getView().findViewById<TextView>(R.id.signView2).text = "已指定签署人："
        }

        // Both status lines are chosen from customerSignState: "0" gives the negative wording, "1"
        // the positive one, and null or any other value leaves the text after the colon empty.
        getView().findViewById<TextView>(R.id.signView3).text = when (fData?.customerSignState) {
            "0" -> {
                "电签认证状态：未认证"
            }
            "1" -> {
                "电签认证状态：已认证"
            }
            else -> {
                "电签认证状态："
            }
        }

        getView().findViewById<TextView>(R.id.signView4).text = when (fData?.customerSignState) {
            "0" -> {
                "协议签署状态：未签署"
            }
            "1" -> {
                "协议签署状态：已签署"
            }
            else -> {
                "协议签署状态："
            }
        }
    }

}
