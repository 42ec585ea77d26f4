/*
 * Binds draft delivery orders into list rows and keeps a multi-selection of them by orderId. The
 * selection lives in a set separate from the adapter's data. Every method that changes it calls
 * notifyDataSetChanged, so convert redraws each row's img_select state from the set. Rows whose
 * businessSource is "2" get no checkbox and a pledge icon, and their delete button is hidden.
 * selectAll and isAllSelected skip these rows through the same predicate. Taps on select, delete,
 * commit and edit are registered as child clicks, so the host's item-child listener decides what
 * each one does.
 */
package com.zalravo.cargo_owner.deliver.drafts.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.bean.formatEndAddress
import com.zalravo.cargo_owner.deliver.bean.formatStartAddress
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 发货草稿 Adapter，支持多选。
 * businessSource == "2" 的订单不可选。
 */
class DeliverDraftsAdapter : BaseQuickAdapter<DeliverMyOrderListData, BaseViewHolder>(R.layout.deliver_drafts_item) {

    /**
     * Selection is keyed by orderId rather than by position, so it follows an order when rows
     * move; adding an id twice has no effect, and iteration follows the order of selection.
     */
    private val selectedOrderIds = linkedSetOf<String>()

    /**
     * Returns a copy in selection order, so callers cannot change the adapter's set through it.
     */
    fun getSelectedOrderIds(): List<String> = selectedOrderIds.toMutableList()

    fun getSelectedCount(): Int = selectedOrderIds.size

    fun clearSelection() {
        selectedOrderIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Flips membership; for example, toggling "A" twice leaves the set as it was. Any id is
     * accepted here, and the only place rows with businessSource "2" are kept unselectable is
     * convert, which hides img_select for them.
     */
    fun toggleSelect(orderId: String) {
        if (orderId in selectedOrderIds) {
            selectedOrderIds.remove(orderId)
        } else {
            selectedOrderIds.add(orderId)
        }
        notifyDataSetChanged()
    }

    // 辅助方法::选中全部可选订单
    fun selectAll() {
        // The set is cleared first so that ids not produced by getSelectableItems do not linger
        // after a select-all.
        selectedOrderIds.clear()
        getSelectableItems().forEach {
            selectedOrderIds.add(it.orderId)
        }
        notifyDataSetChanged()
    }

    // 辅助方法::清空选中的订单id
    fun unselectAll() {
        selectedOrderIds.clear()
        notifyDataSetChanged()
    }

    fun isAllSelected(): Boolean {
        val all = getSelectableItems()
        // The isNotEmpty check matters because all{} is true on an empty list; if data holds only
        // businessSource "2" orders, this returns false instead of true.
        return all.isNotEmpty() && all.all { it.orderId in selectedOrderIds }
    }

    fun isSelected(orderId: String): Boolean = orderId in selectedOrderIds

    // 可选的订单（businessSource 不为 "2"）
    private fun getSelectableItems(): List<DeliverMyOrderListData> =
        data.filter { !TextUtils.equals("2", it.businessSource) }

    /**
     * Uses the same test as getSelectableItems, so the checkbox shown in convert matches what
     * selectAll picks.
     */
    private fun canSelect(item: DeliverMyOrderListData): Boolean =
        !TextUtils.equals("2", item.businessSource)

    override fun convert(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        val showCheck = canSelect(item)
        val selectedImageView = helper.getView<ImageView>(R.id.img_select)
        ViewUtil.setVisible(selectedImageView, showCheck)
        // The selected state is written on every bind, which resets recycled views. It is true
        // only for a selectable row whose id is in the set.
        selectedImageView.isSelected = showCheck && isSelected(item.orderId)

        helper.setText(R.id.tv_time, "运单号：" + item.orderId)
            .setText(R.id.tv_origin, item.formatStartAddress())
            .setText(R.id.tv_end, item.formatEndAddress())
            .setText(R.id.tv_vehicle_info, item.goodsDescription)
        val orderModel = item.orderModel
        // orderModel "0" and "1" pick the two flag drawables.
        if (orderModel == "0") {
            helper.setImageResource(R.id.img_type, R.drawable.base_flag_1)
        } else if (orderModel == "1") {
            helper.setImageResource(R.id.img_type, R.drawable.base_flag_2)
        }

        // In this setGone the second argument true shows the view and false sets it to GONE. So
        // the oil-card tag shows when either oil flag is true, the pledge icon shows only for "2",
        // and the delete button shows for everything else.
        helper.setGone(
            R.id.tv_card_1,
            StringUtil.isTrue(item.oilCardFlag) || StringUtil.isTrue(item.sdOilCardFlag)
        )
            .setGone(R.id.tv_card_2, StringUtil.isTrue(item.receiptFlag))
            .setGone(R.id.tv_card_3, StringUtil.isTrue(item.advanceFlag))
            .setGone(R.id.iv_zhiya, TextUtils.equals("2", item.businessSource))
            .setGone(R.id.btn_delete, !TextUtils.equals("2", item.businessSource))
        // freightType "0" shows a whole-vehicle price with no unit. Any other value is shown as a
        // unit price; for example, displayMoney "120" with cargoCategory "1" gives "120元/吨".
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
        // For orderModel "1", tv_money is overwritten with the block price, such as "拦标价 5000元"
        // with the label at 9dp. When blockMoney is null or empty it is cleared instead, while
        // tv_money_hint keeps the label set above.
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
        // These ids reach the adapter's item-child click listener, which is where selection
        // toggling and delete, commit and edit are handled.
        helper.addOnClickListener(R.id.img_select)
            .addOnClickListener(R.id.btn_delete)
            .addOnClickListener(R.id.btn_commit)
            .addOnClickListener(R.id.btn_edit)
    }

    /**
     * Styles only the amount as dark grey, 17dp (dip = true) and bold. Because every span ends at
     * the amount's length, the "元" appended here and any unit appended by the caller keep the
     * view's default style.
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
     * "1" means per ton and "2" per cubic metre; null or any other value adds no unit.
     */
    private fun getUnit(cargoCategory: String?): String {
        return when (cargoCategory) {
            "1" -> "/吨"
            "2" -> "/方"
            else -> ""
        }
    }

}
