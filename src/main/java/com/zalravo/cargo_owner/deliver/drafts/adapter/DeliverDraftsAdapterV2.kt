/*
 * Renders tender draft orders into list rows with the same address, flag, tag and price layout as
 * the selectable drafts list, but without any selection. Each bind fills text from the item, shows
 * or hides tags from its boolean-like flags, and builds the price text from freightType,
 * orderModel and blockMoney. Taps on delete, commit and edit are exposed as child clicks for the
 * host to handle.
 */
package com.zalravo.cargo_owner.deliver.drafts.adapter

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
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverMyTenderOrderListData
import com.zalravo.cargo_owner.deliver.bean.formatEndAddress
import com.zalravo.cargo_owner.deliver.bean.formatStartAddress
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ex.StringUtil

class DeliverDraftsAdapterV2 :
    BaseQuickAdapter<DeliverMyTenderOrderListData, BaseViewHolder>(R.layout.deliver_drafts_item_2) {
    override fun convert(helper: BaseViewHolder, item: DeliverMyTenderOrderListData) {
        // The cargo line comes from allCargoName, and the row uses the deliver_drafts_item_2
        // layout, which has no checkbox.
        helper.setText(R.id.tv_time, "运单号：" + item.orderId)
            .setText(R.id.tv_origin, item.formatStartAddress())
            .setText(R.id.tv_end, item.formatEndAddress())
            .setText(R.id.tv_vehicle_info, item.allCargoName)
        val orderModel = item.orderModel
        // Only "0" and "1" set a flag image; other values leave img_type untouched.
        if (orderModel == "0") {
            helper.setImageResource(R.id.img_type, R.drawable.base_flag_1)
        } else if (orderModel == "1") {
            helper.setImageResource(R.id.img_type, R.drawable.base_flag_2)
        }

        // A tag is visible when its flag passes StringUtil.isTrue. The oil-card tag appears if
        // either the oil card flag or the sd oil card flag passes.
        helper.setGone(
            R.id.tv_card_1,
            StringUtil.isTrue(item.oilCardFlag) || StringUtil.isTrue(item.sdOilCardFlag)
        )
            .setGone(R.id.tv_card_2, StringUtil.isTrue(item.receiptFlag))
            .setGone(R.id.tv_card_3, StringUtil.isTrue(item.advanceFlag))

        // For a unit price, the unit from getUnit is appended after "元"; for example, "35" with
        // cargoCategory "2" reads "35元/方".
        if (item.freightType == "0") {
            helper.setText(R.id.tv_money_hint, "包车价")
                .setText(R.id.tv_money, getMoney(item.displayMoney))
        } else {
            helper.setText(R.id.tv_money_hint, "单价")
                .setText(
                    R.id.tv_money,
                    getMoney(item.displayMoney).append(getUnit(item.cargoCategory))
                )
        }
        // A tender with orderModel "1" replaces the price text with "拦标价" plus blockMoney and "元",
        // shrinking the label to 9dp. It shows nothing when blockMoney is null or empty.
        if (item.orderModel == "1") {
            val blockMoney = item.blockMoney
            if (blockMoney.isNotNullOrNotEmpty()) {
                val build = SpannableStringBuilder()
                val spannableString = SpannableString("拦标价")
                spannableString.setSpan(
                    AbsoluteSizeSpan(9, true),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                build.append(spannableString)
                    .append(" ")
                    .append(blockMoney)
                    .append("元")
                helper.setText(R.id.tv_money, build)
            } else {
                helper.setText(R.id.tv_money, "")
            }
        }
        // There is no select target here, unlike the selectable drafts adapter, so the host's
        // child listener only ever receives these three ids.
        helper.addOnClickListener(R.id.btn_delete)
            .addOnClickListener(R.id.btn_commit)
            .addOnClickListener(R.id.btn_edit)

    }

    /**
     * The spans cover only the amount, so the "元" appended after it is left unstyled.
     */
    private fun getMoney(money: String?): SpannableStringBuilder {
        val build = SpannableStringBuilder()
        val spannableString = SpannableString(money)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        build.append(spannableString)
        build.append("元")
        return build
    }

    /**
     * Maps the cargo category to a unit suffix: "1" gives per ton, "2" gives per cubic metre, and
     * anything else gives an empty string.
     */
    private fun getUnit(cargoCategory: String?): String {
        return when (cargoCategory) {
            "1" -> "/吨"
            "2" -> "/方"
            else -> ""
        }
    }
}
