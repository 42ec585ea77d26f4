/*
 * Binds a list of preference quotes to rows, each showing bid details, a status area that depends
 * on the quote's state, a countdown, and a check image for single selection. The selection lives
 * in selectData. toggleSelection changes it and rebinds only the rows whose expectId matches the
 * old or new choice, and convert reads it back through bindSelectionState. The countdown is fed
 * from expectValidityTime when a row is attached to the window and stopped when it is detached.
 */
package com.zalravo.cargo_owner.deliver.main.adapter

import android.text.TextUtils
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.req.RspQueryPreferenceList
import com.zalravo.cargo_owner.deliver.main.req.formatEconomizeMoney
import com.zalravo.cargo_owner.deliver.main.req.formatExpectNumEncode
import com.zalravo.cargo_owner.deliver.main.req.formatMoney
import com.zalravo.cargo_owner.deliver.main.req.formatVehicleLoad
import com.zalravo.cargo_owner.libcomm.utils.refreshTimeSource
import com.zalravo.comm.utils.ex.StringUtil

class DeliverNormalChooseAdapterV3 :
    BaseQuickAdapter<RspQueryPreferenceList, BaseViewHolder>(R.layout.deliver_normal_choose_item_v3) {

    // 当前选中项（null 表示未选中）
    var selectData: RspQueryPreferenceList? = null
        private set

    // 切换选中状态（外部点击时调用），再次点击已选中项则取消选中
    fun toggleSelection(item: RspQueryPreferenceList) {
        // Ids are compared rather than objects, so a second tap on the chosen quote clears it.
        // With prevId "A", tapping A gives null and tapping B gives B. A null previous id never
        // matches, so the first tap always selects.
        val prevId = selectData?.expectId
        selectData = if (prevId != null && prevId == item.expectId) null else item
        val currId = selectData?.expectId
        // 局部刷新：仅更新状态发生变化的项（前一个取消 + 当前选中）
        notifySelectionChanged(prevId, currId)
    }

    // 清除选中项
    fun clearSelection() {
        // Only resets the field and redraws no row, so the check images change on each row's next
        // bind.
        selectData = null
    }

    // 内部工具：通知选中状态变化的位置刷新
    private fun notifySelectionChanged(prevId: String?, currId: String?) {
        // With nothing selected before or after, there is no row to update.
        if (prevId.isNullOrEmpty() && currId.isNullOrEmpty()) return
        // Scans every row so that both the deselected row and the newly selected row are rebound.
        // With prevId "A" and currId "B", the rows with ids A and B get notifyItemChanged.
        data.forEachIndexed { index, item ->
            val id = item.expectId
            if (id == prevId || id == currId) {
                notifyItemChanged(index)
            }
        }
    }

    // 在 convert 中使用，绑定选中状态与背景资源
    private fun bindSelectionState(helper: BaseViewHolder, item: RspQueryPreferenceList) {
        val isSelected = selectData?.expectId == item.expectId
        helper.setBackgroundRes(
            R.id.img_select,
            if (isSelected) R.drawable.base_check_select else R.drawable.base_check_unselect
        )
    }

    override fun convert(helper: BaseViewHolder, item: RspQueryPreferenceList) {
        helper.setText(R.id.tv_time, item.createdTime)
            .setText(R.id.tv_bidder, item.formatExpectNumEncode())
            .setText(R.id.tv_money, item.formatMoney())
            .setText(R.id.tvEstimatedSavings, item.formatEconomizeMoney())
            .setText(R.id.tv_car_num, item.formatVehicleLoad())

        // The branches are checked in order. An expectState of "1" wins and shows the chosen icon.
        // Otherwise a row is selectable and counts down only when validityState is "0" and
        // operationState is "1". Every other combination shows the lapsed icon. setGone shows the
        // view when passed true and removes it when passed false.
        if (TextUtils.equals("1", item.expectState)) {
            helper.setGone(R.id.ll_select, false)
                .setGone(R.id.iv_status, true)
                .setGone(R.id.ll_count_down, false)
                .setImageResource(R.id.iv_status, R.drawable.icon_selected)
        } else if (TextUtils.equals("0", item.validityState) && TextUtils.equals("1", item.operationState)) {
            helper.setGone(R.id.ll_select, true)
                .setGone(R.id.iv_status, false)
                .setGone(R.id.ll_count_down, true)
        } else {
            helper.setGone(R.id.ll_select, false)
                .setGone(R.id.iv_status, true)
                .setGone(R.id.ll_count_down, false)
                .setImageResource(R.id.iv_status, R.drawable.icon_lose_efficacy)
        }

        // 绑定选中状态
        bindSelectionState(helper, item)

        // Taps on the select area go to the adapter's child click listener rather than to the row
        // click.
        helper.addOnClickListener(R.id.ll_select)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 or past the end for a holder being removed, so row data is
        // read only for a valid index. Rows whose layout has no countdown view are skipped.
        val position = holder.adapterPosition
        if (position in 0 until data.size) {
            val tp = data[position]
            if (holder.getView<CountdownView>(R.id.tv_count_down) != null) {
                refreshCountdownView(holder, tp)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val tvCountDown = holder.getView<CountdownView>(R.id.tv_count_down)
        // 停止倒计时
        tvCountDown?.stop()
    }

    private fun refreshCountdownView(helper: BaseViewHolder, item: RspQueryPreferenceList) {
        // A missing or unparsable time yields 0, so the remaining time passed on becomes minus the
        // current time. A validity time ten minutes ahead gives about 600000 ms.
        val time = item.expectValidityTime?.let { StringUtil.toCalendar(it, "yyyy-MM-dd HH:mm") }?.timeInMillis?:0L
        helper.getView<CountdownView>(R.id.tv_count_down).refreshTimeSource(time - System.currentTimeMillis())
    }

    /**
     * True as soon as any row has operationState "1"; an empty list gives false.
     */
    val hasOperationState: Boolean
        get() {
            data.forEach {
                if (TextUtils.equals("1", it.operationState)) {
                    return true
                }
            }
            return false
        }
}
