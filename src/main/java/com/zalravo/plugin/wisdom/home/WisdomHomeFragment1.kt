/*
 * Runs a wallet home screen. It asks the view model for the account summary on each resume, after
 * an account switch and on refreshHomeAccount. It paints balances, recent income and outcome, the
 * bank-card count and freeze badges from the reply. It then starts follow-up queries whose results
 * show or hide extra entries, such as the switch icon, bill money, the margin ledger and the
 * wallet row. All clicks go through onSingleClick. The withdraw path chains checkCashOptEnable, a
 * device authentication check and an SMS code dialog before it opens WisdomCashActivity.
 * mRspHomeAccount keeps the last account reply and supplies bookNo, fundMode and transactionType
 * to later requests and pages, while a ten-second countdown drives the low-balance tip.
 */
package com.zalravo.plugin.wisdom.home

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.AgreeAdjustDetailDialogV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.videoplayer.VideoPlayActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankCardListActivity
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity
import com.zalravo.plugin.wisdom.budget.WisdomBudgetListActivity
import com.zalravo.plugin.wisdom.cash.WisdomCashActivity
import com.zalravo.plugin.wisdom.finance.YunfeitongApplyActivity
import com.zalravo.plugin.wisdom.home.req.InitAccountRole
import com.zalravo.plugin.wisdom.home.view.WisdomFreezeInfoDialog
import com.zalravo.plugin.wisdom.modle.home.ReqQueryConsignorOilCashRebateTotal
import com.zalravo.plugin.wisdom.modle.home.RespGetVideoPath
import com.zalravo.plugin.wisdom.modle.home.RspQueryConsignorOilCashRebateTotal
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.moreaccount.WisdomAppropriateSelectAccountActivity
import com.zalravo.plugin.wisdom.moreaccount.WisdomCutAccountActivity
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomCutAccount
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.preferential.WisdomPreferentialActivity
import com.zalravo.plugin.wisdom.req.ReqQueryAssignLeftAvailableMoney
import com.zalravo.plugin.wisdom.req.RspAccountFreezeDetail
import com.zalravo.plugin.wisdom.req.RspHomeAccount
import com.zalravo.plugin.wisdom.req.RspHomeCashState
import com.zalravo.plugin.wisdom.req.RspPassportAccount
import com.zalravo.plugin.wisdom.req.RspQueryAssignLeftAvailableMoney
import com.zalravo.plugin.wisdom.req.RspQueryBondBookCountData
import com.zalravo.plugin.wisdom.req.RspQueryMerchantRegisterInfo
import com.zalravo.plugin.wisdom.req.showMoneyInsufficient
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.surplus.WisdomSurplusBackActivity
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

/**
 * Handlers marked LiveDataMatch or RxBusEvent receive the view model's results and bus events, and
 * each of them reads views through requireView, so they expect the fragment's view to exist.
 */
class WisdomHomeFragment1 : BaseFragment<WisdomHomeModel>() {

    /**
     * Last switch-role result. The switch icon passes it to onSwitchBlock, and the withdraw click
     * reads its dispatch openFlag to decide whether to block the withdrawal with a dialog.
     */
    private var mInitAccountRole: InitAccountRole? = null
    private var cutOver: Boolean = false
    /**
     * Last account reply. It is null until onQueryHomeSuccess first runs, so the first onResume
     * requests the account with a null bookNo and fundMode; later refreshes reuse the book that is
     * currently shown.
     */
    private var mRspHomeAccount: RspHomeAccount? = null
    /**
     * Deposit balance copied from the last account reply and handed to WisdomCashActivity; it
     * stays "0.00" until a reply arrives.
     */
    private var depositMoney = "0.00"
    /**
     * Raw bank-card count from the account reply; null, empty and "0" all count as having no card.
     */
    private var rspHomeBankNum: String? = null

    override fun getLayout(): Int = R.layout.wisdom_home_fragment1

    /**
     * Shows the freight-pass entry unconditionally; tapping it opens YunfeitongApplyActivity
     * through onSingleClick.
     */
    override fun initData() {
        val ivFreightPass = requireView().findViewById<ImageView>(R.id.ivFreightPass)
        ViewUtils.setVisible(ivFreightPass, true)
    }

    @LiveDataMatch
    fun onQuerySwitchSuccess(data: InitAccountRole?) {
        mInitAccountRole = data
        // Each flag is false when the matching part of the role result is missing, so a null data
        // hides the icon for both kinds of user.
        val isSwitch = data?.mRspCheckPermission?.checkSwitchEnable == true
        val rfor =
            StringUtil.isTrue(data?.mRspQueryRolePermission?.isRolePermission)
        val dispatch = StringUtil.isTrue(data?.mRspQueryAccountDispatch?.openFlag)

        // Sub-accounts see the switch icon when switching is enabled or the dispatch book is open;
        // main accounts see it when they hold the role permission or dispatch is open.
        if (CommServer.getUserServer().login.isChild) {
            val ivSwitchFragment1 = requireView().findViewById<ImageView>(R.id.ivSwitchFragment1)
            ViewUtils.setVisible(ivSwitchFragment1, isSwitch || dispatch)
        } else {
            val ivSwitchFragment1 = requireView().findViewById<ImageView>(R.id.ivSwitchFragment1)
            ViewUtils.setVisible(ivSwitchFragment1, rfor || dispatch)
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initListener()

    }

    companion object {
        /**
         * Passed to WisdomCutAccountActivity when the multi-account icon is tapped; the switch
         * result itself comes back through onRxCutAccountSuccess.
         */
        private const val MULTI_ACCOUNT_REQUEST_CODE = 0x12

        fun newInstance(): WisdomHomeFragment1 {
            return WisdomHomeFragment1()
        }
    }

    /**
     * Routes each listed view's clicks to onSingleClick. bindView calls this, so requireView
     * already has a view to search.
     */
    private fun initListener() {
        bindClickEvent(requireView().findViewById(R.id.tv_cash))
        bindClickEvent(requireView().findViewById(R.id.rl_ccb))
        bindClickEvent(requireView().findViewById(R.id.tv_bind_bank_card))
        bindClickEvent(requireView().findViewById(R.id.iv_bind_bank_card))
        bindClickEvent(requireView().findViewById(R.id.tv_question_mark))
        bindClickEvent(requireView().findViewById(R.id.tv_bond_money))
        bindClickEvent(requireView().findViewById(R.id.rl_add_bank))
        bindClickEvent(requireView().findViewById(R.id.ll_look_detail))
        bindClickEvent(requireView().findViewById(R.id.view6))
        bindClickEvent(requireView().findViewById(R.id.rlOilPreferential))
        bindClickEvent(requireView().findViewById(R.id.rl_surplus))
        bindClickEvent(requireView().findViewById(R.id.tvAppropriateMoney))
        bindClickEvent(requireView().findViewById(R.id.bondLogoV1))

        bindClickEvent(requireView().findViewById(R.id.balanceTooLow))
        bindClickEvent(requireView().findViewById(R.id.ll_warning_tip))
        bindClickEvent(requireView().findViewById(R.id.iv_close_warning))

        bindClickEvent(requireView().findViewById(R.id.marginledger))
        bindClickEvent(requireView().findViewById(R.id.rl_wallet))

        bindClickEvent(requireView().findViewById(R.id.ivSwitchFragment1))
        bindClickEvent(requireView().findViewById(R.id.ivFreightPass))
    }

    /**
     * Does nothing until the host calls setOnSwitchBlock. A tap on the switch icon passes
     * MAIN_USER_ACCOUNT and the last role result to it.
     */
    private var onSwitchBlock: (WisdomBookNoEnum, InitAccountRole?) -> Unit = { _, _ -> }
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when {
            v.id == R.id.ivFreightPass -> {
                YunfeitongApplyActivity.start(this)
            }
            v.id == R.id.rl_ccb -> {
                viewModel?.queryRechargeConfig()
            }
            v.id == R.id.ivSwitchFragment1 -> {
                onSwitchBlock.invoke(
                        WisdomBookNoEnum.MAIN_USER_ACCOUNT,
                        mInitAccountRole
                )
            }
            // Closing the tip hides it, moves the icon back beside tv_money and stops the timer so
            // that onFinish does not run later.
            v.id == R.id.iv_close_warning || v.id == R.id.ll_warning_tip -> {
                val ll_warning_tip = requireView().findViewById<LinearLayout>(R.id.ll_warning_tip)
                ViewUtils.setVisible(ll_warning_tip, false)
                updateBalanceTooLowConstraint(false)
                cancelWarningCountDown()
            }
            // The cached flag is cleared first, because startWarningCountDown skips the countdown
            // while that flag is non-empty; this lets a tap replay the tip for another ten
            // seconds.
            v.id == R.id.balanceTooLow -> {
                val ll_warning_tip = requireView().findViewById<LinearLayout>(R.id.ll_warning_tip)
                ViewUtils.setVisible(ll_warning_tip, true)
                updateBalanceTooLowConstraint(true)
                AppCacheManager.getCacheEditServer().putCache("cancelWarningCountDown", "")
                startWarningCountDown()
            }
            v.id == R.id.bondLogoV1 -> {
                val clBondV1 = requireView().findViewById<ConstraintLayout>(R.id.clBondV1)
                ViewUtils.setVisible(clBondV1, false)
            }
            v.id == R.id.tv_cash -> {
                // Withdrawal checks stop at the first one that applies: an open dispatch book,
                // freeze type "3" (no receive, no pay), then a missing sub-account permission.
                // Only after all three is checkCashOptEnable requested, and its answer is handled
                // in onCheckCashOptEnableSuccess.
                if (StringUtil.isTrue(mInitAccountRole?.mRspQueryAccountDispatch?.openFlag)) {
                    showDialog(
                            DialogBuilder()
                                    .setMessage("您已开通货主资金调度账本，您可将货主智运账本款项划转到货主资金调度账本再转出到银行账户。")
                                    .setTitle("提示")
                                    .setHideCancel(true)
                                    .setOKText("我知道了")
                                    .setOkListener { p0, p1 ->
                                        p0?.dismiss()
                                    }
                    )
                    return
                } else if (TextUtils.equals(
                                "3", mRspHomeAccount?.freezeType
                        )
                ) {
                    //不收不付
                    showDialog(DialogBuilder()
                            .setMessage("该账户已冻结，冻结类型为不收不付，不支持结余退回")
                            .setCancelText("咨询在线客服")
                            .setTitle("提示")
                            .setOKText("确认")
                            .setOkListener { dialog, which ->
                                dialog?.dismiss()
                            }
                            .setCancelListener { dialog, which ->
                                dialog?.dismiss()
                                ZStatistics.onViewClick(this@WisdomHomeFragment1, "tv_openLineServer")
                                // Logs the click, then opens the plugin server's online service
                                // with the parameter "27".
                                AMainServer.getPluginServer()?.openLineServerHaveParams(
                                        activity, "27"
                                )
                            })
                    return
                }
                if (SubUserAuthUtils.isChild()) {
                    // A non-empty message from getChildPermission means this sub-account may not
                    // withdraw; the message is shown as a toast and the flow stops.
                    val message =
                            StringUtils.getChildPermission(SubUserAuthUtils.get().ipayGetCash)
                    if (message.isNotEmpty()) {
                        showDialogToast(message)
                        return
                    }
                    viewModel?.checkCashOptEnable(
                            mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode, context
                    )
                } else {
                    viewModel?.checkCashOptEnable(
                            mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode, context
                    )
                }

            }
            v.id == R.id.tv_bind_bank_card || v.id == R.id.iv_bind_bank_card || v.id == R.id.rl_add_bank -> {
                WisdomBankCardListActivity.startContentUI(activity)
            }
            v.id == R.id.tv_question_mark -> {
                viewModel?.accountMoneyAlert()
            }
            v.id == R.id.ll_look_detail -> {
                WisdomBudgetListActivity.startContentUI(
                        activity,
                        mRspHomeAccount?.bookNo,
                        mRspHomeAccount?.fundMode,
                        false
                )
            }
            v.id == R.id.tv_bond_money -> {
                activity?.let {
                    WisdomBondListActivity.jumpPage(
                            it, mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode, false
                    )
                }
            }
            v.id == R.id.tvAppropriateMoney -> {
                context?.let {
                    WisdomAppropriateSelectAccountActivity.startContentUI(it)
                }
            }
            v.id == R.id.view6 -> {
                activity?.let {
                    // Opens account selection for the current book; the chosen book comes back as
                    // an RxBus event, not through this request code.
                    WisdomCutAccountActivity.startContentUI(
                            it, mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode, MULTI_ACCOUNT_REQUEST_CODE
                    )
                }
            }
            v.id == R.id.rlOilPreferential -> {
                WisdomPreferentialActivity.jumpPage(context)
            }
            v.id == R.id.rl_surplus -> {
                WisdomSurplusBackActivity.jumpPage(context, mRspHomeAccount?.fundMode)
            }
            v.id == R.id.marginledger -> {
                // Opens a screen by the name "MarginLedgerPage" through the plugin server; the
                // wallet row below works the same way with "WalletScreenPage".
                AMainServer.getPluginServer().openRNActivity(activity, "MarginLedgerPage")
            }
            v.id == R.id.rl_wallet -> {
                AMainServer.getPluginServer().openRNActivity(activity, "WalletScreenPage")
            }
        }
    }


    @LiveDataMatch
    fun onReqPassportAccount(res: RspPassportAccount?) {
        // The wallet row is shown only when a passport account comes back; nothing in this class
        // hides it again.
        if (res != null) {
            val rl_wallet = requireView().findViewById<RelativeLayout>(R.id.rl_wallet)
            ViewUtils.setVisible(rl_wallet, true)
        }
    }

    @LiveDataMatch
    fun ongetVideoPathSuccess(respGetVideoPath: RespGetVideoPath?) {
        // The video link is wired only when the reply carries non-empty content; the tap then
        // plays that content in VideoPlayActivity.
        if (respGetVideoPath?.data != null && !TextUtils.isEmpty(respGetVideoPath.data.content)) {
            val rl_guide = requireView().findViewById<LinearLayout>(R.id.rl_guide)
            ViewUtils.setVisible(rl_guide, true)
            requireView().findViewById<TextView>(R.id.tv_jump_guide)?.let { ViewUtils.setVisible(it, true) }
            val tv_jump_guide = requireView().findViewById<TextView>(R.id.tv_jump_guide)
            tv_jump_guide?.setOnClickListener {
                val outOfWorkDetailActivityIntent = Intent(activity, VideoPlayActivity::class.java)
                outOfWorkDetailActivityIntent.putExtra("videoUri", respGetVideoPath.data.content)
                startActivity(outOfWorkDetailActivityIntent)
            }
        } else {
            val rl_guide = requireView().findViewById<LinearLayout>(R.id.rl_guide)
            ViewUtils.setVisible(rl_guide, false)
            requireView().findViewById<TextView>(R.id.tv_jump_guide)?.let { ViewUtils.setVisible(it, false) }
        }

        // The cached flag, "1" by default, decides rl_guide in the end and overrides the branch
        // above. With "1" the guide shows even without a video; with "0" it stays hidden even when
        // a video exists.
        var isShowPopu = AppCacheManager.getCache<String>(
                "wisdom_show_popu", String::class.java, "1"
        )
        if (isShowPopu == "1") {
            val rl_guide = requireView().findViewById<LinearLayout>(R.id.rl_guide)
            ViewUtils.setVisible(rl_guide, true)
        } else {
            val rl_guide = requireView().findViewById<LinearLayout>(R.id.rl_guide)
            ViewUtils.setVisible(rl_guide, false)
        }
        // Dismissing through the delete icon or the guide itself writes "0", so later calls keep
        // the guide hidden.
        requireView().findViewById<ImageView>(R.id.iv_guide_delete).setOnClickListener {
            var rl_guide = requireView().findViewById<LinearLayout>(R.id.rl_guide)
            ViewUtils.setVisible(rl_guide, false)
            AppCacheManager.putCache("wisdom_show_popu", "0")
        }
        requireView().findViewById<LinearLayout>(R.id.rl_guide).setOnClickListener {
            var rl_guide = requireView().findViewById<LinearLayout>(R.id.rl_guide)
            ViewUtils.setVisible(rl_guide, false)
            AppCacheManager.putCache("wisdom_show_popu", "0")
        }
    }

    @LiveDataMatch
    fun onCheckCashOptEnableSuccess(data: RspHomeCashState) {
        // "0" moves on to the device authentication check, "1" asks the user to set a fund
        // password, "4" asks them to bind a card, "5" shows AgreeAdjustDetailDialogV1, "10" shows
        // the server message with an online-service option, and any other value is shown as a
        // toast of resultMsg.
        when (data.checkState) {
            "0" -> {
                viewModel?.checkAuthenticationMac()
            }
            "1" -> {
                showDialog(DialogBuilder().setTitle("提示").setOKTextColor(
                        "去设置", R.color.color_5086fc
                )
                        .setMessage("为保护您的账户安全请设置资金密码!")
                        .setCancelTextColor("取消", R.color.color_5086fc).setOkListener { di, a ->
                            di.dismiss()
                            WisdomCheckMobileActivity.startContentUI(activity, "1")

                        })
            }
            "4" -> {
                showDialog(DialogBuilder().setTitle("提示").setOKTextColor(
                        "去绑卡", R.color.color_5086fc
                )
                        .setMessage("绑卡后可用于金额的转出和结算!")
                        .setCancelTextColor("取消", R.color.color_5086fc).setOkListener { di, a ->
                            di.dismiss()
                            WisdomAddBankUtil.addBank(activity)

                        })
            }
            "5" -> AgreeAdjustDetailDialogV1(activity).show(this)
            "10" -> {
                showDialog(
                        DialogBuilder().setTitle("提示").setOKTextColor("确定", R.color.color_5086fc)
                                .setMessage(data.resultMsg).setCancelTextColor(
                                        "咨询在线客服", R.color.color_5086fc
                                ).setCancelListener { di, p1 ->
                                    di.dismiss()
                                    AMainServer.getPluginServer().openLineServer(context)
                                }
                )
            }
            else -> {
                showDialogToast(data.resultMsg)
            }
        }
    }

    /**
     * Device already authenticated: opens the cash page with the deposit and book data of the last
     * account reply. Nothing opens if the fragment has no context.
     */
    @LiveDataMatch
    fun onCheckAuthenticationMacSuccess() {
        context?.let {
            WisdomCashActivity.startContentUI(
                    it, depositMoney, mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode, mRspHomeAccount?.transactionType
            )
        }
    }

    /**
     * Device not authenticated: once the user is logged in, requests an SMS code for the current
     * login. If no plugin server is available, no code is sent.
     */
    @LiveDataMatch
    fun onCheckAuthenticationMacError() {
        isLogin(this@WisdomHomeFragment1) {
            if (AMainServer.getPluginServer() == null) {
                return@isLogin
            }
            val user = CommServer.getUserServer().login
            viewModel?.sendAuthenticationSMS(user)
        }
    }

    /**
     * One dialog instance serves every send and resend, so its listener and login are replaced on
     * each call rather than stacking new dialogs.
     */
    private var wisdomAuthenticationDialog = WisdomAuthenticationDialog()
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    fun onSendAuthenticationCodeSuccess(user: ELogin) {
        // Resend loops back through sendAuthenticationSMS, and this method runs again when the
        // send succeeds. Commit submits the code, and success arrives in
        // onCheckAuthenticationCodeSuccess.
        wisdomAuthenticationDialog.setListener(object : WisdomAuthenticationDialog.Listener {
            override fun onReSendCode(data: ELogin) {
                viewModel?.sendAuthenticationSMS(data)
            }

            override fun onCommit(data: ELogin, code: String) {
                viewModel?.checkAuthenticationCode(ReqWisdomAuthenticaton().apply {
                    verifyCode = code
                    moduleType = "13"
                    verifyCodeType = "1"
                    mobile = data.mobile
                })
            }

            override fun onClose() {
                wisdomAuthenticationDialog.dismiss()
            }
        })
        wisdomAuthenticationDialog.setLogin(user)
        // A resend also lands here. When the dialog is already visible only its login is
        // refreshed, and the dialog is not shown a second time.
        if (wisdomAuthenticationDialog.isVisible) return
        wisdomAuthenticationDialog.showDialog(this)

    }

    /**
     * Refreshes the account each time the page resumes, for example after coming back from the
     * withdraw or bank pages.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.getHomeAccount(mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode)
    }

    @LiveDataMatch(tag = "验证设备验证码成功")
    fun onCheckAuthenticationCodeSuccess() {
        // Closes the code dialog, then follows the same cash-page path as
        // onCheckAuthenticationMacSuccess.
        wisdomAuthenticationDialog.dismiss()
        context?.let {
            WisdomCashActivity.startContentUI(
                    it, depositMoney, mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode, mRspHomeAccount?.transactionType
            )
        }
    }

    @LiveDataMatch
    fun onQueryHomeSuccess(data: RspHomeAccount) {
        // Stored first, so click handlers and the follow-up queries below read this reply.
        mRspHomeAccount = data

        // Status "0" labels the account "失效主体" (lapsed subject) with the lapsed badge; any other
        // value, null included, labels it "签约主体" (signed subject).
        if (data.status == "0") {
            requireView().findViewById<TextView>(R.id.accountLogo)?.text = "失效主体"
            requireView().findViewById<TextView>(R.id.accountLogo)?.setBackgroundResource(R.drawable.file_shixiao_circle)
        } else {
            requireView().findViewById<TextView>(R.id.accountLogo)?.text = "签约主体"
            requireView().findViewById<TextView>(R.id.accountLogo)?.setBackgroundResource(R.drawable.file_yellow_circle)
        }
        val clMultiple = requireView().findViewById<ConstraintLayout>(R.id.clMultiple)
        ViewUtils.setVisible(clMultiple, true)
        requireView().findViewById<TextView>(R.id.tvTotalMoney)?.text = data.totalMoney
        requireView().findViewById<TextView>(R.id.tvHostCompanyName)?.text = data.userRealName
        // Single-account users do not get the switch icon. The appropriation entry appears only
        // when multiple accounts exist and transferFlag is "1".
        if (data.multiAccountFlag) {
            val view6 = requireView().findViewById<ImageView>(R.id.view6)
            ViewUtils.setVisible(view6, true)
            if (TextUtils.equals("1", data.transferFlag)) {
                val tvAppropriateMoney = requireView().findViewById<TextView>(R.id.tvAppropriateMoney)
                ViewUtils.setVisible(tvAppropriateMoney, true)
            } else {
                val tvAppropriateMoney = requireView().findViewById<TextView>(R.id.tvAppropriateMoney)
                ViewUtils.setVisible(tvAppropriateMoney, false)
            }
        } else {
            val view6 = requireView().findViewById<ImageView>(R.id.view6)
            ViewUtils.setVisible(view6, false)
        }
        requireView().findViewById<TextView>(R.id.tvShortName)?.text = data.shortName

        // Any entry from showMoneyInsufficient makes both the icon and the tip visible. The
        // constraint and the countdown then follow the same flag.
        val arrayList = data.showMoneyInsufficient()
        val isWarningTipVisible = arrayList.isNotEmpty()

        val balanceTooLow = requireView().findViewById<ImageView>(R.id.balanceTooLow)
        ViewUtils.setVisible(balanceTooLow, isWarningTipVisible)

        val llWarning = requireView().findViewById<LinearLayout>(R.id.ll_warning_tip)
        ViewUtils.setVisible(llWarning, isWarningTipVisible)
        updateBalanceTooLowConstraint(isWarningTipVisible)
        if (isWarningTipVisible) {
            startWarningCountDown()
        } else {
            cancelWarningCountDown()
        }

        // Saved before tv_money is set, so the withdraw flow receives the deposit even when the
        // credit amount is the one displayed.
        depositMoney = data.depositMoney
        // haveCreditMoney "1" shows accountCredit; any other value shows the deposit.
        if (TextUtils.equals("1", data.haveCreditMoney)) {
            val tv_money = requireView().findViewById<TextView>(R.id.tv_money)
            tv_money?.text = data.accountCredit
        } else {
            val tv_money = requireView().findViewById<TextView>(R.id.tv_money)
            tv_money?.text = depositMoney
        }

        val lastIncome = data.lastIncome
        val tv_zjsr_value = requireView().findViewById<TextView>(R.id.tv_zjsr_value)
        // Empty or null income shows "0.00"; otherwise the value is shown as received.
        tv_zjsr_value?.text = if (TextUtils.isEmpty(lastIncome)) {
            "0.00"
        } else {
            lastIncome.toString()
        }
// The date label is hidden when the date is null or empty; otherwise the date is wrapped in
// parentheses.
if (data.incomeAccountDate.isNullOrEmpty()){
    requireView().findViewById<TextView>(R.id.tv_zjsr_date)?.let { ViewUtils.setVisible(it, false) }
}else{
    requireView().findViewById<TextView>(R.id.tv_zjsr_date)?.let { ViewUtils.setVisible(it, true) }

    val tv_zjsr_date = requireView().findViewById<TextView>(R.id.tv_zjsr_date)
    tv_zjsr_date?.text = "(" + data.incomeAccountDate + ")"
}

        val lastOutcome = data.lastOutcome
        val tv_zjzc_value = requireView().findViewById<TextView>(R.id.tv_zjzc_value)
        // Empty, "0" and "0.00" show "0.00"; any other value gets a minus sign, so "125.50" shows
        // as "-125.50".
        tv_zjzc_value?.text = if (TextUtils.isEmpty(lastOutcome) || lastOutcome == "0" || lastOutcome == "0.00") {
            "0.00"
        } else {
            "-$lastOutcome"
        }

        if (data.outcomeAccountDate.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.tv_zjzc_date)?.let { ViewUtils.setVisible(it, false) }
        }else{
            requireView().findViewById<TextView>(R.id.tv_zjzc_date)?.let { ViewUtils.setVisible(it, true) }

            val tv_zjzc_date = requireView().findViewById<TextView>(R.id.tv_zjzc_date)
            tv_zjzc_date?.text = "(" + data.outcomeAccountDate + ")"
        }
        //冻结金额
        val tv_bond_money = requireView().findViewById<TextView>(R.id.tv_bond_money)
        // A null freeze amount shows "--".
        tv_bond_money?.text = data.accountFreeze ?: "--"

        // Every account reply refreshes the bank-card row, so a card added elsewhere appears on
        // the next resume.
        onQueryBankSuccess(data.bankNum)

        val commissionLogo = requireView().findViewById<ImageView>(R.id.commissionLogo)
        ViewUtils.setVisible(commissionLogo, StringUtil.isTrue(data.isEntrust))
        val bondLogo = requireView().findViewById<ImageView>(R.id.bondLogo)
        ViewUtils.setVisible(bondLogo, StringUtil.isTrue(data.isFreeze))

        // The badge and the banner both follow isFreeze. Tapping bondLogoV1 hides the banner only
        // until the next reply shows it again.
        val clBondV1 = requireView().findViewById<ConstraintLayout>(R.id.clBondV1)
        ViewUtils.setVisible(clBondV1, StringUtil.isTrue(data.isFreeze))
        requireView().findViewById<TextView>(R.id.tvBondV1)?.text = "该账户已冻结，冻结类型为${data.freezeTypeDesc}"

        // Follow-up queries run only when the reply names a book. Their results go to
        // onQueryBondBookCount, onQuerySwitchSuccess, queryConsignorOilCashRebateTotalSuccess and
        // onQueryAssignLeftAvailableMoney.
        if (!data.bookNo.isNullOrEmpty()) {
            viewModel?.queryBondBookCount()
            getViewModel(WisdomHomeModel::class.java).querySwitchRole()
            viewModel?.queryConsignorOilCashRebateTotal(ReqQueryConsignorOilCashRebateTotal())
            viewModel?.queryAssignLeftAvailableMoney(ReqQueryAssignLeftAvailableMoney(mRspHomeAccount?.subsidiaryId))
        }
    }

    /**
     * Null, empty and "0" all show "去添加" (go add) along with the red point and the alert row; a
     * count such as "2" shows "2张" and hides both.
     */
    private fun onQueryBankSuccess(data: String?) {
        rspHomeBankNum = data
        if (null == rspHomeBankNum) {
            requireView().findViewById<TextView>(R.id.tv_bank)?.text = "去添加"
            val tv_point = requireView().findViewById<TextView>(R.id.tv_point)
            ViewUtils.setVisible(tv_point, true)
            val ll_bank_alert = requireView().findViewById<LinearLayout>(R.id.ll_bank_alert)
            ViewUtils.setVisible(ll_bank_alert, true)
        } else if (TextUtils.isEmpty(rspHomeBankNum) || TextUtils.equals(rspHomeBankNum, "0")) {
            requireView().findViewById<TextView>(R.id.tv_bank)?.text = "去添加"
            val tv_point = requireView().findViewById<TextView>(R.id.tv_point)
            ViewUtils.setVisible(tv_point, true)
            val ll_bank_alert = requireView().findViewById<LinearLayout>(R.id.ll_bank_alert)
            ViewUtils.setVisible(ll_bank_alert, true)
        } else {
            requireView().findViewById<TextView>(R.id.tv_bank)?.text = "$rspHomeBankNum" + "张"
            val tv_point = requireView().findViewById<TextView>(R.id.tv_point)
            ViewUtils.setVisible(tv_point, false)
            val ll_bank_alert = requireView().findViewById<LinearLayout>(R.id.ll_bank_alert)
            ViewUtils.setVisible(ll_bank_alert, false)
        }
    }

    @LiveDataMatch
    fun onQueryRechageConfigSuccess() {
        WisdomRechargeActivity.startContentUI(
                activity,
                mRspHomeAccount?.bookNo,
                mRspHomeAccount?.fundMode,
                mRspHomeAccount?.transactionType
        )
    }

    /**
     * Fired after the user picks another account in the switch page; the home data is reloaded for
     * the picked book.
     */
    @RxBusEvent(from = "切换账户页面")
    fun onRxCutAccountSuccess(data: RspWisdomCutAccount) {
        cutOver = true
        // Writes the new book into the cached reply so that onResume and refreshHomeAccount
        // request it too. With no reply cached yet, the safe calls skip these writes and the
        // request carries nulls.
        mRspHomeAccount?.bookNo = data.bookNo
        mRspHomeAccount?.fundMode = data.fundMode
        viewModel?.getHomeAccount(mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode)
    }


    @LiveDataMatch
    fun onQueryAssignLeftAvailableMoney(data: RspQueryAssignLeftAvailableMoney?) {

        val rlBillMoney = requireView().findViewById<RelativeLayout>(R.id.rlBillMoney)
        // The row is visible only when showFlag is true; an amount of "350.00" shows as "350.00元".
        ViewUtils.setVisible(rlBillMoney, StringUtil.isTrue(data?.showFlag))

        requireView().findViewById<TextView>(R.id.tvBillMoney)?.text = "${data?.leftAvailableMoney}元"
    }

    @LiveDataMatch
    fun onQueryAccountFreezeDetail(data: RspAccountFreezeDetail?) {
        // Shows the freeze subtotal list in a dialog; a null reply passes a null list.
        WisdomFreezeInfoDialog(requireActivity(), data?.freezeSubtotalList).show()
    }

    @LiveDataMatch(tag = "保证金账本数量")
    fun onQueryBondBookCount(data: RspQueryBondBookCountData?) {
        val marginledger = requireView().findViewById<RelativeLayout>(R.id.marginledger)

        // A null reply, a null total or a total of 0 hides the margin ledger row; any positive
        // total shows it.
        ViewUtils.setVisible(marginledger, (data?.totalNum ?: 0) > 0)
    }

    @LiveDataMatch
    fun onReqQueryMerchantRegisterInfo(data: RspQueryMerchantRegisterInfo?) {
        val applyRegisterFlag = data?.merchantRegisterInfo?.applyRegisterFlag
        // The passport account is queried only when applyRegisterFlag is "1" and status is "2";
        // its result reaches onReqPassportAccount.
        if (applyRegisterFlag == "1" && data?.merchantRegisterInfo?.status == "2") {
            viewModel?.queryPassportAccount()
        }
    }

    /**
     * The host installs the handler that runs when the switch icon is tapped.
     */
    fun setOnSwitchBlock(it: (WisdomBookNoEnum, InitAccountRole?) -> Unit) {
        this.onSwitchBlock = it
    }

    @LiveDataMatch
    fun onQueryAccountError(resultCode: String?) {

    }

    @LiveDataMatch
    fun queryConsignorOilCashRebateTotalSuccess(data: RspQueryConsignorOilCashRebateTotal?) {
    }

    /**
     * Lets the host reload the current book without waiting for onResume.
     */
    fun refreshHomeAccount() {
        viewModel?.getHomeAccount(mRspHomeAccount?.bookNo, mRspHomeAccount?.fundMode)
    }

    /**
     * Moves the low-balance icon: it sits just above the tip while the tip shows, and sits centred
     * on the balance text otherwise. It also swaps the icon image.
     */
    private fun updateBalanceTooLowConstraint(isWarningTipVisible: Boolean) {
        val balanceTooLow = requireView().findViewById<ImageView>(R.id.balanceTooLow)
        // If the icon's parent is not a ConstraintLayout, nothing changes, the image swap
        // included.
        val balanceTooLowParent = balanceTooLow.parent as? ConstraintLayout ?: return

        val constraintSet = ConstraintSet()
        constraintSet.clone(balanceTooLowParent)
        if (isWarningTipVisible) {
            requireView().findViewById<ImageView>(R.id.balanceTooLow)
                    ?.setImageResource(com.zalravo.plugin.wisdom.R.drawable.wisdom_home_money_lose_1)
            // Both vertical anchors are cleared before connecting, so no constraint left from the
            // other state keeps pulling on the icon.
            constraintSet.clear(
                    requireView().findViewById<ImageView>(R.id.balanceTooLow).id,
                    ConstraintSet.BOTTOM
            )
            constraintSet.clear(
                    requireView().findViewById<ImageView>(R.id.balanceTooLow).id,
                    ConstraintSet.TOP
            )
            // Only the bottom is anchored, to the tip's top, so the icon rests directly above the
            // tip.
            constraintSet.connect(
                    requireView().findViewById<ImageView>(R.id.balanceTooLow).id,
                    ConstraintSet.BOTTOM,
                    requireView().findViewById<LinearLayout>(R.id.ll_warning_tip).id,
                    ConstraintSet.TOP
            )
        } else {
            requireView().findViewById<ImageView>(R.id.balanceTooLow)
                    ?.setImageResource(com.zalravo.plugin.wisdom.R.drawable.wisdom_home_money_lose)
            constraintSet.clear(
                    requireView().findViewById<ImageView>(R.id.balanceTooLow).id,
                    ConstraintSet.BOTTOM
            )
            constraintSet.clear(
                    requireView().findViewById<ImageView>(R.id.balanceTooLow).id,
                    ConstraintSet.TOP
            )
            // Anchoring both top and bottom to tv_money centres the icon vertically on the balance
            // text.
            constraintSet.connect(
                    requireView().findViewById<ImageView>(R.id.balanceTooLow).id,
                    ConstraintSet.BOTTOM,
                    requireView().findViewById<TextView>(R.id.tv_money).id,
                    ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                    requireView().findViewById<ImageView>(R.id.balanceTooLow).id,
                    ConstraintSet.TOP,
                    requireView().findViewById<TextView>(R.id.tv_money).id,
                    ConstraintSet.TOP
            )
        }
        constraintSet.applyTo(balanceTooLowParent)
    }

    /**
     * The running tip countdown; null when none is active.
     */
    private var warningCountDownTimer: CountDownTimer? = null

    private fun startWarningCountDown() {
        // Any running timer is cancelled first, so two countdowns never update the tip at once.
        cancelWarningCountDown()
        var cancelWarningCountDown =
                AppCacheManager.getCacheEditServer().getString("cancelWarningCountDown", "")
        // A non-empty flag means the countdown has already run since the flag was last cleared;
        // the tip is hidden at once instead of counting again.
        if (cancelWarningCountDown.isNotEmpty()) {
            cancelWarningCountDown()
            requireView().findViewById<LinearLayout>(R.id.ll_warning_tip)?.let { ViewUtils.setVisible(it, false) }
            updateBalanceTooLowConstraint(false)
            return
        }
        // The flag is set before the timer starts, so later account refreshes hide the tip until a
        // tap on the icon clears the flag.
        AppCacheManager.getCacheEditServer().putCache("cancelWarningCountDown", "1")
        // Lasts 10000 ms and ticks every 1000 ms.
        warningCountDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 7400 ms left shows "(7S)".
                val seconds = millisUntilFinished / 1000
                requireView().findViewById<TextView>(R.id.tv_warning_tip)?.text =
                        "余额过少将导致司机无法卸货，请及时进行线下对公打款(${seconds}S)"
            }

            // When the time runs out, the tip is hidden and the icon goes back beside tv_money.
            override fun onFinish() {
                requireView().findViewById<LinearLayout>(R.id.ll_warning_tip)?.let { ViewUtils.setVisible(it, false) }
                updateBalanceTooLowConstraint(false)
            }
        }.start()
    }

    /**
     * Can be called again safely when no timer exists; clearing the field makes the next start
     * create a fresh timer.
     */
    private fun cancelWarningCountDown() {
        warningCountDownTimer?.cancel()
        warningCountDownTimer = null
    }

    /**
     * Stops the timer when the view is destroyed; otherwise onTick or onFinish would call
     * requireView with no view and throw IllegalStateException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelWarningCountDown()
    }
}
