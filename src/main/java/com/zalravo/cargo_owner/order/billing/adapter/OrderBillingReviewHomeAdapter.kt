/*
 * Binds each settlement-application row of a list: route, amounts, goods and carrier text, a row
 * of label icons, an optional selection checkbox and a settlement-state line. convert fills one
 * recycled row from its SettlementApplicationItemBean, and bindOrderTag rebuilds the icon row
 * through addLabelImage. Two pieces of state shape the output. The status passed to setStatus
 * hides the settlement-state line for every row. The selected flag on each item, set by selectAll
 * and unSelectAll, drives the checkbox.
 */
package com.zalravo.cargo_owner.order.billing.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.formatPlace
import com.zalravo.cargo_owner.order.settlement.bean.getReturnMoneyTime
import com.zalravo.cargo_owner.order.settlement.bean.showGoodsSource
import com.zalravo.cargo_owner.order.settlement.bean.showReturnMoneyTime
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * checkBoxVisible both shows or hides the checkbox and decides whether its click listener is
 * registered; because it is a var, a change only shows up on rows bound afterwards.
 */
class OrderBillingReviewHomeAdapter(var checkBoxVisible: Boolean = true) : BaseQuickAdapter<SettlementApplicationItemBean, BaseViewHolder>(R.layout.order_billing_review_home_item) {

    /**
     * Stays null until setStatus is called; only the value 5 changes binding, and it takes effect
     * on the next bind or notify.
     */
    private var mStatus: Int? = null

    fun setStatus(status: Int) {
        mStatus = status
    }

    /**
     * Rows are recycled, so every view touched here is set on each call; if helper is null,
     * nothing is bound.
     */
    override fun convert(helper: BaseViewHolder?, item: SettlementApplicationItemBean) {
        helper?.apply {
            val tvPlaceOfStart = getView<TextView>(R.id.tvPlaceOfStart)
            val tvPlaceOfEnd = getView<TextView>(R.id.tvPlaceOfEnd)
            tvPlaceOfStart.text = item.formatPlace(item.startPlace ?: "")
            tvPlaceOfEnd.text = item.formatPlace(item.endPlace ?: "")
            // Both branches set the same views; only the goods line differs, inserting slipLoad
            // between the cargo name and the freight when showGoodsSource() is false.
            if (item.showGoodsSource()) {
                setText(R.id.tvRemainingBalance, StringUtil.toDoubleRoundDownString(item.consignorCheckMoney))
                        .setText(R.id.tvWaybillGoodsInfo, "${item.allCargoName} | 发单运费：${StringUtil.toDoubleRoundDownString(item.orgBackMoney)}元")
                        .setText(R.id.tvExpiryDateStr, "回款到期日：${item.getReturnMoneyTime()}")
                        .setGone(R.id.tvExpiryDateStr, item.showReturnMoneyTime())
            } else {
                setText(R.id.tvRemainingBalance, StringUtil.toDoubleRoundDownString(item.consignorCheckMoney))
                        .setText(R.id.tvWaybillGoodsInfo, "${item.allCargoName} | ${item.slipLoad} | 发单运费：${StringUtil.toDoubleRoundDownString(item.orgBackMoney)}元")
                        .setText(R.id.tvExpiryDateStr, "回款到期日：${item.getReturnMoneyTime()}")
                        .setGone(R.id.tvExpiryDateStr, item.showReturnMoneyTime())
            }
            setText(R.id.tvWaybillDriverInfo1, "承运方：${item.carrierCustomerName} ")
            // The middle driver-info view is visible only when carrierUserType equals "3";
            // TextUtils.equals treats null as unequal, so it is hidden for null.
            setGone(R.id.tvWaybillDriverInfo2, TextUtils.equals(item.carrierUserType, "3"))
            setText(R.id.tvWaybillDriverInfo3, " | 车牌号：${item.plateNumber} ")
            // A null or empty advance amount shows a fixed 0.00; any other value is inserted as
            // the raw string, without rounding.
            if (item.hzAdvanceMoney.isNullOrEmpty()) {
                setText(R.id.tvPrepaymentAmount, "预支付金额：￥0.00")
            } else {
                setText(R.id.tvPrepaymentAmount, "预支付金额：￥${item.hzAdvanceMoney}")
            }
            bindOrderTag(this, item)
            // The listener and checked state are only set when the box is visible; a hidden box
            // keeps whatever checked state the recycled holder last had.
            if (checkBoxVisible) {
                addOnClickListener(R.id.cbSettlementApplication)
                        .setChecked(R.id.cbSettlementApplication, item.selected)
            }

            setGone(R.id.cbSettlementApplication, checkBoxVisible)
            setText(R.id.tvSettlementPlatform, "结算平台：${item.consignorSubsidiaryName}")

            // Example: with mStatus unset, settleApplyState "1" and consignorSettleState "0", the
            // line is shown with the unsettled label; with mStatus 5 it is always hidden.
            var isShowSettleState = if (mStatus != null && mStatus == 5) {
                false
            } else {
                TextUtils.equals(item.settleApplyState, "1") && !TextUtils.isEmpty(item.consignorSettleState)
            }

            val tvSettleState = getView<TextView>(R.id.tvSettleState)
            tvSettleState.visibility = if (isShowSettleState) View.VISIBLE else View.GONE
            if (isShowSettleState) {
                tvSettleState.text = if (TextUtils.equals(item.consignorSettleState, "1")) "结算状态：已结算" else "结算状态：未结算"
            }
        }
    }

    fun selectAll() {
        // map is used only for its side effect of mutating each item; the resulting list is
        // discarded and a full refresh redraws every checkbox.
        data.map { it.selected = true }
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        data.map { it.selected = false }
        notifyDataSetChanged()
    }

    private fun bindOrderTag(helper: BaseViewHolder, item: SettlementApplicationItemBean) {
        val orderTag = helper.getView<FlexboxLayout>(R.id.orderTag)
        // Clearing first is required because the holder is recycled; without it, labels from
        // earlier rows would pile up.
        orderTag.removeAllViews()
        //油卡标签
        if (StringUtil.isTrue(item.oilCardFlag)) {
            addLabelImage(orderTag, R.drawable.order_list_comm_item_label_1)
        }

        //回单标签
        if (StringUtil.isTrue(item.receiptFlag)) {
            addLabelImage(orderTag, R.drawable.order_return_pay)
        }
        //预付标签
        if (StringUtil.isTrue(item.advenceFlag)) {
            addLabelImage(orderTag, R.drawable.order_return_prepaid)
        }
        //保单投保
        if (StringUtil.isTrue(item.riskReceiveValue)) {
            addLabelImage(orderTag, R.drawable.order_list_comm_item_label_6)
        }
        if (StringUtil.isTrue(item.isBackUpFlag)) {
            addLabelImage(orderTag, R.drawable.backup)
        }
        if (StringUtil.isTrue(item.coldChainTransportationType)) {
            addLabelImage(orderTag, R.drawable.iv_cold_luck_icon_1)
        }
        if (StringUtil.isTrue(item.platformSelectedFlag)) {
            addLabelImage(orderTag, R.drawable.icon_iv_jxcy)
        }
        // The whole tag row is hidden when no flag produced an icon, so it takes no space.
        ViewUtil.setVisible(orderTag, orderTag.childCount != 0)
    }

    private fun addLabelImage(container: FlexboxLayout, resId: Int) {
        // Uses the adapter's context; each icon gets 8dp end margin and 5dp top and bottom margins
        // so wrapped rows stay spaced.
        val iv = ImageView(mContext)
        iv.setImageResource(resId)
        val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.marginEnd = ResUtil.dp2px(8f)
        lp.bottomMargin = ResUtil.dp2px(5f)
        lp.topMargin = ResUtil.dp2px(5f)
        iv.layoutParams = lp
        container.addView(iv)
    }
}
