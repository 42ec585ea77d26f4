/*
 * Builds the home page's top bar and routes each tap to the one ToolBarClickListener the host
 * sets; both the search background and the search field lead to onClickSearch. Every call goes
 * through a safe call, so taps do nothing until a listener is set, or after null is set. A badge
 * on the message icon shows the count setMessageNum receives.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalravo.cargo_owner.databinding.HomeMainToolbarIncludeBinding
import q.rorbin.badgeview.QBadgeView

/**
 * 首页顶部toolbar: waybill search, scan to log in on PC, customer service and messages with their
 * unread count.
 */
class HomeMainToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val binding = HomeMainToolbarIncludeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The badge is bound to the message icon once here, and setMessageNum only changes its text or
     * hides it.
     */
    private val messageBadge = QBadgeView(context).bindTarget(binding.imgMessage)
    private var toolBarClickListener: ToolBarClickListener? = null

    init {
        binding.edSearchBg.setOnClickListener { toolBarClickListener?.onClickSearch() }
        binding.edSearch.setOnClickListener { toolBarClickListener?.onClickSearch() }
        binding.tvUserSao.setOnClickListener { toolBarClickListener?.onClickScan() }
        binding.imgCustomService.setOnClickListener { toolBarClickListener?.onClickCustomService() }
        binding.imgMessage.setOnClickListener { toolBarClickListener?.onClickMessage() }
        messageBadge.hide(false)
    }

    fun setToolBarClickListener(listener: ToolBarClickListener?) {
        toolBarClickListener = listener
    }

    /** The unread count on the message icon; none for 0, "99+" above 99. */
    fun setMessageNum(num: Int) {
        // E.g. 0 or -3 hide the badge, 150 shows 99+, 42 shows 42.
        when {
            num <= 0 -> messageBadge.hide(false)
            num > 99 -> messageBadge.setBadgeText("99+")
            else -> messageBadge.setBadgeText(num.toString())
        }
    }

    interface ToolBarClickListener {
        fun onClickScan()
        fun onClickMessage()
        fun onClickSearch()
        fun onClickCustomService()
    }
}
