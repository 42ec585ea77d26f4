/*
 * Shows a ledger home screen for one selected book and routes the user from it to related screens.
 * On first data load it fetches the list of books, picks the first one into mRspQueryBooks and
 * renders its amounts; tapping tvAccountStatus fetches the list again and lets the user pick
 * another book. Every navigation passes bookNo and fundMode of the current selection, so they may
 * be null before a book is loaded. Withdrawal runs as a chain: checkCashOptEnable, then
 * onCheckCashOptEnableSuccess branching on checkState, then an optional device or SMS check, and
 * finally toCash.
 */
package com.zalravo.plugin.wisdom.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.AgreeAdjustDetailDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity
import com.zalravo.plugin.wisdom.budget.WisdomBudgetListActivity
import com.zalravo.plugin.wisdom.cash.WisdomCashActivity
import com.zalravo.plugin.wisdom.dialog.FundTransferAccountOpenedDialog
import com.zalravo.plugin.wisdom.home.activitiy.FundDispatchActivity
import com.zalravo.plugin.wisdom.home.model.WisdomHomeModel4
import com.zalravo.plugin.wisdom.home.req.ReqQueryAccountDispatch
import com.zalravo.plugin.wisdom.home.req.ReqQueryBooks
import com.zalravo.plugin.wisdom.home.req.RspQueryBooks
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.req.RspHomeCashState
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.surplus.WisdomSurplusBackActivity
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

class WisdomHomeFragment4 : BaseFragment<WisdomHomeModel4>() {

    /**
     * The currently selected book. It is null until the first successful query or a chooser pick,
     * which is why every use goes through ?.
     */
    private var mRspQueryBooks: RspQueryBooks? = null
    /**
     * The last book list returned by ReqQueryBooks. It is overwritten on each query, including the
     * one made when tvAccountStatus is tapped.
     */
    private var mRspQueryBooksList: MutableList<RspQueryBooks>? = null

    /**
     * One dialog instance is reused across SMS sends, so a resend updates the dialog already open
     * instead of stacking a new one.
     */
    private var wisdomAuthenticationDialog = WisdomAuthenticationDialog()

    /**
     * Handler for the switch icon. It is a no-op until setOnSwitchBlock is called, so taps before
     * then do nothing.
     */
    private var onSwitchBlock: (WisdomBookNoEnum) -> Unit = {}

    companion object {
        fun newInstance(): WisdomHomeFragment4 {
            return WisdomHomeFragment4()
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_home_fragment4
    }

    /**
     * Only a non-empty list selects its first book and redraws. An empty or null list leaves
     * mRspQueryBooks as it was, null on first load, and a failed request shows the server message
     * instead.
     */
    override fun initData() {
        getViewModel(WisdomHomeModel4::class.java).execute(ReqQueryBooks()){
            if (it.success()){
                mRspQueryBooksList = it.data?.rootArray
                if (!mRspQueryBooksList.isNullOrEmpty()){
                    mRspQueryBooks = mRspQueryBooksList?.firstOrNull()
                    queryAccountDispatchSuccess()
                }
            } else {
                showDialogToast(it.msg)
            }
        }

    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initListeners()
        // Non-child accounts keep the layout's default visibility for both buttons.
        if (SubUserAuthUtils.isChild()) {
            // The button stays visible only when getChildPermission returns an empty string; any
            // non-empty result hides it. The same rule applies to btnFundTransfer below.
            var isForbidEnterBalanceBack = StringUtils.getChildPermission(SubUserAuthUtils.get().balanceRefund).length == 0
            ViewUtils.setVisible(requireView().findViewById(R.id.btnContinueReturn), isForbidEnterBalanceBack)
            var isForbidEnterRegistDispatch = StringUtils.getChildPermission(SubUserAuthUtils.get().fundTransfer).length == 0
            ViewUtils.setVisible(requireView().findViewById(R.id.btnFundTransfer), isForbidEnterRegistDispatch)
        }
    }

    private fun initListeners() {
        // Each view bound here is handled in onSingleClick. inputViewClickNewTurnBackMoney is the
        // exception, using its own listener below.
        bindClickEvent(requireView().findViewById(R.id.tvAvailableAmountTitle))
        bindClickEvent(requireView().findViewById(R.id.tvAccountStatus))
        bindClickEvent(requireView().findViewById(R.id.viewBondMoney))
        bindClickEvent(requireView().findViewById(R.id.viewWarningMoney))
        bindClickEvent(requireView().findViewById(R.id.ivSwitchFragment2))
        bindClickEvent(requireView().findViewById(R.id.btnFundTransfer))
        bindClickEvent(requireView().findViewById(R.id.btnContinueReturn))
        bindClickEvent(requireView().findViewById(R.id.tvDispatchAccount))
        bindClickEvent(requireView().findViewById(R.id.inputViewClickNewViewDetails))
        bindClickEvent(requireView().findViewById(R.id.inputViewClickNewBondMoney))
        requireView().findViewById<InputViewClickNew>(R.id.inputViewClickNewTurnBackMoney).setListener(object : InputViewClickNew.Listener() {
            override fun onClicks(view: InputViewClickNew) {
                // fundMode is read at click time, so it reflects the book selected at that moment.
                WisdomSurplusBackActivity.jumpPage(context, mRspQueryBooks?.fundMode)
            }
        })
    }

    /**
     * Dispatches on view id. Every destination reads the current mRspQueryBooks, so a later
     * chooser pick changes what each button opens.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when(v.id){
            R.id.inputViewClickNewBondMoney -> {
                WisdomBondListActivity.jumpPage(context, mRspQueryBooks?.bookNo, mRspQueryBooks?.fundMode, true)
            }
            R.id.inputViewClickNewViewDetails -> {
                WisdomBudgetListActivity.startContentUI(activity, mRspQueryBooks?.bookNo, mRspQueryBooks?.fundMode, true)
            }
            R.id.tvDispatchAccount -> {
                FundTransferAccountOpenedDialog().show(this)
            }
            R.id.tvAvailableAmountTitle ->{
                val builder = DialogBuilder()
                builder.setTitle("关于智运账本可用金额")
                builder.setHideCancel(true)
                builder.setMessage("指的是货主预付运费当前可用于调度的金额。")
                builder.setOKText("知道了")
                showDialog(builder)
            }
            R.id.btnContinueReturn ->{
                // A sub-account whose ipayGetCash permission text is non-empty sees that text as a
                // toast, and the withdrawal check stops there.
                if (SubUserAuthUtils.isChild()) {
                    var childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().ipayGetCash)
                    if (childPermission.isNotEmpty()) {
                        showDialogToast(childPermission)
                        return
                    }
                }
                // Starts the withdrawal chain, which continues in onCheckCashOptEnableSuccess.
                getViewModel(WisdomHomeModel::class.java).checkCashOptEnable(mRspQueryBooks?.bookNo, mRspQueryBooks?.fundMode, context)
            }
            R.id.ivSwitchFragment2 -> {
                onSwitchBlock.invoke(WisdomBookNoEnum.FUND_DISPATCH)
            }
            R.id.btnFundTransfer -> {
                FundDispatchActivity.startContentUI(this, mRspQueryBooks)
            }
            R.id.tvAccountStatus ->{
                // The list is fetched fresh each time rather than reusing mRspQueryBooksList, so
                // the chooser reflects the server's current books. A null list opens an empty
                // chooser.
                getViewModel(WisdomHomeModel4::class.java).execute(ReqQueryBooks()){
                    if (it.success()){
                        mRspQueryBooksList = it.data?.rootArray
                        ChooseDialogV1.instance(mRspQueryBooksList ?: ArrayList<RspQueryBooks>())
                            .setFlatMap {
                                // A book with a null bookName appears as an empty label.
                                it.bookName ?: ""
                            }.setClick { c, i ->
                                mRspQueryBooks = c
                                // Picking a book replaces the selection and redraws the amounts
                                // right away.
                                queryAccountDispatchSuccess()
                            }.show(this)
                    } else {
                        showDialogToast(it.msg)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. queryAccountDispatchSuccess takes no argument, so any redraw it
        // triggers uses mRspQueryBooks rather than this response.
        getViewModel(WisdomHomeModel4::class.java).queryAccountDispatch(ReqQueryAccountDispatch())
    }

    /**
     * Draws the selected book and must run while the view exists, because requireView throws
     * otherwise. Missing amounts fall back to "0.00": a null lastIncome shows "+0.00", and a
     * lastOutcome of "12.5" shows "-12.5". Each date is hidden when it is null or empty; otherwise
     * it is shown in parentheses, for example "(x)".
     */
    @LiveDataMatch
    fun queryAccountDispatchSuccess() {
        requireView().findViewById<TextView>(R.id.tvCompanyName).text = mRspQueryBooks?.shortName
        requireView().findViewById<TextView>(R.id.tvAvailableAmount).text = mRspQueryBooks?.depositMoney ?: "0.00"
        requireView().findViewById<TextView>(R.id.tv_frozen_amount).text = mRspQueryBooks?.freezeMoney ?: "0.00"
        requireView().findViewById<TextView>(R.id.tvFrozenAmount).text = "+" + (mRspQueryBooks?.lastIncome ?: "0.00")
        if (mRspQueryBooks?.incomeAccountDate.isNullOrEmpty()) {
            ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tvIncomeAccountDate), false)
        } else {
            ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tvIncomeAccountDate), true)
            requireView().findViewById<TextView>(R.id.tvIncomeAccountDate).text = "(${mRspQueryBooks?.incomeAccountDate})"
        }
        requireView().findViewById<TextView>(R.id.tvTotalAmount).text = "-" + (mRspQueryBooks?.lastOutcome ?: "0.00")
        if (mRspQueryBooks?.outcomeAccountDate.isNullOrEmpty()) {
            ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tvOutcomeAccountDate), false)
        } else {
            ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tvOutcomeAccountDate), true)
            requireView().findViewById<TextView>(R.id.tvOutcomeAccountDate).text = "(${mRspQueryBooks?.outcomeAccountDate})"
        }
    }

    /**
     * Branches on checkState. Codes other than those listed, including null, show resultMsg as a
     * toast.
     */
    @LiveDataMatch
    fun onCheckCashOptEnableSuccess(rspData: RspHomeCashState) {
        var resultStateCode = rspData.checkState
        when (resultStateCode) {
            "0" -> { //设备认证
                // Runs a device check before any withdrawal screen opens.
                getViewModel(WisdomHomeModel::class.java).checkAuthenticationMac()
            }
            "1" -> { //设置资金密码
                showDialog(
                        DialogBuilder().setTitle("提示")
                                .setOKTextColor("去设置", R.color.color_5086fc)
                                .setMessage("为保护您的账户安全请设置资金密码!")
                                .setCancelTextColor("取消", R.color.color_5086fc)
                                .setOkListener { di, _ ->
                                    di.dismiss()
                                    // The dialog is dismissed before navigating, so it is not left
                                    // behind when the user returns.
                                    WisdomCheckMobileActivity.startContentUI(activity, "1")
                                }
                )
            }
            "4" -> { //绑卡
                showDialog(
                        DialogBuilder().setTitle("提示")
                                .setOKTextColor("去绑卡", R.color.color_5086fc)
                                .setMessage("绑卡后可用于金额的转出和结算!")
                                .setCancelTextColor("取消", R.color.color_5086fc)
                                .setOkListener { di, _ ->
                                    di.dismiss()
                                    // Card binding is started from the hosting activity.
                                    WisdomAddBankUtil.addBank(activity)
                                }
                )
            }
            "5" -> { //没权限
                // Shown when the account lacks permission for this feature.
                AgreeAdjustDetailDialog("暂无权限使用该功能，请联系主账号分配功能权限！").show(this)
            }
            "10" -> {
                // Here OK only closes the dialog, while the cancel button opens online customer
                // service.
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setOKTextColor("确定", R.color.color_5086fc)
                builder.setMessage(rspData.resultMsg)
                builder.setCancelTextColor("咨询在线客服", R.color.color_5086fc)
                builder.setCancelListener { dialog, _ ->
                    dialog.dismiss()
                    AMainServer.getPluginServer().openLineServer(context)
                }
                showDialog(builder)
            }
            else -> {
                showDialogToast(rspData.resultMsg)
            }
        }
    }

    @LiveDataMatch
    fun onCheckAuthenticationMacSuccess() {
        // 设备认证成功
        toCash()
    }

    /**
     * Does nothing once the fragment is detached and context is null. The balance falls back to
     * "0.00" when the book or its depositMoney is missing.
     */
    private fun toCash() {
        context?.let {
            var accountBalance = mRspQueryBooks?.depositMoney ?: "0.00"
            WisdomCashActivity.startContentUI(it, accountBalance, mRspQueryBooks?.bookNo, mRspQueryBooks?.fundMode, null)
        }
    }

    /**
     * When the device check fails, an SMS code is sent to the current login, but only inside the
     * isLogin block and only if getPluginServer returns non-null.
     */
    @LiveDataMatch
    fun onCheckAuthenticationMacError() {
        // 设备认证失败
        isLogin(this@WisdomHomeFragment4) {
            if (AMainServer.getPluginServer() != null) {
                val login = CommServer.getUserServer().login
                getViewModel(WisdomHomeModel::class.java).sendAuthenticationSMS(login)
            }
        }
    }

    @LiveDataMatch(tag = "新设备认证短信发送成功")
    fun onSendAuthenticationCodeSuccess(login: ELogin) {
        // The listener is set again on every successful send, so resend and commit always act on
        // the latest login data.
        wisdomAuthenticationDialog.setListener(object : WisdomAuthenticationDialog.Listener {
            override fun onReSendCode(data: ELogin) {
                getViewModel(WisdomHomeModel::class.java).sendAuthenticationSMS(data)
            }

            override fun onCommit(data: ELogin, code: String) {
                // Each commit builds a new request from the typed code and the mobile of the
                // ELogin held by the dialog, with fixed moduleType and verifyCodeType values.
                var reqWisdomAuthenticaton = ReqWisdomAuthenticaton()
                reqWisdomAuthenticaton.verifyCode = code
                reqWisdomAuthenticaton.moduleType = "13"
                reqWisdomAuthenticaton.verifyCodeType = "1"
                reqWisdomAuthenticaton.mobile = data.mobile
                getViewModel(WisdomHomeModel::class.java).checkAuthenticationCode(reqWisdomAuthenticaton)
            }

            override fun onClose() {
                // Closing only dismisses the dialog and does not continue to toCash.
                wisdomAuthenticationDialog.dismiss()
            }
        })
        wisdomAuthenticationDialog.setLogin(login)
        // Prevents showing the dialog a second time when a resend succeeds while it is still open.
        if (!wisdomAuthenticationDialog.isVisible) {
            wisdomAuthenticationDialog.showDialog(this)
        }
    }

    /**
     * A verified code closes the dialog and then continues exactly as a successful device check
     * does.
     */
    @LiveDataMatch(tag = "验证设备验证码成功")
    fun onCheckAuthenticationCodeSuccess() {
        // 验证设备验证码成功
        wisdomAuthenticationDialog.dismiss()
        toCash()
    }

    /**
     * Set by the host. It is invoked with FUND_DISPATCH when ivSwitchFragment2 is tapped.
     */
    fun setOnSwitchBlock(block: (WisdomBookNoEnum) -> Unit) {
        onSwitchBlock = block
    }

}
