/*
 * Shows a one-button notice in the shared permission layout: the constructor's message goes into
 * the message view, and the button closes the dialog.
 */
package com.zalravo.cargo_owner.libcomm.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.ui.BaseDialog

/**
 * Tells a sub-account that it lacks the permission for a function (the message, or the default
 * one); "知道了" closes it.
 */
class AgreeAdjustDetailDialog(
    private val message: String = "暂无权限使用该功能，请联系主账号分配功能权限！"
) : BaseDialog() {

    /**
     * Shares its layout with AgreeAdjustDetailDialogV1, so the layout must keep both tv_message
     * and tv_ok.
     */
    override fun getDialogLayout(): Int = R.layout.libcomm_permission_tip_dialog

    /**
     * Kept distinct from AgreeAdjustDetailDialogV1's tag.
     */
    override fun getDialogTag(): String = "AgreeAdjustDetailDialog"

    /**
     * The message comes from the constructor, so a dialog built with no argument shows the default
     * text.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_message).text = message
        view.findViewById<View>(R.id.tv_ok).setOnClickListener { dismiss() }
    }
}
