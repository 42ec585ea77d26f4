/*
 * Shows a financing account's balance or product terms from a SapBankApplyStateDtos handed over by
 * jumpPage, and lets the user apply for it. jumpPage serialises the object to JSON, and mData
 * rebuilds it the first time it is read. initData then shows one of three layouts depending on
 * which expiry message is non-empty. The apply button first checks the agreement box, then sends
 * ReqToLoanOpenApply through FreightWithDrawModel; on success it opens FreightBOCAccessActivity,
 * otherwise it shows the server's message.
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

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.ReqToLoanOpenApply
import com.zalravo.cargo_owner.freight.req.SapBankApplyStateDtos
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.x5.X5WebActivity

class FreightZSDrawMonryActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * This key is shared by the writer in jumpPage and the reader in mData; both must use the
         * same value.
         */
        private const val EXTRA_DATA_JSON = "extra_data_json"
        @JvmStatic
        fun jumpPage(context: Context?, data: SapBankApplyStateDtos) {
            val intent = Intent(context, FreightZSDrawMonryActivity::class.java)
            intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(data))
            context?.startActivity(intent)
        }
    }

    /**
     * If the extra is missing or JsonUtil returns null, a default-constructed
     * SapBankApplyStateDtos is used, so initData still has an object to branch on.
     */
    private val mData: SapBankApplyStateDtos by lazy {
        intent.getStringExtra(EXTRA_DATA_JSON)?.run {
            // return@lazy leaves the block with the parsed object and skips the fallback line.
            JsonUtil.toJsonObject(this, SapBankApplyStateDtos::class.java)?.let { return@lazy it }
        }
        SapBankApplyStateDtos()
    }
    override fun getLayout(): Int = R.layout.freight_zs_draw_activty

    override fun bindView(bundle: Bundle?) {
        findViewById<TextView>(R.id.tv_apply).setOnClickListener {
            FreightWithDrawActivity.jumpPage(this)
        }
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            // The request is never sent while the agreement box is unchecked.
            if (!findViewById<CheckBox>(R.id.cbAgree).isChecked) {
                showToast("请先勾选协议")
                return@setOnClickListener
            }
            getViewModel(FreightWithDrawModel::class.java).execute(true, ReqToLoanOpenApply("5")) { rsp ->
                if (rsp.success()) {
                    FreightBOCAccessActivity.start(this)
                } else {
                    // The failure dialog has only the confirm button, because setHideCancel(true)
                    // hides cancel; it shows rsp.msg as returned.
                    showDialog(DialogBuilder().setHideCancel(true).setTitle("申请提示").setOkListener { dialog, _ ->
                        dialog.dismiss()
                    }.setOKText("我知道了").setMessage(rsp.msg))
                }
            }
        }
        findViewById<TextView>(R.id.tvAgreement).setOnClickListener {
            // The current time in the query makes each opened URL different, so an earlier cached
            // copy of the page is not reused.
            X5WebActivity.startNoTitleContentUI(this, HttpConfig.getWebUrl() + "form_h5/h5_mobile/index.html?_t=${System.currentTimeMillis()}#/infoService")
        }
        findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
            FreightZSPersonListActivity.start(this)
        }
        findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
            FreightZSFaceImageActivity.start(this)
        }
    }

    override fun initData() {
        // The before-expiry message is checked first, so it wins. For example, if both messages
        // are "x", this first branch runs and the terms panel stays hidden.
        if (!TextUtils.isEmpty(mData.bankExpireBeforeMsg)) {
            ViewUtils.setVisible(findViewById<LinearLayout>(R.id.ll), true)
            ViewUtils.setVisible(findViewById<ConstraintLayout>(R.id.cl), false)
            ViewUtils.setVisible(findViewById<CardView>(R.id.cv), true)
            findViewById<TextView>(R.id.tv_money).text = mData.actualBankLeftMoney
            findViewById<TextView>(R.id.tv_else_money).text = "总额度 ${mData.totalBankMoney}  已用额度 ${mData.totalBankUseMoney}"
            findViewById<TextView>(R.id.tv_tips1).text = mData.bankExpireBeforeMsg
        } else if (!TextUtils.isEmpty(mData.bankExpireAfterMsg)) {
            ViewUtils.setVisible(findViewById<LinearLayout>(R.id.ll), false)
            ViewUtils.setVisible(findViewById<ConstraintLayout>(R.id.cl), true)
            ViewUtils.setVisible(findViewById<CardView>(R.id.cv), false)
            // tv_tips1 is hidden here and in the last branch; the first branch never changes its
            // visibility, so there it keeps the layout's own setting.
            ViewUtils.setVisible(findViewById<TextView>(R.id.tv_tips1), false)
            findViewById<TextView>(R.id.tv_tips).text = mData.bankExpireAfterMsg
            findViewById<TextView>(R.id.tvRateValue).text = mData.bankRate
            findViewById<TextView>(R.id.tvCreditLimit).text = mData.creditQuotaDesc
            findViewById<TextView>(R.id.tvRepayType).text = mData.repaymentMethod
            findViewById<TextView>(R.id.tvLoanPeriod).text = mData.financingPeriod
        } else {
            // Neither message is set. This shows the same balance layout as the first branch, but
            // without the tip line.
            ViewUtils.setVisible(findViewById<LinearLayout>(R.id.ll), true)
            ViewUtils.setVisible(findViewById<ConstraintLayout>(R.id.cl), false)
            ViewUtils.setVisible(findViewById<CardView>(R.id.cv), true)
            ViewUtils.setVisible(findViewById<TextView>(R.id.tv_tips1), false)

            findViewById<TextView>(R.id.tv_money).text = mData.actualBankLeftMoney
            findViewById<TextView>(R.id.tv_else_money).text = "总额度 ${mData.totalBankMoney}  已用额度 ${mData.totalBankUseMoney}"
            // bankExpireBeforeMsg is empty in this branch and tv_tips1 was just hidden, so this
            // write has no visible effect.
            findViewById<TextView>(R.id.tv_tips1).text = mData.bankExpireBeforeMsg
        }
    }



}
