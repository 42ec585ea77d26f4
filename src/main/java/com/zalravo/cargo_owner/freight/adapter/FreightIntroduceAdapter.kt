/*
 * Builds each row of a bank product list. The bank code picks the logo, title and subtitle. The
 * application state then picks the action button's label and color, and which of the info, success
 * and agreement sections show. Rate, credit, repayment and period texts and the agreement checkbox
 * come straight from the item, and taps on the button, agreement text and checkbox go to the
 * adapter's child-click callback.
 */
package com.zalravo.cargo_owner.freight.adapter

import android.graphics.Color
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.SapBankApplyStateDtos

class FreightIntroduceAdapter : BaseQuickAdapter<SapBankApplyStateDtos, BaseViewHolder>(R.layout.freight_introduce_item) {

    override fun convert(helper: BaseViewHolder, item: SapBankApplyStateDtos) {

        // Only these two codes are matched, and each one treats a different state value as the one
        // that offers the quota and drawdown action.
        when (item.bankCode) {
            "CZB" -> {
                helper.setImageResource(R.id.ivBankLogo, R.drawable.ic_bank_zs)
                helper.setText(R.id.tvBankName, "浙商银行运费通")
                helper.setText(R.id.tvBankSubTitle, "示例平台｜浙商银行 联合推出")
                // State "1" shows the apply button and "9" offers the quota and drawdown action;
                // any other value shows a status-check button in a different color.
                when(item.applyBankState){
                    "1" ->{
                        helper.setText(R.id.btnApply, "立即申请")
                        helper.setBackgroundColor(R.id.btnApply, Color.parseColor("#F5222D"))
                        // In this helper the boolean means visible, so in this state the info and
                        // agreement blocks show and the success text is hidden.
                        helper.setGone(R.id.llInfo, true)
                        helper.setGone(R.id.tvSuccessInfo, false)
                        helper.setGone(R.id.llAgreement, true)
                    }
                    "9" ->{
                        helper.setText(R.id.btnApply, "查看额度并申请提款")
                        helper.setBackgroundColor(R.id.btnApply, Color.parseColor("#F5222D"))
                        // The drawdown state reverses that: the success text shows while the info
                        // and agreement blocks are hidden.
                        helper.setGone(R.id.llInfo, false)
                        helper.setGone(R.id.tvSuccessInfo, true)
                        helper.setGone(R.id.llAgreement, false)
                    }
                    else ->{
                        helper.setText(R.id.btnApply, "查看申请状态")
                        helper.setBackgroundColor(R.id.btnApply, Color.parseColor("#1F6EEC"))
                        helper.setGone(R.id.llInfo, true)
                        helper.setGone(R.id.tvSuccessInfo, false)
                        helper.setGone(R.id.llAgreement, false)
                    }
                }
            }
            "BC" -> {
                helper.setImageResource(R.id.ivBankLogo, R.drawable.ic_bank_jt)
                helper.setText(R.id.tvBankName, "交行货主运费通")
                helper.setText(R.id.tvBankSubTitle, "示例平台｜交通银行 联合推出")
                // Same layout rules as the first bank, except the drawdown state is "8" here
                // rather than "9".
                when(item.applyBankState){
                    "1" ->{
                        helper.setText(R.id.btnApply, "立即申请")
                        helper.setBackgroundColor(R.id.btnApply, Color.parseColor("#F5222D"))
                        helper.setGone(R.id.llInfo, true)
                        helper.setGone(R.id.tvSuccessInfo, false)
                        helper.setGone(R.id.llAgreement, true)
                    }
                    "8" ->{
                        helper.setText(R.id.btnApply, "查看额度并申请提款")
                        helper.setBackgroundColor(R.id.btnApply, Color.parseColor("#F5222D"))
                        helper.setGone(R.id.llInfo, false)
                        helper.setGone(R.id.tvSuccessInfo, true)
                        helper.setGone(R.id.llAgreement, false)
                    }
                    else ->{
                        helper.setText(R.id.btnApply, "查看申请状态")
                        helper.setBackgroundColor(R.id.btnApply, Color.parseColor("#1F6EEC"))
                        helper.setGone(R.id.llInfo, true)
                        helper.setGone(R.id.tvSuccessInfo, false)
                        helper.setGone(R.id.llAgreement, false)
                    }
                }
            }
        }
        helper.setText(R.id.tv_rate,item.bankRate)
        helper.setText(R.id.tvLoanSum,item.creditQuotaDesc)
        helper.setText(R.id.tvRepaymentMethod,item.repaymentMethod)
        helper.setText(R.id.tvFinancingPeriod,item.financingPeriod)

        // Set from the item on every bind, so a tick survives scrolling only if the click handler
        // also updates item.isAgreementChecked.
        helper.getView<CheckBox>(R.id.cbAgree).isChecked = item.isAgreementChecked

        // Registered on each bind; the owning screen receives these taps through the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.btnApply)
        helper.addOnClickListener(R.id.llAgreementText)
        helper.addOnClickListener(R.id.cbAgree)
    }
}
