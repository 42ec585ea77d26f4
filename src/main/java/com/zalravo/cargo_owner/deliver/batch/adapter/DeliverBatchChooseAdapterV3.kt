/*
 * Shows carriers' quotes in a list so the cargo owner can pick one. Each row uses one of two
 * layouts, chosen by the item's type. At most one quote is selected at a time, held in selectData
 * and matched to rows by premiumId. toggleSelection changes the selection and then redraws only
 * the rows whose state changed. Type-0 rows also get a countdown, which is stopped when the row
 * leaves the window and recomputed from the current clock when it comes back.
 */
package com.zalravo.cargo_owner.deliver.batch.adapter

import android.text.TextUtils
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItem
import com.zalravo.cargo_owner.deliver.main.req.formatCarrierUserTypeIcon
import com.zalravo.cargo_owner.deliver.main.req.formatCreditScore
import com.zalravo.cargo_owner.deliver.main.req.formatCreditScoreImg
import com.zalravo.cargo_owner.deliver.main.req.formatMoney
import com.zalravo.cargo_owner.deliver.main.req.formatMoneyImg
import com.zalravo.cargo_owner.deliver.main.req.formatPassImgPremiumItem
import com.zalravo.cargo_owner.deliver.main.req.formatPassImgPremiumItemShow
import com.zalravo.cargo_owner.deliver.main.req.formatVehicleLength
import com.zalravo.cargo_owner.deliver.main.req.formatVehicleType
import com.zalravo.cargo_owner.deliver.main.req.formatWeight
import com.zalravo.cargo_owner.deliver.main.req.showCredit
import com.zalravo.cargo_owner.libcomm.utils.refreshTimeSource

/**
 * 货主选择报价
 */
class DeliverBatchChooseAdapterV3 : BaseMultiItemQuickAdapter<RspQueryOrderPremiumItem, BaseViewHolder>(null) {

    /**
     * Item-type keys registered in init; each item's own type picks which layout and which convert
     * branch is used.
     */
    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
    }

    /**
     * Types must be registered before any binding, or the multi-item adapter has no layout for a
     * row's type.
     */
    init {
        addItemType(TYPE_0, R.layout.deliver_batch_choose_item_v3_type_0)
        addItemType(TYPE_1, R.layout.deliver_batch_choose_item_v3_type_1)
    }

    /** 当前选中的报价 */
    var selectData: RspQueryOrderPremiumItem? = null
        /**
         * Writable only through toggleSelection and clearSelection, so the checkmark logic in
         * bindSelectionState stays in step with it.
         */
        private set

    /**
     * 点击条目：有效报价可选中/取消选中，已选中取消则清空
     */
    fun toggleSelection(item: RspQueryOrderPremiumItem) {
        // Only quotes whose premiumState equals "0" react; any other tap returns before the
        // selection or any row changes.
        if (!TextUtils.equals("0", item.premiumState)) return
        // The previous id is captured before reassignment so both the old and the new row can be
        // redrawn afterwards.
        val prevId = selectData?.premiumId
        // Tapping the selected quote again clears the selection; tapping a different one moves the
        // selection to it, so at most one quote is ever selected.
        selectData = if (prevId != null && prevId == item.premiumId) {
            // 取消选中
            null
        } else {
            item
        }
        // For example, with A selected and B tapped, prevId is A and newId is B, so both rows
        // rebind. Tapping A again gives prevId A and newId null, so only A's row rebinds.
        notifySelectionChanged(prevId, selectData?.premiumId)
    }

    /**
     * Unlike toggleSelection, this does not notify any row, so visible checkmarks keep their old
     * look until the caller refreshes the list.
     */
    fun clearSelection() {
        selectData = null
    }

    /**
     * Scans all data and calls notifyItemChanged on every row whose premiumId equals either id, so
     * convert runs again for just those rows.
     */
    private fun notifySelectionChanged(prevId: String?, newId: String?) {
        // When neither an old nor a new id exists, no row can have changed, so the scan is
        // skipped.
        if (prevId.isNullOrEmpty() && newId.isNullOrEmpty()) return
        data.forEachIndexed { index, rsp ->
            if (rsp.premiumId == prevId || rsp.premiumId == newId) {
                notifyItemChanged(index)
            }
        }
    }

    private fun bindSelectionState(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // Selection is matched by premiumId, not by object identity, so a reloaded item with the
        // same id still shows as selected.
        val isSelected = selectData?.premiumId == item.premiumId
        helper.setBackgroundRes(R.id.img_select, if (isSelected) R.drawable.base_check_select else R.drawable.base_check_unselect)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder =  super.onCreateViewHolder(parent, viewType)


        return viewHolder
    }

    override fun convert(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // Item types other than TYPE_0 and TYPE_1 get no binding, leaving the recycled view's
        // previous contents.
        when (helper.itemViewType) {
            TYPE_0 -> convertType0(helper, item)
            TYPE_1 -> convertType1(helper, item)
        }
    }

    private fun convertType0(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // Later calls on the same view replace earlier ones: tv_car_num is first set with true,
        // then set again below with the carrier-type condition, and only the second call takes
        // effect.
        helper
            .setGone(R.id.img_name_ic, true)
            .setGone(R.id.tv_name, true)
            .setGone(R.id.tv_car_num, true)
            .setText(R.id.tv_time, item.createdTime)
            .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
            .setText(R.id.tv_name, if (TextUtils.equals("30", item.carrierUserType)) "" else item.carrierCustomerName)
            .setGone(R.id.tv_car_num, item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30")
            .setText(R.id.tv_car_num, item.carrierPlateNum)
            .setText(R.id.tv_bidder, item.carrierUserMobile)
            .setText(R.id.tv_credit_score, item.formatCreditScore())
            .setGone(R.id.tv_credit_score, item.showCredit())
            .setImageResource(R.id.img_credit_score, item.formatCreditScoreImg())
            .setGone(R.id.img_credit_score, item.showCredit())
            .setText(R.id.tv_money, item.formatMoney())
            .setImageResource(R.id.img_money_type, item.formatMoneyImg())
            .setText(R.id.tv_weight, item.formatWeight())
            .setGone(R.id.ll_baoxian, item.carrierExpectPolicyFlag == "1")

        // Only the type-0 branch refreshes the countdown and draws the selection mark; type-1 rows
        // never show a checkmark state.
        bindVehicleInfo(helper, item)
        refreshCountdownView(helper, item)
        bindSelectionState(helper, item)
    }

    private fun convertType1(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        helper
            .setText(R.id.tv_time, item.createdTime)
            .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
            .setText(R.id.tv_name, item.carrierUserName.ifEmpty { item.carrierCustomerName })
            .setGone(R.id.tv_car_num, item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30")
            .setText(R.id.tv_car_num, item.carrierPlateNum)
            .setText(R.id.tv_bidder, item.carrierUserMobile)
            .setText(R.id.tv_credit_score, item.formatCreditScore())
            .setGone(R.id.tv_credit_score, item.showCredit())
            .setImageResource(R.id.img_credit_score, item.formatCreditScoreImg())
            .setGone(R.id.img_credit_score, item.showCredit())
            .setText(R.id.tv_money, item.formatMoney())
            .setImageResource(R.id.img_money_type, item.formatMoneyImg())
            .setImageResource(R.id.img_pass, item.formatPassImgPremiumItem())
            .setGone(R.id.img_pass, item.formatPassImgPremiumItemShow())
            .setText(R.id.tv_weight, item.formatWeight())
            .setGone(R.id.ll_baoxian, item.carrierExpectPolicyFlag == "1")
            .setGone(R.id.ll_baoxian_divider, item.carrierExpectPolicyFlag == "1")

        bindVehicleInfo(helper, item)
    }

    private fun bindVehicleInfo(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // Applied to both layouts, so each layout must contain all three vehicle views.
        helper.setText(R.id.tv_vehicle_length, item.formatVehicleLength())
            .setGone(R.id.tv_vehicle_length, true)
            .setText(R.id.tv_vehicle_type, item.formatVehicleType())
            .setGone(R.id.tv_vehicle_type, true)
            .setGone(R.id.tv_vehicle_divider, true)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position can be -1 (no position) or past the end after a data change, so it is
        // range-checked before indexing data.
        val position = holder.adapterPosition
        if (position >= 0 && position < data.size) {
            val item = data[position]
            // Holders whose layout has no countdown view are skipped. Other holders restart their
            // countdown, which onViewDetachedFromWindow stopped.
            holder.getView<CountdownView>(R.id.tv_count_down)?.let {
                refreshCountdownView(holder, item)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stopping on detach keeps off-screen rows from ticking, and onViewAttachedToWindow
        // recomputes the remaining time when the row returns.
        holder.getView<CountdownView>(R.id.tv_count_down)?.stop()
    }

    private fun refreshCountdownView(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // A premiumValidityTimeMilliseconds value that does not parse becomes 0, which makes the
        // span far negative.
        val endTime = item.premiumValidityTimeMilliseconds.toLongOrNull() ?: 0L
        // The remaining time is computed from the clock on every call, so a re-attached row shows
        // the real time left. For example, an end time of 1,000,060,000 with a current time of
        // 1,000,000,000 gives 60,000 ms.
        val timeSpan = endTime - System.currentTimeMillis()

        helper.getView<CountdownView>(R.id.tv_count_down).refreshTimeSource(
            timeSpan
        )
    }

}
