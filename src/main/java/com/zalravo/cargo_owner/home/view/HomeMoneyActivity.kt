/*
 * Shows a money summary screen whose layout is picked by a type string passed in at launch.
 * initData reads that type, asks the view model to load data, sets the heading and shows one of
 * two panels. onSuccess is marked with @LiveDataMatch and takes a ReqHomeRsMoneyDialog. It fills
 * in the balance, in-transit, owed and credit-usage texts and colours the status lines by whether
 * the message contains 不足. Each bound button just finishes the activity.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.BaseTransparentActivity
import com.zalravo.cargo_owner.home.mode.HomeMoneyModle
import com.zalravo.cargo_owner.home.mode.request.ReqHomeRsMoneyDialog
import com.zalravo.comm.utils.ex.ViewUtil

import java.util.Date

import kotlin.jvm.JvmStatic

class HomeMoneyActivity : BaseTransparentActivity<HomeMoneyModle>() {
    companion object {
        const val MONEY_PLAN_CONTENT = "MONEY_PLAN_CONTENT"
        @JvmStatic
        fun start(context: Context, type: String) {
            val intent = Intent(context, HomeMoneyActivity::class.java)
            intent.putExtra(MONEY_PLAN_CONTENT, type)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty until initData runs; it also stays empty when the extra is missing, which
     * selects the non-"1" branch.
     */
    var type: String = ""

    override fun getLayout(): Int {
        return R.layout.home_money_dialog_activity
    }

    override fun initData() {
        // A missing intent or extra falls back to "", so the check below fails and the second
        // panel shows.
        type = intent?.getStringExtra(MONEY_PLAN_CONTENT) ?: ""
        // Safe call: with a null viewModel no load is started, and the panels below are still set
        // up.
        viewModel?.doAction()
        // Type "1" shows refresh_one and hides refresh_two, and anything else, including "", does
        // the reverse, so one panel is visible at a time.
        if (TextUtils.equals("1", type)) {
            findViewById<TextView>(R.id.refresh_thress).text = "应转入金额"
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.refresh_one), true)
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.refresh_two), false)
        } else {
            findViewById<TextView>(R.id.refresh_thress).text = "账期和周期账户已占用额度"
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.refresh_one), false)
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.refresh_two), true)
        }

    }

    override fun bindView(savedInstanceState: Bundle?) {
        // All three views are sent to onSingleClick, where each one closes the screen.
        bindClickEvent(findViewById<TextView>(R.id.tv_agree_open_two))
        bindClickEvent(findViewById<TextView>(R.id.tv_agree_open_one))
        bindClickEvent(findViewById<ImageView>(R.id.iv_close))
    }

    @LiveDataMatch
    fun onSuccess(reqHomeRsMoneyDialog: ReqHomeRsMoneyDialog) {
        // tv_protocol and tv_des always get the same colour: color_ff5e1c when showRiskMoneyMsg
        // contains 不足, otherwise color_4492f4.
        findViewById<TextView>(R.id.tv_protocol).text = reqHomeRsMoneyDialog.showRiskMoneyMsg
        findViewById<TextView>(R.id.tv_des).text = "应转入${reqHomeRsMoneyDialog.oweMoney}元"
        if (reqHomeRsMoneyDialog.showRiskMoneyMsg.contains("不足")) {
            findViewById<TextView>(R.id.tv_protocol).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5e1c
                )
            )
            findViewById<TextView>(R.id.tv_des).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff5e1c
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_protocol).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_4492f4
                )
            )
            findViewById<TextView>(R.id.tv_des).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_4492f4
                )
            )
        }

        findViewById<TextView>(R.id.textView4).text = "可用余额：${reqHomeRsMoneyDialog.consignorBalanceMoney}元"
        findViewById<TextView>(R.id.textView6).text = "在途金额：${reqHomeRsMoneyDialog.onPassMoney}元"
        findViewById<TextView>(R.id.textView7).text = "应转入金额：${reqHomeRsMoneyDialog.oweMoney}元"
        if (!TextUtils.isEmpty(reqHomeRsMoneyDialog.oweMoney)) {
            if (reqHomeRsMoneyDialog.oweMoney.toDoubleOrNull()?.let { it <= 0 } == true){
                findViewById<TextView>(R.id.textView7).text = "应转入金额：无需转入"
            }
        }
        // The risk row and its icon are only made visible when riskMoney is non-empty; an empty
        // value leaves their visibility and text as the layout has them.
        if (!TextUtils.isEmpty(reqHomeRsMoneyDialog.riskMoney)) {
            findViewById<TextView>(R.id.textView8).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icon_yfk).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView8).text =
                "风险卸货金额：${reqHomeRsMoneyDialog.riskMoney}元"
        }

        // Same rule as the risk row: the deposit row and its icon appear only for a non-empty
        // deliverBondMoney.
        if (!TextUtils.isEmpty(reqHomeRsMoneyDialog.deliverBondMoney)) {
            findViewById<TextView>(R.id.textView9).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icon_yfh).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView9).text =
                "在途发货订金：${reqHomeRsMoneyDialog.deliverBondMoney}元"
        }
        // Unlike the two rows above, each of the three credit-usage lines is always written,
        // falling back to 0.00 when its value is empty.
        if (!TextUtils.isEmpty(reqHomeRsMoneyDialog.creditUsedMoney)) {
            findViewById<TextView>(R.id.tv_zqky).text = "账期账户已占用额度：${reqHomeRsMoneyDialog.creditUsedMoney}元"
        } else {
            findViewById<TextView>(R.id.tv_zqky).text = "账期账户已占用额度：0.00元"
        }
        if (!TextUtils.isEmpty(reqHomeRsMoneyDialog.cycleCreditUsedMoney)) {
            findViewById<TextView>(R.id.tv_zqyz).text = "周期账户已占用额度：${reqHomeRsMoneyDialog.cycleCreditUsedMoney}元"
        } else {
            findViewById<TextView>(R.id.tv_zqyz).text = "周期账户已占用额度：0.00元"
        }
        if (!TextUtils.isEmpty(reqHomeRsMoneyDialog.creditAmountUsedMoney)) {
            findViewById<TextView>(R.id.tv_lszqyz).text = "临时账期已占用金额：${reqHomeRsMoneyDialog.creditAmountUsedMoney}元"
        } else {
            findViewById<TextView>(R.id.tv_lszqyz).text = "临时账期已占用金额：0.00元"
        }

    }

    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        Date().time
        // The close icon and both agree buttons all call finish(), and none of them sends a result
        // back to the caller.
        when (view.id) {
            R.id.iv_close -> {
               finish()
            }
            R.id.tv_agree_open_one -> {
                finish()
            }
            R.id.tv_agree_open_two -> {
                finish()
            }
        }
    }
}
