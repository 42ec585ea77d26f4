/*
 * Shows the settlement items the owner picked and turns a tap on confirm into a settlement request
 * or an audit request. Intent extras are read lazily, and in initData they decide whether the list
 * is loaded by the all-choose query or by the chosen detail ids. The loaded list fills the
 * adapter, and the adapter's data then backs every request. Confirm checks the sub-account
 * permission and shows a total, then asks the view model whether the balance is enough, or submits
 * to audit directly. The balance answers arrive in onMoneyEnough or onMoneyUnEnough, and doCommit
 * then picks between the password dialog, the first submit form and the second.
 */
package com.zalravo.cargo_owner.order.settlement

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.settlement.adapter.ConfirmSettlementBatchAdapter
import com.zalravo.cargo_owner.order.settlement.bean.ConfirmSettlementApplicationReq
import com.zalravo.cargo_owner.order.settlement.bean.DetailId2CouponIdReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughRsp
import com.zalravo.cargo_owner.order.settlement.bean.ReqDoInvoicingBatchFrontSettleApply
import com.zalravo.cargo_owner.order.settlement.bean.ReqFindInvoicingSettleAccountMoneyIsEnough
import com.zalravo.cargo_owner.order.settlement.bean.ReqQuerySettleApplyDataByAllChoose
import com.zalravo.cargo_owner.order.settlement.bean.ReqSettleAccountDetailDataByDetails
import com.zalravo.cargo_owner.order.settlement.bean.ReqSummitToAudit
import com.zalravo.cargo_owner.order.settlement.bean.RspQuerySettleApplyDataByAllChoose
import com.zalravo.cargo_owner.order.settlement.bean.RxBusSettleSuccess
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pay.PayDialog
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.toCommaString
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * 批量结算申请界面
 */
class ConfirmSettlementBatchActivity : BaseActivity<SettlementApplicationModel>() {

    /**
     * Extra keys shared by both jumpPage overloads and the lazy fields below. The sub-account key
     * is written as the literal "consignorSubSelect" in both places, so the two must change
     * together.
     */
    companion object {

        const val ALL = "all"
        const val ORDER_INFO = "orderInfo"
        const val PERIOD_FLAG = "periodFlag"
        const val APPLY_TYPE = "applyType"
        const val MODE_TYPE = "modeType"
        private const val SETTLE_ITEM = "settleItem"

        //资金密码控制位
        private const val ND_SET_PASSWORD_FLAG = "ndSetPasswordFlag"

        /**
         * The extra stored under this key turns the screen into audit approval when it equals the
         * code below. Any other value makes it a settlement application.
         */
        const val SETTLEMENT_APPLY_AUDIT_SWITCH = "settlement_apply_audit_switch"
        const val SETTLEMENT_APPLY_AUDIT_SWITCH_CODE = "1000"//1000表示结算申请审核操作，其他值代表结算操作

        /**
         * @param all            :是否是全部数据结算申请 true全部结算申请 false部分结算申请
         * @param orderInfo      :全部结算申请所传参数
         * @param periodFlag     :全部结算申请所传参数，结算周期
         * @param consignorSubSelect     :货主结算申请所传参数，子账户数据将以逗号分隔如：21607,21608
         * @param settleItem     :部分结算全部节点 all=false 所传参数
         * @param settlementApplyAuditSwitch     :1000表示结算申请审核操作，其他值代表结算操作
         * */
        @JvmStatic
        fun jumpPage(
            fragment: Fragment?,
            settleItem: ArrayList<SettlementApplicationItemBean>? = arrayListOf(),
            settlementApplyAuditSwitch: String,
            all: Boolean,
            consignorSubSelect: String,
            orderInfo: String? = null,
            periodFlag: String? = null,
            applyType: Int = -1,
            requestCode: Int
        ) {
            // This overload never puts modeType or ndSetPasswordFlag. The lazy fields therefore
            // read null for both, so doCommit neither takes the second form nor asks for a
            // password on this entry.
            val intent = Intent(fragment?.context, ConfirmSettlementBatchActivity::class.java)
            intent.putExtra(SETTLEMENT_APPLY_AUDIT_SWITCH, settlementApplyAuditSwitch)
            intent.putExtra(ALL, all)
            intent.putExtra(ORDER_INFO, orderInfo)
            intent.putExtra(PERIOD_FLAG, periodFlag)
            intent.putExtra(APPLY_TYPE, applyType)
            // The settleItem list may be null here, and the receiving field reads it back as a
            // nullable list.
            intent.putParcelableArrayListExtra(SETTLE_ITEM, settleItem)
            intent.putExtra("consignorSubSelect", consignorSubSelect)
            fragment?.startActivityForResult(intent, requestCode)
        }

        //带资金密码控制位
        @JvmStatic
        fun jumpPage(
            fragment: Fragment?,
            settleItem: ArrayList<SettlementApplicationItemBean> = arrayListOf(),
            settlementApplyAuditSwitch: String,
            all: Boolean,
            consignorSubSelect: String,
            orderInfo: String? = null,
            periodFlag: String? = null,
            modeType: String? = null,
            applyType: Int = -1,
            ndSetPasswordFlag: String? = null,
            requestCode: Int
        ) {
            // Puts the same extras as the overload above, plus modeType and the fund-password flag
            // that doCommit reads to choose its submit path.
            val intent = Intent(fragment?.context, ConfirmSettlementBatchActivity::class.java)
            intent.putExtra(SETTLEMENT_APPLY_AUDIT_SWITCH, settlementApplyAuditSwitch)
            intent.putExtra(ALL, all)
            intent.putExtra(ORDER_INFO, orderInfo)
            intent.putExtra(MODE_TYPE, modeType)
            intent.putExtra(PERIOD_FLAG, periodFlag)
            intent.putExtra(APPLY_TYPE, applyType)
            intent.putParcelableArrayListExtra(SETTLE_ITEM, settleItem)
            intent.putExtra("consignorSubSelect", consignorSubSelect)
            intent.putExtra(ND_SET_PASSWORD_FLAG, ndSetPasswordFlag)
            fragment?.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_settlement_confirm_batch_activity
    }

    /**
     * Holds the rows whose detail ids and order ids every request is built from. It stays empty
     * until an initData query returns, so a confirm before that sends empty id strings.
     */
    private val confirmSettlementAdapter = ConfirmSettlementBatchAdapter()

    //1000表示结算申请审核操作，其他值代表结算操作
    private val settlementApplyAuditSwitch by lazy { intent.getStringExtra(SETTLEMENT_APPLY_AUDIT_SWITCH) }

    //记录选择子账户数据
    private val consignorSubSelect by lazy { intent.getStringExtra("consignorSubSelect") ?: "" }
    private val all by lazy { intent.getBooleanExtra(ALL, false) }
    private val orderInfo by lazy { intent.getStringExtra(ORDER_INFO) }
    private val periodFlag by lazy { intent.getStringExtra(PERIOD_FLAG) }
    /**
     * Filled only for a partial application (all = false). doCommit also takes the coupon pairs
     * from it.
     */
    private val settleItem by lazy { intent.getParcelableArrayListExtra<SettlementApplicationItemBean>(SETTLE_ITEM) }
    private val modeType by lazy { intent.getStringExtra(MODE_TYPE) }
    private val applyType by lazy { intent.getIntExtra(APPLY_TYPE, -1) }
    private val ndSetPasswordFlag by lazy { intent.getStringExtra(ND_SET_PASSWORD_FLAG) }

    /**
     * Sets the title from the audit switch, wires the list to the shared adapter, and installs the
     * confirm handler that starts every request path.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        if (TextUtils.equals(SETTLEMENT_APPLY_AUDIT_SWITCH_CODE, settlementApplyAuditSwitch)) {
            findViewById<AppToolber>(R.id.appToolber).setTitle("结算申请审核")
        } else {
            findViewById<AppToolber>(R.id.appToolber).setTitle("结算申请")
        }

        findViewById<RecyclerView>(R.id.settlementRecycler).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = confirmSettlementAdapter
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))

        }

        // The click path splits on the audit code. Audit mode asks for one confirmation and then
        // checks the balance. Settlement mode checks the permission and shows the total before
        // anything is sent.
        findViewById<Button>(R.id.btnConfirmSettlementApplication).setOnClickListener {
            if (TextUtils.equals(SETTLEMENT_APPLY_AUDIT_SWITCH_CODE, settlementApplyAuditSwitch)) {
                val messageDialog = DialogBuilder()
                messageDialog.setMessage("确定将选择的记录审核通过吗？")
                messageDialog.setOkListener { dialog, view ->
                    dialog?.dismiss()
                    // Audit approval still goes through the balance check, sending all loaded
                    // detail ids and the logged-in user id. The reply lands in onMoneyEnough or
                    // onMoneyUnEnough.
                    viewModel?.findSettleAccountMoneyIsEnoughReq(
                        FindSettleAccountMoneyIsEnoughReq(
                            confirmSettlementAdapter.data.toCommaString { it.detailId ?: "" },
                            CommServer.getUserServer().login.userId,
                            modeType
                        )
                    )
                }
                showDialog(messageDialog)
            } else {
                // 权限校验
                val childPermission = StringUtils.getChildPermission(SubUserAuthUtils.get().saSettleApply)
                // A non-empty string from getChildPermission means the sub user lacks the
                // settlement-apply right. The string is shown and no request is made.
                if (childPermission.isNotEmpty()) {
                    showDialogToast(childPermission)
                    return@setOnClickListener
                }
                val inflate = View.inflate(this, R.layout.dialog_view_settlement, null)
                // 计算总价
                var totalFee = 0.0

                // Each row adds its check money, advance money, assistance service charges and
                // additional charges, and a null or unparsable field counts as 0.0. Example:
                // consignorCheckMoney "100" and hzAdvanceMoney "20.5" with the rest null give
                // 120.5, shown as 120.50元.
                confirmSettlementAdapter.data.forEach {

                    var d = NumUtil.sum(totalFee, it.consignorCheckMoney?.toDoubleOrNull() ?: 0.0)
                    d = NumUtil.sum(d, it.hzAdvanceMoney?.toDoubleOrNull() ?: 0.0)
                    d = NumUtil.sum(d, it.assistanceServiceCharges?.toDoubleOrNull() ?: 0.0)
                    d = NumUtil.sum(d, it.additionalCharges?.toDoubleOrNull() ?: 0.0)
                    totalFee = d
                }
                (inflate.findViewById<TextView>(R.id.tv_money)).text = "${String.format("%1\$.2f", totalFee)}元"

                showDialog(DialogBuilder()
                    .setTitle("提示")
                    .setView(inflate)
                    .setGravity(Gravity.CENTER)
                    .setOKTextColor("确定", R.color.text_blue)
                    .setOkListener { dialog, view ->
                        dialog.dismiss()
                        // A modeType of "1" uses the invoicing form of the balance check. Any
                        // other value either submits to audit or runs the plain balance check.
                        if (TextUtils.equals("1", modeType)) {
                            viewModel?.findSettleAccountMoneyIsEnoughReq(
                                ReqFindInvoicingSettleAccountMoneyIsEnough(
                                    confirmSettlementAdapter.data.toCommaString { it.detailId ?: "" },
                                    CommServer.getUserServer().login.userId,
                                    modeType
                                )
                            )
                        } else {
                            // When StringUtil.isTrue accepts the switch value, the orders go
                            // straight to audit by order id, skipping the balance check and
                            // doCommit. The reply lands in onSummitToAuditSuccess.
                            if (StringUtil.isTrue(settlementApplyAuditSwitch)) {
                                viewModel?.summitToAudit(ReqSummitToAudit(confirmSettlementAdapter.data.toCommaString { it.orderId }, modeType))
                            } else {
                                viewModel?.findSettleAccountMoneyIsEnoughReq(
                                    FindSettleAccountMoneyIsEnoughReq(
                                        confirmSettlementAdapter.data.toCommaString { it.detailId ?: "" },
                                        CommServer.getUserServer().login.userId,
                                        modeType
                                    )
                                )
                            }
                        }

                    })
            }
        }

    }

    /**
     * With all set, the server is asked for every item matching the order info, period,
     * sub-accounts, mode and apply type. Otherwise only the passed items are fetched, by their
     * joined detail ids. The all-choose answer arrives in querySettleApplyDataByAllChooseSuccess.
     */
    override fun initData() {
        if (all) {
            viewModel?.querySettleApplyDataByAllChoose(ReqQuerySettleApplyDataByAllChoose(orderInfo, periodFlag, consignorSubSelect, modeType, applyType))
        } else {
            viewModel?.settleAccountDetailDataByDetails(ReqSettleAccountDetailDataByDetails(settleItem?.toCommaString { it.detailId ?: "" }, periodFlag, modeType))
        }

    }

    /**
     * 结算申请 列表
     * */
    @LiveDataMatch
    fun querySettleApplyDataByAllChooseSuccess(data: PageList<RspQuerySettleApplyDataByAllChoose>) {
        // setNewData replaces the rows rather than adding to them, so a repeated query leaves no
        // stale entries.
        confirmSettlementAdapter.setNewData(data.rootArray)
    }

    /**
     * 结算申请 提交成功
     * */
    @LiveDataMatch
    fun confirmSettlementApplicationSuccess() {
        // RESULT_OK goes back to the fragment that started this screen with its requestCode, and
        // finish closes this screen behind the success page.
        ConfirmSettlementSuccessActivity.start(this)
        setResult(RESULT_OK)
        finish()

    }

    /**
     * 结算申请 提交失败
     * */
    @LiveDataMatch
    fun confirmSettlementApplicationError(data: ResultData) {
        // For result code "41051" the dialog offers two ways out. "去修改" opens the check-mobile
        // page through DeliverProvider with "2". "重试" runs doCommit again, which rebuilds the
        // request and may ask for the password again. Any other code only shows the message with
        // one button.
        if (data.resultCode == "41051") {
            val messageDialog = DialogBuilder()
            messageDialog.setTitle("提示")
            messageDialog.setMessage(data.resultMsg)
            messageDialog.setCancelText("去修改")
            messageDialog.setCancelListener { dialog, view ->
                dialog.dismiss()
                DeliverProvider.wisdomDeliver?.openCheckMobile(this, "2")
            }
            messageDialog.setOKText("重试")
            messageDialog.setOkListener { dialog, view ->
                dialog.dismiss()
                doCommit()
            }
            showDialog(messageDialog)
        } else {
            val messageDialog = DialogBuilder()
            messageDialog.setTitle("提示")
            messageDialog.setMessage(data.resultMsg)
            messageDialog.setHideCancel(true)
            messageDialog.setOKText("我知道了")
            messageDialog.setOkListener { dialog, view ->
                dialog.dismiss()
            }
            showDialog(messageDialog)
        }
    }

    @LiveDataMatch
    fun onSummitToAuditSuccess() {
        ConfirmSettlementSuccessActivity.start(this)
        // Unlike the settlement success path, audit submission also posts
        // RxBusSettleSuccess(true), so bus subscribers learn of it as well.
        RxBusEventManager.postEvent(RxBusSettleSuccess(true))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 余额不足 弹窗
     * */
    @LiveDataMatch
    fun onMoneyUnEnough(data: FindSettleAccountMoneyIsEnoughRsp) {
        // Both branches show rechargeMongyMsg with a single button and no listener, and only the
        // title differs when shortCycleFlag is true. Nothing is submitted, so the user stays on
        // this screen.
        if (StringUtil.isTrue(data.shortCycleFlag)) { //短周期余额不足提示
            val messageDialog = DialogBuilder()
            messageDialog.setMessage(data.rechargeMongyMsg)
            messageDialog.setTitle("短周期额度不足")
            messageDialog.setHideCancel(true)
            messageDialog.setOKText("我知道了")
            showDialog(messageDialog)

        } else {
            val messageDialog = DialogBuilder()
            messageDialog.setMessage(data.rechargeMongyMsg)
            messageDialog.setTitle("提示")
            messageDialog.setHideCancel(true)
            messageDialog.setOKText("我知道了")
            showDialog(messageDialog)
        }

    }

    /**
     * 余额充足  提交请求
     * */
    @LiveDataMatch
    fun onMoneyEnough(data: FindSettleAccountMoneyIsEnoughRsp) {
        // A showMsgCount that parses to a positive number means showMsg is shown first, and
        // doCommit runs only after OK. An empty, non-numeric or zero count submits at once.
        // Example: "2" shows the notice, while "abc" parses to null, becomes 0 and submits
        // directly.
        if (!TextUtils.isEmpty(data.showMsgCount) && (data.showMsgCount?.toIntOrNull() ?: 0) > 0) {
            showDialog(DialogBuilder().apply {
                setMessage(data.showMsg)
                setTitle("提示")
                setHideCancel(true)
                setOKTextColor("我知道了", R.color.text_blue)
                setOkListener { dialog, view ->
                    dialog.dismiss()
                    doCommit()
                }
            })
        } else {
            doCommit()
        }

    }


    /** 请求结算申请 */
    private fun doCommit() {
        // Pairs each passed item's detail id with its coupon id, using blanks for nulls. The pairs
        // come from the launching list, not the adapter, so with the all flag and the default
        // empty list no pairs are sent.
        val couponReq = arrayListOf<DetailId2CouponIdReq>()
        settleItem?.forEach {
            couponReq.add(
                DetailId2CouponIdReq(
                    it.detailId ?: "",
                    it.userCouponId ?: ""
                )
            )
        }
        // modeType 为 1 时不走密码验证
        if (TextUtils.equals("1", modeType)) {
            doCommitV2(couponReq)
        } else {
            // 需要资金密码时弹出密码输入框
            if (TextUtils.equals("1", ndSetPasswordFlag)) {
                paymentDialog(couponReq)
            } else {
                doCommitV1(null, couponReq)
            }
        }
    }

    // 密码弹窗
    private fun paymentDialog(couponReq: List<DetailId2CouponIdReq>) {
        // An empty input only shows a prompt and sends nothing, so the user must tap confirm
        // again. A non-empty password passes through Md5Util.mmd5 before doCommitV1. The dialog is
        // shown against the confirm button.
        PayDialog(this, null) { pwd, payDialog ->
            payDialog.dismiss()
            if (TextUtils.isEmpty(pwd)) {
                val messageDialog = DialogBuilder()
                messageDialog.setTitle("提示")
                messageDialog.setMessage("请输入资金密码")
                messageDialog.setHideCancel(true)
                messageDialog.setOKText("我知道了")
                messageDialog.setOkListener { dialog, view ->
                    dialog.dismiss()
                }
                showDialog(messageDialog)
            } else {
                doCommitV1(Md5Util.mmd5(pwd), couponReq)
            }
        }.show(findViewById<Button>(R.id.btnConfirmSettlementApplication))
    }


    /**
     * 结算申请第一版
     * */
    private fun doCommitV1(consignorPayPassword: String?, couponReq: List<DetailId2CouponIdReq>) {
        // Sends the adapter's detail ids, the login's user id, child id and name, the sub-account
        // string, a fixed 0 and the coupon list. This form also carries the hashed password, which
        // is null when no password was asked.
        val userId = CommServer.getUserServer().login.userId
        val userName = CommServer.getUserServer().login.userName
        val childId = CommServer.getUserServer().login.childId
        viewModel?.confirmSettlementApplication(
            ConfirmSettlementApplicationReq(
                confirmSettlementAdapter.data.toCommaString { it.detailId ?: "" }, userId,
                childId, userName, consignorSubSelect, 0, couponReq.toMutableList(), modeType, consignorPayPassword
            )
        )
    }

    /**
     * 结算申请第二版
     * */
    private fun doCommitV2(couponReq: List<DetailId2CouponIdReq>) {
        // Used only when modeType is "1". It goes through the same confirmSettlementApplication
        // call as the first form, but with the invoicing request and no password field.
        val userId = CommServer.getUserServer().login.userId
        val userName = CommServer.getUserServer().login.userName
        val childId = CommServer.getUserServer().login.childId
        viewModel?.confirmSettlementApplication(
            ReqDoInvoicingBatchFrontSettleApply(
                confirmSettlementAdapter.data.toCommaString { it.detailId ?: "" }, userId,
                childId, userName, consignorSubSelect, 0, couponReq.toMutableList(), modeType
            )
        )
    }

}
