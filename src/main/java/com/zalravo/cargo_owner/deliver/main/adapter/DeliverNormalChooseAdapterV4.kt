/*
 * Shows premium offers in a list with two row layouts, chosen by each item's type through the
 * mapping set in init, and keeps one optional selected offer. toggleSelection accepts only offers
 * whose premiumState is "0", stores the choice in selectData and rebinds just the rows whose
 * premiumId matches the old or new choice. convert then routes each row to a per-type binder, and
 * only type 0 rows draw the check image from selectData. Countdowns are fed from
 * premiumValidityTimeMilliseconds during type 0 binding and whenever a row with a countdown view
 * is attached, and they are stopped on detach.
 */
package com.zalravo.cargo_owner.deliver.main.adapter

import android.text.TextUtils
import android.view.ViewGroup
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItem
import com.zalravo.cargo_owner.deliver.main.req.formatArriveTime
import com.zalravo.cargo_owner.deliver.main.req.formatCarrierUserTypeIcon
import com.zalravo.cargo_owner.deliver.main.req.formatCreditScore
import com.zalravo.cargo_owner.deliver.main.req.formatCreditScoreImg
import com.zalravo.cargo_owner.deliver.main.req.formatMoney
import com.zalravo.cargo_owner.deliver.main.req.formatMoneyImg
import com.zalravo.cargo_owner.deliver.main.req.formatPassImgPremiumItem
import com.zalravo.cargo_owner.deliver.main.req.formatPassImgPremiumItemShow
import com.zalravo.cargo_owner.deliver.main.req.formatVehicleLength
import com.zalravo.cargo_owner.deliver.main.req.formatVehicleType
import com.zalravo.cargo_owner.deliver.main.req.showCredit
import com.zalravo.cargo_owner.libcomm.utils.refreshTimeSource

class DeliverNormalChooseAdapterV4() :
    BaseMultiItemQuickAdapter<RspQueryOrderPremiumItem, BaseViewHolder>(null) {

    /**
     * These are the only type values that convert binds, because its when has no other branch.
     */
    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
    }

    // 当前选中项（null 表示未选中）
    var selectData: RspQueryOrderPremiumItem? = null
        private set

    /**
     * Maps TYPE_0 and TYPE_1 to their row layouts, which the base adapter looks up when it creates
     * a holder for a type.
     */
    init {
        addItemType(TYPE_0, R.layout.deliver_normal_choose_item_v3_type_3)
        addItemType(TYPE_1, R.layout.deliver_normal_choose_item_v3_type_4)
    }

    // 切换选中状态（外部点击时调用），仅 premiumState 为 "0" 的项可选
    fun toggleSelection(item: RspQueryOrderPremiumItem) {
        // Offers in any other premiumState are ignored, leaving the selection and all rows
        // unchanged. Tapping the selected offer again clears it: with prevId "P1", tapping P1
        // gives null and tapping P2 gives P2.
        if (TextUtils.equals("0", item.premiumState)) {
            val prevId = selectData?.premiumId // 先保存前一个选中项 ID
            selectData = if (prevId != null && prevId == item.premiumId) null else item
            val currId = selectData?.premiumId // 获取更新后的选中项 ID
            // 局部刷新：仅更新状态发生变化的项（前一个取消 + 当前选中）
            notifySelectionChanged(prevId, currId)
        }
    }

    // 清除选中项
    fun clearSelection() {
        // Only resets the field; rows keep their drawn check image until they are bound again.
        selectData = null
    }

    // 内部工具：通知选中状态变化的位置刷新
    private fun notifySelectionChanged(prevId: String?, currId: String?) {
        // Nothing was or is selected, so no row needs rebinding.
        if (prevId.isNullOrEmpty() && currId.isNullOrEmpty()) return
        // Every row with the old or new premiumId is rebound, for example rows P1 and P2 when the
        // selection moves from P1 to P2.
        data.forEachIndexed { index, item ->
            val id = item.premiumId
            if (id == prevId || id == currId) {
                notifyItemChanged(index)
            }
        }
    }

    // 在 convert 中使用，绑定选中状态与背景资源
    private fun bindSelectionState(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        val isSelected = selectData?.premiumId == item.premiumId
        helper.setBackgroundRes(
            R.id.img_select,
            if (isSelected) R.drawable.base_check_select else R.drawable.base_check_unselect
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val helper = super.onCreateViewHolder(parent, viewType)
        return helper
    }

    override fun convert(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // Binding is split by the holder's view type because the two layouts hold different views.
        // A type outside TYPE_0 and TYPE_1 is left unbound.
        when (helper.itemViewType) {
            TYPE_0 -> convertType0(helper, item)
            TYPE_1 -> convertType1(helper, item)
        }
    }

    private fun convertType0(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // The name is blanked for carrier user type "30", and the plate number shows only for
        // types other than "15", "16" and "30". The credit score text and image follow showCredit,
        // and the insurance block shows only when carrierExpectPolicyFlag is "1".
        helper.setText(R.id.tv_time, item.createdTime)
            .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
            .setText(
                R.id.tv_name,
                if (TextUtils.equals(
                        "30",
                        item.carrierUserType
                    )
                ) "" else item.carrierCustomerName
            )
            .setGone(
                R.id.tv_car_num,
                item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30"
            )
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
        bindVehicleInfo(helper, item)
        // Type 0 rows restart their countdown on every bind as well as on attach, so a recycled
        // row shows the new offer's remaining time at once.
        refreshCountdownView(helper, item)

        // 绑定选中状态
        bindSelectionState(helper, item)

        // The history count shows only when historyDealNum is non-empty, so a null value is never
        // visible in the formatted text.
        helper.setGone(R.id.tv_history_size0, !TextUtils.isEmpty(item.historyDealNum))
            .setText(R.id.tv_history_size0, String.format("历史成交：%s单", item.historyDealNum))
    }

    private fun convertType1(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // Unlike type 0, this binder always shows carrierCustomerName and adds the pass image and
        // insurance divider. It sets neither the countdown nor the check image.
        helper.setText(R.id.tv_time, item.createdTime)
            .setImageResource(R.id.img_name_ic, item.formatCarrierUserTypeIcon())
            .setText(R.id.tv_name, item.carrierCustomerName)
            .setGone(
                R.id.tv_car_num,
                item.carrierUserType != "15" && item.carrierUserType != "16" && item.carrierUserType != "30"
            )
            .setText(R.id.tv_car_num, item.carrierPlateNum)
            .setText(R.id.tv_bidder, item.carrierUserMobile)
            .setText(R.id.tv_credit_score, item.formatCreditScore())
            .setGone(R.id.tv_credit_score, item.showCredit())
            .setImageResource(R.id.img_credit_score, item.formatCreditScoreImg())
            .setText(R.id.tv_arrive_time, item.formatArriveTime())
            .setGone(R.id.img_credit_score, item.showCredit())
            .setText(R.id.tv_money, item.formatMoney())
            .setImageResource(R.id.img_pass, item.formatPassImgPremiumItem())
            .setGone(R.id.img_pass, item.formatPassImgPremiumItemShow())
            .setImageResource(R.id.img_money_type, item.formatMoneyImg())
            .setGone(R.id.ll_baoxian, item.carrierExpectPolicyFlag == "1")
            .setGone(R.id.ll_baoxian_divider, item.carrierExpectPolicyFlag == "1")
        bindVehicleInfo(helper, item)

        helper
            .setGone(R.id.tv_history_size1, !TextUtils.isEmpty(item.historyDealNum))
            .setText(R.id.tv_history_size1, String.format("历史成交：%s单", item.historyDealNum))
    }

    /**
     * Length, type and divider are always made visible, whatever the formatted values are.
     */
    private fun bindVehicleInfo(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        helper.setText(R.id.tv_vehicle_length, item.formatVehicleLength())
            .setGone(R.id.tv_vehicle_length, true)
            .setText(R.id.tv_vehicle_type, item.formatVehicleType())
            .setGone(R.id.tv_vehicle_type, true)
            .setGone(R.id.tv_vehicle_divider, true)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The index is checked because adapterPosition can be -1 or past the data for a holder
        // being removed. Rows whose layout has no countdown view are skipped.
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

    private fun refreshCountdownView(helper: BaseViewHolder, item: RspQueryOrderPremiumItem) {
        // The field holds epoch milliseconds as text, and null or non-numeric text becomes 0,
        // which makes the remaining time negative. A value 90000 ms after now passes 90000 to the
        // countdown.
        val time = item.premiumValidityTimeMilliseconds?.toLongOrNull() ?: 0L
        helper.getView<CountdownView>(R.id.tv_count_down).refreshTimeSource(time - System.currentTimeMillis())
    }

}
