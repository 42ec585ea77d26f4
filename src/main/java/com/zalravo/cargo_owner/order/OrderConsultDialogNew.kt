/*
 * Bottom dialog that shows a phone number and offers to call it or to switch to another number.
 * Commit dismisses the dialog and hands num to onCall. Cancel dismisses this dialog and opens
 * OrderConsultChangeNumDialog. That dialog's back action builds a fresh OrderConsultDialogNew from
 * values saved earlier, so the user can move back and forth between the two. Each follow-up dialog
 * goes through showOnHost, which prefers the parent fragment and falls back to the activity.
 */
package com.zalravo.cargo_owner.order

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalravo.comm.ui.BaseDialog

class OrderConsultDialogNew : BaseDialog() {

    var onCall: (String) -> Unit = {}
    var onChangeNum: () -> Unit = {}
    /**
     * Shown in phone_value and passed unchanged to onCall on commit.
     */
    var num: String = ""
    /**
     * Not read in bindView; only copied to the rebuilt dialog.
     */
    var showChangeNum: Boolean = true

    override fun getDialogLayout(): Int {
        return R.layout.order_consult_dialog_new
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogTag(): String {
        return "OrderConsultDialogNew"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)
        view.findViewById<TextView>(R.id.phone_value).text = num
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_cancel).apply {
            setOnClickListener {
                // Hosts and settings are saved before dismiss, so the lambdas below still have
                // them after this instance is dismissed and detached.
                val fragmentHost = this@OrderConsultDialogNew.parentFragment
                val activityHost = this@OrderConsultDialogNew.activity
                val savedNum = num
                val savedOnCall = onCall
                val savedOnChangeNum = onChangeNum
                val savedShowChangeNum = showChangeNum
                dismiss()
                val target = OrderConsultChangeNumDialog().apply {
                    // The change-number dialog calls the original onCall with the typed number
                    // instead of num.
                    this.onCall = savedOnCall
                    this.onBack = {
                        val parent = OrderConsultDialogNew().apply {
                            this.num = savedNum
                            this.onCall = savedOnCall
                            this.onChangeNum = savedOnChangeNum
                            this.showChangeNum = savedShowChangeNum
                        }

                        showOnHost(parent, fragmentHost, activityHost)
                    }
                }
                showOnHost(target, fragmentHost, activityHost)
            }
        }
        view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            dismiss()
            onCall.invoke(num)
        }
    }

    private fun showOnHost(dialog: BaseDialog, fragmentHost: Fragment?, activityHost: androidx.fragment.app.FragmentActivity?) {
        // Posting to the decor view defers showing until pending main-thread work, such as the
        // dismiss, has run; with no window it shows right away.
        val decorView = activityHost?.window?.decorView
        val showBlock = Runnable {
            // Uses the fragment only while it is still added, otherwise the activity if it is not
            // finishing; if neither applies, nothing is shown.
            if (fragmentHost != null && fragmentHost.isAdded) {
                dialog.show(fragmentHost)
            } else if (activityHost != null && !activityHost.isFinishing) {
                dialog.show(activityHost)
            }
        }
        if (decorView != null) {
            decorView.post { showBlock.run() }
        } else {
            showBlock.run()
        }
    }
}
