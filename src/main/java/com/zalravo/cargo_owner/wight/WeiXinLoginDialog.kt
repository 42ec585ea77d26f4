/*
 * Shows a bottom dialog with two login choices and a close control. Each choice calls the matching
 * listener method and then dismisses the dialog. Callers build it with instance() and attach a
 * listener through the chainable setter. If no listener is set, any tap only closes the dialog.
 */
package com.zalravo.cargo_owner.wight

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

class WeiXinLoginDialog : BaseDialog() {
    override fun getDialogType(): DialogType = DialogType.bottom
    override fun getDialogLayout(): Int = R.layout.weixin_login_dialog

    override fun getDialogTag(): String = "WeiXinLoginDialog"

    companion object {
        @JvmStatic
        fun instance(): WeiXinLoginDialog {
            return WeiXinLoginDialog()
        }
    }

    /**
     * Nullable, so taps made before a listener is attached only close the dialog.
     */
    var listener: WeiXinLoginListener? = null
    override fun bindView(view: View, bundle: Bundle?) {
        val tv_weixin_cn = view.findViewById<TextView>(R.id.tv_weixin_cn)
        val tv_weixin_en = view.findViewById<TextView>(R.id.tv_weixin_en)
        val tvLeftClick  = view.findViewById<TextView>(R.id.tvLeftClick)

        tv_weixin_cn.setOnClickListener {
            // The callback runs before dismiss(), while the dialog is still open.
            listener?.onWeiXinCn()
            dismiss()
        }

        tv_weixin_en.setOnClickListener {
            listener?.onWeiXinEn()
            dismiss()
        }

        // This control only dismisses and calls neither listener method.
        tvLeftClick.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Returns this, so it can be chained straight after instance().
     */
    fun setOnWeiXinLoginClickListener(winXinLoginListener: WeiXinLoginListener): WeiXinLoginDialog{
        listener = winXinLoginListener
        return this
    }

    interface WeiXinLoginListener {
        fun onWeiXinCn()
        fun onWeiXinEn()
    }

}
