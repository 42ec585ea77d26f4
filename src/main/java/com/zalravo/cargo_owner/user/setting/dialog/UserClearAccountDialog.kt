/*
 * Bottom dialog that asks whether to clear the named user's login record. tv1_2 passes true and
 * tv1_3 passes false to block.
 */
package com.zalravo.cargo_owner.user.setting.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

class UserClearAccountDialog(
    var userNm: String?,//用户名称
    var block: ((add: Boolean) -> Unit)
) : BaseDialog() {

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return R.layout.user_clear_account_dialog
    }


    /**
     * The views are looked up through requireView, so this only works once the dialog's view
     * exists.
     */
    override fun bindView(p0: View, p1: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv1_1).text = "清除账号${userNm}的登录记录"
        requireView().findViewById<TextView>(R.id.tv1_2).setOnClickListener {
            // The dialog is dismissed before block runs, so the callback never sees it still
            // showing.
            dismiss()
            block.invoke(true)

        }
        requireView().findViewById<TextView>(R.id.tv1_3).setOnClickListener {
            dismiss()
            block.invoke(false)
        }
    }


    override fun getDialogTag(): String {
        return "'UserClearAccountDialog"
    }
}
