package com.zalravo.cargo_owner.deliver.addorder.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.model.RsqQueryReadjust
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryReadjustPricesRuleDropList
import com.zalravo.cargo_owner.deliver.addorder.req.setCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspQueryMobileDepositInfoForHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkNormalCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * Request codes used to tell apart the results of screens launched from this form; each must stay
 * unique within it.
 */
private const val REQUEST_ADDRESS_START = 65
private const val REQUEST_ADDRESS_END = 66
private const val REQUEST_GOODS_DETAIL = 67
private const val REQUEST_VEHICLE_TYPE = 68
private const val REQUEST_RECEIPT_ADDRESS = 70
private const val REQUEST_POLICY = 72
private const val REQUEST_ZXHYQ = 73
private const val REQUEST_ZDYBH = 74
private const val REQUEST_FBJX = 81
private const val REQUEST_FBJX_JXCY = 82
private const val REQUEST_ORDER_MARK = 90

private const val EXTRA_JUMP_DATA = "extra_jump_data"
private const val EXTRA_JUMP_AI_DATA = "EXTRA_JUMP_AI_DATA"
private const val EXTRA_AI = "extra_ai"

class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(), DeliverAddOrderTabLoadContract {

    var depositInfo: RspQueryMobileDepositInfoForHugeOrder? = null

    private var initialTabDataLoaded = false

    override fun getMData() = mData

    override fun getMJumpData() = mJumpDataLazy

    override fun getMOrderCommonInfo() = mOrderCommonInfo

    override fun setMOrderCommonInfo(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo) {
        mOrderCommonInfo = orderCommonInfo
    }

    override fun getMRspOilGasConfigInfo() = mRspOilGasConfigInfo
    override fun setMRspOilGasConfigInfo(value: RspOilGasConfigInfo) {
        mRspOilGasConfigInfo = value
    }

    override fun getPolicyTipsData() = policyTipsData

    override fun setPolicyTipsData(value: PolicyTipsData) {
        policyTipsData = value

    }

    override fun getPersonPolicyTipsData() = personPolicyTipsData

    override fun setPersonPolicyTipsData(value: RspQueryPersonPolicy) {
        personPolicyTipsData = value

    }

    override fun getMRspEnergyConfigInfo() = mRspEnergyConfigInfo

    override fun setMRspEnergyConfigInfo(value: RspEnergyConfigInfo) {
        mRspEnergyConfigInfo = value

    }

    override fun getMRspQueryTonRuleByCargoName() = mRspQueryTonRuleByCargoName

    override fun setMRspQueryTonRuleByCargoName(value: RspQueryTonRuleByCargoName) {
        mRspQueryTonRuleByCargoName = value

    }


    private val mData = ReqAddHugeOrderForSeniorConsignor()

    /**
     * Parsed once on first access; a missing extra yields a default JumpNewGoodsData, so mJumpData
     * is never null.
     */
    private val mJumpDataLazy by lazy {
        arguments?.getString(EXTRA_JUMP_DATA)?.let {
            JsonUtil.toJsonObject(
                it,
                JumpNewGoodsData::class.java
            )
        } ?: JumpNewGoodsData()
    }

    private var mOrderCommonInfo = Rsp24QueryMobileHugeOrderCommonInfo()

    private var mRspOilGasConfigInfo: RspOilGasConfigInfo = RspOilGasConfigInfo()

    private var policyTipsData: PolicyTipsData = PolicyTipsData()

    private var personPolicyTipsData: RspQueryPersonPolicy = RspQueryPersonPolicy()

    private var mRspEnergyConfigInfo: RspEnergyConfigInfo = RspEnergyConfigInfo()

    private var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()

    var lastTime: Long = 0L
    /**
     * Captured once when the fragment instance is created, not when it is shown.
     */
    val nowTime: Long = System.currentTimeMillis()

    private val ai: Boolean by lazy { arguments?.getBoolean(EXTRA_AI, false) ?: false }

    var readJustPriceRuleVos: MutableList<ReadJustPriceRuleVos> = mutableListOf()

    internal fun calculateDuplicateSource() {
        val checkResult = checkNormalCalculateDuplicateSourceCache(mData, mOrderCommonInfo)
        // The duplicate-source cache request is sent only when the local check passes
        // handleCheckResult.
        if (handleCheckResult(checkResult)) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).calculateDuplicateSourceCache(
                ReqCalculateDuplicateSourceCache().setCalculateDuplicateSourceCache(
                    mData
                )
            )
        }

    }

    override fun getLayout(): Int {
        return R.layout.deliver_add_order_batch_fragment_v2
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        initStepView()
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_save))
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_save_and_commit))
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_commit))
    }

    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")

        // The assign-consignor input is shown only when the user has batch order permission.
        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor).setVisible(hasBatchOrderPermission())

        // When lazy tab loading is on, the initial requests wait for the tab host to call
        // loadInitialTabDataIfNeeded; otherwise they start here.
        if (!isDeliverAddOrderLazyTabLoad()) {
            loadInitialTabDataIfNeeded()
        }
    }

    /**
     * Runs at most once per instance; the flag is set before any request so a second call from the
     * lazy tab loader or from initData cannot fire the init requests twice.
     */
    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) {
            return
        }
        initialTabDataLoaded = true

        // An existing order id takes priority over the AI flag: editing an order ignores any AI
        // jump data even when EXTRA_AI is true.
        if (mJumpData.orderId.isNotEmpty()) {
            viewModel?.jumpToMobileSeniorConsignorUpdateHugeOrder(mJumpData)
        } else if (ai) {
            // Falls back to an empty RspJumpToMobileSeniorConsignorUpdateHugeOrder when the AI
            // payload is absent or empty, so the AI init request always gets a non-null object.
            val jumpData = obtainJumpDataAi(arguments)
            viewModel?.doAddBatchOrderInitRequestAi(jumpData)
        } else {
            viewModel?.doAddBatchOrderInitRequest()
        }

        OnEventUtil.initTaskID("DeliverAddOrderBatchFragmentV2")
        ZStatistics.onPageEvent("fhy")
    }

    private fun queryReadjustPricesRuleDropList(runnable: Runnable?) {
        val DWCode = mData.assignConsignorId

        val request = ReqQueryReadjustPricesRuleDropList(DWCode = DWCode)
        getViewModel(BaseViewModel::class.java).execute(request){ rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    val readJustPriceRuleVos =
                        (rsp.data as RsqQueryReadjust?)?.readJustPriceRuleVos
                    // The price-loss input is shown only when the rule list is non-empty and
                    // readJustPriceRuleFlag is "1"; otherwise the view, the stored list and the
                    // callback are all left untouched.
                    if (!readJustPriceRuleVos.isNullOrEmpty() && mOrderCommonInfo.readJustPriceRuleFlag == "1") {
                        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).visibility = View.VISIBLE
                        this.readJustPriceRuleVos.clear()
                        // The stored list is replaced by the response list itself, so the appended
                        // entry below becomes part of that list.
                        this.readJustPriceRuleVos = (rsp.data as RsqQueryReadjust?)?.readJustPriceRuleVos!!
                        // A trailing "清空规则" entry is appended after the server rules, so a
                        // response with 3 rules yields a list of 4.
                        this.readJustPriceRuleVos.add(ReadJustPriceRuleVos(readJustPriceRuleName = "清空规则"))
                        // The callback runs only on the success path with rules present; callers
                        // must not rely on it running otherwise.
                        runnable?.run()
                    }

                }

            }
        }
    }


    companion object {
        fun obtainDefaultArguments(
            extraJumpData: JumpNewGoodsData? = null,
            isAi: Boolean = false,
            jumpDataAi: RspJumpToMobileSeniorConsignorUpdateHugeOrder? = null
        ): Bundle {
            // The jump data is always written, using a default object when none is given, so
            // obtainJumpData finds a value on the receiving side.
            return Bundle().apply {
                putString(EXTRA_JUMP_DATA, JsonUtil.toJson(extraJumpData ?: JumpNewGoodsData()))
                putBoolean(EXTRA_AI, isAi)
                // The AI payload is stored only when isAi is true and a payload exists.
                if (isAi && jumpDataAi != null) {
                    putString(EXTRA_JUMP_AI_DATA, JsonUtil.toJson(jumpDataAi))
                }

            }
        }

        /**
         * 是否带数据
         */
        fun hasData(bundle: Bundle?): Boolean {
            val mJumpData = obtainJumpData(bundle)
            return !TextUtils.equals(mJumpData.pickupGoodsWeightType, "1")
                    || !TextUtils.equals(mJumpData.PaymentMethods, "1")
                    || !TextUtils.equals(mJumpData.surrenderReceiptFlag, "1")
                    || !TextUtils.equals(mJumpData.routePlanningFlag, "1")
                    || !TextUtils.equals(mJumpData.decisionPricingFlag, "1")
                    || !TextUtils.equals(mJumpData.smcPickupFlag, "1")
                    || !TextUtils.equals(mJumpData.transferPickupFlag, "1")
                    || !TextUtils.equals(mJumpData.returnWarehousePickupFlag, "1")

        }

        private fun obtainJumpData(bundle: Bundle?): JumpNewGoodsData {
            // An empty string is treated like an absent extra and yields a default
            // JumpNewGoodsData.
            return (bundle?.getString(EXTRA_JUMP_DATA, null)
                ?.takeIf { it.isNotEmpty() }?.let {
                    JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java)
                } ?: JumpNewGoodsData())
        }

        private fun obtainJumpDataAi(bundle: Bundle?): RspJumpToMobileSeniorConsignorUpdateHugeOrder {
            return (bundle?.getString(EXTRA_JUMP_AI_DATA, null)
                ?.takeIf { it.isNotEmpty() }?.let {
                    JsonUtil.toJsonObject(
                        it,
                        RspJumpToMobileSeniorConsignorUpdateHugeOrder::class.java
                    )
                } ?: RspJumpToMobileSeniorConsignorUpdateHugeOrder())
        }

    }
}
