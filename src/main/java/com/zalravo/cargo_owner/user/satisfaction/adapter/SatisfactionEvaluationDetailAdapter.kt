/*
 * Renders satisfaction reasons as labels that can be toggled, and keeps the chosen ones in a
 * SparseArray keyed by the hashCode of each reason's text. setSelected flips one item in or out
 * and redraws all rows. convert paints a row blue when its key is present and gray otherwise.
 * data_2 and selected both return that same live array.
 */
package com.zalravo.cargo_owner.user.satisfaction.adapter

import android.util.SparseArray
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionReason

open class SatisfactionEvaluationDetailAdapter :
    BaseQuickAdapter<RspSatisfactionReason, BaseViewHolder>(R.layout.satisfaction_evaluation_detail_item) {

    /**
     * Keys are evaluateReason.hashCode(), so two reasons with equal text share one slot and select
     * together.
     */
    private val data = SparseArray<RspSatisfactionReason>()

    val data_2: SparseArray<RspSatisfactionReason>
        get() = data

    override fun convert(helper: BaseViewHolder, item: RspSatisfactionReason) {
        helper.setText(R.id.tv_satisfaction, item.evaluateReason)
        val textView = helper.getView<TextView>(R.id.tv_satisfaction)
        // Empty-selection shortcut; it gives the same gray style as a lookup that returns null.
        if (data.size() <= 0) {//没有选中
            textView.setBackgroundResource(R.drawable.file_gray_circle_bg_stroke)
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_66))
        } else {
            val rspSatisfactionReason = data.get(item.evaluateReason.hashCode())
            if (rspSatisfactionReason == null) {
                textView.setBackgroundResource(R.drawable.file_gray_circle_bg_stroke)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_66))
            } else {
                textView.setBackgroundResource(R.drawable.file_blue_circle_bg_stroke)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue))
            }
        }
    }

    /**
     * 客服满意度
     */
    open fun setSelected(item: RspSatisfactionReason) {
        if (data.size() <= 0) {
            data.append(item.evaluateReason.hashCode(), item)
        } else {// 有数据
            val rspSatisfactionReason = data.get(item.evaluateReason.hashCode())
            if (rspSatisfactionReason == null) {//未选中 保存
                data.append(item.evaluateReason.hashCode(), item)
            } else {//选中 移除
                // A second call with the same reason removes it, so repeated taps alternate
                // between selected and unselected.
                data.remove(item.evaluateReason.hashCode())
            }
        }
        // Refreshes every row because only the item is known here, not its adapter position.
        notifyDataSetChanged()
    }

    open val selected: SparseArray<RspSatisfactionReason>
        get() = data


    /**
     * Does not notify the adapter, so the caller must refresh the rows; onSuccess does this
     * through setNewData.
     */
    open fun clearSelectData() {
        data.clear()
    }


}
