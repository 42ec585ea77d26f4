/*
 * Builds and submits the form for one offline-zone order. Every picker, toggle and text field
 * writes into the single request object mData2, and each change calls the refresh methods that
 * redraw the views it affects. Startup depends on mJumpData: with an orderId it loads that order
 * through the view model, otherwise it requests the common configuration. The matching
 * @LiveDataMatch handler then stores mOrderCommonInfo, which most later checks, dialogs and limits
 * read. Sub-screens are opened with fixed request codes, and onActivityResult copies their results
 * into mData2 and clears that field's warning. The three bottom buttons show the same
 * offline-trade notice, validate mData2 and pass it to the view model to save as a draft or
 * commit; later handlers react to policy, deposit, oil reward, balance and pending-order
 * responses.
 */
package com.zalravo.cargo_owner.offline.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsModelDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsSafeHintDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialogV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.formatRuleNameJSONArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalTenderData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getExpectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDespatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkOrderMode
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.lookCarrierRankFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.urgentFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderMarkActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderProjectNameActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZDYBHActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZXHYQActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverGoodsDetailsActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverVehicleTypeActivity
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.offline.check.handleCheckResult
import com.zalravo.cargo_owner.offline.model.DeliverAddOrderNormalModelV3
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCommaString
import com.zalravo.comm.utils.ex.visible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import kotlinx.android.synthetic.main.deliver_add_order_normal_fragment_v3.*

class DeliverAddOrderNormalFragmentV3 : DeliverAddOrderNormalViewV2<DeliverAddOrderNormalModelV3>() {
    // Argument keys and request codes shared by the factory, the sub-screen launches and
    // onActivityResult.
    companion object {

        /**
         * Bundle key for the JumpNewGoodsData serialized to JSON by instance and parsed back
         * lazily by mJumpData.
         */
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        /**
         * Bundle key for the external order number; when it is present, the common-info handler
         * also queries cargo, despatch and delivery info for it.
         */
        private const val OUT_ORDER_NUMBER = "outOrderNumber"

        /**
         * Each request code must stay unique within this fragment, because onActivityResult picks
         * the branch that parses the returned Intent by code alone. REQUEST_ADDRESS_START and
         * REQUEST_ADDRESS_END are also reused by the address-error dialogs, so the address edit
         * screen's result lands in the same branches.
         */
        private const val REQUEST_ADDRESS_START = 49
        private const val REQUEST_ADDRESS_END = 50
        private const val REQUEST_VEHICLE_TYPE = 52
        private const val REQUEST_GOODS_DETAIL = 51
        private const val REQUEST_RECEIPT_ADDRESS = 54
        private const val REQUEST_ZXHYQ = 56
        private const val REQUEST_ZDYBH = 57
        private const val REQUEST_ORDER_MARK = 90
        private const val REQUEST_PROJECT_NAME = 106

        /**
         * Creates the fragment with its arguments. The jump data is stored as a JSON string rather
         * than as a Parcelable, and the outer order number as a plain string; both are read back
         * lazily after the fragment is attached.
         */
        fun instance(context: Context?, outOrderNumber: String, jumpNewGoodsData: JumpNewGoodsData? = null): DeliverAddOrderNormalFragmentV3 {
            return DeliverAddOrderNormalFragmentV3().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_JUMP_DATA, JsonUtil.toJson(jumpNewGoodsData))
                    putString(OUT_ORDER_NUMBER, outOrderNumber)
                }
            }
        }
    }

    var lastTime = 0L
    // The one request object that every listener mutates and that validation, draft saving and
    // commit all read. It is created with the fragment, so its state lasts as long as this
    // fragment instance.
    override val mData2 = ReqAddTenderOrderForSeniorConsignor()

    // Parsed on first access. If the argument is missing, an empty JumpNewGoodsData is used, whose
    // orderId decides in initData whether this is a new order or an edit.
    override val mJumpData by lazy { arguments?.getString(EXTRA_JUMP_DATA)?.let { JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java) } ?: JumpNewGoodsData() }
    // Null when no outer order number was passed; it is copied into orderInfo in bindView and
    // decides whether the cargo/address lookup (request 33) runs.
    val outOrderNumber by lazy { arguments?.getString(OUT_ORDER_NUMBER) }

    // Starts as an empty default and is replaced by whichever load handler runs, either the
    // common-info handler or the jump-to-update handler. Listeners that read limits or flags
    // before then see only the defaults.
    override var mOrderCommonInfo = RspQueryMobileTenderOrderCommonInfo()
    override var mRspOilGasConfigInfo = RspOilGasConfigInfo()
    override var initJump = false
    // Filled from the loaded order in onJumpToMobileSeniorConsignorUpdateOrder;
    // policyTipsFlagByCargoName gates the carrier policy query in the policy view's onDataChange.
    override var policyTipsData = PolicyTipsData()
    override var mRspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()


    override fun getLayout(): Int {
        return R.layout.deliver_add_order_normal_fragment_v3
    }

    // Seeds batchPublishNum with "1", matching the stepper's starting value, before any listener
    // is wired. Then it copies the outer order number into the request and attaches listeners for
    // all inputs and the three buttons.
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        mData2.orderInfo.batchPublishNum = "1"
        mData2.orderInfo.outOrderNumber = outOrderNumber
        initStepView()
        bindClickEvent(btn_save)
        bindClickEvent(btn_save_and_commit)
        bindClickEvent(btn_commit)
    }

    // Chooses the loading path. A non-empty orderId loads an existing order, and its result
    // arrives in onJumpToMobileSeniorConsignorUpdateOrder. Otherwise the new-order init request
    // runs, and its result arrives in onReq23QueryMobileOrderCommonInfo2.
    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = " + JsonUtil.toJson(mJumpData))
        if (mJumpData.orderId.isNotEmpty()) {
            viewModel?.jumpToMobileSeniorConsignorUpdateOrder2(mJumpData)
        } else viewModel?.doNewGoodsInitRequestV3()
    }

    // All three buttons first show the same notice dialog, and nothing is validated until the user
    // confirms it.
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Commit is the only button that goes through queryFlyingOrderControl first, so the
            // notice appears only after that server check allows it or its dialog hands control
            // back.
            R.id.btn_commit -> {
                queryFlyingOrderControl {
                    val dialog1 = DialogBuilder()
                    dialog1.setMessage("此运单为线下专区运单，成交后请与承运方线下交易，平台不承担该交易相关责任！")
                    dialog1.setTitle("温馨提示")
                    dialog1.setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // The object passed to commit is built with mData2.copy and
                        // orderInfo.copy(), while checkNew validates mData2 itself; both are taken
                        // at confirm time, not at click time.
                        val consignor = mData2.copy(mData2.orderInfo.copy())
                        val map = mData2.checkNew(mOrderCommonInfo)
                        // handleCheckResult returns true only when the validation map allows the
                        // action; otherwise nothing is sent.
                        if (handleCheckResult(map)) {
                            viewModel?.commit(consignor, mJumpData.pageState)
                        }
                    }
                    showDialog(dialog1)
                }
            }

            // Saving a draft uses the looser checkDraft rules and passes mData2 directly, without
            // a copy.
            R.id.btn_save -> {
                val dialog1 = DialogBuilder()
                dialog1.setMessage("此运单为线下专区运单，成交后请与承运方线下交易，平台不承担该交易相关责任！")
                dialog1.setTitle("温馨提示")
                dialog1.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    val map = mData2.checkDraft(mOrderCommonInfo)
                    if (handleCheckResult(map)) {
                        viewModel?.saveDrafts(mData2, mJumpData.pageState)
                    }
                }
                showDialog(dialog1)
            }

            // Same validation and commit as btn_commit, but without the queryFlyingOrderControl
            // step.
            R.id.btn_save_and_commit -> {
                val dialog1 = DialogBuilder()
                dialog1.setMessage("此运单为线下专区运单，成交后请与承运方线下交易，平台不承担该交易相关责任！")
                dialog1.setTitle("温馨提示")
                dialog1.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    val consignor = mData2.copy(mData2.orderInfo.copy())
                    val map = mData2.checkNew(mOrderCommonInfo)
                    if (handleCheckResult(map)) {
                        viewModel?.commit(consignor, mJumpData.pageState)
                    }
                }
                showDialog(dialog1)
            }
        }
    }

    // Runs the check request on a plain BaseViewModel and switches to the UI thread before
    // touching views. If policyHit is "0", the runnable runs right away. Any other value shows a
    // non-cancelable FlyingSingleDialog that receives the runnable through
    // FlyingOrderControlClickListener. A failed response only shows its message, and the runnable
    // is not run.
    private fun queryFlyingOrderControl(runnable: Runnable?) {
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { baseRsp ->
            activity?.runOnUiThread {
                if (baseRsp.success()) {
                    if (baseRsp.data?.policyHit == "0") {
                        runnable?.run()
                    } else {
                        val flyingSingleDialog = FlyingSingleDialog()
                        flyingSingleDialog.setOnFlyingSingleClickListener(FlyingOrderControlClickListener(baseRsp, runnable, this@DeliverAddOrderNormalFragmentV3))
                        flyingSingleDialog.setCancelable(false)
                        // The timer mode is enabled only when policyTimeUnit equals "1". The
                        // countdown length comes from policyTime and falls back to 30 when it is
                        // null, so a missing value gives a 30-second countdown.
                        flyingSingleDialog.needTime = baseRsp.data?.policyTimeUnit == "1"
                        flyingSingleDialog.second = baseRsp.data?.policyTime?.let { it.toInt() } ?: 30
                        flyingSingleDialog.content = baseRsp.data?.resultMsg ?: ""
                        flyingSingleDialog.show(this@DeliverAddOrderNormalFragmentV3)
                    }
                } else showDialogToast(baseRsp.msg)
            }
        }
    }

    // Results other than RESULT_OK, such as back presses, leave mData2 and the views unchanged.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The start address is parsed with DeliverAddressMainActivity.obtainData even when
                // it comes back from DeliverAddressEditActivity through onCommitAddressErrorV1,
                // because both use this request code.
                REQUEST_ADDRESS_START -> {
                    mData2.setAddressStart(DeliverAddressMainActivity.obtainData(data))
                    refreshAddress()
                    address_view.setStartWarning(false)
                }

                REQUEST_ADDRESS_END -> {
                    mData2.setAddressEnd(DeliverAddressMainActivity.obtainData(data))
                    refreshAddress()
                    address_view.setEndWarning(false)
                }

                REQUEST_VEHICLE_TYPE -> {
                    mData2.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                    refreshTypeLength()
                    input_vehicle_type.setWarning(false)
                }

                // New goods details can change weight, money and cargo names. So the total amount
                // field is enabled, every money-related view is redrawn, and the ton rules are
                // queried again, because their request is keyed by cargo name.
                REQUEST_GOODS_DETAIL -> {
                    mData2.setDetailsData(DeliverGoodsDetailsActivity.obtainData(data))
                    order_total_amount_view.setEditEnable(true)
                    input_goods_detail.setWarning(false)
                    refreshGoodsDetail()
                    refreshTotalAmount()
                    refreshCargoMoney()
                    refreshSdOilCard()
                    getTonRule(this)
                }

                REQUEST_RECEIPT_ADDRESS -> {
                    mData2.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                    refreshReceipt()
                    input_receipt_address.setWarning(false)
                }

                // The loading-requirements screen returns three separate values (fee info, prompt
                // and queue wait time). All three are written back before the single refresh.
                REQUEST_ZXHYQ -> {
                    mData2.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                    mData2.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    mData2.orderInfo.despatchQueueWaitTime = DeliverAddOrderZXHYQActivityV2.obtainOtherV3(data)
                    refreshZXHYQ()
                }

                REQUEST_ZDYBH -> {
                    mData2.orderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                    refreshZDYBH()
                }

                REQUEST_ORDER_MARK -> {
                    mData2.orderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                    refreshOrderMark()
                }

                REQUEST_PROJECT_NAME -> {
                    mData2.orderInfo.projectName = DeliverAddOrderProjectNameActivity.obtainProjectName(data)
                    refreshProjectName()
                }
            }
        }
    }

    // Wires every input to mData2. Each listener writes its value, clears that field's warning and
    // calls only the refresh methods for views that depend on it. Pickers that need a sub-screen
    // start it with one of the request codes above, and their results come back through
    // onActivityResult.
    private fun initStepView() {
        // Address type 1 means start and 2 means end, in both the picker here and the
        // address-error dialogs. The current address is passed in so the picker can show it.
        address_view.listener = object : AddOrderAddressView.Listener {
            override fun onClickStart() {
                DeliverAddressMainActivity.start(this@DeliverAddOrderNormalFragmentV3, 1, mData2.getAddressStart(), REQUEST_ADDRESS_START, true)
            }

            override fun onClickEnd() {
                DeliverAddressMainActivity.start(this@DeliverAddOrderNormalFragmentV3, 2, mData2.getAddressEnd(), REQUEST_ADDRESS_END, true)
            }

            // Swaps the start and end addresses inside orderAddressInfo, then redraws; no warning
            // is changed.
            override fun onClickSwitchArrow() {
                mData2.orderAddressInfo.switchAddress()
                refreshAddress()
            }
        }
        input_waybill_type.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                MenuDialogV1.instance(listOf<String>("大件", "小包", "普货")).setClick(OrderTypeListener(this@DeliverAddOrderNormalFragmentV3)).show(this@DeliverAddOrderNormalFragmentV3)
            }
        })
        input_goods_detail.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val listOrderOfferInfo = mData2.getGoodsDetail()
                // Weight and volume limits come from the loaded common info. If the config has not
                // arrived yet, the defaults of an empty RspQueryMobileTenderOrderCommonInfo are
                // passed.
                val maxOrderWeight = mOrderCommonInfo.maxOrderWeight
                val maxOrderVolume = mOrderCommonInfo.maxOrderVolume
                DeliverGoodsDetailsActivity.start(
                    this@DeliverAddOrderNormalFragmentV3,
                    listOrderOfferInfo,
                    REQUEST_GOODS_DETAIL,
                    mOrderCommonInfo.cargoStandardUnitShowFlag,
                    maxOrderWeight,
                    maxOrderVolume,
                    false,
                    false,
                    true,
                    ""
                )
            }
        })
        // The recommended vehicle list is passed only as loaded, together with whether
        // showRecommendVehicle is true.
        input_vehicle_type.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverVehicleTypeActivity.start(
                    this@DeliverAddOrderNormalFragmentV3,
                    mData2.getVehicleType(),
                    mOrderCommonInfo.showRecommendVehicle.isTrue(),
                    mOrderCommonInfo.recommendVehicleList,
                    REQUEST_VEHICLE_TYPE
                )
            }
        })

        // Both callbacks write straight into mData2 and share one refresh, so the despatch time
        // and receive date are always redrawn together.
        add_order_time_view.listener = object : AddOrderTimeView.Listener {
            override fun onClickTime(startTime: String?, endTime: String?) {
                mData2.setDespatchTime(startTime, endTime)
                refreshDespatchTime()
            }

            override fun onClickReceiveDateTime(mReceiveDate: String?) {
                mData2.orderInfo.receiveDate = mReceiveDate
                refreshDespatchTime()
            }

            override fun onClickInfo() {
                DeliverNewGoodsTimeDialogV2().setData(mOrderCommonInfo.getDeliverNewGoodsTimeData()).show(this@DeliverAddOrderNormalFragmentV3)
            }
        }
        // Changing the order mode can change money, the block price, rules, the expected time, oil
        // card and freight-rate views, so all of them are redrawn. The guarantee-left text is
        // cleared until a new policy query answers.
        check_order_mode.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                mData2.checkOrderMode(check, mOrderCommonInfo)
                refreshCargoMoneyGuaranteeLeft("")
                refreshOrderModel()
                refreshTotalAmount()
                refreshCargoMoney()
                refreshLabiaojia()
                refreshRule()
                refreshExpectTime()
                refreshSdOilCard()
                refreshInputExpectedFreightRate()
                // The policy info is queried again only when checkEnablePolicyFlag returns an
                // empty map, that is, when the current data passes every policy precondition.
                if (mData2.checkEnablePolicyFlag(mOrderCommonInfo).isEmpty()) {
                    viewModel?.queryOrderPolicyInfoChangeModel(
                        mData2.cargoList,
                        mOrderCommonInfo.giftMoney,
                        mData2.orderInfo.cargoMoney,
                        mData2.formatRealTotalMoney(),
                        mData2.cargoList.allWeight,
                        mData2.orderInfo.changePolicyToCarrier,
                        mData2.orderAddressInfo
                    )
                }

                return true
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderNormalFragmentV3)
            }
        })

        CommUtils.setEditTextInputType(input_lanbiaojia.editText, 4)
        // Every edit stores the block price and re-evaluates the oil reward, because the reward
        // request is built from mData2.
        input_lanbiaojia.setListener(object : InputViewEditV2.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                mData2.orderInfo.blockMoney = s
                input_lanbiaojia.setWarning(false)
                refreshOilRewardInfo()
            }

            override fun onClickTitleRight(viewId: Int, v: InputViewEditV2) {
                super.onClickTitleRight(viewId, v)
                showDialog(DialogBuilder().setHideCancel(true).setTitle("提示").setOkListener { d, _ -> d?.dismiss() }.setOKText("我知道了").setMessage("所有报价不能高于拦标价"))
            }
        })
        // The freight type changes how the total amount view shows the real money (onTextChanged
        // returns it only for freightType "1"), so only that view is redrawn.
        check_freight_type.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                mData2.checkFreightType(check)
                refreshTotalAmount()
                return true
            }
        })
        check_deliver_process.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                MenuDialogV1.instance(
                    listOf(
                        "否",
                        "仅监控收货流程",
                        "监控收发货流程"
                    )
                ).setTitle("请选择").setClick(OrderProcessListener(this@DeliverAddOrderNormalFragmentV3)).show(this@DeliverAddOrderNormalFragmentV3)
            }
        })
        // These two toggles only record their flag in mData2; no view depends on them.
        look_ranking.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                mData2.lookCarrierRankFlag(check)
                return true
            }
        })
        worry_or_not.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                mData2.urgentFlag(check)
                return true
            }
        })
        // Settlement basis and rule are picked through dialogs whose listener classes receive this
        // fragment and apply the choice.
        input_balance.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.settleBasisTypeDialog(this@DeliverAddOrderNormalFragmentV3, false, SettleBasisTypeListener(this@DeliverAddOrderNormalFragmentV3))
            }
        })
        input_rule.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.ruleDialog(
                    this@DeliverAddOrderNormalFragmentV3,
                    mOrderCommonInfo.formatRuleNameJSONArray(),
                    OrderCommonRuleItem(mData2.orderInfo.ruleId, mData2.orderInfo.ruleName),
                    RuleSelectListener(this@DeliverAddOrderNormalFragmentV3)
                )
            }
        })
        // The total amount view works in two directions through settleRateData. onClickView1
        // derives the consignor's no-tax money from the total, and onClickView2 derives the total
        // from the no-tax money. Each writes both fields before the refresh, so mData2 always
        // holds a consistent pair.
        order_total_amount_view.listener = object : AddOrderNilTotalAmountView.Listener {
            override fun onClick() {
                // A tap only shows why the total cannot be edited yet; editing becomes possible
                // after goods details return.
                handleCheckResult(mData2.checkEnableTotalAmount(mOrderCommonInfo))
            }

            override fun onTextChanged(s: String?): String? {
                mData2.orderInfo.totalAmount = s ?: ""
                refreshSdOilCard()

                // If a policy money value is present, the policy info is queried again with the
                // new total; otherwise only the cargo money view is redrawn.
                val toString = order_cargo_money_view.getPolicyMoney()
                if (!TextUtils.isEmpty(toString)) {
                    queryPolicyInfo(toString)
                } else {
                    refreshCargoMoney()
                }
                refreshOilRewardInfo()
                // Returns the formatted real total only when freightType is "1"; for other types
                // the empty string tells the view to show nothing extra.
                return if (mData2.orderInfo.freightType == "1") mData2.formatRealTotalMoney() else ""
            }

            override fun onClickView1(s: String?): String? {
                mData2.orderInfo.totalAmount = s ?: ""
                // settleRateData is passed as a string; formatDriverMoney and formatOwnerMoney
                // both take it in this form.
                mData2.orderInfo.consignorNoTaxMoney = mData2.formatDriverMoney(mOrderCommonInfo.settleRateData.toString())
                refreshCargoMoney()
                refreshOilRewardInfo()
                return mData2.orderInfo.consignorNoTaxMoney
            }

            override fun onClickView2(s: String?): String? {
                mData2.orderInfo.consignorNoTaxMoney = s ?: ""
                mData2.orderInfo.totalAmount = mData2.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString())
                refreshCargoMoney()
                refreshOilRewardInfo()
                return mData2.orderInfo.totalAmount
            }
        }
        // The current expected time is passed as the dialog's starting value; ExpectTimeListener
        // writes the picked value back.
        input_offer_time_end.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.chooseTimeDialog(
                    context,
                    "报价结束时间",
                    mData2.getExpectTimeCalender(),
                    null,
                    ExpectTimeListener(this@DeliverAddOrderNormalFragmentV3)
                )
            }
        })
        //货值
        order_cargo_money_view.visibility = View.GONE
        //保险
        add_order_policy_view.listener = object : AddOrderPolicyView.Listener {
            // Always returns false, so the view never flips its own switch. Turning the policy on
            // asks the server first, and policyFlag becomes "1" only in the safe-hint dialog's
            // callback in onQueryOrderPolicyInfoDialog. Turning it off clears policyFlag and
            // changePolicyToCarrier to "0" here.
            override fun canClickPolicy(policy: Boolean): Boolean {
                if (policy) {
                    if (handleCheckResult(mData2.checkEnablePolicyFlag(mOrderCommonInfo))) {
                        viewModel?.queryOrderPolicyInfoDialog(
                            mData2.cargoList,
                            mOrderCommonInfo.giftMoney,
                            mData2.orderInfo.cargoMoney,
                            mData2.formatRealTotalMoney(),
                            mData2.cargoList.allWeight,
                            mData2.orderInfo.changePolicyToCarrier,
                            mData2.orderAddressInfo
                        )
                    }
                    return false
                }
                return if (mData2.orderInfo.specifyFlag.isTrue()) {
                    mData2.orderInfo.policyFlag = "0"
                    mData2.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    false
                } else {
                    mData2.orderInfo.policyFlag = "0"
                    mData2.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    false
                }
            }

            // Copies the view's three policy fields into orderInfo. When the cargo-name policy tip
            // is not active and the policy is moved to the carrier, the policy info is queried
            // again through the V1 variant.
            override fun onDataChange(data: AddOrderPolicyView.ViewData) {
                mData2.orderInfo.policyFlag = data.policyFlag
                mData2.orderInfo.changePolicyToCarrier = data.changePolicyToCarrier
                mData2.orderInfo.agreeChangePolicyToCarrier = data.agreeChangePolicyToCarrier
                if (!policyTipsData.policyTipsFlagByCargoName && mData2.orderInfo.changePolicyToCarrier.isTrue()) {
                    viewModel?.queryOrderPolicyInfoChangeModelV1(
                        mData2.cargoList,
                        mOrderCommonInfo.giftMoney,
                        mData2.orderInfo.cargoMoney,
                        mData2.formatRealTotalMoney(),
                        mData2.cargoList.allWeight,
                        mData2.orderInfo.changePolicyToCarrier,
                        mData2.orderAddressInfo
                    )
                }
            }

            // Returns false, and sends nothing, when checkEnablePolicyFlagV1 reports a blocking
            // problem.
            override fun onClickView1(): Boolean {
                if (!handleCheckResult(mData2.checkEnablePolicyFlagV1())) {
                    return false
                }
                viewModel?.queryOrderPolicyInfoChangeModel(
                    mData2.cargoList,
                    mOrderCommonInfo.giftMoney,
                    mData2.orderInfo.cargoMoney,
                    mData2.formatRealTotalMoney(),
                    mData2.cargoList.allWeight,
                    mData2.orderInfo.changePolicyToCarrier,
                    mData2.orderAddressInfo
                )
                return true
            }

            override fun onClickView2(): Boolean {
                return true
            }

            override fun onClickLookPolicyDetail() {
            }
        }
        // Neither receipt option is applied by the view itself, since both return false. Option 1
        // asks the server for receipt info, which onQueryOrderReceiptSuccess applies. Option 2
        // clears receiptFlag and replaces orderReceiptInfo with an empty one. Any other value is
        // left to the view.
        input_receipt.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                when (check) {
                    1 -> {
                        viewModel?.queryOrderReceipt()
                        return false
                    }

                    2 -> {
                        mData2.orderInfo.receiptFlag = "0"
                        mData2.orderReceiptInfo = OrderReceiptInfo()
                        refreshReceipt()
                        input_receipt.setWarning(false)
                        return false
                    }

                    else -> {
                        return true
                    }
                }
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderNormalFragmentV3)
            }
        })
        // The receipt money accepts digits only; each change is stored in orderReceiptInfo and the
        // receipt view is redrawn.
        input_receipt_money.setInputType(InputType.TYPE_CLASS_NUMBER)
        input_receipt_money.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData2.orderReceiptInfo.receiptMoney = s
                input_receipt_money.setWarning(false)
                refreshReceipt()
            }
        })
        input_receipt_address.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverReceiptMainActivity.start(this@DeliverAddOrderNormalFragmentV3, mData2.getReceiptAddress(), REQUEST_RECEIPT_ADDRESS, true)
            }
        })

        // Any oil card change is copied into mData2 through setOidData, and the reward query is
        // re-evaluated.
        oilCardView.listener = object : OilCardView.Listener {
            override fun onDataChange(data: OilCardView.ViewData) {
                mData2.setOidData(data)
                refreshOilRewardInfo()
            }

            // Allows fixed-credit mode only when checkEnableOilFixedCredit passes; its failures
            // are shown by handleCheckResult.
            override fun onClickFixed(): Boolean {
                if (handleCheckResult(mData2.checkEnableOilFixedCredit(mOrderCommonInfo))) {
                    return true
                }
                return false
            }

            // The entered amount is stored even when it is rejected, so the warning flag shown
            // here, not the stored value, signals the problem. An empty entry is stored without
            // any check. Example: "12" passes silently, while "1.5" or "05" shows the toast and
            // warning 1.
            override fun onFillFixedAmount(fillFixedAmount: String) {
                mData2.orderInfo.oilFixedCredit = fillFixedAmount
                if (fillFixedAmount.isEmpty()) {
                    return
                }
                mData2.formatRealTotalMoney().toDoubleOrNull()
                if (!Regex("^[1-9]\\d*|0$").matches(fillFixedAmount)) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                }
            }

            // Same handling as the oil amount, but stored in gasFixedCredit. It also raises
            // warning 1 on the card view.
            override fun onGasFixedAmount(fillFixedAmount: String) {
                mData2.orderInfo.gasFixedCredit = fillFixedAmount
                if (fillFixedAmount.isEmpty()) {
                    return
                }
                mData2.formatRealTotalMoney().toDoubleOrNull()
                if (!Regex("^[1-9]\\d*|0$").matches(fillFixedAmount)) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                }
            }
        }

        // The contact and consultation phone fields store raw text. Three of them clear their
        // warning on each change; the settlement phone has no warning to clear.
        edit_contact_name.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData2.orderInfo.contactName = s
                edit_contact_name.setWarning(false);
            }
        })
        edit_contact_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_contact_phone.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData2.orderInfo.contactPhone = s
                edit_contact_phone.setWarning(false);
            }
        })
        input_zdzxdh.setInputType(InputType.TYPE_CLASS_NUMBER)
        input_zdzxdh.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData2.orderInfo.delistConsultMobile = s
                input_zdzxdh.setWarning(false)
            }
        })
        input_jszxdh.setInputType(InputType.TYPE_CLASS_NUMBER)
        input_jszxdh.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData2.orderInfo.settleConsultMobile = s
            }
        })
        // The prompt type list may be null in the config, so an empty list is passed instead. The
        // current fee info is sent as JSON so the sub-screen can restore it.
        input_zxhyq.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderNormalFragmentV3,
                    mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                    JsonUtil.toJson(mData2.loadFeeInfo),
                    mData2.orderInfo.prompt,
                    mData2.orderInfo.despatchQueueWaitTime,
                    null,
                    REQUEST_ZXHYQ
                )
            }
        })
        // Custom comment, order mark and project name each open an editor with the current value
        // and get it back through onActivityResult.
        input_zdybh.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverAddOrderZDYBHActivityV2.start(this@DeliverAddOrderNormalFragmentV3, mData2.orderInfo.selfComment, REQUEST_ZDYBH)
            }
        })
        input_order_mark.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverAddOrderMarkActivityV2.start(this@DeliverAddOrderNormalFragmentV3, mData2.orderInfo.orderMark, REQUEST_ORDER_MARK)
            }
        })
        input_project_name.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverAddOrderProjectNameActivity.start(this@DeliverAddOrderNormalFragmentV3, mData2.orderInfo.projectName, REQUEST_PROJECT_NAME)
            }
        })

        // 批量发单
        UtilRxView.afterTextChangeEvents(et_order_num, 1500) {
            // Runs 1500 ms after typing stops. The limit comes from batchPublishLimit and defaults
            // to 20 when it is not a number. Text that is not a number counts as 1. When the value
            // breaks a bound, a toast is shown and batchPublishNum keeps its previous value.
            val toIntOrNull = mOrderCommonInfo.batchPublishLimit.toIntOrNull()
            val limitNum = (toIntOrNull ?: 20)
            val num = et_order_num.text.toString()
            val editInt = (num.toIntOrNull() ?: 1)
            // Example: with batchPublishLimit "5" and text "6", editInt is 6 > 5, so the toast
            // names 5 and nothing is stored.
            if (editInt > limitNum) {
                showDialogToast("批量发单每次限制${limitNum}单")
                return@afterTextChangeEvents
            }
            if (editInt <= 0) {
                showDialogToast("批量发单每次最少一单")
                return@afterTextChangeEvents
            }
            mData2.orderInfo.batchPublishNum = it.toString()
        }
        // The plus button reads the current text, treats text that is not a number as 1, and adds
        // one. With text "3" and limit 20, it writes "4" to both the field and batchPublishNum;
        // with empty text, it writes "2".
        tv_add_order.setOnClickListener {
            val toIntOrNull = mOrderCommonInfo.batchPublishLimit.toIntOrNull()
            val limitNum = (toIntOrNull ?: 20)
            val num = et_order_num.text.toString()
            val editInt = (num.toIntOrNull() ?: 1) + 1
            if (editInt > limitNum) {
                showDialogToast("批量发单每次限制${limitNum}单")
                return@setOnClickListener
            }
            et_order_num.setText(editInt.toString())
            mData2.orderInfo.batchPublishNum = editInt.toString()
        }
        // The minus button has no upper check. With text "1", editInt becomes 0, so the toast
        // appears and the field stays at "1".
        tv_subtraction_order.setOnClickListener {
            val num = et_order_num.text.toString()
            val editInt = (num.toIntOrNull() ?: 1) - 1
            if (editInt <= 0) {
                showDialogToast("批量发单每次最少一单")
                return@setOnClickListener
            }
            et_order_num.setText(editInt.toString())
            mData2.orderInfo.batchPublishNum = editInt.toString()
        }

        // 货损约定
        input_order_loss.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The loss dialog starts with the current tonRuleId. The rule list is passed only
                // when a ton rule response has filled it, otherwise the dialog gets no data.
                DeliverNewGoodsLossDialog().also { d ->
                    d.setOnSelectTonRuleListener(TonRuleSelectListener(this@DeliverAddOrderNormalFragmentV3))
                    d.setTonRuleId(mData2.orderInfo.tonRuleId)
                    mRspQueryTonRuleByCargoName.tonRuleList?.let {
                        d.setTonRuleData(it)
                    }
                }.show(this@DeliverAddOrderNormalFragmentV3)
            }
        })

        // 预计运费配置
        tvExpectedFreightRate.apply {
            visible = false
            // The block is hidden here, and its view is shown again later by
            // refreshInputExpectedFreightRate when the order mode calls for it; the picker offers
            // two push modes through ExpectedFreightRateListener.
            inputExpectedFreightRate.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    ChooseDialogV1.instance(arrayListOf<String>().also {
                        it.add("实时推送")
                        it.add("统一推送")
                    }).setTitle("请选择货物包装").setChoose(view.content).setClick(ExpectedFreightRateListener(this@DeliverAddOrderNormalFragmentV3)).show(this@DeliverAddOrderNormalFragmentV3)
                }
            })
        }
    }

    // Decides whether to ask the server for an oil/gas reward. Nothing happens when oilConfig is
    // "0". When no oil or gas is configured, or the real total is empty, not a number, or zero,
    // the shown reward is cleared instead. Example: a total of "abc" parses to null, falls back to
    // 0.0 and clears it.
    private fun refreshOilRewardInfo() {
        if (mOrderCommonInfo.oilConfig == "0") {
            return
        }
        if (mData2.orderInfo.oilGesEmpty()) {
            refreshOilGasPreferential("")
            return
        }
        if (mData2.formatRealTotalMoney().toDoubleOrNull() ?: 0.0 == 0.0) {
            refreshOilGasPreferential("")
            return
        }
        // The request is built from the whole of mData2, so it reflects every field set so far;
        // the answer arrives in onQueryOilRewardInfoByPublish.
        viewModel?.queryOilRewardInfoByPublish(Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(mData2))
    }

    // The policy money read from the cargo money view is passed as the cargo money, instead of
    // orderInfo.cargoMoney, together with the current total, cargo weight and addresses.
    private fun queryPolicyInfo(toString: String) {
        viewModel?.queryOrderPolicyInfo(
            mData2.cargoList,
            mOrderCommonInfo.giftMoney,
            toString,
            mData2.formatRealTotalMoney(),
            mData2.cargoList.allWeight,
            mData2.orderInfo.changePolicyToCarrier,
            mData2.orderAddressInfo
        )
    }

    // Only warns when the loss ratio is over its limit; it does not change any data.
    @LiveDataMatch
    fun onQueryOrderPolicyInfoV1(data: RspQueryOrderPolicyInfo) {
        if (data.orderPolicyInfo.lossRatioOverLimitFlag.isTrue()) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
    }

    // Handles the new-order config. It is stored in mData2 and mOrderCommonInfo before
    // refreshInitData, so the refresh reads the new values. Then it runs the init checks,
    // optionally the outer-order lookup, the ton rule query and the agreement setup, in that
    // order.
    @LiveDataMatch
    fun onReq23QueryMobileOrderCommonInfo2(data: RspQueryMobileTenderOrderCommonInfo) {
        mData2.setRsp23QueryMobileOrderCommonInfo(data)
        mOrderCommonInfo = data
        refreshInitData()
        // handleCheckResult is given false as its second argument here, unlike the button
        // handlers; its result is ignored, so the form loads whatever the checks report.
        handleCheckResult(mData2.checkInit(), false)
        // Only an outer order number starts request 33; its cargo and addresses are applied in
        // onReq33QueryCargoDespatchOrDeliveryInfo.
        if (!TextUtils.isEmpty(outOrderNumber)) {
            viewModel?.queryCargoDespatchOrDeliveryInfo33(outOrderNumber ?: "")
        }
        getTonRule(this)
        setAgreement()
    }

    // Handles an existing order. The saved data is applied to mData2, the policy tip fields are
    // copied, and the config from data.initData is stored, with an empty default when it is null.
    // Then the draft views are redrawn with the saved guarantee-left, and the full new-order
    // checks run.
    @LiveDataMatch
    fun onJumpToMobileSeniorConsignorUpdateOrder(data: JumpNormalTenderData) {
        mData2.setJumpData(data, mJumpData)
        // Set to true for every loaded order, whatever value setJumpData wrote before.
        mData2.orderInfo.agreeChangePolicyToCarrier = true
        policyTipsData.apply {
            this.policyTipsFlagByCargoName = data.policyTipsFlag.isTrue()
            this.autoBuyFlag = data.autoBuyFlag
            this.policyMode = data.policyMode
            this.openMonthlyServiceFlag = data.openMonthlyServiceFlag
            this.monthlyServiceMsg = data.monthlyServiceMsg
            this.monthlyPolicyMode = data.monthlyPolicyMode
            this.policyTipsFlag = data.policyTipsFlag
        }
        mOrderCommonInfo = data.initData ?: RspQueryMobileTenderOrderCommonInfo()
        refreshDraftsData(data.jumpData?.policyInfo?.guaranteeLeft)
        handleCheckResult(mData2.checkNew(mOrderCommonInfo), false)
        getTonRule(this)
        setAgreement()
    }

    // Queries agreements through the view model and adds one local entry whose description is the
    // contract name from the config. The current time in the URL's _t parameter makes each built
    // URL different. Because the entry reads mOrderCommonInfo, this must run after the config is
    // stored, which both load handlers do.
    private fun setAgreement() {
        agreementView.queryAgreement(viewModel, true, {
            val eAgreement = EAgreement()
            eAgreement.type = EAgreement.Query.LOCAL
            eAgreement.hookShow = true
            eAgreement.contentDescAlias = mOrderCommonInfo.contractName
            eAgreement.url = HttpConfig.getWebUrl("form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor")
            it.add(eAgreement)
        })
    }

    // Takes the fragment as a parameter, so the calls from onActivityResult and from the load
    // handlers all pass this.
    private fun getTonRule(it: DeliverAddOrderNormalFragmentV3) {
        // Ton rules are only queried when the common info enables them. The request names the
        // cargo list joined with commas via TonRuleNameSelector.
        if (it.mOrderCommonInfo.whetherShowTonRule.isTrue()) {
            it.viewModel?.queryTonRuleByCargoName(ReqQueryTonRuleByCargoName(it.mData2.cargoList.toCommaString(TonRuleNameSelector)))
        }
    }

    // Applies the receipt info returned for option 1 of input_receipt and clears both receipt
    // warnings, because money and address may now be filled.
    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        mData2.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        input_receipt_money.setWarning(false)
        input_receipt_address.setWarning(false)
    }

    // Lets the user pick a receipt amount from the server's list, preselecting the current one;
    // the choice is stored and its warning cleared.
    @LiveDataMatch
    fun onQueryOrderReceiptListSuccess(data: RspQueryOrderReceipt) {
        ChooseDialogV1.instance(data.receiptInfo.receiptMoneyList).setTitle("请选择回单金额").setChoose(mData2.orderReceiptInfo.receiptMoney).setClick { content, _ ->
            mData2.orderReceiptInfo.receiptMoney = content
            refreshReceipt()
            input_receipt_money.setWarning(false)
        }.show(this)
    }

    // The cargoMoney parameter is not read. For special cargo in order model "1" the
    // guarantee-left text is cleared; otherwise it shows the returned guaranteeLeft.
    @LiveDataMatch
    fun onQueryOrderPolicyInfo(data: RspQueryOrderPolicyInfo, cargoMoney: String) {
        if (data.specialCargo == "1" && mData2.orderInfo.orderModel == "1") {
            refreshCargoMoneyGuaranteeLeft("")
        } else {
            refreshCargoMoneyGuaranteeLeft(data.orderPolicyInfo.guaranteeLeft)
        }
    }

    // Handles a policy request from the switch. If the service is supported, the view is shown and
    // the safe-hint dialog's callback turns the policy on. If not, a toast is shown, the policy
    // fields are cleared to "0" and the view is hidden.
    @LiveDataMatch
    fun onQueryOrderPolicyInfoDialog(data: RspQueryOrderPolicyInfo) {
        if (data.supportPolicyFlag.isTrue()) {
            add_order_policy_view.setSelfVisible(true)
            val safeHintDialog = DeliverNewGoodsSafeHintDialog()
            // This local viewModel comes from getViewModel and hides the inherited property inside
            // this method.
            val viewModel = getViewModel(DeliverAddOrderNormalModelV3::class.java)
            // Runs only when the user confirms the dialog. It sets policyFlag "1" with the policy
            // kept on the consignor side, and queries the policy info again if a policy money is
            // present.
            safeHintDialog.setData(viewModel, data, mData2.orderInfo.orderModel) {
                mData2.orderInfo.policyFlag = "1"
                mData2.orderInfo.changePolicyToCarrier = "0"
                val toString = order_cargo_money_view.getPolicyMoney()
                if (!TextUtils.isEmpty(toString)) {
                    queryPolicyInfo(toString)
                }
                refreshPolicyFlag()
                add_order_policy_view.setWarning(false)
            }
            safeHintDialog.show(this)
        } else {
            showDialogToast("不支持购买货物保障服务")
            mData2.orderInfo.policyFlag = "0"
            mData2.orderInfo.changePolicyToCarrier = "0"
            refreshCargoMoneyGuaranteeLeft("")
            add_order_policy_view.setSelfVisible(false)
            add_order_policy_view.setWarning(false)
        }
    }

    // Decides whether DepositCommitAction may run. The flags are checked in order, and the first
    // one set stops the rest. If the expiry flag is set, or the advance flag is set, the action
    // never runs. If the warning flag is set, the action waits for confirmation. Otherwise the
    // action runs, after an extra notice when cargo value is over the limit.
    @LiveDataMatch
    fun onQueryMobileDepositInfoForOrder(data: RspQueryMobileDepositInfoForOrder, type: String) {
        // Built before any check, but invoked only on the paths below that reach
        // instructor.invoke().
        val instructor = DepositCommitAction(data, this, type)
        if (data.expiryDateFlag) {
            showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
            return
        }
        // The dialog's view action dials advanceMobile; this path returns without the action.
        if (data.advanceFlag) {
            showDialog(DialogBuilder().setViewListener { dialog, _ ->
                dialog.dismiss()
                PhoneUtil.callPhone(context, data.advanceMobile)
            }.setMessage(data.advanceMsg))
            return
        }
        // Both the view action here and the one for the advance case dial advanceMobile. Only OK
        // continues, and it records cargoValueOverLimit before either invoking or showing the
        // over-limit notice.
        if (data.warningFlag) {
            showDialog(DialogBuilder().setMessage(data.warningMsg).setViewListener { dialog, _ ->
                dialog.dismiss()
                PhoneUtil.callPhone(context, data.advanceMobile)
            }.setOkListener { dialog, _ ->
                dialog.dismiss()
                mData2.orderInfo.cargoValueOverLimit = data.cargoValueOverLimit
                if (data.cargoValueOverLimit == "1") {
                    showDialog(DialogBuilder().setTitle("保障服务确认").setHideCancel(true).setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。").setOkListener { d, _ ->
                        d.dismiss()
                        instructor.invoke()
                    })
                } else {
                    instructor.invoke()
                }
            })
            return
        }
        //货物价值超出保障
        mData2.orderInfo.cargoValueOverLimit = data.cargoValueOverLimit
        // When the cargo value is over the limit, the notice has no cancel button, so its OK is
        // the only way to continue.
        if (data.cargoValueOverLimit == "1") {
            showDialog(DialogBuilder().setTitle("保障服务确认").setHideCancel(true).setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。").setOkListener { d, _ ->
                d.dismiss()
                instructor.invoke()
            })
            return
        }
        instructor.invoke()
    }

    // Confirms success, posts EventNewGoodsSuccess on the RxBus so listeners can refresh, and asks
    // the plugin server to switch to the "jump_waybill" menu.
    @LiveDataMatch
    fun onCommitSuccess() {
        showToast("发货成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
    }

    // Fills cargo, start and end addresses from the outer order. A null response or a null info
    // object changes nothing. Only the end warning is cleared here.
    @LiveDataMatch
    fun onReq33QueryCargoDespatchOrDeliveryInfo(data: Rsp33QueryCargoDespatchOrDeliveryInfo?) {
        data?.cargoDespatchOrDeliveryInfo?.let {
            mData2.setDetailsDataV1(it.cargoInfo)
            mData2.setAddressStart(it.despatchInfo)
            mData2.setAddressEnd(it.deliverInfo)
            refreshAddress()
            address_view.setEndWarning(false)
        }
    }

    // Shows the highlighted balance message built from the response and reports the same messages,
    // joined into one string, to OnEventUtil.
    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        val spannableStringBuilder: SpannableStringBuilder? = result.createHighlightSpannableText()
        // This local value hides the result parameter; the dialog above already used the parameter
        // before it was hidden.
        val result: String = result.alertMsgArray.joinToString("")
        showDialog(
            DialogBuilder().setTitle("您的可用余额不足").setHideCancel(true).setGravity(Gravity.LEFT).setMessage(spannableStringBuilder).setOKText("我知道了")
        )
        OnEventUtil.showDialogEvent(result)
    }

    // Older balance dialog: each alert message is appended in the same grey color, with a cancel
    // button shown.
    @LiveDataMatch
    fun onCommitNoMoney(result: RspAddResult) {
        val hepler = SpannableHepler()
        result.alertMsgArray.forEach {
            hepler.append(SpannableHepler.Txt(it, "#333333"))
        }
        showDialog(
            DialogBuilder().setTitle("您的可用余额不足").setHideCancel(false).setMessage(hepler.builder())
        )
    }

    // Maps three server codes to the list screen that resolves the pending orders, passing their
    // ids; any other code shows nothing.
    @LiveDataMatch
    fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        when (data.code) {
            "3027" -> {
                showDialog(
                    DialogBuilder().setMessage(data.msg).setCancelText("关闭").setTitle("提示")
                        .setOKText("立即处理").setOkListener { dialog, _ ->
                            dialog.dismiss()
                            // For the first two codes, dealFlag "0" opens the list at index 0 and
                            // any other value opens it at 1; code 3029 always uses 0.
                            OrderExpressMainActivity.start(
                                context,
                                if (data.dealFlag == "0") 0 else 1,
                                data.orderIds
                            )
                        })

            }

            "3028" -> {
                showDialog(
                    DialogBuilder().setMessage(data.msg).setCancelText("关闭").setTitle("提示")
                        .setOKText("立即处理").setOkListener { dialog, _ ->
                            dialog.dismiss()
                            ReturnedOrderConfirmListActivity.start(
                                context,
                                if (data.dealFlag == "0") 0 else 1,
                                data.orderIds
                            )
                        })
            }

            "3029" -> {
                showDialog(
                    DialogBuilder().setMessage(data.msg).setCancelText("关闭").setTitle("提示")
                        .setOKText("立即处理").setOkListener { dialog, _ ->
                            dialog.dismiss()
                            SettlementApplicationListActivity.start(
                                context,
                                0,
                                data.orderIds
                            )
                        })
            }
        }
    }

    // Shows or offers the oil/gas reward. If there is no reward, the shown amount is cleared. If
    // the oil card is already on, the amount is simply shown. Otherwise a dialog offers to turn it
    // on, unless the user has already declined.
    @LiveDataMatch
    fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        if (data.haveReward.isTrue()) {
            if (mData2.orderInfo.supportSdOilCardFlag.isTrue()) {
                refreshOilGasPreferential(data.money)
            } else {
                // The dialog is built on every response but shown only while abandonOilReward is
                // false. Declining sets it to true, so later responses for this order no longer
                // prompt.
                val dialogBuilder = DialogBuilder().setMessage("选择配置油/气品最高可获得${data.money}元现金奖励用于抵扣发单运费，是否继续配油/气？").setCancelText("放弃奖励").setOKText("配置油/气").setCancelListener { d, _ ->
                    d?.dismiss()
                    mData2.orderInfo.supportSdOilCardFlag = "0"
                    mData2.orderInfo.oilCalculateType = "0"
                    mData2.orderInfo.abandonOilReward = true
                    refreshSdOilCard()
                }.setOkListener { d, _ ->
                    d?.dismiss()
                    mData2.orderInfo.supportSdOilCardFlag = "1"
                    mData2.orderInfo.oilCalculateType = "1"
                    refreshSdOilCard()
                    refreshOilGasPreferential(data.money)
                }
                if (!mData2.orderInfo.abandonOilReward) {
                    showDialog(dialogBuilder)
                }
            }
        } else {
            refreshOilGasPreferential("")
        }
    }

    // Posts the same EventNewGoodsSuccess as a commit, but stays on this screen and does not
    // change the menu.
    @LiveDataMatch
    fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
    }

    // Lets the user fix a rejected start address: the edit screen returns with
    // REQUEST_ADDRESS_START, so onActivityResult stores the result and clears the start warning.
    @LiveDataMatch
    fun onCommitAddressErrorV1(msg: String?) {
        showDialog(DialogBuilder().setTitle("提示").setHideCancel(false).setMessage(msg).setGravity(Gravity.LEFT)
            .setOKText("修改发货人地址")
            .setOkListener { d, _ ->
                d.dismiss()
                DeliverAddressEditActivity.start(
                    this,
                    1,
                    mData2.getAddressStart(),
                    REQUEST_ADDRESS_START
                )
            })
    }

    // Same as the start-address case, but for the end address with type 2 and REQUEST_ADDRESS_END.
    @LiveDataMatch
    fun onCommitAddressErrorV2(msg: String?) {
        showDialog(DialogBuilder().setTitle("提示").setHideCancel(false).setMessage(msg).setGravity(Gravity.LEFT)
            .setOKText("修改收货人地址")
            .setOkListener { d, _ ->
                d.dismiss()
                DeliverAddressEditActivity.start(
                    this,
                    2,
                    mData2.getAddressEnd(),
                    REQUEST_ADDRESS_END
                )
            })
    }

}
