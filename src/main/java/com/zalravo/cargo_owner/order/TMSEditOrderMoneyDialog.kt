/*
 * Shows a centered dialog that prefills an input with the current consignor price and echoes that
 * price in a label. Cancel only dismisses, while Sure reads the trimmed text, dismisses, and hands
 * the order id and the new value to the callback. The order id, the price and the callback are set
 * together through instance before the dialog is shown, and bindView reads them once.
 */
package com.zalravo.cargo_owner.order

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.ui.BaseDialog

class TMSEditOrderMoneyDialog : BaseDialog() {
    var orderId: String? = ""
    var consignorMoney: String? = ""

    override fun getDialogTag(): String {
        return "TMSEditOrderMoneyDialog"
    }

    override fun getDialogLayout(): Int {
        return R.layout.waybill_tms_edit_money_dialog
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        view.findViewById<TextView>(R.id.tv_old_money).text = "原运价：${consignorMoney ?: ""}元"
        view.findViewById<EditText>(R.id.edit_code).setText(consignorMoney ?: "")

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // The text is read before dismiss() and passed on as typed after trimming, so an empty
            // field reaches the callback as an empty string.
            val money = view.findViewById<EditText>(R.id.edit_code).text.toString().trim()
            dismiss()
            callBack?.onClick(orderId, money)
        }
        UtilTool.setEditTextInputSize(view.findViewById(R.id.edit_code), 4)
    }

    private var callBack: Callback? = null

    companion object {

        /**
         * The callback field is private, so this factory is the only way to attach it; without it,
         * Sure just closes the dialog.
         */
        @JvmStatic
        fun instance(
            orderId: String?,
            consignorMoney: String?,
            callBack: Callback
        ): TMSEditOrderMoneyDialog {
            return TMSEditOrderMoneyDialog().apply {
                this.orderId = orderId
                this.consignorMoney = consignorMoney
                this.callBack = callBack
            }
        }

    }

    interface Callback {
        /** 确定 */
        fun onClick(orderId: String?, newMoney: String?)
    }
}
