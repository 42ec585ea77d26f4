/*
 * Shows each order in a pick-one order list and marks the chosen row. convert fills a row's text
 * views from a RespGetOrderList, styles the amount through getMoney, and shows a checked or
 * unchecked icon by comparing the row's orderId with selectData. selectData is set from outside
 * and read only when a row is bound, so rows keep their old icon until they are bound again.
 */
package com.zalravo.cargo_owner.claim.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.claim.model.req.RespGetOrderList
import com.zalravo.cargo_owner.claim.model.req.formatFreightType

class ClaimChooseOrderAdapter :
    BaseQuickAdapter<RespGetOrderList, BaseViewHolder>(R.layout.user_ticking_choose_order_item) {

    /**
     * Null means nothing is chosen; because orderId is a non-null String, no row matches then and
     * every row shows the unselected icon.
     */
    var selectData: RespGetOrderList? = null

    override fun convert(helper: BaseViewHolder, item: RespGetOrderList) {
        // The order-number id comes from the deliver module's R class, while the other ids come
        // from this module's R.
        helper.setText(com.zalravo.cargo_owner.deliver.R.id.tv_order_num, item.orderId)
            .setText(R.id.tv_order_start, item.despatchAddress)
            .setText(R.id.tv_order_end, item.deliverAddress)
            .setText(R.id.tv_order_good_name, item.goodsDescription)
            .setText(R.id.tv_order_com_name, item.consignorCompany)
            .setText(R.id.tv_order_money, getMoney(item.money))
            .setText(R.id.tv_order_type, item.formatFreightType())
        // Rows are matched by orderId rather than by object identity, so a reloaded item with the
        // same orderId still shows as selected.
        if (item.orderId == selectData?.orderId) {
            helper.setImageResource(R.id.tv_order_state, R.drawable.base_check_select)
        } else {
            helper.setImageResource(R.id.tv_order_state, R.drawable.base_check_unselect)
        }
    }

    /**
     * Only the amount gets the spans, so "1200" renders as "1200元" with the digits dark grey, bold
     * and 17dp (the true flag makes the size dp), and the appended 元 keeps the view's own style.
     */
    private fun getMoney(money: String): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val spannableString1 = SpannableString(money)
        spannableString1.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            spannableString1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString1.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            spannableString1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString1.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableString1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append(spannableString1)
        stringBuilder.append("元")
        return stringBuilder
    }


}
