/*
 * Shows one bank's credit details for an item handed over from the list screen, and offers
 * withdrawal, reapplying and the agreement page. jumpPage writes the item into the intent as JSON,
 * and mData parses it back on first use in initData. initData picks one of three layouts by which
 * expiry message is present. The reapply button needs the checkbox ticked and sends the same
 * ReqToLoanOpenApply request as the list screen's BC branch.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.ReqToLoanOpenApply
import com.zalravo.cargo_owner.freight.req.SapBankApplyStateDtos
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.x5.X5WebActivity

class FreightJHDrawMonryActivity : BaseActivity<BaseViewModel>() {

    companion object {

        /**
         * The same key is used by jumpPage and the mData parser; if they differ, mData falls back
         * to a default instance.
         */
        private const val EXTRA_DATA_JSON = "extra_data_json"

        @JvmStatic
        fun jumpPage(context: Context?, data: SapBankApplyStateDtos) {
            context?.startActivity(
                Intent(context, FreightJHDrawMonryActivity::class.java).apply {
                    putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(data))
                }
            )
        }
    }

    /**
     * Parsed once, on first access; a missing extra gives a default-constructed
     * SapBankApplyStateDtos, so mData is never null.
     */
    private val mData: SapBankApplyStateDtos by lazy {
        intent.getStringExtra(EXTRA_DATA_JSON)?.let {
            JsonUtil.toJsonObject(
                it,
                SapBankApplyStateDtos::class.java
            )
        }
            ?: SapBankApplyStateDtos()
    }

    override fun getLayout() = R.layout.freight_jh_draw_activty

    override fun bindView(savedInstanceState: Bundle?) {
        // Opens the withdrawal screen without passing mData along.
        findViewById<TextView>(R.id.tv_apply).setOnClickListener {
            FreightWithDrawActivity.jumpPage(
                this
            )
        }
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            // Here the agreement state is the checkbox view itself, not a flag on the item; an
            // unticked box stops the request and shows a toast.
            if (!findViewById<CheckBox>(R.id.cbAgree).isChecked) {
                showToast("请先勾选协议")
                return@setOnClickListener
            }
            // Same outcomes as the list screen's BC apply path: success opens
            // FreightBOCAccessActivity, failure shows the response msg in a dialog with one OK
            // button.
            getViewModel(FreightWithDrawModel::class.java).execute(
                true,
                ReqToLoanOpenApply("3")
            ) { data ->
                data.run {
                    if (this.success()) {
                        FreightBOCAccessActivity.start(this@FreightJHDrawMonryActivity)
                    } else {
                        showDialog(
                            DialogBuilder()
                                .setHideCancel(true)
                                .setTitle("申请提示")
                                .setOkListener { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setOKText("我知道了")
                                .setMessage(data.msg)
                        )
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tvAgreement).setOnClickListener {
            // Same agreement page as the list screen, with the current time as _t so each opening
            // uses a distinct URL.
            X5WebActivity.startNoTitleContentUI(
                this, HttpConfig.getWebUrl()
                    .plus("form_h5/h5_mobile/index.html?_t=${System.currentTimeMillis()}#/infoService")
            )
        }
    }

    override fun initData() {
        // Branch order sets precedence: a non-empty bankExpireBeforeMsg wins even when
        // bankExpireAfterMsg is also set, and this branch shows the amounts panel with that
        // message in tv_tips1.
        if (!TextUtils.isEmpty(mData.bankExpireBeforeMsg)) {
            findViewById<LinearLayout>(R.id.ll).setVisible(true)
            findViewById<ConstraintLayout>(R.id.cl).setVisible(false)
            findViewById<TextView>(R.id.tv_money).text = mData.actualBankLeftMoney
            // Builds one line from both amounts, e.g. totals 500 and 200 give "总额度 500  已用额度 200".
            findViewById<TextView>(R.id.tv_else_money).text =
                "总额度 ${mData.totalBankMoney}  " + "已用额度 ${mData.totalBankUseMoney}"
            findViewById<TextView>(R.id.tv_tips1).text = mData.bankExpireBeforeMsg
        } else if (!TextUtils.isEmpty(mData.bankExpireAfterMsg)) {
            // With only the after-expiry message, the amounts panel is hidden and cl shows the
            // message with rate, limit, repayment method and period.
            findViewById<LinearLayout>(R.id.ll).setVisible(false)
            findViewById<ConstraintLayout>(R.id.cl).setVisible(true)
            findViewById<TextView>(R.id.tv_tips1).setVisible(false)
            findViewById<TextView>(R.id.tv_tips).text = mData.bankExpireAfterMsg
            findViewById<TextView>(R.id.tvRateValue).text = mData.bankRate
            findViewById<TextView>(R.id.tvCreditLimit).text = mData.creditQuotaDesc
            findViewById<TextView>(R.id.tvRepayType).text = mData.repaymentMethod
            findViewById<TextView>(R.id.tvLoanPeriod).text = mData.financingPeriod
        } else {
            // With neither message present, this uses the same amounts panel as the first branch
            // but hides tv_tips1.
            findViewById<LinearLayout>(R.id.ll).setVisible(true)
            findViewById<ConstraintLayout>(R.id.cl).setVisible(false)
            findViewById<TextView>(R.id.tv_tips1).setVisible(false)
            findViewById<TextView>(R.id.tv_money).text = mData.actualBankLeftMoney
            findViewById<TextView>(R.id.tv_else_money).text =
                "总额度 ${mData.totalBankMoney}  " + "已用额度 ${mData.totalBankUseMoney}"
            findViewById<TextView>(R.id.tv_tips1).text = mData.bankExpireBeforeMsg
        }

    }


}
