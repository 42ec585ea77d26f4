/*
 * A tip bar that shows its text clamped to two lines with an ellipsis and switches to the full
 * text when tapped anywhere on the bar. The init block sets the background and padding, inflates
 * the binding into this layout, forces the collapsed state and then wires the click to toggle.
 * setExpanded is the only place that keeps the line limit, ellipsis, toggle label and arrow icon
 * in step with the expanded flag.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.databinding.DeliverAddressMobileVerifyTipViewBinding
import com.zalravo.comm.utils.ResUtil

/** 手机号验证说明提示条，两行收起、点击展开。 */
class DeliverAddressMobileVerifyTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DeliverAddressMobileVerifyTipViewBinding
    /**
     * Mirrors the state last applied by setExpanded; toggle reads it to choose the next state, so
     * it should change only through setExpanded.
     */
    private var expanded = false

    init {
        setBackgroundColor(Color.parseColor("#FFF4F0"))
        val paddingHorizontal = ResUtil.dp2px(12f)
        val paddingVertical = ResUtil.dp2px(10f)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        // Passing this as parent attaches the inflated children directly to this ConstraintLayout;
        // binding must be set before setExpanded runs, because that method reads its views.
        binding = DeliverAddressMobileVerifyTipViewBinding.inflate(LayoutInflater.from(context), this)
        // Applied explicitly so the first layout is collapsed whatever the layout file sets.
        setExpanded(false)
        setOnClickListener { toggle() }
    }

    private fun toggle() {
        setExpanded(!expanded)
    }

    private fun setExpanded(value: Boolean) {
        expanded = value
        if (value) {
            binding.tvMobileVerifyTip.maxLines = Int.MAX_VALUE
            // Clearing ellipsize together with lifting maxLines lets the whole text lay out
            // without a trailing ellipsis.
            binding.tvMobileVerifyTip.ellipsize = null
            binding.tvMobileVerifyToggle.text = "收起"
            binding.ivMobileVerifyToggle.setImageResource(R.drawable.deliver_address_mobile_verify_arrow_up)
        } else {
            binding.tvMobileVerifyTip.maxLines = COLLAPSED_MAX_LINES
            binding.tvMobileVerifyTip.ellipsize = TextUtils.TruncateAt.END
            binding.tvMobileVerifyToggle.text = "展开"
            binding.ivMobileVerifyToggle.setImageResource(R.drawable.deliver_address_mobile_verify_arrow_down)
        }
    }

    companion object {
        /**
         * With this value, a five-line text shows only its first two lines, ending in an ellipsis,
         * while collapsed.
         */
        private const val COLLAPSED_MAX_LINES = 2
    }
}
