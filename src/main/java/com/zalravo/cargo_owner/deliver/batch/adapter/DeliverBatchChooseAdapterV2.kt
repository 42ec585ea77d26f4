/*
 * Binds carrier bid rows for a batch-order carrier choice list, with two row layouts picked by
 * each item's type. convert sends each row to one binder per type. Both binders fill carrier,
 * credit, money and weight views, then hide the carrier identity unless
 * whetherWaybillShowCarrierInfo is "1". Type 0 rows also show a check mark driven by selectData
 * and a countdown to the item's remainDate. Countdowns are restarted from the current clock when a
 * row is bound or reattached, and stopped when it leaves the window.
 */
package com.zalravo.cargo_owner.deliver.batch.adapter

import android.text.TextUtils
import android.view.ViewGroup
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.req.RspToBatchGoodsOrderSelectCarrierItem
import com.zalravo.cargo_owner.deliver.batch.req.formatCarrierUserTypeIcon
import com.zalravo.cargo_owner.deliver.batch.req.formatCreditScore
import com.zalravo.cargo_owner.deliver.batch.req.formatCreditScoreImg
import com.zalravo.cargo_owner.deliver.batch.req.formatMoney
import com.zalravo.cargo_owner.deliver.batch.req.formatMoneyImg
import com.zalravo.cargo_owner.deliver.batch.req.formatPassImg
import com.zalravo.cargo_owner.deliver.batch.req.formatWeight
import com.zalravo.cargo_owner.deliver.batch.req.showCredit
import com.zalravo.cargo_owner.libcomm.utils.refreshTimeSource
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * Starts with null data; rows are supplied later through the base adapter.
 */
class DeliverBatchChooseAdapterV2 :
    BaseMultiItemQuickAdapter<RspToBatchGoodsOrderSelectCarrierItem, BaseViewHolder>(null) {
    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
    }


    /**
     * An item's itemType must be TYPE_0 or TYPE_1 for convert to bind it, since its when has no
     * other branch.
     */
    init {
        addItemType(TYPE_0, R.layout.deliver_batch_choose_item_v2_type_0)
        addItemType(TYPE_1, R.layout.deliver_batch_choose_item_v2_type_1)
    }

    /** "1" 时显示承运人信息 */
    var whetherWaybillShowCarrierInfo: String = "0"

    /**
     * Rows are matched to this list by expectId, not by identity; while it is null, every type 0
     * row is unchecked.
     */
    var selectData: List<RspToBatchGoodsOrderSelectCarrierItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: RspToBatchGoodsOrderSelectCarrierItem) {
        when (helper.itemViewType) {
            TYPE_0 -> convertType0(helper, item)
            TYPE_1 -> convertType1(helper, item)
        }
    }

    private fun convertType0(helper: BaseViewHolder, item: RspToBatchGoodsOrderSelectCarrierItem) {
        // Name, icon and plate are first made visible so that a reused view is reset. The plate is
        // then narrowed by carrier type, and all three are hidden later if carrier info is off, so
        // this order must stay. The reject button shows only for expectState "0" with
        // carrierUserType "2", "3" or "10": state "0" with type "3" shows it, and state "1" hides
        // it. Its clicks reach the adapter's child-click listener. The plate is hidden for types
        // "15", "16" and "30", and the insurance row shows only when carrierExpectPolicyFlag is
        // "1".
        helper.setGone(R.id.img_name_ic,true)
            .setGone(R.id.tv_name,true)
            .setGone(R.id.tv_car_num,true)
            .setGone(R.id.tvRejectBid,TextUtils.equals(item.expectState,"0")
                    && (item.carrierUserType == "2" || item.carrierUserType == "3" || item.carrierUserType == "10")).
            addOnClickListener(R.id.tvRejectBid)
            .setText(R.id.tv_time, item.expectTime)
            .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
            .setText(R.id.tv_name, item.carrierUserName)
            .setGone(R.id.tv_car_num, item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30")
            .setText(R.id.tv_car_num, item.carrierPlateNum)
            .setText(R.id.tv_bidder, item.carrierUserMobile)
            .setText(R.id.tv_credit_score, item.formatCreditScore())
            .setGone(R.id.tv_credit_score, item.showCredit())
            .setImageResource(R.id.img_credit_score, item.formatCreditScoreImg())
            .setGone(R.id.img_credit_score,item.showCredit())
            .setText(R.id.tv_money, item.formatMoney())
            .setImageResource(R.id.img_money_type, item.formatMoneyImg())
            .setText(R.id.tv_weight, item.formatWeight())
            .setGone(R.id.ll_baoxian,item.carrierExpectPolicyFlag == "1")

        // 不显示承运人信息时隐藏
        if (!(whetherWaybillShowCarrierInfo == "1")){
            // Runs after the earlier visibility calls, so it overrides them.
            helper.setGone(R.id.img_name_ic,false)
                .setGone(R.id.tv_name,false)
                .setGone(R.id.tv_car_num,false)
        }

        // Assumes the type 0 layout contains tv_count_down, since this path does not check for it.
        refreshCountdownView(helper, item)

        // If several items share an expectId, each matching row is checked.
        val any = selectData?.firstOrNull {
            it.expectId == item.expectId
        }

        if (AnyUtil.isNotNull(any)) {
            helper.setImageResource(R.id.img_select, R.drawable.base_check_select)
        } else {
            helper.setImageResource(R.id.img_select, R.drawable.base_check_unselect)
        }
    }

    private fun convertType1(helper: BaseViewHolder, item: RspToBatchGoodsOrderSelectCarrierItem) {
        // Like type 0, but with a pass icon and an insurance divider, and with no reject button,
        // countdown or selection mark.
        helper.setText(R.id.tv_time, item.expectTime)
            .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
            .setText(R.id.tv_name, item.carrierUserName)
            .setGone(R.id.tv_car_num, item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30")
            .setText(R.id.tv_car_num, item.carrierPlateNum)
            .setText(R.id.tv_bidder, item.carrierUserMobile)
            .setText(R.id.tv_credit_score, item.formatCreditScore())
            .setGone(R.id.tv_credit_score, item.showCredit())
            .setImageResource(R.id.img_credit_score, item.formatCreditScoreImg())
            .setGone(R.id.img_credit_score,item.showCredit())
            .setText(R.id.tv_money, item.formatMoney())
            .setImageResource(R.id.img_money_type, item.formatMoneyImg())
            .setImageResource(R.id.img_pass, item.formatPassImg())
            .setText(R.id.tv_weight, item.formatWeight())
            .setGone(R.id.ll_baoxian,item.carrierExpectPolicyFlag == "1")
            .setGone(R.id.ll_baoxian_divider,item.carrierExpectPolicyFlag == "1")

        // 不显示承运人信息时隐藏
        if (!(whetherWaybillShowCarrierInfo == "1")){
            helper.setGone(R.id.img_name_ic,false)
                .setGone(R.id.tv_name,false)
                .setGone(R.id.tv_car_num,false)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 when the holder has no bound position, and the range check skips
        // that case.
        val position: Int = holder.adapterPosition
        if (position >= 0 && position < data.size) {
            val itemInfo: RspToBatchGoodsOrderSelectCarrierItem = data[position]
            // getView yields null for layouts without tv_count_down, so those are skipped.
            // Recomputing here keeps a countdown that was stopped on detach in step with the
            // clock.
            if(holder.getView<CountdownView>(R.id.tv_count_down)!=null)refreshCountdownView(holder, itemInfo)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the countdown while the row is off screen; the safe call covers layouts without
        // the view.
        holder.getView<CountdownView>(R.id.tv_count_down)?.stop()
    }

    private fun refreshCountdownView(
        helper: BaseViewHolder,
        item: RspToBatchGoodsOrderSelectCarrierItem
    ) {
        // The time left is remainDate, read as epoch milliseconds, minus now: a remainDate 60000
        // ms ahead of now passes 60000. A non-numeric remainDate becomes 0, which gives a large
        // negative value.
        helper.getView<CountdownView>(R.id.tv_count_down).refreshTimeSource(
            (item.remainDate.toLongOrNull() ?: 0L) - System.currentTimeMillis()
        )
    }

}
