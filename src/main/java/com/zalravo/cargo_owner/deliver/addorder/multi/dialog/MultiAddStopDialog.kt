/*
 * Bottom sheet that lets the user pick whether the next stop to add is a loading point (1) or an
 * unloading point (2), then reports the pick through a callback. Callers chain setLimit and
 * setCallback to store the two permission flags and the two callbacks in fields. bindView wires
 * the cards, the close button and the confirm button to those fields. Card clicks and confirm
 * share selectedType, and refreshSelect repaints both cards from it and from the flags. A
 * disallowed pick is blocked with a limit message through onLimitToast instead of changing the
 * selection or confirming.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.setVisible

/**
 * 从底部弹出的添加装/卸货地选择弹层
 */
class MultiAddStopDialog : BaseDialog() {

    private var onConfirm: ((Int) -> Unit)? = null
    private var onLimitToast: ((String) -> Unit)? = null
    private var canAddLoad = true
    private var canAddUnload = true
    /**
     * Current pick: 1 means loading point and 2 means unloading point; refreshSelect treats any
     * value other than 1 as unloading.
     */
    private var selectedType = 1

    /**
     * 设置是否还能添加装货地/卸货地，并据此决定默认选中项
     */
    fun setLimit(canLoad: Boolean, canUnload: Boolean): MultiAddStopDialog {
        canAddLoad = canLoad
        canAddUnload = canUnload
        // Prefers loading when it is allowed. For example, canLoad=false and canUnload=true gives
        // 2, while both false leaves 1, which the confirm check then rejects.
        selectedType = if (canLoad) 1 else if (canUnload) 2 else 1
        return this
    }

    /**
     * 设置确认回调与超限提示回调
     */
    fun setCallback(onConfirm: (Int) -> Unit, onLimitToast: (String) -> Unit): MultiAddStopDialog {
        this.onConfirm = onConfirm
        this.onLimitToast = onLimitToast
        return this
    }

    override fun getDialogLayout() = R.layout.deliver_multi_add_stop_dialog

    override fun getDialogType() = BaseDialog.DialogType.bottom

    override fun bindView(v: View, bundle: Bundle?) {
        val flLoad = v.findViewById<FrameLayout>(R.id.fl_load)
        val flUnload = v.findViewById<FrameLayout>(R.id.fl_unload)
        val ivLoadCheck = v.findViewById<ImageView>(R.id.iv_load_check)
        val ivUnloadCheck = v.findViewById<ImageView>(R.id.iv_unload_check)
        val ivClose = v.findViewById<ImageView>(R.id.iv_close)
        val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
        // 点击装货卡片时先判断是否允许，允许后才更新选中态。
        flLoad.setOnClickListener {
            if (!canAddLoad) {
                onLimitToast?.invoke("最多只能添加3个装货地")
                return@setOnClickListener
            }
            selectedType = 1
            refreshSelect(flLoad, flUnload, ivLoadCheck, ivUnloadCheck)
        }
        // 点击卸货卡片时同样先判断额度，超限不切换选择。
        flUnload.setOnClickListener {
            if (!canAddUnload) {
                onLimitToast?.invoke("最多只能添加3个卸货地")
                return@setOnClickListener
            }
            selectedType = 2
            refreshSelect(flLoad, flUnload, ivLoadCheck, ivUnloadCheck)
        }
        // Paints the starting selection and dimming before any click, using the flags already
        // stored by setLimit.
        refreshSelect(flLoad, flUnload, ivLoadCheck, ivUnloadCheck)
        ivClose.setOnClickListener { dismiss() }
        // 返回 selectedType(1 装货/2 卸货)。
        tvConfirm.setOnClickListener {
            // Checked again here because selectedType can still point at a disallowed type, such
            // as 1 when setLimit received false for both.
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
    }

    private fun refreshSelect(
        flLoad: FrameLayout, flUnload: FrameLayout,
        ivLoadCheck: ImageView, ivUnloadCheck: ImageView
    ) {
        val loadSelected = selectedType == 1
        flLoad.setBackgroundResource(if (loadSelected) R.drawable.deliver_multi_select_bg else R.drawable.deliver_multi_unselect_bg)
        flUnload.setBackgroundResource(if (loadSelected) R.drawable.deliver_multi_unselect_bg else R.drawable.deliver_multi_select_bg)
        ivLoadCheck.setVisible(loadSelected)
        ivUnloadCheck.setVisible(!loadSelected)
        // Disallowed cards are drawn at 40% opacity but keep their click listeners, so tapping
        // them still shows the limit message.
        flLoad.alpha = if (canAddLoad) 1f else 0.4f
        flUnload.alpha = if (canAddUnload) 1f else 0.4f
    }

    override fun getDialogTag(): String = "MultiAddStopDialog"
}
