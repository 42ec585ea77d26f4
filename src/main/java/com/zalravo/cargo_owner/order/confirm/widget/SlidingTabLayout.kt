/*
 * Adds a showMsg overload that also passes an exact-count flag for the tab's badge.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The receipt list's tabs: FlycoTabLayout's SlidingTabLayout whose badges may show the exact count (above 99 too).
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.flyco.tablayout.SlidingTabLayout(context, attrs, defStyleAttr) {

    fun showMsg(position: Int, num: Int, isShowExact: Boolean) {
        // The base call sets up the badge first; the same badge view then goes to UnreadMsgUtils
        // with isShowExact.
        showMsg(position, num)
        UnreadMsgUtils.show(getMsgView(position), num, isShowExact)
    }
}
