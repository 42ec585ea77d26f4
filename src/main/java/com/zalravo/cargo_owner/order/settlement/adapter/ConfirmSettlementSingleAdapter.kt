/*
 * Binds each settlement application item into one list row built from a fixed layout. The single
 * convert pass fills waybill, status, route, cargo, carrier and money text, and shows or hides
 * flag icons from string flags tested with StringUtil.isTrue. Bill image views are filled only
 * when the adapter's list holds exactly one item, so the row's look depends on the list size at
 * bind time as well as on the item. Rows are recycled, so every view's text and visibility is set
 * on each bind rather than only when it differs from the layout default.
 */
package com.zalravo.cargo_owner.order.settlement.adapter

import android.content.res.Resources
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.showReturnMoneyTime
import com.zalravo.cargo_owner.order.settlement.bean.getReturnMoneyTime
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageView
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageViewV1
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

class ConfirmSettlementSingleAdapter : BaseQuickAdapter<SettlementApplicationItemBean, BaseViewHolder>(R.layout.order_confirm_settlement_application_single_item) {

    override fun convert(helper: BaseViewHolder, item: SettlementApplicationItemBean) {
        helper.itemView.findViewById<ImageView>(R.id.ivLTLOrderFlag).let {
            ViewUtil.setVisible(it, StringUtil.isTrue(item.lTLOrder))
        }
        helper.itemView.findViewById<TextView>(R.id.waybillNo).let {
            it.text = item.orderId
        }
        helper.itemView.findViewById<TextView>(R.id.tvWaybillStatus).let {
            // State codes "0", "1" and "2" map to the not-applied, applied and rejected labels;
            // any other value, null included, clears the label, so a recycled row never keeps an
            // old status.
            val text = when (item.settleApplyState) {
                "0" -> "未申请"
                "1" -> "已申请"
                "2" -> "已驳回"
                else -> ""
            }
            it.text = text
        }
        helper.itemView.findViewById<TextView>(R.id.tvWaybillPlaceOfStart).let {
            it.text = item.startPlace
        }
        helper.itemView.findViewById<TextView>(R.id.tvWaybillPlaceOfEnd).let {
            it.text = item.endPlace
        }
        // Both branches format the same resource string with cargo name, slip load and
        // orgBackMoney rounded down by StringUtil; only the non-LTL branch appends moneyCountType
        // unformatted after it.
        helper.itemView.findViewById<TextView>(R.id.tvWaybillGoodsInfo).let { textView ->
            if (StringUtil.isTrue(item.lTLOrder)) {
                var resources: Resources = mContext.resources
                var str = resources.getString(R.string.order_settlement_goods_info)
                val format: String = String.format(
                    str, item.allCargoName, item.slipLoad, StringUtil.toDoubleRoundDownString(
                        item.orgBackMoney
                    ),
                )
                textView.text = format
            } else {
                var resources: Resources = mContext.resources
                var str = resources.getString(R.string.order_settlement_goods_info)
                val format: String = String.format(
                    str, item.allCargoName, item.slipLoad, StringUtil.toDoubleRoundDownString(
                        item.orgBackMoney
                    ),
                )
                textView.text = format +item.moneyCountType
            }

        }
        helper.itemView.findViewById<TextView>(R.id.tvWaybillDriverInfo1).let {
            it.text = "承运方：${item.carrierCustomerName} "
        }
        helper.itemView.findViewById<ImageView>(R.id.tvWaybillDriverInfo2).let {
            // TextUtils.equals compares by content, so the badge shows only for carrier user type
            // "3" and stays hidden for null or any other code.
            ViewUtil.setVisible(it, TextUtils.equals(item.carrierUserType, "3"))
        }
        helper.itemView.findViewById<TextView>(R.id.tvWaybillDriverInfo3).let {
            it.text = " | 车牌号：${item.plateNumber} "
        }


        helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailOilCard).let {
            ViewUtil.setVisible(it, StringUtil.isTrue(item.oilCardFlag))
        }
        helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailReturnPay).let {
            ViewUtil.setVisible(it, StringUtil.isTrue(item.receiptFlag))
        }
        helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailPrepaid).let {
            ViewUtil.setVisible(it, StringUtil.isTrue(item.advenceFlag))
        }
        helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailRisk).let {
            ViewUtil.setVisible(it, StringUtil.isTrue(item.riskReceiveValue))
        }
        helper.itemView.findViewById<ImageView>(R.id.returnedSettlementDetailBackup).let {
            ViewUtil.setVisible(it, StringUtil.isTrue(item.isBackUpFlag))
        }
        helper.itemView.findViewById<ImageView>(R.id.ivColdLuck).let {
            ViewUtil.setVisible(it, StringUtil.isTrue(item.coldChainTransportationType))
        }
        // The charge row's visibility follows whether the string is null or empty, but the price
        // text below is still written either way, so a hidden row may hold stale-looking text.
        helper.itemView.findViewById<LinearLayout>(R.id.llView1).let { textView ->
            ViewUtil.setVisible(textView, !TextUtils.isEmpty(item.assistanceServiceCharges))
        }
        helper.itemView.findViewById<TextView>(R.id.tvView2).let { textView ->
            textView.text = "￥${item.assistanceServiceCharges}"
        }
        helper.itemView.findViewById<LinearLayout>(R.id.llView2).let { textView ->
            ViewUtil.setVisible(textView, !TextUtils.isEmpty(item.additionalCharges))
        }
        helper.itemView.findViewById<TextView>(R.id.tvView4).let { textView ->
            textView.text = "￥${item.additionalCharges}"
        }
        // This line uses backMoney, while the cargo line above uses orgBackMoney, so the two
        // amounts can differ on one row.
        helper.itemView.findViewById<TextView>(R.id.tvActualNumAndShipping).let { textView ->
            var resources: Resources = mContext.resources
            var str = resources.getString(R.string.order_actual_num_and_shipping)
            val format: String = String.format(
                str, item.slipLoad,  StringUtil.toDoubleRoundDownString(
                    item.backMoney
                )
            )
            textView.text = format
        }

        val tvActualPaymentAmountTaxIncluded = helper.itemView.findViewById<TextView>(R.id.tvActualPaymentAmountTaxIncluded)
        val tvActualPaymentAmountTaxNotIncluded = helper.itemView.findViewById<TextView>(R.id.tvActualPaymentAmountTaxNotIncluded)
        val tvTheEstimatedSettlementPriceAfterDeductingTheReward = helper.itemView.findViewById<TextView>(R.id.tvTheEstimatedSettlementPriceAfterDeductingTheReward)
        val tvConsignorRewardMoney = helper.itemView.findViewById<TextView>(R.id.tvConsignorRewardMoney)
        val tvGuaranteeLeft = helper.itemView.findViewById<TextView>(R.id.tvGuaranteeLeft)

      val tvExpiryDateStr = helper.itemView.findViewById<TextView>(R.id.tvExpiryDateStr)
       val tvExpiryDate = helper.itemView.findViewById<TextView>(R.id.tvExpiryDate)
       // Label text and the visibility of both expiry views come from bean extension functions, so
       // the label and its value always show or hide together.
       tvExpiryDateStr.text = item.getReturnMoneyTime()
         ViewUtil.setVisible(tvExpiryDateStr, item.showReturnMoneyTime())
        ViewUtil.setVisible(tvExpiryDate, item.showReturnMoneyTime())
        // Amounts go to the views as the raw strings from the bean, without rounding or a currency
        // sign, unlike the charge rows above.
        tvActualPaymentAmountTaxIncluded.setText(item.consignorCheckMoney)
        tvActualPaymentAmountTaxNotIncluded.setText(item.consignorCheckMoneyRate)
        tvConsignorRewardMoney.text = item.consignorRewardMoney
        tvGuaranteeLeft.text = item.guaranteeLeft
        tvTheEstimatedSettlementPriceAfterDeductingTheReward.setText(item.settMonAftSubConsRewMon)
        helper.itemView.findViewById<TextView>(R.id.tvSettlementPlatform).let {
            // The elvis operator keeps a null subsidiary name from printing as "null"; the label
            // prefix is shown even when the name is empty.
            it.text = "结算平台：${item.consignorSubsidiaryName ?: ""}"
        }
        // 仅有一条数据时显示单据图片
        val imageView1 = helper.getView<SettlementImageViewV1>(R.id.image_1);
        val imageView2 = helper.getView<SettlementImageViewV1>(R.id.image_2);
        val imageView3 = helper.getView<SettlementImageView>(R.id.image_3);
        // Hiding all three image views in the multi-item case is needed because a recycled row may
        // have been shown as a single item before.
        if (!isSingle()) {
            ViewUtil.setVisible(imageView1, false)
            ViewUtil.setVisible(imageView2, false)
            ViewUtil.setVisible(imageView3, false)
        } else {
            ViewUtil.setVisible(imageView1, true)
            ViewUtil.setVisible(imageView2, true)
            ViewUtil.setVisible(imageView3, true)
            imageView1.setTitle("发货信息", "发货数量")
            imageView2.setTitle("回单信息", "收货数量")
            imageView3.setTitle("货主上传回单")
            imageView3.hideTitle2()
            // Goods source "1" forces category "3" for every image view; otherwise the item's
            // cargoCategory is passed. The last argument, "1" here and "2" below, separates
            // delivery from receipt, and only delivery passes a receipt number.
            imageView1.setData(
                item.subOrderFileDeliverProofList,
                item.subOrderFileDeliverPhotoList,
                item.consignorDeliverPicList,
                item.deliverWeight,
                if (item.goodsSource == "1") "3" else item.cargoCategory,
                item.deliverReceiptNumber, "1"
            )

            imageView2.setData(
                item.subOrderFileProofList,
                item.subOrderFilePhotoList,
                item.consignorReceivePicList,
                item.receiveWeight,
                if (item.goodsSource == "1") "3" else item.cargoCategory,
                null, "2"
            )
            // The receipt view also gets the carrier's receive pictures through a separate call
            // after setData.
            imageView2.setBillWate(item.carrierReceivePicList);
            val list = item.subOrderFileHzList;
            if (list == null || list.isEmpty()) {
                ViewUtil.setVisible(imageView3, false)
            } else {
                ViewUtil.setVisible(imageView3, true)
                imageView3.setData(list, null, if (item.goodsSource == "1") "3" else item.cargoCategory);
            }
        }
    }

    /**
     * Reads mData at bind time. With one item, isSingle is true and images show. After a second
     * item is added, the first row keeps its images until it is rebound.
     */
    private fun isSingle(): Boolean {
        return mData.size == 1
    }
}
