/*
 * Shows one settlement record and drives its submission. Callers start it through jumpPage with
 * the record as JSON plus mode and flag extras. bindView parses the record and wires the confirm
 * button, and initData asks the view model for the record's detail, which
 * querySettlementApplicationByType puts into the list. Pressing the button asks for review
 * approval or shows the summed amount, then sends a balance check or, in one branch, a
 * submit-to-audit request. The commit itself runs only from onMoneyEnough or a retry in
 * confirmSettlementApplicationError, through doCommit, which picks the request type by modeType
 * and may first ask for a fund password.
 */
package com.zalravo.cargo_owner.order.settlement

import android.app.Activity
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
import com.zalravo.cargo_owner.order.settlement.adapter.ConfirmSettlementSingleAdapter
import com.zalravo.cargo_owner.order.settlement.bean.ConfirmSettlementApplicationReq
import com.zalravo.cargo_owner.order.settlement.bean.DetailId2CouponIdReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughRsp
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReqDate
import com.zalravo.cargo_owner.order.settlement.bean.ReqDoInvoicingBatchFrontSettleApply
import com.zalravo.cargo_owner.order.settlement.bean.ReqFindInvoicingSettleAccountMoneyIsEnough
import com.zalravo.cargo_owner.order.settlement.bean.ReqSummitToAudit
import com.zalravo.cargo_owner.order.settlement.bean.RxBusSettleSuccess
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pay.PayDialog
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * 结算申请-确认提交结算申请（单笔）
 */

class ConfirmSettlementSingleActivity  : BaseActivity<SettlementApplicationModel>() {

    /**
     * Parsed from the SETTLE_ITEM extra in bindView. It is null when the extra is missing, and
     * then every request below carries a null detailId and empty ids in the coupon pair.
     */
    private var settleItem: SettlementApplicationItemBean? = null

    /**
     * Tested two ways. An exact match to SETTLEMENT_APPLY_AUDIT_SWITCH_CODE selects review mode
     * for the title and the button. StringUtil.isTrue on the same value decides the
     * submit-to-audit branch in normal mode.
     */
    private val settlementApplyAuditSwitch: String? by lazy {
        intent.getStringExtra(SETTLEMENT_APPLY_AUDIT_SWITCH)
    }

    /**
     * Read under a literal key that must match the one both jumpPage overloads write. A missing
     * extra becomes an empty string, so requests never get null here.
     */
    private val consignorSubSelect: String by lazy {
        intent.getStringExtra("consignorSubSelect") ?: ""
    }

    private val orderInfo: String? by lazy {
        intent.getStringExtra(ORDER_INFO)
    }
    private val periodFlag: String? by lazy {
        intent.getStringExtra(PERIOD_FLAG)
    }
    /**
     * The value "1" selects the invoicing balance check and doCommitV2. Only the Fragment overload
     * of jumpPage supplies it, so pages opened through the Activity overload read null and always
     * take the other paths.
     */
    private val modeType: String? by lazy {
        intent.getStringExtra(MODE_TYPE)
    }

    /**
     * Only the value "1" makes doCommit ask for a fund password before doCommitV1. It is ignored
     * when modeType is "1".
     */
    private val ndSetPasswordFlag: String? by lazy {
        intent.getStringExtra(ND_SET_PASSWORD_FLAG)
    }

    /**
     * Holds at most one item, the detail set by querySettlementApplicationByType. The amount in
     * the confirm dialog is summed from its data.
     */
    private val mConfirmSettlementSingleAdapter: ConfirmSettlementSingleAdapter = ConfirmSettlementSingleAdapter()

    override fun getLayout(): Int {
        return R.layout.order_settlement_confirm_single_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val settleItemExtra = intent.getStringExtra(SETTLE_ITEM)
        settleItem = if (settleItemExtra != null) {
            // The whole record arrives as one JSON string rather than as separate extras.
            JsonUtil.toJsonObject(settleItemExtra, SettlementApplicationItemBean::class.java)
        } else {
            null
        }
        // The title and the click behaviour both key off the same exact comparison, so they always
        // agree.
        if (TextUtils.equals(SETTLEMENT_APPLY_AUDIT_SWITCH_CODE, settlementApplyAuditSwitch)){
            findViewById<AppToolber>(R.id.appToolber)
                    .setTitle("结算申请审核")
        }else{
            findViewById<AppToolber>(R.id.appToolber)
                    .setTitle("结算申请")
        }
        val settlementRecycler = findViewById<RecyclerView>(R.id.settlementRecycler)
        settlementRecycler.layoutManager = LinearLayoutManager(this)
        settlementRecycler.adapter = mConfirmSettlementSingleAdapter
        settlementRecycler.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7F)))
        // Nothing is committed directly from this click. Each path only sends a check or audit
        // request, and the commit waits for onMoneyEnough.
        findViewById<Button>(R.id.btnConfirmSettlementApplication)
                .setOnClickListener {
                    // Review mode skips the sub-user permission check below and goes straight to a
                    // confirmation and a balance check.
                    if (TextUtils.equals(SETTLEMENT_APPLY_AUDIT_SWITCH_CODE,settlementApplyAuditSwitch)){
                        //结算比审核开关
                        showDialog(DialogBuilder().also { builder ->
                            builder.setMessage("确定将选择的记录审核通过吗？")
                            builder.setOkListener { di, _ ->
                                di?.dismiss()
                                val userId = CommServer.getUserServer().login.userId
                                viewModel?.findSettleAccountMoneyIsEnoughReq(FindSettleAccountMoneyIsEnoughReq(settleItem?.detailId, userId,modeType ))
                            }
                        })
                    }else {
                        // A non-empty result is a message to show instead of proceeding. An empty
                        // result lets the sub-user apply.
                        val num = StringUtils.getChildPermission(SubUserAuthUtils.get().saSettleApply)
                        if (num.isNotEmpty()) {
                            showDialogToast(num)
                            return@setOnClickListener
                        }
                        //结算申请
                        val view: View = View.inflate(this, R.layout.dialog_view_settlement, null)
                        val data = mConfirmSettlementSingleAdapter.data
                        // Null or unparsable amounts count as 0. For example, check 100.5, advance
                        // null, service "abc" and extra 2 sum to 102.5, shown as 102.50元. Before
                        // the detail arrives the list is empty and 0.00元 is shown.
                        var money = 0.0
                        for (item in data) {
                            money = NumUtil.sum(money, item.consignorCheckMoney?.toDoubleOrNull() ?: 0.0)
                            money = NumUtil.sum(money, item.hzAdvanceMoney?.toDoubleOrNull() ?: 0.0)
                            money = NumUtil.sum(money, item.assistanceServiceCharges?.toDoubleOrNull() ?: 0.0)
                            money = NumUtil.sum(money, item.additionalCharges?.toDoubleOrNull() ?: 0.0)
                        }
                        view.findViewById<TextView>(R.id.tv_money).text = String.format("%1\$.2f", money) + "元"
                        showDialog(DialogBuilder()
                                .setTitle("提示")
                                .setView(view)
                                .setGravity(Gravity.CENTER)
                                .setOKTextColor("确定", R.color.text_blue)
                                .setOkListener { di, _ ->
                                    di.dismiss()
                                    // A modeType of "1" uses the invoicing balance-check request.
                                    // Other values either submit straight to audit or run the
                                    // plain balance check, depending on StringUtil.isTrue of the
                                    // audit switch.
                                    val isModeOne = TextUtils.equals("1", modeType)
                                    if (isModeOne) {
                                        val userId = CommServer.getUserServer().login.userId
                                        viewModel?.findSettleAccountMoneyIsEnoughReq(ReqFindInvoicingSettleAccountMoneyIsEnough(settleItem?.detailId, userId,modeType ))
                                    } else {
                                        if (StringUtil.isTrue(settlementApplyAuditSwitch)){
                                            ReqSummitToAudit().apply {
                                                // Order ids are joined with commas, and a null id
                                                // adds an empty entry in its place.
                                                this.orderIds = mutableListOf<String>().also {
                                                    for (item in mConfirmSettlementSingleAdapter.data) {
                                                        it.add(item.orderId ?: "")
                                                    }
                                                }.joinToString(",")
                                                // Qualified with the activity label because inside
                                                // apply the bare name resolves to the request's own
                                                // modeType.
                                                modeType = this@ConfirmSettlementSingleActivity.modeType
                                            }.also {
                                                viewModel?.summitToAudit(it)
                                            }
                                        }else {
                                            val userId = CommServer.getUserServer().login.userId
                                            viewModel?.findSettleAccountMoneyIsEnoughReq(FindSettleAccountMoneyIsEnoughReq(settleItem?.detailId, userId,modeType ))
                                        }
                                    }
                                })
                    }
                }
    }

    /**
     * Depends on settleItem having been parsed in bindView. Without it, the orderId sent is null.
     */
    override fun initData() {
        val login = CommServer.getUserServer().login
        viewModel?.querySettlementApplicationByTypeDetail(
                QuerySettlementApplicationByTypeReqDate(
                        login.userId,
                        login.userName,
                        settleItem?.orderId,
                        login.childId,
                        1,
                        -1,
                        orderInfo,
                        0,
                        0,
                        null,
                        consignorSubSelect,
                        null, null, periodFlag, modeType)
        )
    }

    @LiveDataMatch
    fun querySettlementApplicationByType(data: SettlementApplicationItemBean) {
        // Replaces the list with a single item, so repeated replies never add rows.
        mConfirmSettlementSingleAdapter.setNewData(listOf(data))
    }

    @LiveDataMatch
    fun confirmSettlementApplicationSuccess() {
        // Posts RxBusSettleSuccess to bus subscribers and reports RESULT_OK to the caller of
        // startActivityForResult before closing.
        ConfirmSettlementSuccessActivity.start(this)
        RxBusEventManager.postEvent(RxBusSettleSuccess(true))
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun confirmSettlementApplicationError(data: ResultData) {
        // Only this result code offers two actions. The cancel button opens openCheckMobile with
        // "2" through DeliverProvider, and nothing opens if wisdomDeliver is null. OK calls
        // doCommit again, which reruns the mode and password choice, so a required password is
        // asked for again.
        if (data.resultCode == "41051") {
            showDialog(DialogBuilder().also {
                it.setTitle("提示")
                it.setMessage(data.resultMsg)
                it.setCancelText("去修改")
                it.setCancelListener { di, _ ->
                    di.dismiss()
                    DeliverProvider.wisdomDeliver?.openCheckMobile(this,"2")
                }
                it.setOKText("重试")
                it.setOkListener { di, _ ->
                    di.dismiss()
                    //重试
                    doCommit()
                }
            })
        }else{
            // Every other failure only shows the server message with a single acknowledge button.
            showDialog(DialogBuilder().also {
                it.setTitle("提示")
                it.setMessage(data.resultMsg)
                it.setHideCancel(true)
                it.setOKText("我知道了")
                it.setOkListener { di, _ ->
                    di.dismiss()
                }
            })
        }

    }


    @LiveDataMatch
    fun onSummitToAuditSuccess() {
        // Same exit as confirmSettlementApplicationSuccess but without the bus event.
        ConfirmSettlementSuccessActivity.start(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun onMoneyUnEnough(data: FindSettleAccountMoneyIsEnoughRsp) {
        // Both branches show rechargeMongyMsg with a single button and no listener, and only the
        // title differs. Nothing is committed, so the flow stops here until the button is pressed
        // again.
        if (StringUtil.isTrue(data.shortCycleFlag)) {
            showDialog(DialogBuilder().also {
                it.setMessage(data.rechargeMongyMsg)
                it.setTitle("短周期额度不足")
                it.setHideCancel(true)
                it.setOKText("我知道了")
            })
        } else {
            showDialog(DialogBuilder().also {
                it.setMessage(data.rechargeMongyMsg)
                it.setTitle("提示")
                it.setHideCancel(true)
                it.setOKText("我知道了")
            })
        }
    }

    @LiveDataMatch
    fun onMoneyEnough(data: FindSettleAccountMoneyIsEnoughRsp) {
        // showMsgCount is a string. A value of "3" shows showMsg first and commits on OK. Values
        // like "0", "-2" or non-numeric text give a count of at most 0 and commit at once, as does
        // an empty or null value.
        if (!TextUtils.isEmpty(data.showMsgCount)) {
             val count = data.showMsgCount?.toIntOrNull()?:0
            if (count > 0) {
                showDialog(DialogBuilder().also {
                    it.setMessage(data.showMsg)
                    it.setTitle("提示")
                    it.setHideCancel(true)
                    it.setOKTextColor("我知道了", R.color.text_blue)
                    it.setOkListener { di, _ ->
                        di.dismiss()
                        doCommit()
                    }
                })
            }else{
                doCommit()
            }
        }else{
            doCommit()
        }
    }


    /**
     * Empty input shows a prompt and submits nothing. Otherwise the typed text goes through
     * Md5Util.mmd5, and the result is sent as the pwd of doCommitV1. The inner dialog parameter
     * shadows the outer one.
     */
    private fun paymentDialog(){
        PayDialog(this, null) { string, dialog ->
            dialog.dismiss()
            if (TextUtils.isEmpty(string)) {
                showDialog(DialogBuilder().setTitle("提示")
                        .setMessage("请输入资金密码").setHideCancel(true)
                        .setOKText("我知道了")
                        .setOkListener { dialog, _ -> dialog.dismiss() })
            } else {
                doCommitV1(Md5Util.mmd5(string))
            }
        }.show(findViewById<Button>(R.id.btnConfirmSettlementApplication))
    }

    /**
     * Choice order: a modeType of "1" goes to doCommitV2 with no password. Otherwise, an
     * ndSetPasswordFlag of "1" opens the password dialog, and any other value calls doCommitV1
     * with a null pwd.
     */
    private fun doCommit() {
        if (TextUtils.equals("1", modeType)){
            doCommitV2()
        }else{
            if (TextUtils.equals("1",ndSetPasswordFlag)){
                paymentDialog()
            }else{
                doCommitV1()
            }
        }
    }
    /**
     *  确认提交结算
     */
    private fun doCommitV2() {
        // Differs from doCommitV1 only in request type and the lack of a password. The coupon list
        // pairs the record's detailId with its userCouponId, using empty strings for nulls.
        val userId = CommServer.getUserServer().login.userId
        val userName = CommServer.getUserServer().login.userName
        val childId = CommServer.getUserServer().login.childId
        viewModel?.confirmSettlementApplication(
            ReqDoInvoicingBatchFrontSettleApply(
                settleItem?.detailId,
                userId,
                childId,
                userName,
                consignorSubSelect,
                0,
                mutableListOf(
                    DetailId2CouponIdReq(
                        settleItem?.detailId ?: "",
                        settleItem?.userCouponId ?: ""
                    )
                ),
                modeType
            )
        )
    }
    /**
     * pwd stays null unless paymentDialog supplied the hashed input.
     */
    private fun doCommitV1(pwd: String? = null) {
        val userId = CommServer.getUserServer().login.userId
        val userName = CommServer.getUserServer().login.userName
        val childId = CommServer.getUserServer().login.childId
        viewModel?.confirmSettlementApplication(
                ConfirmSettlementApplicationReq(
                        settleItem?.detailId,
                        userId,
                        childId,
                        userName,
                        consignorSubSelect,
                        0,
                        mutableListOf(DetailId2CouponIdReq(settleItem?.detailId ?: "", settleItem?.userCouponId ?: "")),
                        modeType,pwd
                )
        )
    }


    companion object {
        /**
         * Public so callers can pass the review value that this activity compares against exactly.
         */
        const val SETTLEMENT_APPLY_AUDIT_SWITCH_CODE = "1000"
        const val SETTLEMENT_APPLY_AUDIT_SWITCH="settlement_apply_audit_switch"
        private const val SETTLE_ITEM="settleItem"
        private const val ORDER_INFO="orderInfo"
        private const val PERIOD_FLAG="periodFlag"
        private const val MODE_TYPE="modeType"
        private const val ND_SET_PASSWORD_FLAG="ndSetPasswordFlag"
        /**
         * Activity overload: it has no modeType parameter, so MODE_TYPE is never put. A null
         * activity starts nothing.
         */
        @JvmStatic
        fun jumpPage(activity: Activity?, settlementApplyAuditSwitch: String, settleItem: String, consignorSubSelect: String,
            orderInfo: String? = null ,  periodFlag: String? = null,
            ndSetPasswordFlag:String? = null,
            requestCode: Int) {

            val intent = Intent(activity, ConfirmSettlementSingleActivity::class.java).also {
                it.putExtra(SETTLEMENT_APPLY_AUDIT_SWITCH, settlementApplyAuditSwitch)
                it.putExtra(SETTLE_ITEM, settleItem)
                it.putExtra("consignorSubSelect", consignorSubSelect)
                it.putExtra(ORDER_INFO, orderInfo)
                it.putExtra(PERIOD_FLAG, periodFlag)
                it.putExtra(ND_SET_PASSWORD_FLAG, ndSetPasswordFlag)
            }
            activity?.startActivityForResult(intent, requestCode)
        }

        /**
         * Fragment overload: the intent is built from the fragment's context and started from the
         * fragment, so the result returns to it. A null fragment starts nothing.
         */
        @JvmStatic
        fun jumpPage(fragment: Fragment?, settlementApplyAuditSwitch: String, settleItem: String, consignorSubSelect: String,
            orderInfo: String? = null ,  periodFlag: String? = null, modeType: String? = null,
             ndSetPasswordFlag:String? = null,
            requestCode: Int) {
            val intent = Intent(fragment?.context, ConfirmSettlementSingleActivity::class.java).also {
                it.putExtra(SETTLEMENT_APPLY_AUDIT_SWITCH, settlementApplyAuditSwitch)
                it.putExtra("consignorSubSelect", consignorSubSelect)
                it.putExtra(ORDER_INFO, orderInfo)
                it.putExtra(PERIOD_FLAG, periodFlag)
                it.putExtra(SETTLE_ITEM, settleItem)
                it.putExtra(MODE_TYPE, modeType)
                it.putExtra(ND_SET_PASSWORD_FLAG, ndSetPasswordFlag)
            }
            fragment?.startActivityForResult(intent,requestCode)
        }
    }
}
