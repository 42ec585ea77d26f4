/*
 * Lets the user enter a verification amount for a bank card and submits it together with the card
 * id and real name taken from the launching intent. Tapping sure checks the text with
 * WisdomUtils.checkNumber, shows a dialog if it fails, and otherwise sends a
 * ReqVerifyPaymentResult through the view model. Results come back through the @LiveDataMatch
 * methods: success opens the success screen, result code "0001" opens the failed screen, and other
 * errors either show a closing dialog or an inline warning under the input. Several paths post
 * RxAddBankSuccess with success set to true before closing.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.req.ReqVerifyPaymentResult
import com.zalravo.plugin.wisdom.modle.bank.WisdomCheckBankMoneyModel
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess
import com.zalravo.plugin.wisdom.util.WisdomUtils

// 输入验证金额
open class WisdomBankCheckMoneyActivity : AbstractLifecycleActivity<WisdomCheckBankMoneyModel>(), View.OnClickListener {

    private val tvSure by lazy {
        findViewById<TextView>(R.id.tv_sure)
    }
    private val ivClosed by lazy {
        findViewById<ImageView>(R.id.iv_closed)
    }
    private val etcMoney by lazy {
        findViewById<TextView>(R.id.etc_money)
    }
    private val llEt by lazy {
        findViewById<LinearLayout>(R.id.ll_et)
    }
    private val tvWarnings by lazy {
        findViewById<TextView>(R.id.tv_warning)
    }

    /**
     * Null when the activity is started without the extra; it is passed on to the request
     * unchanged.
     */
    private val cardId by lazy {
        intent.getStringExtra(CARD_ID)
    }

    private val realName by lazy {
        intent.getStringExtra(REAL_NAME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_money_activity)
        initListener()
    }

    private fun initListener() {
        tvSure.setOnClickListener(this)
        ivClosed.setOnClickListener(this)
        etcMoney.setOnClickListener(this)
        // The screen starts with the warning text hidden and the neutral input background.
        setWarningState(false)
    }

    /**
     * The warning text's visibility and the red-stroke background always change together.
     */
    private fun setWarningState(isWarning: Boolean) {
        ViewUtil.setVisible(tvWarnings, isWarning)
        llEt.setBackgroundResource(if (isWarning) R.drawable.file_input_red_stroke_circle else R.drawable.file_f1f1f1_input_circle)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_sure -> {
                val reqVerifyPaymentResult = ReqVerifyPaymentResult().apply {
                    this.cardId = this@WisdomBankCheckMoneyActivity.cardId
                    // A missing real name is sent as an empty string rather than null.
                    this.realName = this@WisdomBankCheckMoneyActivity.realName ?: ""
                }
                val money = etcMoney.text.toString()
                // On an invalid amount the method returns before any request is sent, so only the
                // dialog appears.
                if (!WisdomUtils.checkNumber(money)) {
                    showDialog(
                        DialogBuilder().apply {
                            message = "请输入正确金额!"
                            isHideCancel = true
                            title = "温馨提示"
                            setOKTextColor("我知道了", R.color.color_5086fc)
                        }
                    )
                    return
                }
                reqVerifyPaymentResult.validateAmt = money
                // viewModel is nullable; if it is null no request is made. The outcome arrives
                // later through onAddBankSuccess or onAddBankError.
                viewModel?.verifyPaymentResult(reqVerifyPaymentResult)
            }
            R.id.iv_closed -> {
                finish()
            }
        }
    }

    @LiveDataMatch
    open fun onAddBankSuccess(account: String) {
        WisdomBankCheckSuccessActivity.start(this)
        // Posts RxAddBankSuccess on the event bus before closing, so subscribers are told of the
        // result even though this screen finishes.
        RxBusEventManager.postEvent(RxAddBankSuccess().apply {
            success = true
        })
        finish()
    }

    @LiveDataMatch
    open fun onAddBankError(error: BaseRsp<ResultData>) {
        // TextUtils.equals treats a null resultCode as not matching. The "0001" branch also posts
        // RxAddBankSuccess with success true, like the success path.
        if (TextUtils.equals("0001", error.data?.resultCode)) {
            WisdomBankCheckFailedActivity.start(this)
            RxBusEventManager.postEvent(RxAddBankSuccess().apply {
                success = true
            })
            finish()
        } else {
            // With a null or empty resultMsg the top-level error.msg goes in a dialog and the
            // screen closes only when OK is tapped; otherwise resultMsg is shown inline and the
            // user stays to re-enter the amount.
            if (TextUtils.isEmpty(error.data?.resultMsg)) {
                // Clears any inline warning left from an earlier attempt before the dialog
                // appears.
                setWarningState(false)
                showDialog(DialogBuilder().apply {
                    message = error.msg
                    isHideCancel = true
                    title = "温馨提示"
                    setOKTextColor("我知道了", R.color.color_5086fc)
                    // The cancel button is hidden, so this OK listener is the dialog's only way to
                    // post the event and close the screen.
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        RxBusEventManager.postEvent(RxAddBankSuccess().apply {
                            success = true
                        })
                        finish()
                    }
                })
            } else {
                setWarningState(true)
                tvWarnings.text = error.data?.resultMsg
            }
        }
    }

    companion object {
        /**
         * These keys are shared by start, which writes the extras, and the lazy properties that
         * read them.
         */
        const val CARD_ID = "cardId"
        const val REAL_NAME = "real_name"
        @JvmStatic
        fun start(context: Context, cardId: String, realName: String) {
            val intent = Intent(context, WisdomBankCheckMoneyActivity::class.java)
            intent.putExtra(CARD_ID, cardId)
            intent.putExtra(REAL_NAME, realName)
            context.startActivity(intent)
        }
    }
}
