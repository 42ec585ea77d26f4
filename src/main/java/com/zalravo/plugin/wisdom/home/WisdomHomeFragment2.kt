/*
 * Shows one department special account card and the list of its sub-books for a chosen subsidiary,
 * and starts transfers, refunds and detail pages from them. loadData asks WisdomHomeModel2 for the
 * card and the book list. The answers come back through the @LiveDataMatch methods. The stored
 * card, mRspGetDeptAccountBookCardInfo, then feeds every later click. The three filter lists and
 * searchBooNo are shared by loadData and queryDeptBooks, so any reload keeps the current filters.
 * A refund runs in a fixed order: checkCashOptEnable, then onCheckCashOptEnableSuccess, then the
 * device check, and either toCash directly or an SMS code dialog that calls toCash after the code
 * passes.
 */
package com.zalravo.plugin.wisdom.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.AgreeAdjustDetailDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity
import com.zalravo.plugin.wisdom.budget.WisdomBudgetListActivity
import com.zalravo.plugin.wisdom.cash.WisdomCashActivity
import com.zalravo.plugin.wisdom.earnest.model.PageListV2
import com.zalravo.plugin.wisdom.home.adapter.WisdomHomeAdapter2
import com.zalravo.plugin.wisdom.home.adapter.getPartColor
import com.zalravo.plugin.wisdom.home.adapter.getPartName
import com.zalravo.plugin.wisdom.home.adapter.getPartResV2
import com.zalravo.plugin.wisdom.home.model.WisdomHomeModel2
import com.zalravo.plugin.wisdom.home.req.AccountStatus
import com.zalravo.plugin.wisdom.home.req.DepartmentLevel
import com.zalravo.plugin.wisdom.home.req.ReqGetDeptAccountBookCardInfo
import com.zalravo.plugin.wisdom.home.req.ReqQueryBookNameDictLists
import com.zalravo.plugin.wisdom.home.req.ReqQueryDeptBooks
import com.zalravo.plugin.wisdom.home.req.RspGetDeptAccountBookCardInfo
import com.zalravo.plugin.wisdom.home.req.RspGetExistSubsidiaryList
import com.zalravo.plugin.wisdom.home.req.RspQueryBookNameDictLists
import com.zalravo.plugin.wisdom.home.req.RspQueryDeptBooks
import com.zalravo.plugin.wisdom.home.req.WarningStatus
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.req.RspHomeCashState
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

class WisdomHomeFragment2 : BaseFragment<WisdomHomeModel2>() {

    companion object {
        /**
         * Plain factory with no arguments; the fragment takes nothing from its arguments bundle.
         */
        fun newInstance() = WisdomHomeFragment2()
    }

    private val mAdapter2 = WisdomHomeAdapter2()
    /**
     * Guards bindToRecyclerView so the adapter field, which lives as long as the fragment
     * instance, is bound once even if bindView runs again; the RecyclerView below is still given
     * the adapter each time.
     */
    private var isBind = false
    /**
     * Last card answer, null until getDeptAccountBookCardInfoSuccess runs; clicks read it through
     * safe calls, so before it arrives they pass null ids and numbers.
     */
    private var mRspGetDeptAccountBookCardInfo: RspGetDeptAccountBookCardInfo? = null
    /**
     * Subsidiaries offered by the switch dialog; null until getExistSubsidiaryListSuccess runs,
     * and then treated as an empty list.
     */
    private var subsidiaryList: List<RspGetExistSubsidiaryList>? = null
    /**
     * Book number picked from the search dialog and sent as a list filter; null means no book
     * filter, and it is cleared by an empty search or a subsidiary switch.
     */
    private var searchBooNo: String? = null
    /**
     * No-op until the host calls setOnSwitchBlock, so tapping the switch icon does nothing before
     * that.
     */
    private var onSwitchBlock: (WisdomBookNoEnum) -> Unit = {}

    /**
     * Filter choices as labels: warning state here, department level in chooseData2 and account
     * status in chooseData3; they go to the filter page as JSON and are replaced from its result.
     */
    private var chooseData1: MutableList<String> = mutableListOf()
    private var chooseData2: MutableList<String> = mutableListOf()
    private var chooseData3: MutableList<String> = mutableListOf()

    override fun getLayout(): Int {
        return R.layout.wisdom_home_fragment2
    }

    override fun initData() {
        getViewModel(WisdomHomeModel2::class.java).initData()
    }

    override fun bindView(view: View, bundle: Bundle?) {
        mAdapter2.apply {
            if (!isBind) {
                bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
                isBind = true
            }

            setOnItemChildClickListener { adapter, view, position ->
                val item = mAdapter2.data[position]
                when (view.id) {
                    R.id.btn_transfer_in_1 -> {
                        // The page parameters are a JSON text built by concatenation: the row's
                        // fields plus the parent card's fields with the Fa suffix; a null value
                        // becomes the text null inside the quotes.
                        AMainServer.getPluginServer().openRNActivity(
                            activity,
                            "SpecialFundsTransferredInPage",
                            "{\"subsidiaryId\":\"" + item.subsidiaryId + "\"," +
                                    "\"bookName\":\"" + item.bookName + "\"," +
                                    "\"bookNo\":\"" + item.bookNo + "\"," +
                                    "\"depositMoney\":\"" + item.depositMoney + "\"," +
                                    "\"bookNameFa\":\"" + mRspGetDeptAccountBookCardInfo?.bookName + "\"," +
                                    "\"bookNoFa\":\"" + mRspGetDeptAccountBookCardInfo?.bookNo + "\"," +
                                    "\"depositMoneyFa\":\"" + mRspGetDeptAccountBookCardInfo?.depositMoneyStr + "\"," +
                                    "\"subsidiaryIdFa\":\"" + mRspGetDeptAccountBookCardInfo?.subsidiaryId + "\"," +
                                    "\"fundModeFa\":\"" + mRspGetDeptAccountBookCardInfo?.fundMode + "\"," +
                                    "\"fundMode\":\"" + item.fundMode + "\"" +
                                    "}"
                        )
                    }
                    R.id.btn_view_details_1 -> {
                        WisdomBudgetListActivity.startContentUI(activity, item.bookNo, item.fundMode, false)
                    }
                    R.id.viewBondMoneyChild -> {
                        WisdomBondListActivity.jumpPage(context, item.bookNo, item.fundMode, false)
                    }
                }
            }
        }
        // The adapter is set on every bindView, not only the first, so a fresh RecyclerView always
        // shows it.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter2
        }
        initListeners()

        // For sub-users, each action button is shown only when getChildPermission returns an empty
        // text for that permission; main accounts skip this block and keep the visibility set by
        // the layout.
        if (SubUserAuthUtils.isChild()) {
            //交易明细查询
            var bReal = false
            var tip = SubUserAuthUtils.get().transactionDetailEnquiry
            tip = StringUtils.getChildPermission(tip)
            if (tip.isEmpty()) {
                bReal = true
            }
            ViewUtils.setVisible(requireView().findViewById(R.id.btn_view_details), bReal)

            //结余退回
            bReal = false
            tip = SubUserAuthUtils.get().balanceRefund
            tip = StringUtils.getChildPermission(tip)
            if (tip.isEmpty()) {
                bReal = true
            }
            ViewUtils.setVisible(requireView().findViewById(R.id.btn_continue_return), bReal)

            //资金划转
            bReal = false
            tip = SubUserAuthUtils.get().fundTransfer
            tip = StringUtils.getChildPermission(tip)
            if (tip.isEmpty()) {
                bReal = true
            }
            ViewUtils.setVisible(requireView().findViewById(R.id.btn_fund_transfer), bReal)
        }
    }

    private fun initListeners() {
        // Every view registered here is routed to onSingleClick; a view left out of this list gets
        // no click handling there.
        bindClickEvent(requireView().findViewById<ImageView>(R.id.tv_account_status))
        bindClickEvent(requireView().findViewById<LinearLayout>(R.id.viewBondMoney))
        bindClickEvent(requireView().findViewById<LinearLayout>(R.id.viewWarningMoney))
        bindClickEvent(requireView().findViewById<ImageView>(R.id.ivSwitchFragment2))
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_fund_transfer))
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_continue_return))
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_view_details))
        bindClickEvent(requireView().findViewById<TextView>(R.id.tv_search))
        bindClickEvent(requireView().findViewById<TextView>(R.id.tv_filter))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_filter -> {
                // Sends the current subsidiary id, or an empty text when no card has arrived, and
                // the current choices; the page answers in onActivityResult.
                WisdomHomeFilterActivity2.jumpPage(
                    this,
                    mRspGetDeptAccountBookCardInfo?.subsidiaryId ?: "",
                    JsonUtil.toJson(chooseData1),
                    JsonUtil.toJson(chooseData2),
                    JsonUtil.toJson(chooseData3)
                )
            }
            R.id.tv_search -> {
                val content = requireView().findViewById<EditText>(R.id.etInputSearch).text
                // An empty or blank search clears the book filter and reloads the list. Other text
                // fetches the book name dictionary of the subsidiary, which
                // queryBookNameDictListsSuccess then narrows to names containing the text.
                if (TextUtils.isEmpty(content.trim().toString())) {
                    searchBooNo = null
                    queryDeptBooks()
                } else {
                    val req = ReqQueryBookNameDictLists(mRspGetDeptAccountBookCardInfo?.subsidiaryId)
                    getViewModel(WisdomHomeModel2::class.java).queryBookNameDictLists(req)
                }
            }
            R.id.btn_view_details -> {
                WisdomBudgetListActivity.startContentUI(
                    activity,
                    mRspGetDeptAccountBookCardInfo?.bookNo,
                    mRspGetDeptAccountBookCardInfo?.fundMode,
                    false
                )
            }
            R.id.btn_continue_return -> {
                // Freeze type "3" blocks the refund: the dialog's cancel button opens online
                // service, and the return skips all permission and cash checks.
                if (TextUtils.equals("3", mRspGetDeptAccountBookCardInfo?.freezeType)) {
                    val dialogBuilder = DialogBuilder()
                        .setMessage("该账户已冻结，冻结类型为不收不付，不支持结余退回")
                        .setCancelText("咨询在线客服")
                        .setTitle("提示")
                        .setOKText("确认")
                        .setOkListener { dialog, which ->
                            dialog?.dismiss()
                        }
                        .setCancelListener { dialog, which ->
                            dialog?.dismiss()
                            ZStatistics.onViewClick(this@WisdomHomeFragment2, "tv_openLineServer")
                            AMainServer.getPluginServer()?.openLineServerHaveParams(activity, "27")
                        }
                    showDialog(dialogBuilder)
                    return
                }
                // Sub-users also need the ipayGetCash permission; a non-empty permission text is
                // shown as a toast instead. Both paths call checkCashOptEnable, and its answer
                // comes back in onCheckCashOptEnableSuccess.
                if (SubUserAuthUtils.isChild()) {
                    val tip = SubUserAuthUtils.get().ipayGetCash
                    val constraintStr = StringUtils.getChildPermission(tip)
                    if (constraintStr.isEmpty()) {
                        getViewModel(WisdomHomeModel::class.java).checkCashOptEnable(
                            mRspGetDeptAccountBookCardInfo?.bookNo,
                            mRspGetDeptAccountBookCardInfo?.fundMode,
                            context
                        )
                    } else {
                        showDialogToast(constraintStr)
                    }
                } else {
                    getViewModel(WisdomHomeModel::class.java).checkCashOptEnable(
                        mRspGetDeptAccountBookCardInfo?.bookNo,
                        mRspGetDeptAccountBookCardInfo?.fundMode,
                        context
                    )
                }
            }
            R.id.viewWarningMoney -> {
                // The warning amount and bond amount views open the same bond list with the card's
                // book and fund mode.
                WisdomBondListActivity.jumpPage(context, mRspGetDeptAccountBookCardInfo?.bookNo, mRspGetDeptAccountBookCardInfo?.fundMode, false)
            }
            R.id.viewBondMoney -> {
                WisdomBondListActivity.jumpPage(context, mRspGetDeptAccountBookCardInfo?.bookNo, mRspGetDeptAccountBookCardInfo?.fundMode, false)
            }
            R.id.ivSwitchFragment2 -> {
                // Hands control to the host, which decides what the department account switch
                // shows.
                onSwitchBlock.invoke(WisdomBookNoEnum.DEPARTMENT_ACCOUNT)
            }
            R.id.btn_fund_transfer -> {
                AMainServer.getPluginServer().openRNActivity(
                    activity,
                    "SpecialTransferOfFundsPage",
                    "{\"subsidiaryId\":\"" + mRspGetDeptAccountBookCardInfo?.subsidiaryId + "\"}"
                )
            }
            R.id.tv_account_status -> {
                // Picking a subsidiary clears the three filters, the search box and searchBooNo
                // before loadData, so the new subsidiary's list is not narrowed by the old
                // choices.
                ChooseDialogV1
                    .instance(subsidiaryList ?: arrayListOf())
                    .setFlatMap { it.subsidiaryName ?: "" }
                    .setClick { t, pos ->
                        // 重置过滤条件
                        chooseData1.clear()
                        chooseData2.clear()
                        chooseData3.clear()
                        requireView().findViewById<EditText>(R.id.etInputSearch).setText("")
                        searchBooNo = null
                        // 重新加载数据
                        loadData(t.subsidiaryId, t.subsidiaryName)
                    }
                    .show(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only once a card has been stored; before the first card answer, resuming does
        // nothing here.
        mRspGetDeptAccountBookCardInfo?.let {
            loadData(it.subsidiaryId, it.subsidiaryName)
        }
    }

    private fun loadData(subsidiaryId: String?, subsidiaryName: String?) {
        // Sends two requests: the card and the book list. Both take the passed subsidiary id
        // rather than the stored card's, because on a switch the stored card still holds the old
        // subsidiary.
        getViewModel(WisdomHomeModel2::class.java).getDeptAccountBookCardInfo(
            ReqGetDeptAccountBookCardInfo(subsidiaryId, subsidiaryName)
        )

        val req = ReqQueryDeptBooks(subsidiaryId, searchBooNo, getWarningSign(chooseData1),
            getDeptLevelArr(chooseData2), getStateArr(chooseData3))
        getViewModel(WisdomHomeModel2::class.java).queryDeptBooks(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the filter page is handled; a cancelled filter page leaves the
        // current choices and the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == WisdomHomeFilterActivity2.WISDOM_HOME_FILTER_REQUEST_CODE) {
            // A missing extra becomes an empty list, which the mappers below turn into no filter.
            chooseData1 = WisdomHomeFilterActivity2.obtainData1(data) ?: arrayListOf()
            chooseData2 = WisdomHomeFilterActivity2.obtainData2(data) ?: arrayListOf()
            chooseData3 = WisdomHomeFilterActivity2.obtainData3(data) ?: arrayListOf()
            queryDeptBooks()
        }
    }

    /**
     * Maps each status label to a server code, keeping order and length; an unknown label becomes
     * an empty entry rather than being dropped, so [FROZEN.status, "x"] gives ["2", ""].
     */
    private fun getStateArr(states: List<String>): MutableList<String> {
        val stateList = mutableListOf<String>()
        states.forEach { state ->
            stateList.add(
                when(state) {
                    AccountStatus.NORMAL.status -> "1"
                    AccountStatus.FROZEN.status -> "2"
                    AccountStatus.CANCELED.status -> "3"
                    else -> ""
                }
            )
        }
        return stateList
    }

    /**
     * Same mapping for department levels one to five, giving "1" to "5". For example
     * [LEVEL_TWO.level, LEVEL_FIVE.level] gives ["2", "5"], and an unknown label adds "".
     */
    private fun getDeptLevelArr(levels: List<String>): MutableList<String> {
        val levelList = mutableListOf<String>()
        levels.forEach { level ->
            levelList.add(
                when(level) {
                    DepartmentLevel.LEVEL_ONE.level -> "1"
                    DepartmentLevel.LEVEL_TWO.level -> "2"
                    DepartmentLevel.LEVEL_THREE.level -> "3"
                    DepartmentLevel.LEVEL_FOUR.level -> "4"
                    DepartmentLevel.LEVEL_FIVE.level -> "5"
                    else -> ""
                }
            )
        }
        return levelList
    }

    /**
     * Only a single selection filters. [WARNING.status] gives "1" and [NO_WARNING.status] gives
     * "0"; no selection, both selected, or an unknown label give null, meaning both kinds are
     * listed.
     */
    private fun getWarningSign(warningSigns: List<String>): String? {
        return if (warningSigns.size >= 2) {
            null
        } else if (warningSigns.isEmpty()) {
            null
        } else if (TextUtils.equals(warningSigns[0], WarningStatus.WARNING.status)) {
            "1"
        } else if (TextUtils.equals(warningSigns[0], WarningStatus.NO_WARNING.status)) {
            "0"
        } else {
            null
        }
    }

    @LiveDataMatch(tag = "根据账本名称查询")
    fun queryBookNameDictListsSuccess(data: PageList<RspQueryBookNameDictLists>) {
        // A null root array counts as empty. An empty result after local filtering shows a toast
        // instead of an empty chooser.
        val filterData = filterSearchList(data.rootArray ?: arrayListOf())
        if (filterData.isEmpty()) {
            showDialogToast("未查询到数据!")
        } else {
            ChooseDialogV1
                .instance(filterData)
                .setFlatMap { it.text ?: "" }
                .setClick { t, pos ->
                    // 重新加载数据
                    searchBooNo = t.value
                    queryDeptBooks()
                }
                .show(this)
        }
    }

    private fun queryDeptBooks() {
        // Uses the stored card's subsidiary id, so filter and search reloads stay on the
        // subsidiary whose card is shown.
        val req = ReqQueryDeptBooks(mRspGetDeptAccountBookCardInfo?.subsidiaryId, searchBooNo,
            getWarningSign(chooseData1), getDeptLevelArr(chooseData2), getStateArr(chooseData3))
        getViewModel(WisdomHomeModel2::class.java).queryDeptBooks(req)
    }

    @LiveDataMatch(tag = "查询存在部门专户的主体")
    fun getExistSubsidiaryListSuccess(data: PageListV2<RspGetExistSubsidiaryList>) {
        subsidiaryList = data.rootArray
        // The switch icon shows only with more than one subsidiary; a null list counts as zero, so
        // it stays hidden.
        ViewUtils.setVisible(requireView().findViewById<ImageView>(R.id.tv_account_status), (subsidiaryList?.size ?: 0) > 1)
    }

    @LiveDataMatch(tag = "查询部门专户卡片信息")
    fun getDeptAccountBookCardInfoSuccess(data: RspGetDeptAccountBookCardInfo) {
        // Stored first, so clicks made after this answer use the new book number, fund mode and
        // subsidiary.
        mRspGetDeptAccountBookCardInfo = data

        requireView().findViewById<TextView>(R.id.tv_company_name).setText(data.subsidiaryName)
        var bReal = false
        // The amount permission is checked here without an isChild test. Without it the available
        // and frozen amounts show "--", and the bond view is disabled below.
        var tip = SubUserAuthUtils.get().amountInquiry
        tip = StringUtils.getChildPermission(tip)
        if (tip.isEmpty()) {
            bReal = true
        }
        if (bReal) {
            requireView().findViewById<TextView>(R.id.tv_available_amount).text = data.depositMoneyStr
        } else {
            requireView().findViewById<TextView>(R.id.tv_available_amount).text = "--"
        }

        requireView().findViewById<TextView>(R.id.tvHomeView1).text = getPartName(data.deptLevel)
        context?.let {
            requireView().findViewById<TextView>(R.id.tvHomeView1).setTextColor(getPartColor(data.deptLevel, it))
        }
        requireView().findViewById<TextView>(R.id.tvHomeView1).setBackgroundResource(getPartResV2(data.deptLevel))

        // The account name hides most of a long book number. For example "1234567890" shows as
        // name(****567890); numbers shorter than six characters show in full, and an empty number
        // shows the name alone.
        val bookNo = data.bookNo ?: ""
        if (bookNo.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_account_name).text = data.bookName.toString()
        } else if (bookNo.length < 6){
            requireView().findViewById<TextView>(R.id.tv_account_name).text = "${data.bookName}($bookNo)"
        } else {
            requireView().findViewById<TextView>(R.id.tv_account_name).text = "${data.bookName}(****${bookNo.takeLast(6)})"
        }
        // The bond view is disabled and the frozen amount icon hidden when the amount permission
        // is missing; the warning amount is shown either way.
        requireView().findViewById<LinearLayout>(R.id.viewBondMoney).isEnabled = bReal
        ViewUtils.setVisible(requireView().findViewById<ImageView>(R.id.iv_frozen_amount), bReal)
        if (bReal) {
            requireView().findViewById<TextView>(R.id.tv_frozen_amount).text = data.freezeMoneyStr
        } else {
            requireView().findViewById<TextView>(R.id.tv_frozen_amount).text = "--"
        }
        requireView().findViewById<TextView>(R.id.tv_total_amount).text = data.warningMoneyStr
        // The refund button follows the server flag, which can override the sub-user visibility
        // set in bindView.
        ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.btn_continue_return), data.showRefundBtn)
    }

    @LiveDataMatch(tag = "查询部门专户账户信息")
    fun queryDeptBooksSuccess(data: PageList<RspQueryDeptBooks>) {
        // Replaces the whole list with the answer, so each query shows only its own result page.
        mAdapter2.setNewData(data.rootArray)
    }

    @LiveDataMatch
    fun onCheckCashOptEnableSuccess(data: RspHomeCashState) {
        // The state codes follow the inline comments. Only "0" continues toward cash-out, by
        // checking the device; the other codes end in a dialog or toast.
        when (data.checkState) {
            "0" -> { //校验设备认证
                getViewModel(WisdomHomeModel::class.java).checkAuthenticationMac()
            }
            "1" -> { //未设置
                showDialog(DialogBuilder()
                    .setTitle("提示")
                    .setOKTextColor("去设置", R.color.color_5086fc)
                    .setMessage("为保护您的账户安全请设置资金密码!")
                    .setCancelTextColor("取消", R.color.color_5086fc)
                    .setOkListener { dialog, which ->
                        dialog.dismiss()
                        // Opens mobile verification with "1" to set the fund password; the refund
                        // is not resumed afterwards.
                        WisdomCheckMobileActivity.startContentUI(activity, "1")
                    })
            }
            "4" -> { //未绑卡
                showDialog(DialogBuilder()
                    .setTitle("提示")
                    .setOKTextColor("去绑卡", R.color.color_5086fc)
                    .setMessage("绑卡后可用于金额的转出和结算!")
                    .setCancelTextColor("取消", R.color.color_5086fc)
                    .setOkListener { dialog, which ->
                        dialog.dismiss()
                        WisdomAddBankUtil.addBank(activity)
                    })
            }
            "5" -> { //子账户操作提醒
                // Sub-account reminder: the shown dialog offers no way to continue.
                AgreeAdjustDetailDialog("暂无权限使用该功能，请联系主账号分配功能权限！").show(this)
            }
            "10" -> { //联系客服弹框
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setOKTextColor("确定", R.color.color_5086fc)
                // The message comes from the server. Only the cancel button has a listener; it
                // opens online service.
                builder.setMessage(data.resultMsg)
                builder.setCancelTextColor("咨询在线客服", R.color.color_5086fc)
                builder.setCancelListener { dialog, which ->
                    dialog.dismiss()
                    AMainServer.getPluginServer().openLineServer(context)
                }
                showDialog(builder)
            }
            else -> {
                // Any other state shows the server's message text.
                showDialogToast(data.resultMsg)
            }
        }
    }

    @LiveDataMatch
    fun onCheckAuthenticationMacSuccess() {
        // The device is already recognized, so cash-out starts without an SMS code.
        toCash()
    }

    /**
     * Does nothing when the fragment has no context. A missing card amount is sent as "0.00".
     */
    private fun toCash() {
        context?.let {
            WisdomCashActivity.startContentUI(
                it,
                mRspGetDeptAccountBookCardInfo?.depositMoney ?: "0.00",
                mRspGetDeptAccountBookCardInfo?.bookNo,
                mRspGetDeptAccountBookCardInfo?.fundMode,
                mRspGetDeptAccountBookCardInfo?.transactionType
            )
        }
    }

    @LiveDataMatch
    fun onCheckAuthenticationMacError() {
        // The SMS is sent only inside the isLogin check and only when the plugin server is
        // present; otherwise nothing visible happens.
        isLogin(this) {
            if (AMainServer.getPluginServer() != null) {
                val login = CommServer.getUserServer().getLogin()
                getViewModel(WisdomHomeModel::class.java).sendAuthenticationSMS(login)
            }
        }
    }

    @LiveDataMatch(tag = "新设备认证短信发送成功")
    fun onSendAuthenticationCodeSuccess(login: ELogin) {
        // The listener is set again on every SMS answer, including resends, so it always points at
        // the current fragment. Each callback feeds a model call whose answer returns to one of
        // the matched methods here.
        wisdomAuthenticationDialog.apply {
            setListener(object : WisdomAuthenticationDialog.Listener {
                override fun onReSendCode(data: ELogin) {
                    getViewModel(WisdomHomeModel::class.java).sendAuthenticationSMS(data)
                }

                override fun onCommit(data: ELogin, code: String) {
                    val authenticaton = ReqWisdomAuthenticaton()
                    authenticaton.verifyCode = code
                    authenticaton.moduleType = "13"
                    authenticaton.verifyCodeType = "1"
                    authenticaton.mobile = data.mobile
                    getViewModel(WisdomHomeModel::class.java).checkAuthenticationCode(authenticaton)
                }

                override fun onClose() {
                    wisdomAuthenticationDialog.dismiss()
                }
            })
        }.setLogin(login)
        // A resend answers here again while the dialog is already open, so this check avoids
        // showing it twice.
        if (!wisdomAuthenticationDialog.isVisible) {
            wisdomAuthenticationDialog.showDialog(this)
        }
    }

    @LiveDataMatch(tag = "验证设备验证码成功")
    fun onCheckAuthenticationCodeSuccess() {
        // The dialog is closed before toCash so it is not left over the cash page.
        wisdomAuthenticationDialog.dismiss()
        toCash()
    }

    /**
     * One dialog instance serves all attempts. It is created with the fragment, before any matched
     * method can use it.
     */
    private val wisdomAuthenticationDialog = WisdomAuthenticationDialog()

    /**
     * Called by the host to receive switch requests from the switch icon.
     */
    fun setOnSwitchBlock(block: (WisdomBookNoEnum) -> Unit) {
        onSwitchBlock = block
    }

    /**
     * Keeps entries whose text contains the trimmed search box text; the match is case-sensitive,
     * and entries with null text are dropped. For example "fund" keeps "Project fund" but not
     * "Fund A". An empty list is returned as it is.
     */
    private fun filterSearchList(list: List<RspQueryBookNameDictLists>) =
        if (list.isEmpty()) {
            list
        } else requireView().findViewById<EditText>(R.id.etInputSearch)
            .text.trim().toString().let { content ->
                list.filter { it.text?.contains(content) == true }.toMutableList()
            }

}
