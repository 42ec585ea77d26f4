/*
 * A FrameLayout that inflates the tab layout into itself and wires each tab's click in init. The
 * checked tab is kept in checkIndex and shown only through each tab's isSelected, which
 * setCheckIndex sets. A click alone never changes the selection.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalravo.cargo_owner.databinding.HomeBottomTabViewBinding
import q.rorbin.badgeview.QBadgeView

/**
 * The home screen's bottom bar: five tabs, with the waybill count on the waybill tab. A tap is
 * reported to the listener, which switches the page and then checks the tab through setCheckIndex.
 */
class HomeBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnBottomBarListener {
        fun onCheckChange(index: Int)
        fun onClick(index: Int)
    }

    private val binding = HomeBottomTabViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The list order fixes the indices 0 to 4 that are reported to the listener and accepted by
     * setCheckIndex.
     */
    private val tabs = listOf(binding.rb1Main, binding.rb2Waybill, binding.rb3FindGoods, binding.rb4Wisdom, binding.rb5User)
    private val orderBadge = QBadgeView(context).bindTarget(binding.rb2Waybill)
    private var checkIndex = 0
    private var listener: OnBottomBarListener? = null

    init {
        for ((index, tab) in tabs.withIndex()) {
            tab.setOnClickListener {
                // onClick fires on every tap, even on the current tab. onCheckChange fires only
                // when the tapped index differs from checkIndex, which stays unchanged until
                // setCheckIndex is called.
                listener?.onClick(index)
                if (index != checkIndex) listener?.onCheckChange(index)
            }
        }
        // The bar starts with no badge and with tab 0 selected.
        orderBadge.hide(false)
        setCheckIndex(0)
    }

    fun setOnBottomBarListener(listener: OnBottomBarListener?) {
        this.listener = listener
    }

    fun setCheckIndex(index: Int) {
        checkIndex = index
        for ((i, tab) in tabs.withIndex()) {
            // An index outside 0 to 4 still updates checkIndex but leaves every tab unselected.
            tab.isSelected = i == index
        }
    }

    /** The waybill count; none for 0, "99+" above 99. */
    fun setOrderCount(count: Int) {
        // Example: -3 or 0 hides the badge, 150 shows "99+", and 7 shows "7".
        when {
            count <= 0 -> orderBadge.hide(false)
            count > 99 -> orderBadge.setBadgeText("99+")
            else -> orderBadge.setBadgeText(count.toString())
        }
    }
}
