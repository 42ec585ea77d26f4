/*
 * Binds each settlement-apply row of a batch confirmation list into its item layout through the
 * adapter's convert callback. Each bind looks up the row's views by id and sets their text and
 * visibility from the item. Badge icons are driven by string flags read through StringUtil.isTrue.
 * Status codes become fixed labels. Amounts are either formatted into string resources or copied
 * straight from the item's strings. A click handler on one label shows or hides an explanation
 * text.
 */
package com.zalravo.cargo_owner.order.settlement.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.settlement.bean.RspQuerySettleApplyDataByAllChoose
import com.zalravo.cargo_owner.order.settlement.bean.showBottomInfoStrSettle
import com.zalravo.cargo_owner.order.settlement.bean.showReturnMoneyTime
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 批量确认结算适配器
 */
class ConfirmSettlementBatchAdapter : BaseQuickAdapter<RspQuerySettleApplyDataByAllChoose, BaseViewHolder>(R.layout.order_confirm_settlement_application_batch_item) {
    /**
     * BaseQuickAdapter calls this for every row it binds, including recycled rows. Views are found
     * again and values are written on each call, so most fields are overwritten rather than
     * carried over from the previous item.
     */
    override fun convert(helper: BaseViewHolder, item: RspQuerySettleApplyDataByAllChoose) {

        val matchViewTitle = helper.itemView.findViewById<TextView>(R.id.waybillNo)
        val waybillPlaceOfStart = helper.itemView.findViewById<TextView>(R.id.tvWaybillPlaceOfStart)
        val waybillPlaceOfEnd = helper.itemView.findViewById<TextView>(R.id.tvWaybillPlaceOfEnd)
        val waybillGoodsInfo = helper.itemView.findViewById<TextView>(R.id.tvWaybillGoodsInfo)
        val matchViewStatus = helper.itemView.findViewById<TextView>(R.id.tvWaybillStatus)
        val matchViewPlatform = helper.itemView.findViewById<TextView>(R.id.tvSettlementPlatform)
        val returnedSettlementDetailOilCard = helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailOilCard)
        val returnedSettlementDetailReturnPay = helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailReturnPay)
        val returnedSettlementDetailPrepaid = helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailPrepaid)
        val returnedSettlementDetailRisk = helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailRisk)
        val returnedSettlementDetailBackup = helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailBackup)
        val ivColdLuck = helper.itemView.findViewById<ImageView>(R.id.ivColdLuck)
        // The container is hidden when the charge is null or empty. The text on the next line is
        // still assigned either way, so hiding the container is what keeps an absent value off
        // screen.
        ViewUtil.setVisible(helper.itemView.findViewById(R.id.llView1), !item.assistanceServiceCharges.isNullOrEmpty())
        helper.itemView.findViewById<TextView>(R.id.tvView2)?.text = "￥${item.assistanceServiceCharges}"
        ViewUtil.setVisible(helper.itemView.findViewById(R.id.llView2), !item.additionalCharges.isNullOrEmpty())
        helper.itemView.findViewById<TextView>(R.id.tvView4)?.text = "￥${item.additionalCharges}"


        //油补
        ViewUtil.setVisible(returnedSettlementDetailOilCard, StringUtil.isTrue(item.oilCardFlag))
        //回单
        ViewUtil.setVisible(returnedSettlementDetailReturnPay, StringUtil.isTrue(item.receiptFlag))
        //预付款
        ViewUtil.setVisible(returnedSettlementDetailPrepaid, StringUtil.isTrue(item.advenceFlag))


        //风险金
        ViewUtil.setVisible(returnedSettlementDetailRisk, StringUtil.isTrue(item.riskReceiveValue))
        //备用订单
        ViewUtil.setVisible(returnedSettlementDetailBackup, StringUtil.isTrue(item.isBackUpFlag))
        //冷链
        ViewUtil.setVisible(ivColdLuck, StringUtil.isTrue(item.coldChainTransportationType))

        matchViewTitle?.text = item.orderId

        // Only the codes "0", "1" and "2" get labels. Any other value, including null, clears the
        // text so a recycled row does not keep the previous item's status.
        when(item.settleApplyState){
            "0" -> matchViewStatus?.text = "未申请"
            "1" -> matchViewStatus?.text = "已申请"
            "2" -> matchViewStatus?.text = "已驳回"
            else -> matchViewStatus?.text = ""
        }

        waybillPlaceOfStart?.text = item.startPlace
        waybillPlaceOfEnd?.text = item.endPlace
        waybillGoodsInfo?.text = String.format(mContext.resources.getString(R.string.order_settlement_goods_info), item.allCargoName, item.slipLoad,StringUtil.toDoubleRoundDownString(item.orgBackMoney))

        //承运方信息，承运方类型为"3"时显示标识图
        val carrierNameTv = helper.itemView.findViewById<TextView>(R.id.tvWaybillDriverInfo1)
        val manageImage = helper.itemView.findViewById<ImageView>(R.id.tvWaybillDriverInfo2)
        val driverInfoTv = helper.itemView.findViewById<TextView>(R.id.tvWaybillDriverInfo3)
        carrierNameTv?.text = "承运方：${item.carrierCustomerName} "
        // The carrier badge is shown only when carrierUserType equals "3". TextUtils.equals treats
        // a null value as unequal, so null hides the badge.
        ViewUtil.setVisible(manageImage, TextUtils.equals(item.carrierUserType, "3"))
        driverInfoTv?.text = " | 车牌号：${item.plateNumber} "

        // These lookups use !!, so a layout missing any of these ids throws during binding. The ?.
        // lookups above instead skip the assignment.
        val tvActualNumAndShipping: TextView = helper.itemView.findViewById(R.id.tvActualNumAndShipping)!!
        val tvTheEstimatedSettlementPriceAfterDeductingTheReward: TextView = helper.itemView.findViewById(R.id.tvTheEstimatedSettlementPriceAfterDeductingTheReward)!!
        val tvConsignorRewardMoney: TextView = helper.itemView.findViewById(R.id.tvConsignorRewardMoney)!!
        val tvGuaranteeLeft: TextView = helper.itemView.findViewById(R.id.tvGuaranteeLeft)!!
        val tvActualPaymentAmountTaxIncluded: TextView = helper.itemView.findViewById<TextView>(R.id.tvActualPaymentAmountTaxIncluded)!!
        val tvActualPaymentAmountTaxNotIncluded = helper.itemView.findViewById<TextView>(R.id.tvActualPaymentAmountTaxNotIncluded)!!
        val tvExpiryDateStr: TextView = helper.itemView.findViewById<TextView>(R.id.tvExpiryDateStr)!!
        val tvExpiryDate: TextView = helper.itemView.findViewById(R.id.tvExpiryDate)!!
        val tvInterpretation: TextView = helper.itemView.findViewById(R.id.tvInterpretation)!!
        // Each bind attaches a new listener, replacing the old one. Every tap flips the
        // explanation's visibility and refreshes its text from showBottomInfoStrSettle.
        helper.itemView.findViewById<TextView>(R.id.order_textview7)?.setOnClickListener {

            ViewUtil.setVisible(tvInterpretation,!ViewUtil.isVisible(tvInterpretation))
            tvInterpretation.text = showBottomInfoStrSettle()
        }
        // The label and the date use the same showReturnMoneyTime check, so they are shown or
        // hidden together.
        ViewUtil.setVisible(tvExpiryDateStr,showReturnMoneyTime())
        ViewUtil.setVisible(tvExpiryDate,showReturnMoneyTime())
        //出车次数&运费
        tvActualNumAndShipping.text = String.format(mContext.resources.getString(R.string.order_actual_num_and_shipping), item.slipLoad, StringUtil.toDoubleRoundDownString(item.backMoney))

        //货款
        tvActualPaymentAmountTaxIncluded.text = item.consignorCheckMoney
        tvActualPaymentAmountTaxNotIncluded.text = item.consignorCheckMoneyRate
        //查验奖励：
        tvConsignorRewardMoney.text = item.consignorRewardMoney
        //担保费预计退款金额：
        tvGuaranteeLeft.text = item.guaranteeLeft
        //扣除查验奖励后预计结算金额
        tvTheEstimatedSettlementPriceAfterDeductingTheReward.text = item.settMonAftSubConsRewMon


        // The settlement platform text is the fixed label followed directly by
        // consignorSubsidiaryName.
        matchViewPlatform?.text = "结算平台：" +  item.consignorSubsidiaryName
    }
}
