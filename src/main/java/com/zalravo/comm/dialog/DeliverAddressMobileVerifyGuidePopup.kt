/*
 * Shows a full-width guide popup just below an anchor view, and closes it on a tap on its content
 * or its message image. The popup is built fresh on each call and keeps no state.
 */
package com.zalravo.comm.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zalravo.cargo_owner.libcomm.databinding.CommDeliverAddressMobileVerifyGuideBinding

/**
 * 收发地址手机号授权操作指引
 */
object DeliverAddressMobileVerifyGuidePopup {

    fun show(anchor: View) {
        val context: Context = anchor.context
        val binding = CommDeliverAddressMobileVerifyGuideBinding.inflate(LayoutInflater.from(context))
        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.isOutsideTouchable = true
        // Turns off the focus that the constructor flag requested, so the popup does not take
        // focus.
        popup.isFocusable = false
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.root.setOnClickListener { popup.dismiss() }
        binding.ivGuideMessage.setOnClickListener { popup.dismiss() }

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Negating the anchor's screen x moves the popup to the left screen edge; an anchor at x =
        // 120 gives an offset of -120.
        val offsetX = -location[0]
        val offsetY = context.dp(4)
        popup.showAsDropDown(anchor, offsetX, offsetY)
    }

    private fun Context.dp(value: Int): Int {
        // Rounds to the nearest pixel: 4 dp at density 2.75 gives 11.5, which truncates to 11.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }
}
