/*
 * Runs a transfer-out screen: the user picks a bank card and enters an amount no larger than the
 * available balance. The request then goes through a chain of view-model calls whose results come
 * back to the @LiveDataMatch methods. On commit, the card's deposit state is checked, then the
 * customer's total debt, then a one-shot location fix, then a system-time request tagged
 * optionTimeType "1" that leads to applyDepositNoHUE. That result opens a password dialog, whose
 * input starts a second system-time request tagged "2" that leads to doCash. onCashSuccess then
 * opens the success screen, a password-error dialog or a message; mRspBank holds the chosen card
 * across all these steps.
 */
package com.zalravo.plugin.wisdom.cash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankCardListActivity
import com.zalravo.plugin.wisdom.cash.req.ReqCheckBankCardDepositeStateStatement
import com.zalravo.plugin.wisdom.cash.req.RspCheckBankCardDepositeState
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout
import com.zalravo.plugin.wisdom.modle.cash.WisdomCashModle
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.req.ReqCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.RspWisdomCashTime
import com.zalravo.plugin.wisdom.req.cash.ReqApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspCardList
import com.zalravo.plugin.wisdom.req.cash.RspCashCount
import com.zalravo.plugin.wisdom.req.cash.RspQueryPreDepositData
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.SelectBankDialog
import com.zalravo.plugin.wisdom.widget.WisdomCheckCustomerTotalDebtDialog

/**
 * 转账
 */
class WisdomCashActivity : AbstractLifecycleActivity<WisdomCashModle>(), View.OnClickListener, SelectBankDialog.OnClickSubmitListener {
    private val ivBankLogo: ImageView by lazy { findViewById(R.id.iv_bank_logo) }
    private val tvBankChanle: TextView by lazy { findViewById(R.id.tv_bank_chanle) }
    private val tvBankDetail: TextView by lazy { findViewById(R.id.tv_bank_detail) }
    private val rlSelectBank: RelativeLayout by lazy { findViewById(R.id.rl_select_bank) }
    private val etMoney: EditTextCloseView by lazy { findViewById(R.id.et_money) }
    private val tvAccountMoney: TextView by lazy { findViewById(R.id.tv_account_money) }
    private val customerLayout: WisdomHomeBottomLayout by lazy { findViewById(R.id.customer_layout) }
    private val tvCommit: TextView by lazy { findViewById(R.id.tv_commit) }
    private val tvCashCount: TextView by lazy { findViewById(R.id.tv_cash_count) }
    private var accoutMoney: String = "0.00"

    /**
     * These three come from the intent and are forwarded to getBankData and to the apply request.
     */
    private var bookNo: String? = null
    private var fundMode: String? = null
    private var transactionType: String? = null

    /**
     * Set when the card row is tapped, so that the next card-list result opens SelectBankDialog
     * instead of choosing a default card.
     */
    private var showBankDialog = false

    /**
     * Enables the commit button only when the trimmed input is non-blank and the amount lies
     * between 0 and the balance; with balance "100.00", input "100" enables it and "100.01"
     * disables it. An empty balance returns false without touching the button.
     */
    private fun isOK(): Boolean {
        if (TextUtils.isEmpty(accoutMoney)) {
            return false
        }
        val money = accoutMoney.toDouble()
        val orNull = etMoney.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(orNull)) {
            tvCommit.isEnabled = false
            return false
        }
        var command = 0.0
        try {
            command = orNull.toDouble()
        } catch (e: Exception) {
        }
        if (command < 0) {
            tvCommit.isEnabled = false
            return false
        }
        if (command > money) {
            tvCommit.isEnabled = false
            return false
        }
        tvCommit.isEnabled = true
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_cash_activity)
        // A missing balance becomes an empty string, which isOK treats as not OK.
        accoutMoney = intent.getStringExtra("accoutMoney") ?: ""
        transactionType = intent.getStringExtra("transactionType")
        fundMode = intent.getStringExtra("fundMode")
        bookNo = intent.getStringExtra("bookNo")
        initView()
        initData()
    }

    private fun initData() {
        tvAccountMoney.text = "可用余额" + (if (TextUtils.isEmpty(accoutMoney)) "0.00" else accoutMoney) + "元"
        // Results arrive at onQueryBankListSuccess; showBankDialog is still false here, so a
        // default card is picked.
        getViewModel()?.getBankData(bookNo ?: "", fundMode ?: "")
    }

    /**
     * City from the latest location fix, sent with the apply request; it stays empty when the fix
     * has no city.
     */
    private var city = ""
    private fun getLocation() {
        // Each commit asks for a fresh single fix, and the system-time request is sent from inside
        // the callback, so it waits for the location.
        LocationUtil.getSingleLocationClient(this) { amapLocation: AMapLocation? ->
            city = amapLocation?.city ?: ""
            val reqWisdomCashTime = RspWisdomCashTime()
            // Type "1" is the value onSysTimeSuccess checks to take the apply branch; cid names
            // the card held in mRspBank.
            reqWisdomCashTime.optionTimeType = "1"
            reqWisdomCashTime.cid = mRspBank.cid ?: ""
            getViewModel()?.getSystemTime(reqWisdomCashTime)
        }
    }

    private fun initView() {
        UtilStatus.initStatus(this, -1)
        customerLayout.setOnClickCustomerServiceListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this@WisdomCashActivity)
        }
        tvCommit.setOnClickListener(this)
        rlSelectBank.setOnClickListener(this)
        // Re-validates after every edit so the commit button follows the typed amount.
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                isOK()
            }
        })
    }


    /**
     * First step of a commit: asks whether the chosen card has a failed-deposit record. Success
     * with no record goes straight to commitPayment, a record shows a reminder that can still
     * proceed, and a failed check shows resultMsg in a dialog.
     */
    private fun checkBankCardAndCommit() {
        getViewModel()?.checkBankCardDepositeState(ReqCheckBankCardDepositeStateStatement(mRspBank.cid)) { rspCheckBankCardDepositeState: RspCheckBankCardDepositeState? ->
            runOnUiThread {
                // A null response counts as a failure and reaches the dialog branch with a null
                // message.
                if (rspCheckBankCardDepositeState?.success() ?: false) {
                    if ((rspCheckBankCardDepositeState?.failRecord ?: "").isEmpty()) {
                        commitPayment()
                    } else {
                        showBankCardFailRecordDialog((rspCheckBankCardDepositeState?.failRecord ?: ""))
                    }
                } else {
                    showDialogToast(rspCheckBankCardDepositeState?.resultMsg)
                }
            }
        }
    }

    /**
     * The cancel button, labelled "确认", continues the payment, while the OK button, "去查看", leaves
     * the flow for the card list; setCancelable(false) forces the user to choose one of the two.
     */
    private fun showBankCardFailRecordDialog(failRecord: String) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("对账转出提醒")
        dialogBuilder.setMessage(failRecord)
        dialogBuilder.setCancelText("确认")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setCancelListener { dialog, which ->
            dialog.dismiss()
            commitPayment()
        }
        dialogBuilder.setOKText("去查看")
        dialogBuilder.setOkListener { dialog, which ->
            dialog.dismiss()
            WisdomBankCardListActivity.startContentUI(this)

        }
        showDialog(dialogBuilder)
    }

    /**
     * Handles card-list results from getBankData. In default mode, each card with isDefault "1" is
     * shown in turn, so the last such card ends up in mRspBank. If none matched and mRspBank still
     * has no cid, the first card is used. A null or empty list changes nothing.
     */
    @LiveDataMatch
    fun onQueryBankListSuccess(rsp: RspQueryPreDepositData?) {
        if (rsp == null) {
            return
        }
        val cardList = rsp.cardList
        if (showBankDialog) {
            SelectBankDialog(this, cardList, this).show(rlSelectBank)
        } else {
            if (cardList != null && cardList.size > 0) {
                for (rspCardList in cardList) {
                    if (TextUtils.equals(rspCardList.isDefault, "1")) {
                        mRspBank = rspCardList
                        showBankData(mRspBank)
                    }
                }
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    mRspBank = cardList[0]
                    showBankData(mRspBank)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                // The keyboard is hidden before the commit chain starts.
                val imm = tvCommit.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(tvCommit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                checkBankCardAndCommit()
            }
            R.id.rl_select_bank -> {
                // Re-fetches the list instead of reusing the last one; this flag makes the result
                // open the picker.
                showBankDialog = true
                getViewModel()?.getBankData(bookNo ?: "", fundMode ?: "")
            }
        }
    }

    /**
     * Second step: sends the trimmed amount to the debt check. When isShow is true, the debt
     * dialog is shown and the chain stops there; false or null continues to getLocation.
     */
    private fun commitPayment() {
        val money = etMoney.text.toString().trim()
        getViewModel(WisdomCashModle::class.java).checkCustomerTotalDebt(ReqCheckCustomerTotalDebt(money)) { isShow, list ->
            runOnUiThread {
                if (isShow == true) {
                    WisdomCheckCustomerTotalDebtDialog.instance(list ?: emptyList()).show(this)
                } else {
                    getLocation()
                }
            }

        }
    }

    /**
     * Receives both system-time results and branches on optionTimeType. Type "1" builds the apply
     * request from the returned cid and time, plus the intent values and city. Any other type
     * builds the confirm request from optionPwd and authToken.
     */
    @LiveDataMatch
    fun onSysTimeSuccess(rspSysTime: RspWisdomCashTime) {
        if (TextUtils.equals("1", rspSysTime.optionTimeType)) {
            val req = ReqApplyDepositNoHUE()
            req.cardId = rspSysTime.cid
            // The amount is read from the field again here rather than carried over from
            // commitPayment.
            req.depositMoney = etMoney.text.toString().trim { it <= ' ' }
            req.systemTime = rspSysTime.currentTimeInterval
            req.fundMode = fundMode
            req.transactionType = transactionType
            req.bookNo = bookNo
            req.city = city
            getViewModel()?.applyDepositNoHUE(req)
        } else {
            val req = ReqCashConfirmDeposit()
            // The password typed in InputPwdDialog is sent as the result of Md5Util.mmd5.
            req.depositPwd = Md5Util.mmd5(rspSysTime.optionPwd)
            req.token = rspSysTime.authToken
            req.systemTime = rspSysTime.currentTimeInterval
            getViewModel()?.doCash(req)
        }
    }

    /**
     * Shown for result code PA109. The listener registered with setViewListener opens the line
     * server, and the "去修改" cancel button opens WisdomCheckMobileActivity with "2".
     */
    fun onPassWordError(msg: String?) {
        val builder = DialogBuilder()
        builder.setMessage(msg)
        builder.setTitle("提示")
        builder.setOKText("重试")
        builder.setViewListener { dialog: DialogBuilder.DialogInterface, which: Int ->
            dialog.dismiss()
            AMainServer.getPluginServer().openLineServer(this@WisdomCashActivity)
        }
        builder.setCancelTextListener("去修改") { dialog: DialogBuilder.DialogInterface, which: Int ->
            dialog.dismiss()
            WisdomCheckMobileActivity.startContentUI(this@WisdomCashActivity, "2")
        }
        showDialog(builder)
    }

    /**
     * Final step. On success it opens WisdomCashSuccessActivity with the data, or with an empty
     * RspCashConfirmDeposit when data is null, and closes this screen. PA109 goes to
     * onPassWordError, and any other failure shows data's resultMsg with a single dismiss button.
     */
    @LiveDataMatch
    fun onCashSuccess(rsp: BaseRsp<RspCashConfirmDeposit>) {
        if (rsp.success()) {
            WisdomCashSuccessActivity.startContentUI(this, rsp.data ?: RspCashConfirmDeposit())
            finish()
        } else if (TextUtils.equals("PA109", rsp.code)) {
            onPassWordError(rsp.msg)
        } else {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(rsp.data?.resultMsg)
            builder.setHideCancel(true)
            builder.setOKTextColor("知道了", R.color.color_5086fc)
            builder.setOkListener { dialog: DialogBuilder.DialogInterface, which: Int -> dialog.dismiss() }
            showDialog(builder)
        }
    }

    /**
     * After the apply request succeeds, asks for the password. Its authToken rides along on a type
     * "2" system-time request, so onSysTimeSuccess takes the confirm branch.
     */
    @LiveDataMatch
    fun onDepositNoHUESuccess(rsp: RspApplyDepositNoHUE) {
        InputPwdDialog(this) { s ->
            val req = RspWisdomCashTime()
            req.optionPwd = s
            req.optionTimeType = "2"
            req.authToken = rsp.authToken
            getViewModel()?.getSystemTime(req)
        }.show(rlSelectBank)
    }


    /**
     * The count line stays hidden until this result arrives.
     */
    @LiveDataMatch
    fun onQueryCountSuccess(count: RspCashCount) {
        val stringBuilder = SpannableStringBuilder()
        val remind = SpannableString("当日剩余转出次数为")
        val countStr = "${count.cashCount}"
        val count = SpannableString(countStr)
        // Colours only the number: for cashCount 3, countStr is "3" and the span covers 0 to 1,
        // giving 当日剩余转出次数为3次 with the 3 in #ff602e.
        count.setSpan(ForegroundColorSpan(Color.parseColor("#ff602e")), 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val append2 = SpannableString("次")
        stringBuilder.append(remind).append(count).append(append2)
        tvCashCount.text = stringBuilder
        ViewUtil.setVisible(tvCashCount, true)
    }

    /**
     * Card used by every later step; it starts as a new RspCardList, and its cid is what
     * onQueryBankListSuccess and showBankData test for emptiness.
     */
    private var mRspBank = RspCardList()
    /**
     * Called by SelectBankDialog with the picked card.
     */
    override fun onClickSubmitListener(data: RspCardList) {
        mRspBank = data
        showBankData(data)
    }

    private fun showBankData(data: RspCardList) {
        // A card without a cid leaves the views as they are.
        if (TextUtils.isEmpty(data.cid)) {
            return
        }
        tvBankChanle.text = data.bankName
        val str = data.bankCardNo ?: ""
        // Only numbers longer than four digits show a tail. For "6222001234", "1234" is shown,
        // followed by cardType; shorter or empty numbers show only cardType.
        if (!TextUtils.isEmpty(str) && str.length > 4) {
            val end = str.substring(str.length - 4)
            tvBankDetail.text = "尾号${end}${data.cardType}"
        } else {
            tvBankDetail.text = data.cardType
        }
        // The logo is loaded only when backgroundColor is non-empty, from the logo path passed
        // through HttpConfig.getUrlImage.
        if (!TextUtils.isEmpty(data.backgroundColor)) {
            ImgUtil.loadViewUrl(ivBankLogo, HttpConfig.getUrlImage(data.logo))
        }
    }

    companion object {
        /**
         * The extra keys must match those read in onCreate. A null bookNo or fundMode reaches
         * getBankData as an empty string.
         */
        fun startContentUI(context: Context, accoutMoney: String, bookNo: String?, fundMode: String?, transactionType: String?) {
            val intent = Intent(context, WisdomCashActivity::class.java)
            intent.putExtra("accoutMoney", accoutMoney)
            intent.putExtra("bookNo", bookNo)
            intent.putExtra("fundMode", fundMode)
            intent.putExtra("transactionType", transactionType)
            context.startActivity(intent)
        }
    }

}
