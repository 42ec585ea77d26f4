/*
 * Shows address-parse feedback in two forms: a loading view with the AI badge visible, added to
 * the activity's content root, and a short centred system Toast with the badge hidden that carries
 * a message. Both show methods call dismiss first, which removes any loading view and cancels any
 * toast, so the singleton holds at most one of each at a time.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.widget

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ViewUtils

/** 智能识别 Toast：带 AI 角标的加载态与文字提示。 */
object DeliverAddressParseToast {

    /**
     * Both fields are kept only so dismiss can undo the last show; loadingView keeps a reference
     * to the activity's view hierarchy until dismiss runs.
     */
    private var toast: Toast? = null
    private var loadingView: View? = null

    fun showLoading(context: Context) {
        dismiss()
        // An Activity is required because the view goes into its content root; any other Context
        // makes this call only a dismiss.
        val activity = context as? Activity ?: return
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.deliver_address_parse_toast, rootView, false)
        ViewUtils.setVisible(view.findViewById(R.id.ivAddressParseToastAi), true)
        view.findViewById<TextView>(R.id.tvAddressParseToastMessage).text = "识别中..."
        rootView.addView(view, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        loadingView = view
    }

    fun show(context: Context, message: String) {
        dismiss()
        val view =
            LayoutInflater.from(context).inflate(R.layout.deliver_address_parse_toast, null)
        ViewUtils.setVisible(view.findViewById(R.id.ivAddressParseToastAi), false)
        view.findViewById<TextView>(R.id.tvAddressParseToastMessage).text = message
        // Built on the application context rather than the passed context.
        val result = Toast(context.applicationContext)
        result.duration = Toast.LENGTH_SHORT
        result.view = view
        result.setGravity(Gravity.CENTER, 0, 0)
        result.show()
        toast = result
    }

    fun dismiss() {
        val view = loadingView
        // The view is removed through its current parent, so a view that is no longer attached,
        // with a null parent, is simply skipped.
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        loadingView = null
        toast?.cancel()
        toast = null
    }
}
