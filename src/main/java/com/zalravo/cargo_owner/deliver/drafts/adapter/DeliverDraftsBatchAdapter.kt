/*
 * Binds batch goods-order draft items to list rows and keeps a multi-selection of their
 * hugeOrderId values in one set. Every selection method edits that set, and convert reads it.
 * Items whose businessSource is "2" can't be selected: getSelectableItems filters them out for
 * selectAll and isAllSelected, and convert hides their select image. Each selection change calls
 * notifyDataSetChanged, so every visible row is rebound and redraws its checked state from the
 * set. Per row, clicks on the select, delete, commit and edit views are registered for the host to
 * handle.
 */
package com.zalravo.cargo_owner.deliver.drafts.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.cargo_owner.deliver.drafts.req.formatEndAddress
import com.zalravo.cargo_owner.deliver.drafts.req.formatStartAddress
import com.zalravo.cargo_owner.deliver.drafts.req.formatUint
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 批量货单草稿 adapter，支持多选
 */
class DeliverDraftsBatchAdapter :
    BaseQuickAdapter<RspBatchGoodsOrderItem, BaseViewHolder>(R.layout.deliver_drafts_item) {

    /** 选中的 hugeOrderId 集合 */
    private val selectedHugeOrderIds = mutableSetOf<String>()

    /**
     * Returns a new list, so callers can't change the selection through it; mutableSetOf keeps
     * insertion order, so the ids come in the order they were selected.
     */
    fun getSelectedHugeOrderIds(): List<String> = selectedHugeOrderIds.toMutableList()

    val selectedCount: Int get() = selectedHugeOrderIds.size

    fun clearSelection() {
        selectedHugeOrderIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Doesn't check canSelect, so callers should pass only ids of selectable items; calling it
     * twice with the same id leaves that id unselected.
     */
    fun toggleSelect(hugeOrderId: String) {
        if (selectedHugeOrderIds.contains(hugeOrderId)) {
            selectedHugeOrderIds.remove(hugeOrderId)
        } else {
            selectedHugeOrderIds.add(hugeOrderId)
        }
        notifyDataSetChanged()
    }

    /**
     * Clearing first drops ids of items that are no longer in data; the ids added after it follow
     * data order.
     */
    fun selectAll() {
        selectedHugeOrderIds.clear()
        getSelectableItems().forEach { selectedHugeOrderIds.add(it.hugeOrderId) }
        notifyDataSetChanged()
    }

    fun unselectAll() {
        selectedHugeOrderIds.clear()
        notifyDataSetChanged()
    }

    /**
     * A list that is empty or holds only non-selectable items reports false rather than true.
     */
    fun isAllSelected(): Boolean {
        val selectableItems = getSelectableItems()
        if (selectableItems.isEmpty()) return false
        return selectableItems.all { selectedHugeOrderIds.contains(it.hugeOrderId) }
    }

    fun isSelected(hugeOrderId: String): Boolean = selectedHugeOrderIds.contains(hugeOrderId)

    /**
     * 可选中条目：businessSource == "2" 不允许选中
     */
    private fun getSelectableItems(): List<RspBatchGoodsOrderItem> {
        return data.filter { canSelect(it) }
    }

    private fun canSelect(item: RspBatchGoodsOrderItem): Boolean {
        return !TextUtils.equals("2", item.businessSource)
    }

    override fun convert(helper: BaseViewHolder, item: RspBatchGoodsOrderItem) {
        // Non-selectable rows hide the select image and are forced to unselected, so a recycled
        // view never keeps the check state of an earlier row.
        val selectable = canSelect(item)
        val imgSelect = helper.getView<ImageView>(R.id.img_select)
        ViewUtil.setVisible(imgSelect, selectable)
        imgSelect.isSelected = selectable && isSelected(item.hugeOrderId)

        helper.setText(R.id.tv_time, "批量货单号：${item.hugeOrderId}")
            .setText(R.id.tv_origin, item.formatStartAddress())
            .setText(R.id.tv_end, item.formatEndAddress())
            .setText(R.id.tv_vehicle_info, item.goodsDescription)

        if (item.orderModel == "0") {
            helper.setImageResource(R.id.img_type, R.drawable.base_flag_1)
        } else if (item.orderModel == "1") {
            helper.setImageResource(R.id.img_type, R.drawable.base_flag_2)
        }
        // The first tag shows if either oil card flag is set; the other tags each follow one flag,
        // and iv_zhiya uses the same businessSource "2" test as canSelect.
        helper.setGone(
            R.id.tv_card_1,
            StringUtil.isTrue(item.oilCardFlag) || StringUtil.isTrue(
                item.sdOilCardFlag
            )
        )
            .setGone(R.id.tv_card_2, StringUtil.isTrue(item.receiptFlag))
            .setGone(R.id.tv_card_3, StringUtil.isTrue(item.advanceFlag))
            .setGone(R.id.iv_zhiya, TextUtils.equals("2", item.businessSource))
            // businessSource 为 "2" 时隐藏删除按钮
            .setGone(R.id.btn_delete, !TextUtils.equals("2", item.businessSource))

        // Whole-vehicle pricing ("0") shows the price alone plus a per-vehicle line: a blank
        // vehicleWeight gives "单车 0" followed by formatUint(). Other types show a unit price
        // instead, so displayMoney "120" with unit "1" gives "120元/吨".
        if (item.freightType == "0") {
            // 包车
            helper.setText(R.id.tv_money_hint, "包车价")
                .setText(R.id.tv_money, getMoney(item.displayMoney))
                .setGone(R.id.tv_single_car, true)
                .setText(
                    R.id.tv_single_car,
                    StringBuilder().apply {
                        append("单车 ${if (item.vehicleWeight.isBlank()) "0" else item.vehicleWeight}")
                        append(item.formatUint())
                    }.toString()
                )
        } else {
            helper.setGone(R.id.tv_single_car, false)
                .setText(R.id.tv_money_hint, "单价")
                .setText(
                    R.id.tv_money,
                    getMoney(item.displayMoney).append(getUnit(item.unit))
                )
        }
        // Runs after the pricing branch, so for orderModel "1" it overrides whichever branch ran
        // and leaves the amount empty.
        if (item.orderModel == "1") {
            helper.setText(R.id.tv_money, "")
        }

        // Child clicks are reported through the adapter's item-child click listener, where the
        // host tells the views apart by their ids.
        helper.addOnClickListener(R.id.img_select)
            .addOnClickListener(R.id.btn_delete)
            .addOnClickListener(R.id.btn_commit)
            .addOnClickListener(R.id.btn_edit)
    }

    /**
     * Styles only the amount: dark grey, 17dp (the size is in dip) and bold. "元" is appended
     * afterwards, and since every span is exclusive at its end, it takes none of these styles.
     */
    private fun getMoney(money: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val spanMoney = SpannableString(money)
        spanMoney.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            spanMoney.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanMoney.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            spanMoney.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanMoney.setSpan(StyleSpan(Typeface.BOLD), 0, spanMoney.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spanMoney)
        builder.append("元")
        return builder
    }

    /**
     * Unknown or empty unit codes add no suffix, so the price then ends at "元".
     */
    private fun getUnit(unit: String) =
        when (unit) {
            "1" -> "/吨"
            "2" -> "/方"
            "3" -> "/箱"
            else -> ""
        }
}
