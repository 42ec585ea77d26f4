/*
 * Builds the home toolbar from an inflated layout and routes taps on its scan, settings and
 * customer-service icons through one shared click listener to the matching ToolBarClickListener
 * callback. Callers assign toolBarClickListener after construction, and taps before that are
 * ignored. showCustomerService and showChildIcon change which icons are shown or usable.
 */
package com.zalravo.plugin.wisdom.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R

/**
 * 首页顶部toolbar
 */
class WisdomHomeToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val TAG: String = "HomeMainToolbar"
    private val btnScan: ImageView
    private val btnSet: ImageView
    private val btnCustomerService: ImageView
    var toolBarClickListener: ToolBarClickListener? = null

    /**
     * Dispatches by view id: scan maps to onLeftClickListner, settings maps to
     * onRightClickListner, and the customer-service icon maps to onClickCustomerService. Each
     * branch does nothing while the listener is null.
     */
    private val onClickListener =
        OnClickListener { view ->
            when (view.id) {
                R.id.img_scan
                -> {
                    if (toolBarClickListener != null) {
                        toolBarClickListener!!.onLeftClickListner()
                    }
                }

                R.id.img_set
                -> {
                    if (toolBarClickListener != null) {
                        toolBarClickListener!!.onRightClickListner()
                    }
                }

                R.id.img_customer_service
                -> {
                    if (toolBarClickListener != null) {
                        toolBarClickListener!!.onClickCustomerService()
                    }
                }
            }
        }

    init {
        inflate(context, R.layout.wisdom_home_toolbar_include, this)

        btnScan = findViewById(R.id.img_scan)
        btnSet = findViewById(R.id.img_set)
        btnCustomerService = findViewById(R.id.img_customer_service)

        btnScan.setOnClickListener(onClickListener)
        btnSet.setOnClickListener(onClickListener)
        btnCustomerService.setOnClickListener(onClickListener)
    }


    /**
     * Only makes the customer-service icon visible; nothing in this class hides it again.
     */
    fun showCustomerService() {
        ViewUtil.setVisible(btnCustomerService, true)
    }

    fun showChildIcon() {
        // Swaps scan and settings to grey icons and disables them, while the customer-service icon
        // stays as it is.
        btnScan.setImageResource(R.drawable.wisdom_home_scan_gray)
        btnSet.setImageResource(R.drawable.wisdom_home_set_gray)
        // These calls must come after the setOnClickListener calls in init, because setting a
        // click listener on a View makes it clickable again.
        btnScan.setClickable(false)
        btnSet.setClickable(false)
    }


    interface ToolBarClickListener {
        /**
         * 客服
         */
        fun onClickCustomerService()

        /**
         * 扫码点击
         */
        fun onLeftClickListner()

        /**
         * 设置点击
         */
        fun onRightClickListner()
    }
}
