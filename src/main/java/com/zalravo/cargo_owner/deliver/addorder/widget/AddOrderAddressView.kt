/*
 * Shows an order's start and end addresses as two tappable blocks, with a swap arrow, a distance
 * line, warning states and phone verification tags. Each constructor inflates the same layout into
 * this view, wires clicks to the external listener and decides once whether to show the swap hint.
 * setAddress fills both blocks and ends by calling setMobileVerifyStatus, which reads the
 * name/phone visibility that setAddress has just set. setDistanceData reads the address texts back
 * from the views, so it can only show a distance after setAddress has filled them. The hint's
 * auto-dismiss runnable is shared by the timer, the clicks and the detach handler.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.formatEndAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.formatEndCompanyName
import com.zalravo.cargo_owner.deliver.addorder.bean.formatEndIdCard
import com.zalravo.cargo_owner.deliver.addorder.bean.formatEndLimitText
import com.zalravo.cargo_owner.deliver.addorder.bean.formatEndNamePhone
import com.zalravo.cargo_owner.deliver.addorder.bean.formatStartAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.formatStartCompanyName
import com.zalravo.cargo_owner.deliver.addorder.bean.formatStartLimitText
import com.zalravo.cargo_owner.deliver.addorder.bean.formatStartNamePhone
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

class AddOrderAddressView : ConstraintLayout {

    companion object {
        /**
         * Key for the stored shown-once mark; any non-empty stored value keeps the hint hidden.
         */
        private const val CACHE_KEY_SWITCH_LEAD = "AddOrderAddressView_Switch_Lead"
        /**
         * Delay of 5000 ms after which the hint hides itself.
         */
        private const val SWITCH_LEAD_AUTO_DISMISS_MS = 5000L
    }

    /**
     * Kept in a field so that postDelayed and removeCallbacks get the same instance; a new lambda
     * each time could never be removed.
     */
    private val dismissSwitchLeadRunnable = Runnable { dismissSwitchLead() }

    /**
     * All three constructors repeat the same steps, and inflating must come first because initView
     * and initSwitchLead look up children of the inflated layout.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.deliver_add_order_address_view, this)
        initView()
        initSwitchLead()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.deliver_add_order_address_view, this)
        initView()
        initSwitchLead()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.deliver_add_order_address_view, this)
        initView()
        initSwitchLead()
    }

    private fun initView() {
        // Clicks are only forwarded; while listener is null they do nothing.
        findViewById<ConstraintLayout>(R.id.input_address_start).setOnClickListener {
            listener?.onClickStart()
        }
        findViewById<ConstraintLayout>(R.id.input_address_end).setOnClickListener {
            listener?.onClickEnd()
        }
        // Tapping the arrow also hides the hint, so the hint is gone before the listener reacts to
        // the swap.
        findViewById<ImageView>(R.id.img_switch_arrow).setOnClickListener {
            dismissSwitchLead()
            listener?.onClickSwitchArrow()
        }
    }

    /**
     * 换边引导，仅首次显示
     */
    private fun initSwitchLead() {
        // The mark is written as soon as the hint is shown, not when it is dismissed. So only the
        // first view created with an empty cache shows it, however that hint later disappears.
        val cache = AppCacheManager.getCacheEditServer().getString(CACHE_KEY_SWITCH_LEAD, "")
        if (!cache.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById(R.id.img_switch_lead), false)
        } else {
            ViewUtil.setVisible(findViewById(R.id.img_switch_lead), true)
            AppCacheManager.getCacheEditServer().putCache(CACHE_KEY_SWITCH_LEAD, "1")
            findViewById<ImageView>(R.id.img_switch_lead).setOnClickListener {
                dismissSwitchLead()
            }
            // Starts the auto-hide timer, which dismissSwitchLead and onDetachedFromWindow cancel.
            postDelayed(dismissSwitchLeadRunnable, SWITCH_LEAD_AUTO_DISMISS_MS)
        }
    }

    private fun dismissSwitchLead() {
        // Cancels the pending timer first, so a manual tap leaves no runnable queued. The
        // visibility check then makes repeat calls do nothing more.
        removeCallbacks(dismissSwitchLeadRunnable)
        if (!ViewUtil.isVisible(findViewById(R.id.img_switch_lead))) return
        ViewUtil.setVisible(findViewById(R.id.img_switch_lead), false)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending runnable so it cannot run after the view has left the window.
        removeCallbacks(dismissSwitchLeadRunnable)
        super.onDetachedFromWindow()
    }

    interface Listener {
        fun onClickStart()
        fun onClickEnd()
        fun onClickSwitchArrow()
    }

    var listener: Listener? = null
    /**
     * Read only inside setAddress, so a change takes effect on the next setAddress call.
     */
    var showAddressOfUnit: Boolean = true

    /**
     * 设置地址信息
     * @param address 地址信息对象
     * @param isAnhuiFlag 是否安徽平台
     * @param showLimitView 是否显示提货/送货限制提示 (默认false)
     */
    fun setAddress(
        address: OrderAddressInfo,
        isAnhuiFlag: Boolean = false,
        showLimitView: Boolean = false,
    ) {
        // Inside run, the unqualified format calls resolve against address. Each secondary line is
        // hidden when its text is empty and shown with that text otherwise.
        address.run {
            // 装货地
            findViewById<TextView>(R.id.tv_start_content).text = formatStartAddress()
            val startNamePhone = formatStartNamePhone()
            val startCompanyName = formatStartCompanyName()
            if (startNamePhone.isEmpty()) {
                ViewUtil.setVisible(findViewById(R.id.tv_start_content_2), false)
            } else {
                ViewUtil.setVisible(findViewById(R.id.tv_start_content_2), true)
                findViewById<TextView>(R.id.tv_start_content_2).text = startNamePhone
            }
            if (startCompanyName.isEmpty()) {
                ViewUtil.setVisible(findViewById(R.id.tv_start_content_3), false)
            } else {
                // A non-empty company name is shown only while showAddressOfUnit is true; an empty
                // one is always hidden.
                ViewUtil.setVisible(findViewById(R.id.tv_start_content_3), showAddressOfUnit)
                findViewById<TextView>(R.id.tv_start_content_3).text = startCompanyName
            }
            //限制
            if (StringUtil.isTrue(address.despatchLoadingLimitationType) && showLimitView) {
                ViewUtil.setVisible(findViewById(R.id.tv_address_incomplete_layout_start), true)
                findViewById<TextView>(R.id.tv_address_incomplete_layout_start).text =  formatStartLimitText()
            } else {
                ViewUtil.setVisible(findViewById(R.id.tv_address_incomplete_layout_start), false)
            }

            // 卸货地数据设置
            findViewById<TextView>(R.id.tv_end_content).text = formatEndAddress()
            val endNamePhone = formatEndNamePhone()
            val endCompanyName = formatEndCompanyName()
            if (endNamePhone.isEmpty()) {
                ViewUtil.setVisible(findViewById(R.id.tv_end_content_2), false)
            } else {
                ViewUtil.setVisible(findViewById(R.id.tv_end_content_2), true)
                findViewById<TextView>(R.id.tv_end_content_2).text = endNamePhone
            }
            if (endCompanyName.isEmpty()) {
                ViewUtil.setVisible(findViewById(R.id.tv_end_content_3), false)
            } else {
                ViewUtil.setVisible(findViewById(R.id.tv_end_content_3), showAddressOfUnit)
                findViewById<TextView>(R.id.tv_end_content_3).text = endCompanyName
            }
            // Visibility depends only on isAnhuiFlag, not on whether formatEndIdCard returns empty
            // text.
            if (isAnhuiFlag) {
                ViewUtil.setVisible(findViewById(R.id.tv_end_content_4), true)
                findViewById<TextView>(R.id.tv_end_content_4).text = formatEndIdCard()
            } else {
                ViewUtil.setVisible(findViewById(R.id.tv_end_content_4), false)
            }
            //限制
            if (StringUtil.isTrue(address.deliverLoadingLimitationType) && showLimitView) {
                ViewUtil.setVisible(findViewById(R.id.tv_address_incomplete_layout_end), true)
                findViewById<TextView>(R.id.tv_address_incomplete_layout_end).text = formatEndLimitText()
            } else {
                ViewUtil.setVisible(findViewById(R.id.tv_address_incomplete_layout_end), false)
            }

            // Must run after both name/phone lines have their visibility set above, because the
            // verification tags read it.
            setMobileVerifyStatus(address)
        }
    }

    /**
     * 设置是否是短倒单
     */
    fun setShortImg(shortFlag: String?) {
        // "1" and "0" each pick one of two icons; null or any other value hides the image.
        when (shortFlag) {
            "1" -> {
                ViewUtil.setVisible(findViewById(R.id.imgDistance), true)
                findViewById<ImageView>(R.id.imgDistance).setImageResource(R.drawable.add_deliver_order_icon_1)
            }

            "0" -> {
                ViewUtil.setVisible(findViewById(R.id.imgDistance), true)
                findViewById<ImageView>(R.id.imgDistance).setImageResource(R.drawable.add_deliver_order_icon_2)
            }

            else -> ViewUtil.setVisible(findViewById(R.id.imgDistance), false)
        }
    }

    /**
     * For example, with both address texts set and distance "12.5", the line reads 预估总里程约12.5公里.
     * An empty start text, end text or distance hides the line. The texts come from the views, so
     * call this after setAddress.
     */
    fun setDistanceData(distance: String?) {
        val startLocation = findViewById<TextView>(R.id.tv_start_content).text
        val endLocation = findViewById<TextView>(R.id.tv_end_content).text
        if (startLocation.isNullOrEmpty() || endLocation.isNullOrEmpty() || distance.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById(R.id.tv_distance_info), false)
        } else {
            findViewById<TextView>(R.id.tv_distance_info).text = "预估总里程约" + distance + "公里"
            ViewUtil.setVisible(findViewById(R.id.tv_distance_info), true)
        }
    }

    /**
     * 设置起点警告状态
     */
    fun setStartWarning(warning: Boolean) {
        // The icon's visibility and the block's red or white background both follow the flag, so
        // passing false restores the normal look.
        ViewUtil.setVisible(findViewById(R.id.img_start_warning), warning)
        if (warning) {
            findViewById<ConstraintLayout>(R.id.input_address_start)
                .setBackgroundResource(R.color.red_warning)
        } else {
            findViewById<ConstraintLayout>(R.id.input_address_start)
                .setBackgroundResource(R.color.white)
        }
    }

    /**
     * 设置终点警告状态
     */
    fun setEndWarning(warning: Boolean) {
        // Same as setStartWarning, applied to the end block.
        ViewUtil.setVisible(findViewById(R.id.img_end_warning), warning)
        if (warning) {
            findViewById<ConstraintLayout>(R.id.input_address_end)
                .setBackgroundResource(R.color.red_warning)
        } else {
            findViewById<ConstraintLayout>(R.id.input_address_end)
                .setBackgroundResource(R.color.white)
        }
    }

    /**
     * Only toggles the two tips' visibility and is independent of the address data.
     */
    fun setMobileUnverifiedTips(showDespatchTip: Boolean, showDeliverTip: Boolean) {
        ViewUtil.setVisible(findViewById(R.id.tv_mobile_unverified_start), showDespatchTip)
        ViewUtil.setVisible(findViewById(R.id.tv_mobile_unverified_end), showDeliverTip)
    }

    /**
     * 设置起/卸联系人后的手机号验证状态标签（待验证/已验证）
     */
    fun setMobileVerifyStatus(
        address: OrderAddressInfo,
        enabled: Boolean = true,
    ) {
        // With enabled false, both tags hide whatever the address data says.
        if (!enabled) {
            ViewUtil.setVisible(findViewById(R.id.tv_start_mobile_verify), false)
            ViewUtil.setVisible(findViewById(R.id.tv_end_mobile_verify), false)
            return
        }
        bindMobileVerifyStatus(
            statusView = findViewById(R.id.tv_start_mobile_verify),
            phoneVisible = ViewUtil.isVisible(findViewById(R.id.tv_start_content_2)),
            mobile = address.despatchMobile,
            status = address.despatchMobileVerifyAuditStatus,
        )
        bindMobileVerifyStatus(
            statusView = findViewById(R.id.tv_end_mobile_verify),
            phoneVisible = ViewUtil.isVisible(findViewById(R.id.tv_end_content_2)),
            mobile = address.deliverMobile,
            status = address.deliverMobileVerifyAuditStatus,
        )
    }

    private fun bindMobileVerifyStatus(
        statusView: TextView,
        phoneVisible: Boolean,
        mobile: String?,
        status: String?,
    ) {
        // The tag hides when the name/phone line is hidden or the mobile fails
        // StringUtils.checkMobile; a null mobile is checked as an empty string.
        if (!phoneVisible || !StringUtils.checkMobile(mobile.orEmpty())) {
            ViewUtil.setVisible(statusView, false)
            return
        }
        // "1" shows the verified label, while "0" and "2" share the pending label; null or other
        // codes hide the tag. Each branch sets text, colour and background together because the
        // same view is reused across states.
        when (status) {
            "1" -> {
                ViewUtil.setVisible(statusView, true)
                statusView.text = "已验证"
                statusView.setTextColor(Color.parseColor("#00B27A"))
                statusView.setBackgroundResource(R.drawable.deliver_mobile_verify_verified_bg)
            }
            "0", "2" -> {
                ViewUtil.setVisible(statusView, true)
                statusView.text = "待验证"
                statusView.setTextColor(Color.parseColor("#FB553C"))
                statusView.setBackgroundResource(R.drawable.deliver_mobile_verify_pending_bg)
            }
            else -> ViewUtil.setVisible(statusView, false)
        }
    }
}
