/*
 * Shows the detail of one settlement application and lets the user confirm or revoke it. The start
 * overloads pack the order and switch values into the Intent. initData reads them and asks the
 * view model for the detail. The result arrives in querySettlementApplicationByType, which stores
 * it in mData and fills the views that initOrderList bound. The confirm button leads through
 * dialogs to a balance check or an audit submission. The replies come back through the methods
 * marked @LiveDataMatch: onMoneyEnough calls doCommit, which picks the new-mode request, the
 * password dialog or the plain old-mode request. Each success path ends by calling finish.
 */
package com.zalravo.cargo_owner.order.settlement

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.order.settlement.bean.ConfirmSettlementApplicationReq
import com.zalravo.cargo_owner.order.settlement.bean.DetailId2CouponIdReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughRsp
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReqDate
import com.zalravo.cargo_owner.order.settlement.bean.ReqDoInvoicingBatchFrontSettleApply
import com.zalravo.cargo_owner.order.settlement.bean.ReqFindInvoicingSettleAccountMoneyIsEnough
import com.zalravo.cargo_owner.order.settlement.bean.ReqSummitToAudit
import com.zalravo.cargo_owner.order.settlement.bean.RxBusSettleSuccess
import com.zalravo.cargo_owner.order.settlement.bean.SettleApplyRevokeReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.getReturnMoneyTime
import com.zalravo.cargo_owner.order.settlement.bean.showBottomInfoStrSettle
import com.zalravo.cargo_owner.order.settlement.bean.showGoodsSource
import com.zalravo.cargo_owner.order.settlement.bean.showReturnMoneyTime
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageView
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageViewV1
import com.zalravo.cargo_owner.order.settlement.view.SettlementRevokeDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pay.PayDialog
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil
import androidx.core.view.isVisible

class SettlementApplicationDetailActivity : BaseActivity<SettlementApplicationModel>() {
    /**
     * These three values are read once, when the activity is constructed. doCommitV2 uses them.
     * doCommitV1 and the confirm handlers read the login again instead.
     */
    private val userId = CommServer.getUserServer().login.userId
    private val userName = CommServer.getUserServer().login.userName
    private val childId =
        CommServer.getUserServer().login.childId

    companion object {
        /**
         * This is the only public key, so other code can refer to the same extra name.
         */
        const val CONSIGNOR_SUB_SELECT = "consignorSubSelect"
        private const val ORDER_INFO = "orderInfo"
        private const val MODE_TYPE = "modeType"

        private const val ND_SET_PASSWORD_FLAG = "ndSetPasswordFlag"

        /**
         * 跳转结算管理列表详情界面
         */
        @JvmStatic
        fun start(
            context: Context?,
            orderInfo: String?,
            consignorSubSelect: String,
            modeType: String?,
            settlementApplyAuditSwitch: String,
            ndSetPasswordFlag: String? = null,
        ) {
            // With a null context the method returns without building an Intent or starting
            // anything.
            if (context == null) {
                return
            }
            // Both overloads put the same extras, except that this one also puts MODE_TYPE.
            val intent = Intent(context, SettlementApplicationDetailActivity::class.java)
            intent.putExtra(ORDER_INFO, orderInfo)
            intent.putExtra(MODE_TYPE, modeType)
            intent.putExtra(CONSIGNOR_SUB_SELECT, consignorSubSelect)
            // This extra key is a literal rather than a companion constant; the lazy
            // settlementApplyAuditSwitch property reads it with the same string.
            intent.putExtra("settlement_apply_audit_switch", settlementApplyAuditSwitch)
            intent.putExtra(ND_SET_PASSWORD_FLAG, ndSetPasswordFlag)
            context.startActivity(intent)
        }
        /**
         * 跳转结算管理列表详情界面
         */
        @JvmStatic
        fun start(
            context: Context?,
            orderInfo: String?,
            consignorSubSelect: String,
            settlementApplyAuditSwitch: String,
            ndSetPasswordFlag: String? = null,
        ) {
            // This overload leaves MODE_TYPE unset, so initData reads null. Every TextUtils.equals
            // check against "1" then fails, and the old-mode paths run.
            if (context == null) {
                return
            }
            val intent = Intent(context, SettlementApplicationDetailActivity::class.java)
            intent.putExtra(ORDER_INFO, orderInfo)
            intent.putExtra(CONSIGNOR_SUB_SELECT, consignorSubSelect)
            intent.putExtra("settlement_apply_audit_switch", settlementApplyAuditSwitch)
            intent.putExtra(ND_SET_PASSWORD_FLAG, ndSetPasswordFlag)
            context.startActivity(intent)
        }
    }

    //待确认运单信息
    private lateinit var tvWaybillNo: TextView
    /**
     * All lateinit views are assigned in initOrderList. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ivLTLOrderFlag: ImageView
    private lateinit var tvWaybillPlaceOfStart: TextView
    private lateinit var tvWaybillPlaceOfEnd: TextView
    private lateinit var tvWaybillGoodsInfo: TextView
    private lateinit var tvWaybillDriverInfo1: TextView
    /**
     * Although named like the other driver fields, this is an ImageView. It is only toggled,
     * visible when carrierUserType is "3".
     */
    private lateinit var tvWaybillDriverInfo2: ImageView
    private lateinit var tvWaybillDriverInfo3: TextView
    private lateinit var tvSettlementPlatform: TextView

    //运单结算信息
    private lateinit var tvActualNumAndShipping: TextView
    private lateinit var tvActualPaymentAmountTaxIncluded: TextView
    private lateinit var tvInterpretation: TextView
    private lateinit var orderTextview7: TextView
    private lateinit var tvActualPaymentAmountTaxNotIncluded: TextView
    private lateinit var tvConsignorRewardMoney: TextView
    private lateinit var tvGuaranteeLeft: TextView
    private lateinit var tvTheEstimatedSettlementPriceAfterDeductingTheReward: TextView
    private lateinit var tvExpiryDateStr: TextView
    private lateinit var tvExpiryDate: TextView
    /**
     * Read in initData. It is sent as "" when null in the detail query, but passed unchanged,
     * possibly null, in both commit requests.
     */
    private var consignorSubSelect: String? = null

    /**
     * Besides the request contents, this value decides whether doCommit takes doCommitV2 and
     * whether the balance check uses ReqFindInvoicingSettleAccountMoneyIsEnough.
     */
    var modeType: String? = null//模式类型 1:新模式 其他:老模式
    /**
     * Lazily read from the intent on first use. It is compared with "1000" in the confirm handler
     * and passed to StringUtil.isTrue in the non-"1000" branch.
     */
    private val settlementApplyAuditSwitch: String? by lazy {
        intent.getStringExtra("settlement_apply_audit_switch")
    }
    /**
     * In old mode, a value of "1" sends doCommit through paymentDialog, so a password goes with
     * the request.
     */
    private val ndSetPasswordFlag: String? by lazy {
        intent.getStringExtra(ND_SET_PASSWORD_FLAG)
    }

    override fun getLayout(): Int {
        return R.layout.order_settlement_application_detail_activity
    }

    /**
     * Stays null until the detail arrives. The click handlers use safe calls, so a click before
     * that sends null or "" ids rather than crashing.
     */
    var mData: SettlementApplicationItemBean? = null
    /**
     * orderInfo fills two positions of the query request, and the numbers 1 and -1 are passed as
     * given.
     */
    override fun initData() {
        val orderInfo = intent.getStringExtra(ORDER_INFO)
        consignorSubSelect = intent.getStringExtra(CONSIGNOR_SUB_SELECT)
        modeType = intent.getStringExtra(MODE_TYPE)
        // viewModel is nullable; if it is null no query is made and the screen stays unfilled.
        viewModel?.querySettlementApplicationByTypeDetail(
            QuerySettlementApplicationByTypeReqDate(
                userId,
                userName,
                orderInfo,
                childId,
                1,
                -1,
                orderInfo,
                consignorSubSelect = consignorSubSelect ?: "",
                modeType = modeType
            )
        )
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Runs first, so the lateinit views are bound before any detail can be drawn into them.
        initOrderList()
        //确认结算申请
        findViewById<Button>(R.id.btnConfirmSettlementApplication).setOnClickListener {
            // In this branch the user only confirms a message, and the balance check follows with
            // FindSettleAccountMoneyIsEnoughReq whatever modeType is. The sub-account permission
            // check below is not made here.
            if (TextUtils.equals(settlementApplyAuditSwitch, "1000")) {//如果需要审核
                val dialogBuilder = DialogBuilder().apply {
                    setMessage("确定将选择的记录审核通过吗？")
                    setOkListener { dialog, _ ->
                        dialog?.dismiss()
                        val userId = CommServer.getUserServer().login.userId
                        viewModel?.findSettleAccountMoneyIsEnoughReq(FindSettleAccountMoneyIsEnoughReq(mData?.detailId, userId, modeType))

                    }
                }
                showDialog(dialogBuilder)
            } else {//不需要审核
                //校验子账号是否只读
                val childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().saSettleApply)
                // A non-empty message means the sub-account may not do this. It is shown, and the
                // handler returns before any dialog is built.
                if (childPermission.isNotEmpty()) {
                    showDialogToast(childPermission)
                    return@setOnClickListener
                }
                val view = View.inflate(this, R.layout.dialog_view_settlement, null).apply {
                    //合计结算
                    var sum = 0.0
                    mData?.consignorCheckMoney?.takeIf { it.isNotEmpty() }?.let {
                        sum = NumUtil.sum(sum, it.toDoubleOrNull() ?: 0.0) //审核后金额
                    }//垫资费
                    mData?.hzAdvanceMoney?.takeIf { it.isNotEmpty() }?.let {
                        sum = NumUtil.sum(sum, it.toDoubleOrNull() ?: 0.0)
                    }
                    val tvMoney = findViewById<TextView>(R.id.tv_money)
                    tvMoney.text = String.format("%1\$.2f", sum) + "元"
                }
                val dialogBuilder = DialogBuilder().apply {
                    setTitle("提示").setView(view).setGravity(Gravity.CENTER).setOKTextColor("确定", R.color.text_blue).setOkListener { dialog, _ ->
                        dialog.dismiss()
                        val data = mData
                        // New mode sends the invoicing request type to the same view model method,
                        // so the reply still reaches onMoneyEnough or onMoneyUnEnough.
                        if (TextUtils.equals(this@SettlementApplicationDetailActivity.modeType, "1")) {
                            val userId = CommServer.getUserServer().login.userId
                            viewModel?.findSettleAccountMoneyIsEnoughReq(ReqFindInvoicingSettleAccountMoneyIsEnough(data?.detailId, userId, this@SettlementApplicationDetailActivity.modeType))
                        } else {
                            // Reached only when the switch is not "1000". A switch that
                            // StringUtil.isTrue accepts submits the order for audit instead of
                            // checking the balance.
                            if (StringUtil.isTrue(settlementApplyAuditSwitch)) {
                                val reqSummitToAudit = ReqSummitToAudit()
                                // The list holds one element, so the joined string is just the
                                // orderId, or "" when mData or its orderId is null, with no comma.
                                reqSummitToAudit.orderIds = listOf(data?.orderId ?: "").joinToString(",")
                                reqSummitToAudit.modeType = this@SettlementApplicationDetailActivity.modeType
                                // On success the reply reaches onSummitToAuditSuccess, which
                                // closes this screen.
                                viewModel?.summitToAudit(reqSummitToAudit)
                            } else {
                                val userId = CommServer.getUserServer().login.userId
                                viewModel?.findSettleAccountMoneyIsEnoughReq(
                                    FindSettleAccountMoneyIsEnoughReq(data?.detailId, userId, this@SettlementApplicationDetailActivity.modeType)
                                )
                            }

                        }
                    }
                }
                showDialog(dialogBuilder)
            }
        }
        findViewById<Button>(R.id.btn_revoke).setOnClickListener {
            // The dialog shows consignorCheckMoney converted with toString; the remark typed in
            // comes back as tips.
            SettlementRevokeDialog(this)
                .setMoney(mData?.consignorCheckMoney.toString())
                .setCallback(object : SettlementRevokeDialog.ICallback {
                    override fun next(dialog: DialogInterface, tips: String) {
                        // An empty remark shows a toast and returns before dismiss, so the dialog
                        // stays open for another try.
                        if (TextUtils.isEmpty(tips)) {
                            showToast("请输入撤回备注")
                            return
                        }
                        // On success the reply reaches settleApplyRevokeSuccess. The dialog is
                        // dismissed right after the request is sent, without waiting for the
                        // result.
                        viewModel?.settleApplyRevoke(SettleApplyRevokeReq(mData?.orderId, tips, modeType))
                        dialog?.dismiss()
                    }
                })
                .show()
        }
    }

    /**
     * modeType "1" always goes to doCommitV2, whatever the password flag says. Otherwise
     * ndSetPasswordFlag "1" asks for a password first, and any other value commits at once with no
     * password.
     */
    private fun doCommit() {
        if (TextUtils.equals("1", modeType)) {
            doCommitV2()
        } else {
            if (TextUtils.equals("1", ndSetPasswordFlag)) {
                paymentDialog()
            } else {
                doCommitV1()
            }
        }
    }

    /**
     * Sends one coupon entry that pairs detailId with userCouponId, each "" when missing. It uses
     * the fields cached at construction, not a fresh read of the login.
     */
    private fun doCommitV2() {
        viewModel?.apply {
            confirmSettlementApplication(
                ReqDoInvoicingBatchFrontSettleApply(
                    mData?.detailId,
                    userId,
                    childId,
                    userName,
                    consignorSubSelect,
                    detailId2Coupon = mutableListOf(
                        DetailId2CouponIdReq(
                            mData?.detailId ?: "",
                            quanId = mData?.userCouponId ?: "",
                        )
                    ),
                    modeType = modeType,
                )
            )
        }
    }

    /**
     * passWord is null unless paymentDialog supplies it, and it is sent as settleApplyCommitPass.
     * The login values are read again here and shadow the fields.
     */
    private fun doCommitV1(passWord: String? = null) {
        val userId = CommServer.getUserServer().login.userId
        val userName = CommServer.getUserServer().login.userName
        val childId = CommServer.getUserServer().login.childId
        viewModel?.apply {
            confirmSettlementApplication(
                ConfirmSettlementApplicationReq(
                    mData?.detailId,
                    userId,
                    childId,
                    userName,
                    consignorSubSelect,
                    detailId2Coupon = mutableListOf(
                        DetailId2CouponIdReq(
                            mData?.detailId ?: "",
                            quanId = mData?.userCouponId ?: ""
                        )
                    ),
                    modeType = modeType,
                    settleApplyCommitPass = passWord
                )
            )
        }
    }

    private fun paymentDialog() {
        // The dialog is shown from the confirm button and dismissed before its input is checked.
        // With an empty password, only a hint dialog appears and no request is sent, so the user
        // has to press confirm again.
        PayDialog(this, null) { passWord, dialog ->
            dialog.dismiss()
            if (TextUtils.isEmpty(passWord)) {
                val builder = DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("请输入资金密码")
                    setHideCancel(true)
                    setOKText("我知道了")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                showDialog(builder)
            } else {
                // The entered password goes through Md5Util.mmd5, and that result is what
                // doCommitV1 sends, not the typed text.
                doCommitV1(Md5Util.mmd5(passWord))
            }
        }.show(findViewById(R.id.btnConfirmSettlementApplication))
    }

    @LiveDataMatch
    fun settleApplyRevokeSuccess(data: ResultData) {
        showToast(data.resultMsg)
        RxBusEventManager.postEvent(
            RxBusSettleSuccess(true)
        )
        finish()
    }

    @LiveDataMatch
    fun onMoneyUnEnough(data: FindSettleAccountMoneyIsEnoughRsp) {
        // Both branches show the server's rechargeMongyMsg with a single button. Only the title
        // depends on shortCycleFlag, and nothing is committed on this path.
        if (StringUtil.isTrue(data.shortCycleFlag)) {
            val builder = DialogBuilder().apply {
                setMessage(data.rechargeMongyMsg)
                setTitle("短周期额度不足")
                setHideCancel(true)
                setOKText("我知道了")
            }
            showDialog(builder)
        } else {
            val builder = DialogBuilder().apply {
                setMessage(data.rechargeMongyMsg)
                setTitle("提示")
                setHideCancel(true)
                setOKText("我知道了")
            }
            showDialog(builder)
        }
    }

    @LiveDataMatch
    fun onMoneyEnough(data: FindSettleAccountMoneyIsEnoughRsp) {
        // showMsgCount is parsed as an integer. For example, "2" shows showMsg and commits only
        // after the user presses OK. "abc" parses to 0 and commits at once, and an empty or null
        // value also commits at once.
        if (!TextUtils.isEmpty(data.showMsgCount)) {
            val count = data.showMsgCount?.toIntOrNull() ?: 0
            if (count > 0) {
                showDialog(
                    DialogBuilder().apply {
                        setMessage(data.showMsg)
                        setTitle("提示")
                        setHideCancel(true)
                        setOKTextColor("我知道了", R.color.text_blue)
                        setOkListener { dialog, _ ->
                            dialog.dismiss()
                            doCommit()
                        }
                    }
                )
            } else {
                doCommit()
            }
        } else {
            doCommit()
        }
    }

    @LiveDataMatch
    fun onSummitToAuditSuccess() {
        // Opens the success screen and returns RESULT_OK. Unlike
        // confirmSettlementApplicationSuccess, it posts no RxBusSettleSuccess event.
        ConfirmSettlementSuccessActivity.start(this)
        setResult(RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun confirmSettlementApplicationSuccess() {
        // The success screen is started before finish, and the RxBus event and RESULT_OK let
        // subscribers and the caller react to the confirmation.
        ConfirmSettlementSuccessActivity.start(this)
        RxBusEventManager.postEvent(RxBusSettleSuccess(true))
        setResult(RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun confirmSettlementApplicationError(data: ResultData) {
        // Only resultCode "41051" gets two buttons. The cancel button opens the check screen with
        // "2" when wisdomDeliver is not null, and the OK button retries through doCommit, which in
        // old mode with the flag set asks for the password again.
        if (data.resultCode == "41051") {
            val builder = DialogBuilder().apply {
                setTitle("提示")
                setMessage(data.resultMsg)
                setCancelText("去修改")
                setCancelListener { dialog, _ ->
                    // 此处可以点击跳到修改手机号界面
                    dialog.dismiss()
                    DeliverProvider.wisdomDeliver?.openCheckMobile(this@SettlementApplicationDetailActivity, "2")
                }
                setOKText("重试")
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    doCommit()
                }
            }
            showDialog(builder)
        } else {
            // Any other error only shows its message; the user has to start again from the confirm
            // button.
            val builder = DialogBuilder().apply {
                setTitle("提示")
                setMessage(data.resultMsg)
                setHideCancel(true)
                setOKText("我知道了")
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                }
            }
            showDialog(builder)
        }
    }


    @LiveDataMatch
    fun querySettlementApplicationByType(data: SettlementApplicationItemBean) {
        mData = data
        val userServer = CommServer.getUserServer()
        val login = userServer.login

        //待确认按钮
        val btnConfirmSettlementApplication = findViewById<Button>(R.id.btnConfirmSettlementApplication)
        // State "0" shows confirm. State "1" shows revoke only when consignorSettleState is not
        // "1" and the login is not a sub-account. Since one state value cannot be both, the two
        // buttons are never visible together.
        btnConfirmSettlementApplication.isVisible =
            TextUtils.equals(data.settleApplyState, "0")
        val btnRevoke = findViewById<Button>(R.id.btn_revoke)
        btnRevoke.isVisible = TextUtils.equals(data.settleApplyState, "1") &&
                !TextUtils.equals(data.consignorSettleState, "1") && !StringUtil.isTrue(login.subFlag)
        val llView1 = findViewById<LinearLayout>(R.id.llView1)
        // One flag shows or hides both fee rows together.
        llView1.isVisible = TextUtils.equals(data.existConsignorFeeConfigFlag, "1")
        val llView2 = findViewById<LinearLayout>(R.id.llView2)
        llView2.isVisible = TextUtils.equals(data.existConsignorFeeConfigFlag, "1")

        findViewById<TextView>(R.id.tvView2).text = "￥${data.assistanceServiceCharges}"
        findViewById<TextView>(R.id.tvView4).text = "￥${data.additionalCharges}"
        //-------------------------------------------------------------------------------------
        //待确认运单信息
        tvWaybillNo.text = data.orderId
        ivLTLOrderFlag.isVisible = StringUtil.isTrue(data.lTLOrder)
        tvWaybillPlaceOfStart.text = data.startPlace
        tvWaybillPlaceOfEnd.text = data.endPlace
        val handlingCharges = findViewById<TextView>(R.id.tvHandlingCharges)
        // Visibility follows loadPayMoney, but the text is set either way, so a hidden row still
        // holds the last value.
        handlingCharges.isVisible = isNotNullOrNotEmpty(data.loadPayMoney)
        findViewById<TextView>(R.id.tvHandlingCharges).text = "装卸费/运杂费：${data.loadPayMoney}元"
        // There are three layouts. An LTL order uses the format string without moneyCountType.
        // When showGoodsSource is true, the cargo name and original freight are joined by hand.
        // Otherwise the format string is used and moneyCountType is appended.
        if (StringUtil.isTrue(data.lTLOrder)) {
            val string = resources.getString(R.string.order_settlement_goods_info)
            tvWaybillGoodsInfo.text =
                String.format(string, data.allCargoName, data.slipLoad, (StringUtil.toDoubleRoundDownString(data.orgBackMoney)))
        } else if (data.showGoodsSource()) {
            tvWaybillGoodsInfo.text =
                data.allCargoName + " | " + "发单运费：" + (StringUtil.toDoubleRoundDownString(data.orgBackMoney)) + "元" + data.moneyCountType
        } else {
            val string = resources.getString(R.string.order_settlement_goods_info)
            tvWaybillGoodsInfo.text = String.format(string, data.allCargoName, data.slipLoad, (StringUtil.toDoubleRoundDownString(data.orgBackMoney))) + data.moneyCountType
        }
        tvWaybillDriverInfo1.text = "承运方：${data.carrierCustomerName}" + " "
        tvWaybillDriverInfo2.isVisible = TextUtils.equals(data.carrierUserType, "3")
        tvWaybillDriverInfo3.text = " | ${"车牌号：${data.plateNumber}"} "
        //-------------------------------------------------------------------------------------
        //运单结算信息
        val string = resources.getString(R.string.order_actual_num_and_shipping)
        tvActualNumAndShipping.text = String.format(string, data.slipLoad, StringUtil.toDoubleRoundDownString(data.backMoney))

        tvActualPaymentAmountTaxIncluded.text = data.consignorCheckMoney
        tvConsignorRewardMoney.text = data.consignorRewardMoney
        tvGuaranteeLeft.text = data.guaranteeLeft
        tvTheEstimatedSettlementPriceAfterDeductingTheReward.text = data.settMonAftSubConsRewMon
        tvActualPaymentAmountTaxNotIncluded.text = data.consignorCheckMoneyRate
        //结算平台
        tvSettlementPlatform.text = "结算平台：${data.consignorSubsidiaryName ?: ""}"
        // The bean's extension functions decide both the text and whether the label and its value
        // are shown.
        tvExpiryDateStr.text = data.getReturnMoneyTime()
        tvExpiryDateStr.isVisible = data.showReturnMoneyTime()
        tvExpiryDate.isVisible = data.showReturnMoneyTime()
        // Each flag icon is shown only when StringUtil.isTrue accepts its field.
        findViewById<ImageView>(R.id.returnedSettlementDetailOilCard).isVisible = StringUtil.isTrue(data.oilCardFlag)
        findViewById<ImageView>(R.id.returnedSettlementDetailReturnPay).isVisible = StringUtil.isTrue(data.receiptFlag)
        findViewById<ImageView>(R.id.returnedSettlementDetailPrepaid).isVisible = StringUtil.isTrue(data.advenceFlag)
        findViewById<ImageView>(R.id.returnedSettlementDetailRisk).isVisible = StringUtil.isTrue(data.riskReceiveValue)
        findViewById<ImageView>(R.id.returnedSettlementDetailBackup).isVisible = StringUtil.isTrue(data.isBackUpFlag)
        findViewById<ImageView>(R.id.ivColdLuck).isVisible = StringUtil.isTrue(data.coldChainTransportationType)


        // For the unit argument, goodsSource "1" forces "3", otherwise cargoCategory is passed.
        // The last argument is "1" here and "2" for the receipt view.
        findViewById<SettlementImageViewV1>(R.id.image_1).setData(
            data.subOrderFileDeliverProofList,
            data.subOrderFileDeliverPhotoList,
            data.consignorDeliverPicList,
            data.deliverWeight,
            if (data.goodsSource == "1") "3" else data.cargoCategory,
            data.deliverReceiptNumber,
            "1"
        )
        // Unlike image_1, the receipt view gets null for the receipt number.
        findViewById<SettlementImageViewV1>(R.id.image_2)
            .setData(
                data.subOrderFileProofList,
                data.subOrderFilePhotoList,
                data.consignorReceivePicList,
                data.receiveWeight,
                if (data.goodsSource == "1") "3" else data.cargoCategory,
                null,
                "2"
            )
        // Called after setData, so the carrier's receive pictures are passed to image_2 once its
        // main data is set.
        findViewById<SettlementImageViewV1>(R.id.image_2).setBillWate(data.carrierReceivePicList)

        //垫资费图片
        val subOrderFileHzList = data.subOrderFileHzList
        // A null or empty list hides the advance-fee images. The unit rule matches image_1 and
        // image_2, only written with the test reversed.
        if (subOrderFileHzList.isNullOrEmpty()) {
            findViewById<SettlementImageView>(R.id.image_3).isVisible = false
        } else {
            findViewById<SettlementImageView>(R.id.image_3).isVisible = true
            findViewById<SettlementImageView>(R.id.image_3).setData(
                subOrderFileHzList,
                unit = if (data.goodsSource != "1") data.cargoCategory else "3"
            )
        }
    }


    /**
     * Each view is looked up inside its container, waybillInfo or shippingInfo, rather than in the
     * whole layout.
     */
    private fun initOrderList() {
        tvWaybillNo = findViewById<View>(R.id.waybillInfo).findViewById(R.id.waybillNo)
        ivLTLOrderFlag = findViewById<View>(R.id.waybillInfo).findViewById(R.id.ivLTLOrderFlag)
        tvWaybillPlaceOfStart = findViewById<View>(R.id.waybillInfo).findViewById(R.id.tvWaybillPlaceOfStart)
        tvWaybillPlaceOfEnd = findViewById<View>(R.id.waybillInfo).findViewById(R.id.tvWaybillPlaceOfEnd)
        tvWaybillGoodsInfo = findViewById<View>(R.id.waybillInfo).findViewById(R.id.tvWaybillGoodsInfo)
        tvWaybillDriverInfo1 = findViewById<View>(R.id.waybillInfo).findViewById(R.id.tvWaybillDriverInfo1)
        tvWaybillDriverInfo2 = findViewById<View>(R.id.waybillInfo).findViewById(R.id.tvWaybillDriverInfo2)
        tvWaybillDriverInfo3 = findViewById<View>(R.id.waybillInfo).findViewById(R.id.tvWaybillDriverInfo3)
        tvSettlementPlatform = findViewById<View>(R.id.waybillInfo).findViewById(R.id.tvSettlementPlatform)


        tvActualNumAndShipping = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvActualNumAndShipping)
        tvActualPaymentAmountTaxIncluded = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvActualPaymentAmountTaxIncluded)
        tvInterpretation = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvInterpretation)
        orderTextview7 = findViewById<View>(R.id.shippingInfo).findViewById(R.id.order_textview7)
        // Each tap flips the explanation's visibility and sets its text again from
        // showBottomInfoStrSettle. The text does not depend on mData, so it works before the
        // detail loads.
        orderTextview7.setOnClickListener {
            tvInterpretation.isVisible = !tvInterpretation.isVisible
            tvInterpretation.text = showBottomInfoStrSettle()
        }
        tvActualPaymentAmountTaxNotIncluded = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvActualPaymentAmountTaxNotIncluded)
        tvConsignorRewardMoney = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvConsignorRewardMoney)
        tvGuaranteeLeft = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvGuaranteeLeft)
        tvTheEstimatedSettlementPriceAfterDeductingTheReward = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvTheEstimatedSettlementPriceAfterDeductingTheReward)
        tvExpiryDateStr = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvExpiryDateStr)
        tvExpiryDate = findViewById<View>(R.id.shippingInfo).findViewById(R.id.tvExpiryDate)

        // The titles are fixed and set once here. Only image_3 hides its second title.
        findViewById<SettlementImageViewV1>(R.id.image_1).setTitle("发货信息", "发货数量")
        findViewById<SettlementImageViewV1>(R.id.image_2).setTitle("回单信息", "收货数量")
        findViewById<SettlementImageView>(R.id.image_3).setTitle("货主上传回单")
        findViewById<SettlementImageView>(R.id.image_3).hideTitle2()
    }
}
