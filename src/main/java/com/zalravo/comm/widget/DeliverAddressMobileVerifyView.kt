/*
 * Shows a phone-verification prompt with a go-verify button and a refresh link, plus an optional
 * status tag placed in the container around a phone input. Callers bind the input or a tag parent,
 * then push codes through updateStatus, which switches this view's visibility and the tag's text
 * and colours. The view starts GONE and appears only for the unverified and denied codes; taps are
 * forwarded to the two lambdas.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.databinding.CommDeliverAddressMobileVerifyViewBinding
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * 发货地址信息组件复用的手机号验证视图。
 *
 * 该视图只展示手机号验证相关提示与操作按钮，
 * 并在已验证时隐藏自身，不参与具体验证流程处理。
 */
class DeliverAddressMobileVerifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block, so the buttons it wires already exist there; the layout
     * is inflated straight into this view.
     */
    private val binding = CommDeliverAddressMobileVerifyViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /** 点击去验证时的回调，由业务侧实现具体跳转逻辑 */
    var onGoVerifyClick: (() -> Unit)? = null
    /** 点击刷新时的回调，由业务侧实现刷新逻辑 */
    var onRefreshClick: (() -> Unit)? = null

    private var phoneInputView: InputViewEdit? = null
    private var statusTagView: TextView? = null
    private var statusTagParent: ViewGroup? = null

    /** 当前手机号验证状态 */
    var verifyStatus: Int = STATUS_UNKNOWN
        /**
         * Only updateStatus changes it; before the first call it is STATUS_UNKNOWN, so isVerified
         * and isNeedVerify both return false.
         */
        private set

    init {
        orientation = VERTICAL
        // 默认隐藏，等待状态同步后再决定是否展示
        visibility = View.GONE

        // The lambdas are read at tap time, so they may be set after construction; while one is
        // null a tap does nothing.
        binding.btnGoVerify.setOnClickListener { onGoVerifyClick?.invoke() }
        binding.tvRefreshStatus.setOnClickListener { onRefreshClick?.invoke() }
    }

    /** 获取“去验证”按钮，便于业务侧自定义状态 */
    fun getGoVerifyButton(): View = binding.btnGoVerify

    /** 获取“刷新状态”文本视图，便于业务侧自定义状态 */
    fun getTvRefreshStatusView(): TextView = binding.tvRefreshStatus

    /**
     * 绑定手机号输入框，状态标识挂载到输入框的父容器。
     */
    fun bindPhoneInput(inputView: InputViewEdit) {
        phoneInputView = inputView
        // If the input has no ViewGroup parent yet, any earlier tag parent is kept rather than
        // cleared.
        val container = inputView.parent as? ViewGroup
        if (container != null) {
            statusTagParent = container
        }
        ensureStatusTagView()
    }

    /**
     * 显式指定状态标识的挂载容器，当无法使用输入框容器时使用。
     */
    fun bindPhoneTagParent(parent: ViewGroup) {
        // Ignored once a tag exists, because ensureStatusTagView returns early; set the parent
        // before the first tag is built.
        statusTagParent = parent
        ensureStatusTagView()
    }

    /**
     * 刷新手机号验证状态。
     *
     * 当未验证或验证失败时显示组件，否则自动隐藏。
     */
    fun updateStatus(status: Int) {
        verifyStatus = status
        when (status) {
            STATUS_VERIFIED -> {
                ViewUtils.setVisible(this, false)
                updateStatusTag(true)
            }
            STATUS_UNVERIFIED, STATUS_DENIED -> {
                ViewUtils.setVisible(this, true)
                binding.tvVerifyTip.text = "请先验证手机号"
                ViewUtils.setVisible(binding.tvRefreshStatus, true)
                updateStatusTag(false)
            }
            else -> {
                // 未知状态保持隐藏，避免误提示
                ViewUtils.setVisible(this, false)
                // Unlike the verified branch, no tag is created here; only an existing tag is
                // hidden.
                hideStatusTag()
            }
        }
    }

    /** 是否已验证 */
    fun isVerified(): Boolean = verifyStatus == STATUS_VERIFIED

    /** 是否需要处理验证（未验证/失败） */
    fun isNeedVerify(): Boolean = verifyStatus == STATUS_UNVERIFIED || verifyStatus == STATUS_DENIED

    /** 创建手机号区域状态标识视图 */
    private fun ensureStatusTagView() {
        // Makes the tag at most once, and only under a FrameLayout parent, since the params use
        // FrameLayout gravity; otherwise updateStatusTag finds no tag and skips it.
        if (statusTagView != null) {
            return
        }
        val parent = statusTagParent ?: return
        if (parent !is FrameLayout) {
            return
        }
        statusTagView = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL or Gravity.END
            ).apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.comm_mobile_verify_tag_margin_end)
            }
            textSize = 11f
            setPadding(dp(4), dp(2), dp(4), dp(2))
            visibility = View.GONE
        }
        parent.addView(statusTagView)
    }

    /** 更新手机号状态标识显示 */
    private fun updateStatusTag(verified: Boolean) {
        // Retried here so a parent bound after the last attempt gets its tag on the next update.
        ensureStatusTagView()
        val tag = statusTagView ?: return
        if (verified) {
            ViewUtils.setVisible(tag, true)
            tag.text = "已验证"
            tag.setTextColor(0xFF2EB46F.toInt())
            tag.setBackgroundResource(R.drawable.comm_mobile_verify_tag_verified_bg)
        } else {
            ViewUtils.setVisible(tag, true)
            tag.text = "待验证"
            tag.setTextColor(0xFFFF5E1C.toInt())
            tag.setBackgroundResource(R.drawable.comm_mobile_verify_tag_pending_bg)
        }
    }

    /** 隐藏手机号状态标识，避免状态未知时误导 */
    private fun hideStatusTag() {
        statusTagView?.let { ViewUtils.setVisible(it, false) }
    }

    /** 将 dp 转换为 px */
    private fun dp(value: Int): Int {
        // Rounds to the nearest pixel: at density 2.75, dp(4) is 4*2.75+0.5 = 11.5, truncated to
        // 11, and dp(2) is 6.
        return (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        /** 状态未知，组件保持隐藏 */
        const val STATUS_UNKNOWN = -1
        /** 未验证，组件显示去验证按钮 */
        const val STATUS_UNVERIFIED = 0
        /** 已验证，组件隐藏进入常规流程 */
        const val STATUS_VERIFIED = 1
        /** 验证失败，组件显示刷新状态提示 */
        const val STATUS_DENIED = 2
    }
}
