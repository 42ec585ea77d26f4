/*
 * Shows a transparent, dialog-style screen after a bank card is added. It explains that a small
 * test transfer will arrive, and tells the user how to verify it. startContentUI puts the card
 * number, card id and real name into the intent, and lazy fields read them back with empty-string
 * defaults. Tapping verify checks the name and card id, then asks WisdomBankListModelV1 for the
 * payment result, and onQueryPaymentResultSuccess branches on the returned status. Close, back,
 * the OK of any result dialog and status "4" all run addSuccess.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.req.ReqQueryPaymentResult
import com.zalravo.plugin.wisdom.bank.req.RspQueryPaymentResult
import com.zalravo.plugin.wisdom.modle.bank.WisdomBankListModelV1
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess

/**
 * describe：余额校验弹框
 */
class MoneyCheckDialogActivity : WisdomBaseTransparentActivity<BaseViewModel>() {
    companion object {
        private const val BANK_NO = "bankNo"
        private const val CARD_ID = "cardId"
        private const val REAL_NAME = "realName"

        /**
         * JvmOverloads gives Java callers versions with two, three or four arguments. An omitted
         * cardId or realName defaults to empty, so verify later stops with a toast instead of
         * querying.
         */
        @JvmStatic
        @JvmOverloads
        fun startContentUI(context: Context, bankNo: String, cardId: String = "", realName: String = "") {
            val intent = Intent(context, MoneyCheckDialogActivity::class.java)
            intent.putExtra(BANK_NO, bankNo)
            intent.putExtra(CARD_ID, cardId)
            intent.putExtra(REAL_NAME, realName)
            context.startActivity(intent)
        }
    }

    /**
     * Each missing extra becomes an empty string, so later checks test for empty, never null.
     */
    private val bankNo by lazy { intent.getStringExtra(BANK_NO) ?: "" }   //银行卡号
    /**
     * Only this id is sent to the payment query. If it is empty, tryStartQueryPaymentResult blocks
     * the query.
     */
    private val cardIdFromAddBank by lazy { intent.getStringExtra(CARD_ID) ?: "" }   //银行卡卡号 注意该卡号是从添加银行卡后拿到，而不是用户手动选择的卡
    private val realName by lazy { intent.getStringExtra(REAL_NAME) ?: "" }   //真实姓名

    override fun getLayout(): Int {
        return R.layout.money_check_dialog_activity
    }

    /**
     * bankNo is shown as given, so an empty value leaves the brackets in the header with nothing
     * between them.
     */
    override fun initData() {
        initTopView(bankNo)
        initCustomerView()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        bindClickEvent(findViewById<TextView>(R.id.tv_close))
        bindClickEvent(findViewById<TextView>(R.id.tv_go_verify))
    }


    /**
     * 客服电话提示
     */
    private fun initCustomerView() {
        // The hint and the service number are appended in order, and only the number is colored.
        val builder = SpannableStringBuilder()
        val text1 = SpannableString("若超过2小时未收到打款，请检查银行卡信息是否有误，或联系客服协助 ")
        val text2 = SpannableString("400-000-0000")
        val c = ForegroundColorSpan(Color.parseColor("#5086FC"))
        // With exclusive-exclusive, text later inserted at either edge of the number does not take
        // on the color.
        text2.setSpan(c, 0, text2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text1).append(text2)
        findViewById<TextView>(R.id.tvCustomer).text = builder
        findViewById<TextView>(R.id.tvCustomer).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 添加抬头
     */
    private fun initTopView(bankNo: String) {
        // Builds an eleven-part message in order. The time window and the card number are colored,
        // the bracketed page and button names are bold, and text6 adds a blank line between the
        // transfer notice and the instructions.
        val builder = SpannableStringBuilder()
        val text1 = SpannableString("平台将会在")
        val text2 = SpannableString("2小时内")
        val c = ForegroundColorSpan(Color.parseColor("#FF5757"))
        text2.setSpan(c, 0, text2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text3 = SpannableString("向您的对公账户（")
        val text4 = SpannableString(bankNo)
        val c1 = ForegroundColorSpan(Color.parseColor("#FF5757"))
        text4.setSpan(c1, 0, text4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text5 = SpannableString("）转入0.01～0.99元")
        val text6 = SpannableString("\n\n")
        val text7 = SpannableString("请进入")
        val text8 = SpannableString("【银行卡管理】")
        text8.setSpan(StyleSpan(Typeface.BOLD), 0, text8.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text9 = SpannableString("页面，点击")
        val text10 = SpannableString("【去验证】")
        text10.setSpan(StyleSpan(Typeface.BOLD),0, text10.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text11 = SpannableString("，输入收到的精确金额完成认证(如：收到 0.01 元，输入 0.01)")
        builder.append(text1).append(text2).append(text3).append(text4)
            .append(text5).append(text6).append(text7).append(text8)
            .append(text9).append(text10).append(text11)
        findViewById<TextView>(R.id.tv_content).text = builder
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Only the close and verify ids are handled, and close posts success just as back does.
        when (v.id) {
            R.id.tv_close -> addSuccess()   //关闭弹框
            R.id.tv_go_verify -> tryStartQueryPaymentResult()   //发起查询
        }

    }

    /**
     * 先查询是否打款，打款后再进余额校验页面
     */
    private fun tryStartQueryPaymentResult() {
        // The name is checked before the card id, so when both are empty only the real-name toast
        // appears.
        if (TextUtils.isEmpty(realName)) {
            showDialogToast("未获取到实名信息")
            return
        }
        if (TextUtils.isEmpty(cardIdFromAddBank)) {
            showDialogToast("未获取到银行卡信息")
            return
        }
        queryPaymentResult(cardIdFromAddBank)
    }


    private fun queryPaymentResult(cardId: String) {
        // The request carries the card id from the add-bank flow and the real name from the
        // intent.
        val request = ReqQueryPaymentResult()
        request.cardId = cardId
        request.realName = realName
        getViewModel(WisdomBankListModelV1::class.java).queryPaymentResult(request)
    }

    //查询是否收款成功，收款成功后再进入余额校验页面
    @LiveDataMatch
    fun onQueryPaymentResultSuccess(data: RspQueryPaymentResult) {
        // Status "4" opens the amount-check screen with the card id returned in the response, not
        // the one passed in, then posts success and closes.
        if (TextUtils.equals("4", data.status)) {
            WisdomBankCheckMoneyActivity.start(this, data.cardId, realName)
            addSuccess()
        } else if (TextUtils.equals("2", data.status) || TextUtils.equals("1", data.status)) {
            // Statuses "1" and "2" share one message saying the bank has not yet returned the
            // payment result, followed by the service number.
            val paySSB = SpannableStringBuilder()
            val textA = SpannableString("银行支付结果未返回，请您稍后再试")
            val textLine = SpannableString("\n")
            val textTellLeft = SpannableString("如有疑问请您联系")
            val textTell = SpannableString("400-000-0000")
            val c = ForegroundColorSpan(Color.parseColor("#5086FC"))
            textTell.setSpan(c, 0, textTell.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            paySSB.append(textA).append(textLine).append(textTellLeft)
                .append(textTell)
            showPaymentResult(paySSB)
        } else if (TextUtils.equals("3", data.status)) {
            // Status "3" reports a failed transfer and colors the request to re-bind the card.
            val paySSB = SpannableStringBuilder()
            val textA = SpannableString("银行系统返回打款失败信息，")
            val textB = SpannableString("请您核对银行卡账户信息后重新绑定！")
            val c = ForegroundColorSpan(Color.parseColor("#FF602E"))
            textB.setSpan(c, 0, textB.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val textLine = SpannableString("\n")
            val textTellLeft = SpannableString("如有疑问请您联系")
            val textTell = SpannableString("400-000-0000")
            val cTell = ForegroundColorSpan(Color.parseColor("#5086FC"))
            textTell.setSpan(cTell, 0, textTell.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            paySSB.append(textA).append(textB).append(textLine)
                .append(textTellLeft).append(textTell)
            showPaymentResult(paySSB)
        } else {
            // Any other status, including a null one, shows the response's resultMsg as it is.
            val paySSB = SpannableStringBuilder()
            val textA = SpannableString(data.resultMsg)
            paySSB.append(textA)
            showPaymentResult(paySSB)
        }
    }

    /**
     * This is a single-button dialog whose OK dismisses it and runs addSuccess, so every result
     * except "4" also closes this screen once acknowledged.
     */
    private fun showPaymentResult(ssb: SpannableStringBuilder) {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示").setMessage(ssb).setHideCancel(true)
        builder.setOkListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            addSuccess()
        }
        showDialog(builder)

    }

    /**
     * 返回按钮也认为成功
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is posted and finish is called before super applies its default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            addSuccess()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The event is posted before finish, and success is always set to true, whatever way the
     * screen is left.
     */
    private fun addSuccess() {
        val custom = RxAddBankSuccess()
        custom.success = true
        RxBusEventManager.postEvent(custom)
        finish()
    }


}
