/*
 * Shows carrier bids as a two-layout list with single selection, a live countdown and conditional
 * carrier details. Each item's own item type picks a layout, and convert dispatches to the
 * matching binder. The one selected bid lives in selectData; toggleSelection swaps it and redraws
 * only the rows whose expectId matches the old or new pick, and bindSelectionState paints the
 * check box on each bind. Countdowns are recomputed from the expiry time on bind and on reattach,
 * and stopped on detach.
 */
package com.zalravo.cargo_owner.deliver.main.adapter

import android.text.TextUtils
import android.view.ViewGroup

import cn.iwgang.countdownview.CountdownView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.req.RspQueryCarrierBiddingOrderItem
import com.zalravo.cargo_owner.deliver.main.req.formatArriveTime
import com.zalravo.cargo_owner.deliver.main.req.formatCarrierUserTypeIcon
import com.zalravo.cargo_owner.deliver.main.req.formatCreditScore
import com.zalravo.cargo_owner.deliver.main.req.formatCreditScoreImg
import com.zalravo.cargo_owner.deliver.main.req.formatMoney
import com.zalravo.cargo_owner.deliver.main.req.formatMoneyImg
import com.zalravo.cargo_owner.deliver.main.req.formatPassImg
import com.zalravo.cargo_owner.deliver.main.req.showCredit
import com.zalravo.cargo_owner.libcomm.utils.refreshTimeSource

class DeliverNormalChooseAdapterV2 : BaseMultiItemQuickAdapter<RspQueryCarrierBiddingOrderItem, BaseViewHolder>(null) {

    /**
     * The single selected bid, or null; rows are matched against it by expectId, not by object
     * identity.
     */
    var selectData: RspQueryCarrierBiddingOrderItem? = null

    /**
     * Tapping the selected bid again unselects it, and tapping another moves the selection.
     * Example: with A selected, tapping B selects B and redraws rows A and B; tapping B again sets
     * null and redraws B's row, plus any row with a null id.
     */
    fun toggleSelection(item: RspQueryCarrierBiddingOrderItem) {
        val previousId = selectData?.expectId
        selectData = if (previousId != null && previousId == item.expectId) {
            // 再次点击取消选择
            null
        } else {
            item
        }
        notifySelectionChanged(previousId, selectData?.expectId)
    }

    /**
     * Only resets the field and notifies nothing, so rows already on screen keep their check state
     * until they are rebound.
     */
    fun clearSelection() {
        selectData = null
    }

    private fun notifySelectionChanged(prevId: String?, newId: String?) {
        // Nothing to redraw when neither the old nor the new id is set.
        if (prevId.isNullOrEmpty() && newId.isNullOrEmpty()) {
            return
        }
        data.forEachIndexed { index, rspQueryCarrierBiddingOrderItem ->
            if (rspQueryCarrierBiddingOrderItem.expectId == prevId || rspQueryCarrierBiddingOrderItem.expectId == newId) {
                notifyItemChanged(index)
            }
        }
    }

    private fun bindSelectionState(helper: BaseViewHolder, item: RspQueryCarrierBiddingOrderItem) {
        // Compares by expectId, so every row sharing the selected id shows as checked.
        val isSelected = selectData?.expectId == item.expectId
        helper.setBackgroundRes(
                R.id.img_select,
                if (isSelected) R.drawable.base_check_select else R.drawable.base_check_unselect
        )
    }

    companion object {
        const val TYPE_0 = 0// 0-3
        const val TYPE_1 = 1
    }

    init {
        addItemType(TYPE_0, R.layout.deliver_normal_choose_item_v2_type_3)
        addItemType(TYPE_1, R.layout.deliver_normal_choose_item_v2_type_4)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        return viewHolder
    }

    override fun convert(helper: BaseViewHolder, item: RspQueryCarrierBiddingOrderItem) {
        when (helper.itemViewType) {
            TYPE_0 -> convertType0(helper, item)
            TYPE_1 -> convertType1(helper, item)
        }

    }

    private fun convertType0(helper: BaseViewHolder, item: RspQueryCarrierBiddingOrderItem) {
        // The plate number is visible only when carrierUserType is none of "15", "16" and "30".
        // The credit views follow showCredit, and the insurance row shows only when the policy
        // flag is "1".
        helper.setText(R.id.tv_time, item.lastUptTime)
                .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
                .setText(R.id.tv_name, item.carrierCustomerName)
                .setGone(R.id.tv_car_num, item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30")
                .setText(R.id.tv_car_num, item.carrierPlateNum)
                .setText(R.id.tv_bidder, item.carrierUserMobile)
                .setText(R.id.tv_credit_score, item.formatCreditScore())
                .setGone(R.id.tv_credit_score, item.showCredit())
                .setImageResource(R.id.img_credit_score, item.formatCreditScoreImg())
                .setText(R.id.tv_arrive_time, item.formatArriveTime())
                .setGone(R.id.img_credit_score, item.showCredit())
                .setText(R.id.tv_money, item.formatMoney())
                .setImageResource(R.id.img_money_type, item.formatMoneyImg())
                .setGone(R.id.ll_baoxian, item.carrierExpectPolicyFlag == "1")
        // Unless the flag is exactly "1", the carrier icon, name and plate are hidden; this must
        // run after the chain above so it overrides the visibility set there.
        if (item.whetherWaybillShowCarrierInfo != "1") {
            helper.setGone(R.id.img_name_ic, false)
                    .setGone(R.id.tv_name, false)
                    .setGone(R.id.tv_car_num, false)
        }
        refreshCountdownView(helper, item)
        bindSelectionState(helper, item)
        // The deal-count label shows only when historyDealNum is non-empty; a value of "12" reads
        // as 历史成交：12单.
        helper.setGone(R.id.tv_history_size0, !TextUtils.isEmpty(item.historyDealNum))
                .setText(R.id.tv_history_size0, String.format("历史成交：%s单", item.historyDealNum))
    }

    /**
     * Binds the same fields as the first type plus a pass image and an insurance divider. It sets
     * no countdown or selection state, so any countdown in this layout is refreshed only by
     * onViewAttachedToWindow.
     */
    private fun convertType1(helper: BaseViewHolder, item: RspQueryCarrierBiddingOrderItem) {
        helper.setText(R.id.tv_time, item.lastUptTime)
                .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
                .setText(R.id.tv_name, item.carrierCustomerName)
                .setGone(R.id.tv_car_num, item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30")
                .setText(R.id.tv_car_num, item.carrierPlateNum)
                .setText(R.id.tv_bidder, item.carrierUserMobile)
                .setText(R.id.tv_credit_score, item.formatCreditScore())
                .setGone(R.id.tv_credit_score, item.showCredit())
                .setImageResource(R.id.img_credit_score, item.formatCreditScoreImg())
                .setText(R.id.tv_arrive_time, item.formatArriveTime())
                .setGone(R.id.img_credit_score, item.showCredit())
                .setText(R.id.tv_money, item.formatMoney())
                .setImageResource(R.id.img_pass, item.formatPassImg())
                .setImageResource(R.id.img_money_type, item.formatMoneyImg())
                .setGone(R.id.ll_baoxian, item.carrierExpectPolicyFlag == "1")
                .setGone(R.id.ll_baoxian_divider, item.carrierExpectPolicyFlag == "1")
        if (item.whetherWaybillShowCarrierInfo != "1") {
            helper.setGone(R.id.img_name_ic, false)
                    .setGone(R.id.tv_name, false)
                    .setGone(R.id.tv_car_num, false)
        }
        helper.setGone(R.id.tv_history_size1, !TextUtils.isEmpty(item.historyDealNum))
                .setText(R.id.tv_history_size1, String.format("历史成交：%s单", item.historyDealNum))
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 while a holder is being removed or the data is changing, so the
        // range check skips such holders instead of indexing out of bounds.
        val position = holder.adapterPosition
        if (position in 0 until data.size) {
            // 根据 position 获取对应的数据
            val item = data[position]
            // 更新 CountdownView
            val countdownView: CountdownView? = holder.getView(R.id.tv_count_down)
            // getView gives null when the layout has no countdown view, so only rows that have one
            // are refreshed.
            if (countdownView != null) {
                refreshCountdownView(holder, item)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val countdownView: CountdownView? = holder.getView(R.id.tv_count_down)
        // Stopping on detach ends ticking for off-screen rows; the next attach restarts it from
        // the current clock.
        countdownView?.apply { stop() }
    }

    private fun refreshCountdownView(helper: BaseViewHolder, item: RspQueryCarrierBiddingOrderItem) {
        // expectValidityTime is treated as an epoch time in milliseconds, and missing or
        // non-numeric values become 0. Example: an expiry 90000 ms after now yields a 90-second
        // countdown, while 0 yields a large negative remaining time.
        val t = item.expectValidityTime?.toLongOrNull() ?: 0L
        helper.getView<CountdownView>(R.id.tv_count_down).refreshTimeSource(t - System.currentTimeMillis())
    }
}
