/*
 * Renders one change record of the history list: the field name as both titles, the old and new
 * values, and the effective time. Old values are struck through once per holder. Long values get
 * zero-width break points from softBreakLongText so that long unbroken runs of letters and digits
 * can wrap.
 */
package com.zalravo.cargo_owner.order.change.manage.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.req.OrderChangeRecordItem

internal class OrderChangeAdapterHistoryAdapter :
    BaseQuickAdapter<OrderChangeRecordItem, BaseViewHolder>(R.layout.order_change_carrier_main_change_history_item_item) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        baseViewHolder.getView<TextView>(R.id.tv_old_record_value)?.paint?.let {
            // Only the old value is struck through here, while the pending-change detail rows also
            // strike the old title.
            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: OrderChangeRecordItem) {
        helper.setText(R.id.tv_old_record_title, item.recordNameStr)
            .setText(R.id.tv_new_record_title, item.recordNameStr)
            .setText(R.id.tv_old_record_value, item.oldRecord.softBreakLongText())
            .setText(R.id.tv_new_record_value, item.newRecord.softBreakLongText())
            .setText(R.id.tv_record_time, item.effectiveTime)
            .addOnClickListener(R.id.tv_order_id)

        // 收货详细地址修改前后相同时，在新值后追加一段橙色的"(定位修改)"
        if (item.recordNameStr == "收货详细地址:" && item.oldRecord == item.newRecord) {
            // The plain new value is set above on every bind, so a recycled row whose record no
            // longer qualifies loses the marker. Equality is checked on the raw records, before
            // break points are inserted.
            val newValueWithTag = SpannableStringBuilder(item.newRecord.softBreakLongText())
                .append(
                    SpannableString("(定位修改)").apply {
                        // The span covers the whole marker, from index 0 to its length.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF602E")),
                            0,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                )
            helper.setText(R.id.tv_new_record_value, newValueWithTag)
        }
    }

    /**
     * 对长度不小于 16 的字符串，在连续的 ASCII 字母数字中插入零宽空格作为断行点。
     */
    private fun String?.softBreakLongText(): String {
        // Null becomes an empty string, and a string shorter than 16 characters, such as a
        // 15-character id, comes back unchanged.
        if (this == null || this.length < 16) return this ?: ""
        // 仅对 ASCII 字母数字插入 ZWSP，连续每 8 字符之后插入一个
        val sb = StringBuilder(this.length + 8)
        var runLen = 0
        for (ch in this) {
            if ((ch in '0'..'9') || (ch in 'a'..'z') || (ch in 'A'..'Z')) {
                // runLen counts the current run of ASCII letters and digits, and a break goes
                // before the 9th, 17th and later characters of a run. For example,
                // "ABCDEFGHIJKLMNOPQ" becomes ABCDEFGH, break, IJKLMNOP, break, Q.
                if (runLen > 0 && runLen % 8 == 0) {
                    sb.append('\u200B') // U+200B ZERO WIDTH SPACE
                }
                runLen++
            } else {
                // Any other character, including a non-ASCII letter, ends the run, so "ABCD-EFGH"
                // gets no break.
                runLen = 0
            }
            sb.append(ch)
        }
        return sb.toString()
    }
}
