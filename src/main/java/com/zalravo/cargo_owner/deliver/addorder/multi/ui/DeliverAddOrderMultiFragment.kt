package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.model.RsqQueryReadjust
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryReadjustPricesRuleDropList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

class DeliverAddOrderMultiFragment (
) : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(), DeliverAddOrderTabLoadContract {

    /**
     * Defaults to false when the fragment has no arguments.
     */
    private val ai: Boolean by lazy {
        arguments?.getBoolean(EXTRA_AI, false) ?: false
    }
    override fun getLayout(): Int = R.layout.deliver_add_order_multi_fragment
    companion object {
        private const val EXTRA_AI = "extra_ai"
        private const val EXTRA_JUMP_AI_DATA = "EXTRA_JUMP_AI_DATA"
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        private const val OUT_ORDER_NUMBER = "outOrderNumber"
        private const val REQUEST_ADDRESS_END = 50
        private const val REQUEST_ADDRESS_START = 49
        private const val REQUEST_GOODS_DETAIL = 51
        private const val REQUEST_ORDER_IMG = 1370
        private const val REQUEST_ORDER_MARK = 90
        private const val REQUEST_RECEIPT_ADDRESS = 54
        private const val REQUEST_SHIPPER_CARRIER = 53
        private const val REQUEST_VEHICLE_TYPE = 52
        private const val REQUEST_ZDYBH = 57
        private const val REQUEST_ZXHYQ = 56

    }

    val nowTime = System.currentTimeMillis()
    private var policyDialogDetailOnly: Boolean = false
    var lastTime: Long = 0
    /**
     * Falls back to an empty JumpNewGoodsData when no jump extra was passed, so orderId is empty
     * and a new order is created.
     */
    override val mJumpData: JumpNewGoodsData by lazy {
        arguments
            ?.getString(EXTRA_JUMP_DATA)
            ?.let { JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java) }
            ?: JumpNewGoodsData()
    }

    val outOrderNumber: String? by lazy {
        arguments?.getString(OUT_ORDER_NUMBER)
    }

    override val mData = ReqAddOrderForSeniorConsignor()


    override var mOrderCommonInfo = Rsp23QueryMobileOrderCommonInfo()


    override var mRspOilGasConfigInfo = RspOilGasConfigInfo()


    var depositInfo: RspQueryMobileDepositInfoForOrder? = null
    override var personPolicyTipsData: RspQueryPersonPolicy = RspQueryPersonPolicy()
    override var mRspEnergyConfigInfo: RspEnergyConfigInfo = RspEnergyConfigInfo()

    override var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()


    //政策调价数据
    override var policyTipsData: PolicyTipsData = PolicyTipsData()

    override var initJump: Boolean = false
    var readJustPriceRuleVos: MutableList<ReadJustPriceRuleVos> = mutableListOf()

    private var initialTabDataLoaded = false

    private val multiUi: DeliverAddOrderMultiUiDelegate by lazy {
        DeliverAddOrderMultiUiDelegate(this)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Multi-stop orders start with one batch and mode type "0"; outOrderNumber may be null
        // when no argument was passed.
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.outOrderNumber = outOrderNumber
        mData.orderInfo.modeType = "0"
        initStepView()
        // Only the commit button is used here; the save variants are hidden.
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_commit))
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save), false)
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save_and_commit), false)
        multiUi.setupMultiAddressView()
        multiUi.setupMultiValidityTimeUi()
        multiUi.bindMultiStopsProvider()
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiOrderModelUi()
        multiUi.bindMultiOnlyListeners()
        multiUi.hideUnsupportedMultiFields()
    }

    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        // The assign-consignor field is shown only to users with normal-order permission.
        ViewUtil.setVisible(
            requireView().findViewById<InputViewClick>(R.id.input_assign_consignor),
            hasNormalOrderPermission()
        )
        // With lazy tab loading on, loading waits until the tab contract calls
        // loadInitialTabDataIfNeeded.
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    /**
     * Guard so the initial request runs once per fragment, whether it is triggered from initData
     * or later by the lazy tab loader.
     */
    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) {
            return
        }
        // Set before the requests go out, so a second call made while they are in flight returns
        // early.
        initialTabDataLoaded = true
        // Rebinds the stops provider before the requests, in case bindView's binding ran before
        // the views were ready for data.
        multiUi.bindMultiStopsProvider()
        // A non-empty orderId means an existing order is being edited and is loaded from the
        // server; otherwise a new multi-stop order is initialised.
        if (mJumpData.orderId.isNotEmpty()) {
            viewModel?.jumpToMobileSeniorConsignorUpdateOrder(mJumpData)
        } else {
            viewModel?.doMultiNewGoodsInitRequest()
        }
        OnEventUtil.initTaskID("DeliverAddOrderMultiFragment")
    }
    private fun queryReadjustPricesRuleDropList( runnable: Runnable?) {
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryReadjustPricesRuleDropList(carrierId = mData.assignConsignorId)
        ) {
            // The response is handled on the UI thread because it touches views; if the fragment
            // has no activity at that moment, the result is dropped.
            activity?.runOnUiThread {
                if (it.success()) {
                    // The price-loss input is shown only when the server returns at least one rule
                    // and readJustPriceRuleFlag is "1"; otherwise nothing changes and runnable is
                    // not run.
                    if ((it.data as RsqQueryReadjust?)?.readJustPriceRuleVos.isNullOrEmpty()
                        .not() && mOrderCommonInfo.readJustPriceRuleFlag == "1"
                    ) {
                        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).visibility = View.VISIBLE
                        readJustPriceRuleVos.clear()
                        readJustPriceRuleVos =
                            (it.data as RsqQueryReadjust?)?.readJustPriceRuleVos!!
                        // Appends an entry with empty fields whose label is the clear-rule option,
                        // so the list always ends with that choice after the server rules.
                        readJustPriceRuleVos.add(
                            ReadJustPriceRuleVos(
                                "", "", "", "清空规则"
                            )
                        )
                        // The callback runs only after the rule list has been filled.
                        runnable?.run()

                    }
                }
            }
        }
    }

}
