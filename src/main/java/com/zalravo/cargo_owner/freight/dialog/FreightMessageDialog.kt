/*
 * Shows a message in a popup below an anchor view. The text is set once at construction. A tap on
 * the popup content closes it, and so does a touch outside it, because the window is focusable and
 * outside-touchable.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.zalravo.cargo_owner.R

class FreightMessageDialog(val mContext: Context?, var message: String) : PopupWindow() {

    private var mItemView : View? = null

    init {
        mItemView = LayoutInflater.from(mContext).inflate(R.layout.freight_message_dialog, null, false)
        contentView = mItemView
        // Tapping anywhere on the inflated content dismisses the popup, so the layout needs no
        // separate close button.
        mItemView?.setOnClickListener {
            dismiss()
        }
        //实例化一个ColorDrawable颜色为半透明
        val dw = ColorDrawable()
        dw.alpha = 100
        setBackgroundDrawable(dw)
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true

        mItemView?.findViewById<TextView>(R.id.tvMessage)?.text = message

    }

    fun show(anchor: View) {
        showAsDropDown(anchor)
    }

}
