/*
 * Shows the same permission notice as AgreeAdjustDetailDialog in the same layout, but with its
 * message fixed in code; the button closes it.
 */
package com.zalravo.cargo_owner.libcomm.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.ui.BaseDialog

/**
 * The wallet's "no permission" notice for a sub-account that may not withdraw; "知道了" closes it.
 */
class AgreeAdjustDetailDialogV1(context: Context? = null) : BaseDialog() {

    /**
     * Same layout as AgreeAdjustDetailDialog, so both need the tv_message and tv_ok views.
     */
    override fun getDialogLayout(): Int = R.layout.libcomm_permission_tip_dialog

    override fun getDialogTag(): String = "AgreeAdjustDetailDialogV1"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // The text equals AgreeAdjustDetailDialog's default message, so the two notices read
        // alike.
        view.findViewById<TextView>(R.id.tv_message).text = "暂无权限使用该功能，请联系主账号分配功能权限！"
        view.findViewById<View>(R.id.tv_ok).setOnClickListener { dismiss() }
    }
}
