/*
 * Bottom dialog that lets the user add either a loading stop (type 1) or an unloading stop (type
 * 2). setLimit and setCallback are meant to be chained before showing, because bindView reads
 * their values when the view is built. A blocked option is dimmed, and tapping it calls
 * onLimitToast with a limit message. Confirm checks the selection again, passes selectedType to
 * onConfirm and closes the dialog.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil

class OrderChangeMultiAddStopDialog : BaseDialog() {

    private var canAddLoad = true
    private var canAddUnload = true
    /**
     * 1 means a loading stop and 2 means an unloading stop; the default is 1.
     */
    private var selectedType = 1
    private var onConfirm: ((Int) -> Unit)? = null
    private var onLimitToast: ((String) -> Unit)? = null

    fun setLimit(canLoad: Boolean, canUnload: Boolean): OrderChangeMultiAddStopDialog {
        this.canAddLoad = canLoad
        this.canAddUnload = canUnload
        // Unload is preselected only when loading is blocked and unloading is allowed. For
        // example, (false, true) gives 2, while (false, false) gives 1, so confirm then shows the
        // loading-limit toast.
        this.selectedType = if (!canLoad && canUnload) 2 else 1
        return this
    }

    /**
     * Both callbacks stay null until set. Without them, a blocked tap shows nothing and confirm
     * only closes the dialog.
     */
    fun setCallback(onConfirm: (Int) -> Unit, onLimitToast: (String) -> Unit): OrderChangeMultiAddStopDialog {
        this.onConfirm = onConfirm
        this.onLimitToast = onLimitToast
        return this
    }

    override fun getDialogLayout(): Int = R.layout.order_change_multi_add_stop_dialog

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val loadLayout = view.findViewById<FrameLayout>(R.id.fl_load)
        val unloadLayout = view.findViewById<FrameLayout>(R.id.fl_unload)
        val ivLoadCheck = view.findViewById<ImageView>(R.id.iv_load_check)
        val ivUnloadCheck = view.findViewById<ImageView>(R.id.iv_unload_check)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)

        loadLayout.setOnClickListener {
            if (canAddLoad) {
                selectedType = 1
                refreshSelect(loadLayout, unloadLayout, ivLoadCheck, ivUnloadCheck)
            } else {
                onLimitToast?.invoke("最多只能添加3个装货地")
            }
        }

        unloadLayout.setOnClickListener {
            if (canAddUnload) {
                selectedType = 2
                refreshSelect(loadLayout, unloadLayout, ivLoadCheck, ivUnloadCheck)
            } else {
                onLimitToast?.invoke("最多只能添加3个卸货地")
            }
        }

        ivClose.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener {
            // Checked again at confirm because the starting selection can be a blocked type, as
            // with setLimit(false, false). In that case the dialog stays open.
            if (selectedType == 1 && !canAddLoad) {
                onLimitToast?.invoke("最多只能添加3个装货地")
                return@setOnClickListener
            }
            if (selectedType == 2 && !canAddUnload) {
                onLimitToast?.invoke("最多只能添加3个卸货地")
                return@setOnClickListener
            }
            onConfirm?.invoke(selectedType)
            dismiss()
        }

        // Draws the starting selection from setLimit before any tap happens.
        refreshSelect(loadLayout, unloadLayout, ivLoadCheck, ivUnloadCheck)
    }

    private fun refreshSelect(loadLayout: FrameLayout, unloadLayout: FrameLayout, ivLoadCheck: ImageView, ivUnloadCheck: ImageView) {
        val isLoad = selectedType == 1
        loadLayout.setBackgroundResource(if (isLoad) R.drawable.deliver_multi_select_bg else R.drawable.deliver_multi_unselect_bg)
        unloadLayout.setBackgroundResource(if (!isLoad) R.drawable.deliver_multi_select_bg else R.drawable.deliver_multi_unselect_bg)
        ViewUtil.setVisible(ivLoadCheck, isLoad)
        ViewUtil.setVisible(ivUnloadCheck, !isLoad)
        // Dimming depends only on whether a type is allowed, not on which one is selected, so a
        // selected option can still look dimmed.
        loadLayout.alpha = if (canAddLoad) 1f else 0.4f
        unloadLayout.alpha = if (canAddUnload) 1f else 0.4f
    }

    override fun getDialogTag(): String = "OrderChangeMultiAddStopDialog"
}
