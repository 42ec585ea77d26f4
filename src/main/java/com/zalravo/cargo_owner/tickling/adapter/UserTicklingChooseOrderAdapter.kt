/*
 * Binds order records to a selectable list for choosing which order a feedback concerns. convert
 * fills the route, goods, company, freight type and styled amount, then sets a checked or
 * unchecked icon by comparing the row's orderId with selectData.
 */
package com.zalravo.cargo_owner.tickling.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.tickling.req.RspQueryPromblemFeedbackOrderList
import com.zalravo.cargo_owner.tickling.req.formatEndAddress
import com.zalravo.cargo_owner.tickling.req.formatFreightType
import com.zalravo.cargo_owner.tickling.req.formatStartAddress

class UserTicklingChooseOrderAdapter : BaseQuickAdapter<RspQueryPromblemFeedbackOrderList, BaseViewHolder>(R.layout.user_ticking_choose_order_item) {

    /**
     * The order currently picked by the caller; only rows bound after this changes show the new
     * check state.
     */
    var selectData: RspQueryPromblemFeedbackOrderList? = null

    override fun convert(helper: BaseViewHolder, item: RspQueryPromblemFeedbackOrderList) {
        helper.setText(R.id.tv_order_num, item.orderId)
                .setText(R.id.tv_order_start, formatStartAddress(item))
                .setText(R.id.tv_order_end, formatEndAddress(item))
                .setText(R.id.tv_order_good_name, item.goodsDescription)
                .setText(R.id.tv_order_com_name, item.consignorCompany)
                .setText(R.id.tv_order_money, getMoney(item.money))
                .setText(R.id.tv_order_type, formatFreightType(item))
        // Rows are matched by orderId alone, so two rows sharing an orderId would both show as
        // checked.
        if (item.orderId == selectData?.orderId) {
            helper.setImageResource(R.id.tv_order_state, R.drawable.base_check_select)
        } else {
            helper.setImageResource(R.id.tv_order_state, R.drawable.base_check_unselect)
        }

    }

    /**
     * Styles the amount and adds a yuan suffix: "120" becomes "120元", with "120" in dark grey,
     * 17dp and bold, and the suffix in the row's default style.
     */
    private fun getMoney(money: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // A null amount becomes an empty span, so the result is just "元".
        val spannableString = SpannableString(money ?: "")
        //设置字体颜色
        spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //设置字体大小
        spannableString.setSpan(
                AbsoluteSizeSpan(
                        17,
                        true
                ), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置字体样式
        spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(spannableString)
        // The suffix is appended after the spans were set on spannableString alone, which keeps it
        // outside the colour, size and bold styling.
        return builder.append("元")
    }
}
