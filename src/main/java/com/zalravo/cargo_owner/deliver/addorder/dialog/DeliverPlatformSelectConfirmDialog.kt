/*
 * Shows a static confirm dialog warning that platform-selected vehicles exclude several other
 * order options. The text is built synchronously during bindView, and the buttons invoke optional
 * listeners that callers set through chained setters before showing.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class DeliverPlatformSelectConfirmDialog: BaseDialog() {

    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun getDialogLayout(): Int {
        return R.layout.deliver_platform_select_confirm_dialog
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView(view)
    }

    private fun initView(v: View?) {
        // The three segments form one sentence, and the middle question uses a darker colour than
        // the surrounding explanation.
        initContentText()
        // Cancel and confirm each run their listener, if set, and then dismiss. The dialog itself
        // clears none of the listed options, so any such change is up to the confirm listener.
        view!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirmListener?.invoke()
            dismiss()
        }
    }

    private fun initContentText() {
        val hepler = SpannableHepler()
        hepler.append(SpannableHepler.Txt("平台精选车源与大件、议价、冷运、推荐运力不能同时勾选，是否", "#666666", false, false))
        hepler.append(SpannableHepler.Txt("确定选择平台精选车源？", "#333333", false, false))
        hepler.append(SpannableHepler.Txt("选择后，将为您取消大件、议价、冷运、推荐运力选项。", "#666666", false, false))
        view!!.findViewById<TextView>(R.id.tv_content).setText(hepler.builder())
    }

    /**
     * Returns this so the setters can be chained. A listener set after a button is tapped has no
     * effect for that tap.
     */
    fun setConfirmListener(listener: () -> Unit): DeliverPlatformSelectConfirmDialog {
        confirmListener = listener
        return this
    }

    fun setCancelListener(listener: () -> Unit): DeliverPlatformSelectConfirmDialog {
        cancelListener = listener
        return this
    }


    override fun getDialogTag(): String {
        return "DeliverPlatformSelectConfirmDialog"
    }


}
