package com.zalravo.cargo_owner.deliver.addorder.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.getNeedOverloadControl
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.ui.nil.handleCheckResult
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

open class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(), DeliverAddOrderTabLoadContract {

    companion object {
        /**
         * 跳转数据的参数 Key
         */
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        private const val REQUEST_ADDRESS_START = 49
        private const val REQUEST_ADDRESS_END = 50
        private const val REQUEST_GOODS_DETAIL = 51
        private const val REQUEST_VEHICLE_TYPE = 52
        private const val REQUEST_RECEIPT_ADDRESS = 54
        private const val REQUEST_ZXHYQ = 56
        private const val REQUEST_ZDYBH = 57
        private const val REQUEST_ORDER_MARK = 90

        /**
         * 外单号
         */
        private const val OUT_ORDER_NUMBER = "outOrderNumber"
    }

    override val mData: ReqAddLTCOrderForSeniorConsignor = ReqAddLTCOrderForSeniorConsignor()
    val nowTime = System.currentTimeMillis()
    var lastTime = 0L

    /**
     * 获取跳转过来的数据
     */
    override val mJumpData by lazy {
        // A missing or absent argument falls back to an empty JumpNewGoodsData, so mJumpData is
        // never null.
        val value = arguments?.getString(EXTRA_JUMP_DATA)
        value?.let {
            JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java)
        } ?: JumpNewGoodsData()
    }

    /**
     * 外单号
     */
    val outOrderNumber: String? by lazy {
        arguments?.getString(OUT_ORDER_NUMBER)
    }

    override var mOrderCommonInfo = Rsp23QueryMobileOrderCommonInfo()
    override var mRspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()
    override var mRspOilGasConfigInfo = RspOilGasConfigInfo()
    override var mRspEnergyConfigInfo = RspEnergyConfigInfo()

    var depositInfo: RspQueryMobileDepositInfoForOrder? = null
    override var policyTipsData = PolicyTipsData()
    private var policyDialogDetailOnly = false
    private var initialTabDataLoaded = false
    override var initJump = false

    override fun getLayout() = R.layout.deliver_add_order_nil_fragment_v2;


    override fun bindView(view: View, bundle: Bundle?) {
        // New orders default to a batch publish count of one, and the external order number from
        // the arguments is copied into the request.
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.outOrderNumber = outOrderNumber
        initStepView()
        bindClickEvent(getView()!!.findViewById<TextView>(R.id.btn_commit))
        bindClickEvent(getView()!!.findViewById<TextView>(R.id.btn_save))
    }

    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        // With lazy tab loading on, the first load waits until the tab is shown and
        // loadInitialTabDataIfNeeded is called from outside.
        if (!isDeliverAddOrderLazyTabLoad()) {
            loadInitialTabDataIfNeeded()
        }
    }

    override fun loadInitialTabDataIfNeeded() {
        // Guard so the first-load requests fire once per fragment instance, whether triggered from
        // initData or later by lazy tab loading.
        if (initialTabDataLoaded) return

        // Set before the requests go out, so a second call made while they are still pending is
        // also ignored.
        initialTabDataLoaded = true
        // A non-empty orderId means an existing order is being edited and is loaded from the
        // server; otherwise a new order is initialized.
        if (mJumpData.orderId.isNullOrEmpty().not()) {
            viewModel?.jumpToMobileSeniorConsignorUpdateOrder(mJumpData)
        } else {
            viewModel?.doNewGoodsInitRequestV2()
        }
        OnEventUtil.initTaskID("DeliverAddOrderNilFragmentV2")
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_save -> {
                // The policy flag is cleared on every click so each attempt evaluates the policy
                // state from scratch.
                mData.orderInfo.resetPolicyFlag()
                doCommitV1("save")
            }

            R.id.btn_commit -> {
                mData.orderInfo.resetPolicyFlag()
                doCommitV1("commit")
            }
        }
    }

    private fun doCommitV1(type: String) {
        // Commit and save are both blocked until the agreement box is ticked; the prompt repeats
        // the agreement text and is also logged as a dialog event.
        if (!(getView()!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked)) {
            val text = "请阅读并勾选${getView()!!.findViewById<AgreementView>(R.id.agreementView).agreementText}"
            showDialogToast(text)
            OnEventUtil.showDialogEvent(text)
            return
        }
        queryFlyingOrderControl(Runnable {
            val checkRet = mData.checkNew(mOrderCommonInfo)
            // The check result decides the flow: when handleCheckResult returns true the commit
            // runs at once; otherwise the lambda is kept as the continuation for whatever prompt
            // the check raised, so doCommit must not run twice for one click.
            val isContinue = handleCheckResult(checkRet) {
                doCommit(type)
            }
            if (isContinue) {
                doCommit(type)
            }
            ZStatistics.onViewClick(javaClass.getName(), "btn_commit")
        })
    }

    private fun queryFlyingOrderControl(runnable: Runnable) {
        // The runnable runs synchronously inside viewModel's scope; no request is made here before
        // the validation and commit start.
        viewModel.run {
            runnable.run()
        }
    }

    fun doCommit(type: String) {
        val runnable = Runnable {
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.despatchPro,
                        mData.orderAddressInfo.despatchCity,
                        mData.orderAddressInfo.despatchDis,
                    ),
                    Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.deliverPro,
                        mData.orderAddressInfo.deliverCity,
                        mData.orderAddressInfo.deliverDis,
                    ),
                ), type
            )
        }
        // The overload warning only gates the risk-area check: confirming the dialog runs the same
        // request the no-warning path runs directly, and dismissing it without OK sends nothing.
        if (getNeedOverloadControl(mData, mOrderCommonInfo)) {
            val builder: DialogBuilder = DialogBuilder()
            // overTonConfigValue is shown as the ton threshold; the same text is sent to the event
            // log below.
            builder.setMessage("此单超过" + mOrderCommonInfo.overTonConfigValue + "吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
            builder.setTitle("提示")
            builder.setOKText("继续发布")
            builder.setOkListener { crs, which ->
                crs.dismiss()
                runnable.run()
            }
            showDialog(builder)
            OnEventUtil.showDialogEvent("此单超过" + mOrderCommonInfo.overTonConfigValue + "吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
        } else {
            runnable.run()
        }
    }

}
