/*
 * Runs the batch order publish form. It fills a shared ReqAddHugeOrderForSeniorConsignor (mData)
 * from the fragment arguments and from view-model callbacks, binds the input views so that each
 * edit writes into mData and triggers refreshes and re-queries, and carries save, publish and
 * save-and-publish through a chain of checks. Startup goes through loadInitialTabDataIfNeeded,
 * which starts one of three init requests. The @LiveDataMatch methods take the answers, replace
 * mOrderCommonInfo and the config objects, then redraw the views. Pages opened for a result report
 * back through onActivityResult, keyed by the REQUEST_ codes. A submit runs the local check,
 * doMoneyCheck, an optional vehicle-month control and then the risk-area query, whose "commit",
 * "save_and_commit" or empty tag picks the final save call.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.utils.ex.getFormatTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.expectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.goodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.receiptAddress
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
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.grabOrderModel
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkAll
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckCargoMoneyControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import android.app.Activity
import android.content.Intent
import com.zalravo.cargo_owner.deliver.addorder.bean.formatCargoCategory
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setValidityTimeCargo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.batch.firstTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.lastTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanList
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanTotalWeight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.utils.ex.StringUtil
import android.text.InputType
import android.view.Gravity
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.AddDeliverOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsModelDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderBigCargoDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderHistoryFreightDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderOilDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderPreferredServiceDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverPlatformRuleConfirmDialog
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoneyV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.addressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.addressStart
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.checkOrderMode
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.computeGuideNum
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkClickFreightTypeV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkClickFreightTypeV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnablePlatformSelectedCar
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableValidity
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkFreightCalculationBase
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkPlanSelect
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.EnumAddOrderCargoType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQuerySubConsignorUserList
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderGoodsPlanView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSubSingleTimelinessControlView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.data.getOrderPriceList
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.x5.X5WebActivity
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.req.batch.DeliverChildInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkQueryPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req18QueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQuerySubConsignorUser
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.dialog.ChooseDialogV4
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setAiData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setRsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.comm.InitHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.comm.clearUnloadData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.batch.JumpHugeData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.comm.data.EAgreement
import android.text.Html
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.calvidor.lib.event.RxBusEventManager
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsPlanDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchManageActivity
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.order.model.ReqQueryDispatchMobile
import com.zalravo.cargo_owner.order.model.RespQueryDispatchMobile
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.comm.SpannableHepler
import android.content.Context
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialogV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkTotalAmountSubTitle

/**
 * onActivityResult dispatches on these request codes alone, so each value must differ from the
 * others and from DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE, which is matched in
 * the same when. REQUEST_FBJX and REQUEST_FBJX_JXCY are passed to openRNActivity, so plan pages
 * only update mData when they answer with these exact codes.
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

/**
 * Argument keys. obtainDefaultArguments uses these constants, but instance() writes the same keys
 * as string literals. Changing a value here without changing those literals would leave mJumpData,
 * ai and obtainJumpDataAi reading defaults for fragments built by instance().
 */
private const val EXTRA_JUMP_DATA = "extra_jump_data"
private const val EXTRA_JUMP_AI_DATA = "EXTRA_JUMP_AI_DATA"
private const val EXTRA_AI = "extra_ai"

/**
 * A host can postpone the first network load until the tab is shown, through
 * DeliverAddOrderTabLoadContract.loadInitialTabDataIfNeeded. initData only loads eagerly when
 * isDeliverAddOrderLazyTabLoad is false.
 */
class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(), DeliverAddOrderTabLoadContract {

    /**
     * Holds the last response handed to onQueryMobileDepositInfoForHugeOrder. Each call overwrites
     * it, and it stays null until the first one.
     */
    var depositInfo: RspQueryMobileDepositInfoForHugeOrder? = null

    /**
     * Set to true before any init request is sent, so calls from initData and from the tab host
     * start the init requests at most once per fragment instance.
     */
    private var initialTabDataLoaded = false

    /**
     * The lazy delegate parses EXTRA_JUMP_DATA on first read and caches the result. Later reads
     * return the same object, so code that changes fields of mJumpData changes them for the rest
     * of the fragment's life.
     */
    override val mJumpData: JumpNewGoodsData get() = mJumpDataLazy

    /**
     * The request object shared by the listeners, the refresh helpers and the view-model save and
     * commit calls. Edits go straight into its nested hugeOrderInfo, hugeCargoInfo,
     * hugeOrderAddressInfo and plan list; nothing is copied until a save call passes the whole
     * object on.
     */
    override val mData = ReqAddHugeOrderForSeniorConsignor()

    private val mJumpDataLazy by lazy {
        arguments?.getString(EXTRA_JUMP_DATA)?.let {
            JsonUtil.toJsonObject(
                it,
                JumpNewGoodsData::class.java
            )
        } ?: JumpNewGoodsData()
    }

    /**
     * Starts as an empty default. The two init callbacks replace the whole object.
     * onBatchAddressChangeQuerySuccess and queryRecommendVehicleTypeSuccess overwrite single
     * fields in it. Any check or refresh that runs before the first init callback therefore reads
     * default values.
     */
    override var mOrderCommonInfo = Rsp24QueryMobileHugeOrderCommonInfo()

    /**
     * Replaced by the init, jump and address-change callbacks. When a response has no config, an
     * empty RspOilGasConfigInfo is used, so unDeDaOil and the AI/init setters never receive null.
     */
    override var mRspOilGasConfigInfo: RspOilGasConfigInfo = RspOilGasConfigInfo()

    /**
     * Filled by onQueryPolicyTipsFlagByCargoName and by the jump callback. Its
     * policyTipsFlagByCargoName gates queryPolicy through checkQueryPolicy, and it also gates the
     * loss-ratio toast in onQueryHugeOrderPolicyInfoV2.
     */
    override var policyTipsData: PolicyTipsData = PolicyTipsData()

    /**
     * Replaced in queryPersonPolicyBatchSuccess. A null response becomes an empty
     * RspQueryPersonPolicy before refreshPersonPolicyFlag reads it.
     */
    override var personPolicyTipsData: RspQueryPersonPolicy = RspQueryPersonPolicy()

    /**
     * Read by the electricity and new-energy listeners. A newEnergyConfig of "2", or a true value,
     * lets those listeners send the reward-offer query.
     */
    override var mRspEnergyConfigInfo: RspEnergyConfigInfo = RspEnergyConfigInfo()

    /**
     * Replaced by queryTonRuleByCargoNameSuccess. Both loss-rule dialogs pass its tonRuleList, so
     * before that callback they show the default list.
     */
    override var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()

    var lastTime: Long = 0L
    /**
     * Fixed when the fragment object is constructed, not when the page becomes visible. Both
     * success callbacks log System.currentTimeMillis() - nowTime as "time". For example, a publish
     * 90 000 ms after construction logs 90000.
     */
    val nowTime: Long = System.currentTimeMillis()

    /**
     * Read once from EXTRA_AI and false when the arguments or the key are absent. It selects the
     * AI init request and the setAiData branch of the init callback.
     */
    private val ai: Boolean by lazy { arguments?.getBoolean(EXTRA_AI, false) ?: false }

    /**
     * Backing list for showReadjustPriceRuleDialog. queryReadjustPricesRuleDropList replaces it
     * with the server rules plus a trailing clear entry.
     */
    var readJustPriceRuleVos: MutableList<ReadJustPriceRuleVos> = mutableListOf()

    /**
     * Validates mData and mOrderCommonInfo with checkNormalCalculateDuplicateSourceCache. The
     * cache calculation request goes out only when handleCheckResult reports a pass. It is re-run
     * after address, goods, plan and platform-source changes, so the cached result follows the
     * latest form state.
     */
    internal fun calculateDuplicateSource() {
        val checkResult = checkNormalCalculateDuplicateSourceCache(mData, mOrderCommonInfo)
        if (handleCheckResult(checkResult)) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).calculateDuplicateSourceCache(
                ReqCalculateDuplicateSourceCache().setCalculateDuplicateSourceCache(
                    mData
                )
            )
        }

    }

    /**
     * 结算税率为空时的处理：在拦标价输入框中则清空拦标价并重新获取焦点，否则刷新运费金额
     */
    private fun handleSettleRateEmpty(view: InputViewEditV2? = null) {
        if (view != null) {
            // Focus is cleared before blockMoney is blanked and refreshLabiaojia runs, because the
            // lanbiaojia text listener only runs the settle-rate check while the field has focus.
            // Without this, the redraw would fire the same failing check again. Focus is given
            // back afterwards so the user can keep typing.
            view.editText.clearFocus()
            mData.hugeOrderInfo.blockMoney = ""
            refreshLabiaojia()
            view.editText.requestFocus()
        } else {
            // The total-amount callbacks call this with no view, so only the V1 total is redrawn
            // and the entered amount is left as it is.
            refreshTotalAmountV1()
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_add_order_batch_fragment_v2
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        // initStepView must run first because it wires every listener through requireView(). The
        // three buttons are registered through bindClickEvent, and onSingleClick tells them apart
        // by id.
        initStepView()
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_save))
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_save_and_commit))
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_commit))
    }

    override fun initData() {
        // Logs the parsed jump data as JSON on every initData call, so each start of the form
        // shows its input in the log.
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")

        // The assign-consignor row is shown only when SubUserAuthUtils.isChild() returns true.
        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor).setVisible(hasBatchOrderPermission())

        // When the lazy-tab flag is set, nothing loads here; the host is expected to call
        // loadInitialTabDataIfNeeded once the tab is shown.
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    override fun loadInitialTabDataIfNeeded() {
        // The early return together with the flag set on the next line makes the method
        // idempotent; the second and later calls do nothing.
        if (initialTabDataLoaded) {
            return
        }
        initialTabDataLoaded = true

        // Picks exactly one init path. A non-empty orderId wins and reopens an existing order.
        // Otherwise the AI flag sends the JSON stored under EXTRA_JUMP_AI_DATA. Otherwise a blank
        // form is requested. viewModel is nullable, so nothing is sent if it is not yet available.
        if (mJumpData.orderId.isNotEmpty()) {
            viewModel?.jumpToMobileSeniorConsignorUpdateHugeOrder(mJumpData)
        } else if (ai) {
            val jumpData = obtainJumpDataAi(arguments)
            viewModel?.doAddBatchOrderInitRequestAi(jumpData)
        } else {
            viewModel?.doAddBatchOrderInitRequest()
        }

        // Sits behind the same guard as the init request, so the task id and the "fhy" page event
        // are recorded once per instance.
        OnEventUtil.initTaskID("DeliverAddOrderBatchFragmentV2")
        ZStatistics.onPageEvent("fhy")
    }

    private fun queryReadjustPricesRuleDropList(runnable: Runnable?) {
        // The request is scoped to assignConsignorId, so the rule list follows the sub-consignor
        // currently assigned in mData.
        val DWCode = mData.assignConsignorId

        val request = ReqQueryReadjustPricesRuleDropList(consignorChildId = DWCode)
        // The callback is marshalled onto the UI thread through the activity. If the fragment is
        // already detached, activity is null and the response is dropped.
        getViewModel(BaseViewModel::class.java).execute(request){ rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    val readJustPriceRuleVos =
                        rsp.data?.readJustPriceRuleVos
                    // All three conditions must hold before anything changes: a successful
                    // response, a non-empty rule list and readJustPriceRuleFlag "1". In any other
                    // case the list, the modify_price_loss row and the runnable are left
                    // untouched.
                    if (!readJustPriceRuleVos.isNullOrEmpty() && mOrderCommonInfo.readJustPriceRuleFlag == "1") {
                        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).visibility = View.VISIBLE
                        this.readJustPriceRuleVos.clear()
                        // The old list is cleared and then replaced by the response list, so the
                        // clear entry appended next is added to the server's list object.
                        this.readJustPriceRuleVos = rsp.data?.readJustPriceRuleVos!!
                        // A name-only entry appended after the server rules.
                        // showReadjustPriceRuleDialog stores readJustPriceRuleId ?: "", so picking
                        // this entry stores whatever id it carries, or an empty string.
                        this.readJustPriceRuleVos.add(ReadJustPriceRuleVos(readJustPriceRuleName = "清空规则"))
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
            // The jump data is always written, as a default JumpNewGoodsData when none is passed.
            // The AI payload is written only when isAi is true and jumpDataAi is non-null;
            // otherwise obtainJumpDataAi later falls back to an empty response.
            return Bundle().apply {
                putString(EXTRA_JUMP_DATA, JsonUtil.toJson(extraJumpData ?: JumpNewGoodsData()))
                putBoolean(EXTRA_AI, isAi)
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
            // Returns true as soon as any of the eight flags is not exactly "1". A null flag
            // counts as not "1". For example, all eight "1" gives false, while
            // pickupGoodsWeightType "0" with the rest "1" gives true.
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
            // A null bundle, a missing key or an empty string all yield a fresh JumpNewGoodsData,
            // so callers never handle null.
            return (bundle?.getString(EXTRA_JUMP_DATA, null)
                ?.takeIf { it.isNotEmpty() }?.let {
                    JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java)
                } ?: JumpNewGoodsData())
        }

        private fun obtainJumpDataAi(bundle: Bundle?): RspJumpToMobileSeniorConsignorUpdateHugeOrder {
            // Same fallback as obtainJumpData. With no AI payload stored, setAiData in the init
            // callback receives an empty RspJumpToMobileSeniorConsignorUpdateHugeOrder.
            return (bundle?.getString(EXTRA_JUMP_AI_DATA, null)
                ?.takeIf { it.isNotEmpty() }?.let {
                    JsonUtil.toJsonObject(
                        it,
                        RspJumpToMobileSeniorConsignorUpdateHugeOrder::class.java
                    )
                } ?: RspJumpToMobileSeniorConsignorUpdateHugeOrder())
        }

    
        fun instance(
            context: Context?,
            jumpNewGoodsData: JumpNewGoodsData? = null,
            aiData: String? = null,
            ai: Boolean=false,
            lazyTabLoad: Boolean = false,
        ): DeliverAddOrderBatchFragmentV2 {
            // Unlike obtainDefaultArguments, this passes aiData through as a raw string even when
            // ai is false, and it also stores the lazy-tab flag. It writes literal key strings
            // that must match the EXTRA_ constants.
            return DeliverAddOrderBatchFragmentV2().apply {
                arguments = Bundle().apply {
                    putString("extra_jump_data", JsonUtil.toJson(jumpNewGoodsData))
                    putString("EXTRA_JUMP_AI_DATA", aiData)
                    putBoolean("extra_ai", ai)
                    putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
                }
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // For every click, including clicks not matched below, a newModelFlag of "1" resets
        // pbPresetSelectFlag to "0" before the chosen action builds its request.
        if (mOrderCommonInfo.newModelFlag == "1") {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        when (v.id) {
            /**保存*/
            R.id.btn_save -> {
                // The draft path skips the agreement checkbox and uses the looser checkDraft. Both
                // publish paths require the agreement and run checkAll.
                mData.hugeOrderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_bcwcg")
                val result = checkDraft(mData, mOrderCommonInfo)
                // The first lambda passed to handleCheckResult repeats the same money-check chain
                // and the second opens vehicle-type selection. The chain runs directly only when
                // handleCheckResult returns true, so a single pass never starts it twice.
                if (handleCheckResult(result, false, false, {
                        doMoneyCheck {
                            saveCheckV1()
                        }
                    }, {
                        //跳到车型选择
                        DeliverVehicleTypeActivity.start(
                            this,
                            mData.vehicleType,
                            false,
                            mOrderCommonInfo.recommendVehicleList,
                            REQUEST_VEHICLE_TYPE
                        )
                    })
                ) {
                    doMoneyCheck { saveCheckV1() }
                }
            }
            /**保存并发布*/
            R.id.btn_save_and_commit -> {
                // Publishing with save also calls queryFlyingOrderControl ahead of the money
                // check. The publish-only button below goes straight to doMoneyCheck.
                mData.hugeOrderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_bcbfb")
                // Returns before any check when the agreement box is unticked, showing the
                // agreement text in the prompt.
                if (!view!!.findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementViewBacth).agreementText)
                    return
                }
                val result = checkAll(mData, mOrderCommonInfo)
                if (handleCheckResult(result, false, false, {
                        queryFlyingOrderControl {
                            doMoneyCheck {
                                saveCheckV2()
                            }
                        }
                    }, {
                        //跳到车型选择
                        DeliverVehicleTypeActivity.start(
                            this,
                            mData.vehicleType,
                            false,
                            mOrderCommonInfo.recommendVehicleList,
                            REQUEST_VEHICLE_TYPE
                        )
                    })
                ) {
                    queryFlyingOrderControl {
                        doMoneyCheck {
                            saveCheckV2()
                        }
                    }
                }
            }
            /**发布*/
            R.id.btn_commit -> {
                // Same guards as save-and-publish, but it also records the agreement prompt as a
                // dialog event, and it ends in saveCheckV3 and btnCommit instead of saveAndCommit.
                mData.hugeOrderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_fb")
                if (!view!!.findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementViewBacth).agreementText)
                    OnEventUtil.showDialogEvent("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementViewBacth).agreementText)
                    return
                }
                val result = checkAll(mData, mOrderCommonInfo)
                if (handleCheckResult(result, false, false, {
                        doMoneyCheck {
                            saveCheckV3()
                        }
                    }, {
                        //跳到车型选择
                        DeliverVehicleTypeActivity.start(
                            this,
                            mData.vehicleType,
                            false,
                            mOrderCommonInfo.recommendVehicleList,
                            REQUEST_VEHICLE_TYPE
                        )
                    })
                ) {
                    doMoneyCheck { saveCheckV3() }
                }
            }
        }
    }

    /**
     * 货限判断限运量
     */
    internal fun saveCheckV2() {
        // Orders in grab mode first go through checkVehicleMonthAmountControl with the freight
        // type, total, vehicle count and the single cargo. saveAndCommit is passed as the
        // continuation. Any other mode goes straight to saveAndCommit.
        if (mData.hugeOrderInfo.grabOrderModel()) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl(
                    "2", mData.hugeOrderInfo.freightType, mData.hugeOrderInfo.totalAmount,
                    mData.hugeOrderInfo.vehicleNum,
                    listOf(
                        mData.hugeCargoInfo
                    )
                )
            ) {
                saveAndCommit()
            }
        } else {
            saveAndCommit()
        }
    }

    /**
     * 货限判断限运量
     */
    internal fun saveCheckV3() {
        // Same vehicle-month gate as saveCheckV2, but it continues into btnCommit.
        if (mData.hugeOrderInfo.grabOrderModel()) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl(
                    "2", mData.hugeOrderInfo.freightType, mData.hugeOrderInfo.totalAmount,
                    mData.hugeOrderInfo.vehicleNum,
                    listOf(
                        mData.hugeCargoInfo
                    )
                )
            ) {
                btnCommit()
            }
        } else {
            btnCommit()
        }
    }

    /**
     * 货限判断限运量
     */
    internal fun saveCheckV1() {
        // Same vehicle-month gate for drafts, continuing into saveDraft.
        if (mData.hugeOrderInfo.grabOrderModel()) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl(
                    "2", mData.hugeOrderInfo.freightType, mData.hugeOrderInfo.totalAmount,
                    mData.hugeOrderInfo.vehicleNum,
                    listOf(
                        mData.hugeCargoInfo
                    )
                )
            ) {
                saveDraft()
            }
        } else {
            saveDraft()
        }
    }

    /**
     * 发布
     */
    internal fun btnCommit() {
        // Sends the dispatch and delivery province, city and district for the risk-area check,
        // with the tag "commit". checkAddressIsInRiskAreaSuccess matches these same strings on
        // data.type to pick the next call.
        getViewModel()?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskArea(
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.despatchCity,
                    mData.hugeOrderAddressInfo.despatchDis
                ),
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.deliverPro,
                    mData.hugeOrderAddressInfo.deliverCity,
                    mData.hugeOrderAddressInfo.deliverDis
                )
            ), "commit"
        )
    }

    /**
     * 保存并发布
     */
    internal fun saveAndCommit() {
        // Same risk-area query tagged "save_and_commit". On that tag the success handler calls
        // commitBeforeCheck with "save_and_commit".
        getViewModel()?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskArea(
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.despatchCity,
                    mData.hugeOrderAddressInfo.despatchDis
                ),
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.deliverPro,
                    mData.hugeOrderAddressInfo.deliverCity,
                    mData.hugeOrderAddressInfo.deliverDis
                )
            ), "save_and_commit"
        )
    }


    private fun doMoneyCheck(block: () -> Unit) {
        // Runs the cargo-money control before any save. block runs on success, or when the user
        // confirms the amount in the 4001 dialog; every other failure only shows a toast and stops
        // the chain.
        getViewModel(BaseViewModel::class.java).execute(
            ReqCheckCargoMoneyControl(
                mutableListOf(
                    mData.hugeCargoInfo
                ),
                if (mData.hugeOrderInfo.freightType == "0") {
                    view!!.findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).getPolicyMoney()
                } else {
                    mData.hugeOrderInfo.cargoUnitMoney
                },
                "2",
                mData.hugeOrderInfo.freightType,
                if (TextUtils.equals("0",mData.hugeOrderInfo.freightType)){
                    mData.hugeOrderInfo.vehicleNum
                }else{
                    ""
                }
            )
        ) {
            if (it.success()) {
                block.invoke()
            } else {
                // A 4001 result lets the user override the warning. The OK button ("返回修改") only
                // closes the dialog. The cancel button ("确认正确") closes it and still runs block, so
                // the save goes on.
                if (it.data?.resultCode == "4001") {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setCancelable(false)
                    builder.setMessage(it.data?.resultMsg)
                    builder.setOKText("返回修改")
                    builder.setCancelText("确认正确")
                    builder.setCancelListener { di: DialogBuilder.DialogInterface, _: Int -> di.dismiss();block.invoke() }
                    builder.setOkListener { di: DialogBuilder.DialogInterface, _: Int -> di.dismiss() }
                    showDialog(builder)
                    OnEventUtil.showDialogEvent(it.data?.resultMsg)
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    /**
     * 保存草稿
     */
    internal fun saveDraft() {
        // The empty tag sends the success handler to its else branch, which calls saveDrafts with
        // the page state instead of commitBeforeCheck.
        getViewModel()?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskArea(
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.despatchCity,
                    mData.hugeOrderAddressInfo.despatchDis
                ),
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.deliverPro,
                    mData.hugeOrderAddressInfo.deliverCity,
                    mData.hugeOrderAddressInfo.deliverDis
                )
            ), ""
        )
    }

    /**
     * 查询飞单管控，结果在主线程处理
     */
    private fun queryFlyingOrderControl(runnable: Runnable) {
        // The request callback may run off the main thread, so the result is moved through
        // activity?.runOnUiThread. Once the fragment is detached the result is dropped.
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryFlyingOrderControl()
        ) {
            activity?.runOnUiThread {
                // policyHit "0" continues at once; any other hit shows the blocking dialog,
                // and a failed request shows its message.
                handleFlyingOrderControlResult(it, runnable)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. A cancelled page leaves mData and the views as they
        // were.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // The order matters here. The new start address is stored first, so the
                    // mobile-verify mixin, the address refresh and onAddressChangeQuery all read
                    // the new address. The address-dependent data is then re-queried and the
                    // duplicate-source cache recalculated.
                    REQUEST_ADDRESS_START -> {
                        val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                        mData.setAddressStart(deliverAddressData)
                        addOrderMobileVerifyMixin.onAddressSelected(
                            viewModel, true, mData.hugeOrderAddressInfo,
                            deliverAddressData,
                            requireView().findViewById(R.id.address_view)
                        )
                        refreshAddress()
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                            .setStartWarning(false)
                        getViewModel(DeliverAddOrderBatchModelV2::class.java).onAddressChangeQuery(mData)
                        calculateDuplicateSource()
                    }
                    // Mirror of the start-address branch for the delivery address, clearing the
                    // end warning instead.
                    REQUEST_ADDRESS_END -> {
                        val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                        mData.setAddressEnd(deliverAddressData)
                        addOrderMobileVerifyMixin.onAddressSelected(
                            viewModel, false, mData.hugeOrderAddressInfo,
                            deliverAddressData,
                            requireView().findViewById(R.id.address_view)
                        )
                        refreshAddress()
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                            .setEndWarning(false)
                        getViewModel(DeliverAddOrderBatchModelV2::class.java).onAddressChangeQuery(mData)
                        calculateDuplicateSource()
                    }
                    REQUEST_GOODS_DETAIL -> {
                        // setGoodsDetail runs before the refreshes so they all read the new cargo.
                        // The totals, freight type, cargo money, oil card and guide count are
                        // redrawn, then the policy tips, ton rules, validity time, person policy,
                        // recommended vehicles, duplicate cache and total subtitle are re-derived
                        // from the new cargo name.
                        val deliverCargoDetailsData = DeliverGoodsDetailsActivity.obtainData(data)
                        mData.setGoodsDetail(deliverCargoDetailsData)
                        refreshGoodsDetail()
                        refreshTotalAmount()
                        refreshFreightType()
                        refreshCargoMoney()
                        refreshSdOilCard()
                        refreshGuideCarNum()

                        viewModel
                            ?.queryPolicyTipsFlagByCargoName(mData)
                        this.getTonRuleList()
                        //货物名称查询时效配置
                        mData.setValidityTimeCargo(mOrderCommonInfo)
                        //刷新时效view
                        refreshValidityTime()
                        // queryPersonPolicy runs its own check first, so for incomplete cargo it
                        // may send nothing.
                        queryPersonPolicy()

                        // 查询推荐车型
                        getViewModel(DeliverAddOrderBatchModelV2::class.java).queryRecommendVehicleType(
                            ReqQueryRecommendVehicleType(
                                cargoName = mData.hugeCargoInfo.cargoName
                            )
                        )
                        // Recalculates the duplicate-source cache after the cargo fields change,
                        // then re-checks whether the total-amount subtitle should show.
                        calculateDuplicateSource()
                        queryTotalSubTitleData()
                    }
                    REQUEST_VEHICLE_TYPE -> {
                        val data = DeliverVehicleTypeActivity.obtainData(data)

                        // The chosen vehicle type is first set on a throwaway request and checked
                        // there with checkEnableColdLuck. A rejected type returns before mData is
                        // touched, so the previous vehicle stays in place.
                        val consignor = ReqAddHugeOrderForSeniorConsignor()
                        consignor.setVehicleType(data)
                        if (!handleCheckResult(checkEnableColdLuck(consignor, 5))) {
                            return
                        }
                        mData.setVehicleType(data)
                        refreshTypeLength()
                    }
                    REQUEST_RECEIPT_ADDRESS -> {
                        val deliverReceiptData = DeliverReceiptMainActivity.obtainData(data)
                        mData.setReceiptAddress(deliverReceiptData)
                        refreshReceipt()
                    }

                    REQUEST_POLICY -> {
                        val obtainOtherV1 =
                            DeliverAddOrderPolicyActivity.obtainData(data)
                        // A non-empty rate from the policy page turns the policy on, sets
                        // changePolicyToCarrier to "0" and copies policyTimes. An empty rate only
                        // sets policyFlag "0" and leaves policyTimes as it was.
                        if (obtainOtherV1.rate.isNotEmpty()) {
                            mData.hugeOrderInfo.policyFlag = "1"
                            mData.hugeOrderInfo.changePolicyToCarrier = "0"
                            mData.hugeOrderInfo.policyTimes = obtainOtherV1.policyTimes
                        } else {
                            mData.hugeOrderInfo.policyFlag = "0"
                        }
                        // guaranteeLeft from the policy page is shown as returned, and
                        // refreshPolicyFlag then redraws the policy row from the new flags.
                        refreshCargoMoneyGuaranteeLeft(obtainOtherV1.guaranteeLeft)
                        refreshPolicyFlag()
                    }
                    REQUEST_ZDYBH -> {
                        // Stores the self comment returned by the page and redraws its row.
                        mData.hugeOrderInfo.selfComment =
                            DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                        refreshZDYBH()
                    }
                    DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE -> {
                        // The whole deduction list is replaced by the returned one, not merged
                        // into the old list.
                        mData.hugeOrderDeductionDtos = DeliverOrderDeductMoneyActivity.obtainData(data)
                        refreshDeductionView()
                    }
                    REQUEST_ORDER_MARK -> {
                        mData.hugeOrderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                        refreshOrderMark()
                    }
                    REQUEST_ZXHYQ -> {
                        // Three values come back from the same result. The load fee info, the
                        // prompt and the queue wait time are all replaced, and the row warning is
                        // cleared.
                        mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                        mData.hugeOrderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                        mData.hugeOrderInfo.despatchQueueWaitTime = DeliverAddOrderZXHYQActivityV2.obtainOtherV3(data)
                        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setWarning(false)
                        refreshZXHYQ()
                    }
                    REQUEST_FBJX_JXCY -> {
                        val batchPlanList =
                            data?.getStringExtra("data")?.let {
                                JsonUtil.toJsonArray(
                                    it,
                                    HugeOrderPlan::class.java
                                )
                            }
                        // The result is parsed from the "data" extra as a JSON array of
                        // HugeOrderPlan. A missing extra gives an empty list, so hugeOrderPlanDtos
                        // is never null after this branch.
                        mData.hugeOrderPlanDtos = batchPlanList?.toMutableList() ?: mutableListOf()
                        val hugeOrderPlanList =
                            mData.hugeOrderPlanDtos.toHugeOrderPlanList(
                                mData.hugeCargoInfo.formatCargoCategory(),
                            )
                        // The cargo weight is recomputed from the plans; when no total can be
                        // derived it becomes an empty string.
                        mData.hugeCargoInfo.weight = mData.hugeOrderPlanDtos.toHugeOrderPlanTotalWeight() ?: ""
                        //处理是否选择承运商
                        mData.setAppointCarrierList(mutableListOf(), mutableListOf(), mOrderCommonInfo)
                        // Carrier choices are cleared first. When the plan list is non-empty, the
                        // social, appoint and specify flags are also forced to "0".
                        if (!hugeOrderPlanList.isNullOrEmpty()) {
                            mData.hugeOrderInfo.isSelectSocial = "0"
                            mData.hugeOrderInfo.selectAppointFlag = "0"
                            mData.hugeOrderInfo.specifyFlag = "0"
                        }
                        // Only when the platform picks the vehicles: the first plan day D becomes
                        // despatchStart "D 00:00" and the last plan day E becomes validityTime "E
                        // 22:59". With no plans, both stay unchanged.
                        if (mData.hugeOrderInfo.platformSelectedVehicleSource == "1") {
                            // 按计划的首末日期填入发货时间和时效
                            mData.hugeOrderPlanDtos.firstTime().run {
                                if (this.isNotEmpty()) {
                                    mData.hugeOrderInfo.despatchStart = "$this 00:00"//发货时间
                                }
                            }
                            mData.hugeOrderPlanDtos.lastTime().run {
                                if (this.isNotEmpty()) {
                                    mData.hugeOrderInfo.validityTime = "$this 22:59"//时效
                                }
                            }
                        }
                        // Plans, despatch time, goods, validity, car count and the early/late
                        // delivery times are redrawn because the branch above may have changed all
                        // of them.
                        refreshPlan()
                        refreshDespatchTime()
                        refreshGoodsDetail()
                        refreshValidityTime()
                        refreshCarNum()
                        calculateDuplicateSource()
                        refreshEarlyDeliverTimeAndLatestDeliverTime()
                    }
                    REQUEST_FBJX -> {
                        val batchPlanList =
                            data?.getStringExtra("data")?.let {
                                JsonUtil.toJsonArray(
                                    it,
                                    HugeOrderPlan::class.java
                                )
                            }
                        // Same parsing as the preferred-plan branch, but the weight and despatch
                        // or validity times are left unchanged and only the plan view is redrawn.
                        mData.hugeOrderPlanDtos = batchPlanList?.toMutableList() ?: mutableListOf()
                        val hugeOrderPlanList =
                            mData.hugeOrderPlanDtos.toHugeOrderPlanList(
                                mData.hugeCargoInfo.formatCargoCategory(),
                            )
                        //处理是否选择承运商
                        mData.setAppointCarrierList(mutableListOf(), mutableListOf(), mOrderCommonInfo)
                        if (!hugeOrderPlanList.isNullOrEmpty()) {
                            mData.hugeOrderInfo.isSelectSocial = "0"
                            mData.hugeOrderInfo.selectAppointFlag = "0"
                            mData.hugeOrderInfo.specifyFlag = "0"
                        }
                        refreshPlan()
                        calculateDuplicateSource()
                    }
                }
            }
        }
    }

    private fun DeliverAddOrderBatchFragmentV2.getTonRuleList() {
        // Ton rules are only queried when whetherShowTonRule is true. The request is scoped to the
        // cargo name and the assigned consignor.
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            viewModel?.queryTonRuleByCargoName(
                ReqQueryTonRuleByCargoName(
                    cargoNameStr = mData.hugeCargoInfo.cargoName,
                    consignorChildId = mData.assignConsignorId
                )
            )
        }
    }

    private fun handleFlyingOrderControlResult(
        rsp: BaseRsp<*>,
        runnable: Runnable?
    ) {
        if (rsp.success()) {
            // The data is cast to ReqQueryFlyingOrderControlData. A missing body makes policyHit
            // null, which also falls through to the blocking dialog.
            val data = rsp.data as ReqQueryFlyingOrderControlData?
            when (data?.policyHit) {
                "0" -> {
                    runnable?.run()
                }
                else -> {
                    // The dialog cannot be cancelled. Continuing is left to
                    // FlyingOrderControlClickListener, which receives the response, the runnable
                    // and this fragment.
                    val dialog = FlyingSingleDialog()
                    dialog.setOnFlyingSingleClickListener(
                        FlyingOrderControlClickListener(
                            rsp, runnable, this
                        )
                    )
                    dialog.setCancelable(false)
                    // needTime is true only for policyTimeUnit "1". second takes policyTime as an
                    // integer: "10" gives 10, and a null policyTime gives 30.
                    dialog.needTime = data?.policyTimeUnit == "1"
                    dialog.second = data?.policyTime?.toInt() ?: 30
                    dialog.content = data?.resultMsg ?: ""
                    dialog.show(this)
                }
            }
        } else {
            // A failed request stops the chain; the message is shown and the runnable never runs.
            showDialogToast(rsp.msg)
        }
    }

    private fun initStepView() {
        // 亏吨规则
        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).setOnClickListener {
            // Opens the loss-rule dialog with the current tonRuleId and the ton rules loaded by
            // queryTonRuleByCargoNameSuccess.
            DeliverNewGoodsLossDialog.instance()
                .setOnSelectTonRuleListener { }
                .setTonRuleId(mData.hugeOrderInfo.tonRuleId)
                .setTonRuleData(mRspQueryTonRuleByCargoName.tonRuleList)
                .show(this)
        }
        // 发货位置
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .listener = object : AddOrderAddressView.Listener {
                // The address pages start from the current addresses. Their results come back as
                // REQUEST_ADDRESS_START and REQUEST_ADDRESS_END in onActivityResult.
                override fun onClickStart() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderBatchFragmentV2,
                        DeliverAddressMainActivity.TYPE_SENDER,
                        mData.addressStart,
                        REQUEST_ADDRESS_START,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_zhdz")
                }

                override fun onClickEnd() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderBatchFragmentV2,
                        DeliverAddressMainActivity.TYPE_RECEIVER,
                        mData.addressEnd,
                        REQUEST_ADDRESS_END,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_xhdz")
                }

                override fun onClickSwitchArrow() {
                    // Swapping the two addresses changes the route, so the address-dependent data
                    // is queried again for the swapped pair.
                    mData.hugeOrderAddressInfo.switchAddress()
                    refreshAddress()
                    // 自动查询下
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).onAddressChangeQuery(mData)
                }
            }
        // 指定承运方
        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val msg =
                    StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                // An empty message from getChildPermission means the account may choose a
                // consignor; the list then arrives in querySubConsignorUserListSuccess. Otherwise
                // the message is shown as a toast.
                if (msg.isEmpty()) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).querySubConsignorUserList(
                        ReqQuerySubConsignorUserList()
                    )
                } else {
                    showToast(msg)
                }

            }
        })
        // 子账号
        requireView().findViewById<InputViewClick>(R.id.input_child_account).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The visible child-account list comes back through queryChildArraySuccess, which
                // shows the picker.
                getViewModel(DeliverAddOrderBatchModelV2::class.java).queryChildArray(ReqQueryChildArray())
            }
        })
        // 货物明细
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_hwmx")
                // When the platform-selected vehicle check fails, the goods page is not opened at
                // all.
                if (!handleCheckResult(
                        checkEnablePlatformSelectedCar(mData, 7)
                    )
                ) return

                // The goods page receives the current detail, the unit and minimum limits, the
                // warning weight, the floor config, the source and the plan total weight. Its
                // result returns as REQUEST_GOODS_DETAIL.
                DeliverGoodsDetailsActivity.startBatch(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.goodsDetail,
                    REQUEST_GOODS_DETAIL,
                    mOrderCommonInfo.cargoStandardUnitShowFlag,
                    mOrderCommonInfo.cargoMinWeight, mOrderCommonInfo.cargoMinVolume,
                    true, mData.hugeOrderInfo.needWarningFlag,mData.hugeOrderInfo.warningWeight,mOrderCommonInfo.floorConfig,
                    mJumpData.businessSource,mData.hugeOrderInfo.platformSelectedVehicleSource ?: "",
                    mData.hugeOrderPlanDtos.toHugeOrderPlanTotalWeight() ?: "",
                )
            }
        })
        // 车型
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The recommended list is offered only when showRecommendVehicle is true.
                // queryRecommendVehicleTypeSuccess keeps that flag and the list up to date.
                DeliverVehicleTypeActivity.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.vehicleType,
                    mOrderCommonInfo.showRecommendVehicle.isTrue(),
                    mOrderCommonInfo.recommendVehicleList,
                    REQUEST_VEHICLE_TYPE
                )
            }
        })
        // 推荐车型
        UtilRxView.clicks(
            requireView().findViewById<TextView>(R.id.tvRecommendedCarModels),
            500L
        ) {
        }
        // 装货时间
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (!handleCheckResult(
                        checkEnablePlatformSelectedCar(mData, 7)
                    )
                ) return

                // Picking a despatch start stores it as "yyyy-MM-dd HH:mm" and redraws the row.
                // The dialog's time-range half is hidden and setStartRangeHour(1) is passed as the
                // earliest offset.
                LoadTimeRangeDialog().apply {
                    setTitle("装货时间")
                    setInfoVisible(true)
                    setInfoContent(
                        "最早装货时间：需在当前时间至少1小时之后;\n最晚装货时间：需在当前时间至少4小时之后;\n以保证承运方有充足时间到装货地装货。"
                    )
                    //去掉选择时间段
                    setTimeRangeVisible(false)
                    setStartRangeHour(1)
                    setOnTimeSelected { startTime, _ ->
                        mData.hugeOrderInfo.despatchStart = startTime.getFormatTime("yyyy-MM-dd HH:mm")
                        refreshDespatchTime()
                    }
                }.show(this@DeliverAddOrderBatchFragmentV2)
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewClick) {
                super.onClickTitleRight(viewId, view)
                // The title-right info opens a dialog fed from mOrderCommonInfo through
                // getDeliverNewGoodsTimeData.
                DeliverNewGoodsTimeDialog()
                    .setData(mOrderCommonInfo.getDeliverNewGoodsTimeData())
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })
        // 有效期
        requireView().findViewById<InputViewClick>(R.id.input_validity_time).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // When both the order and the config mark the platform as picking vehicles, the
                // validity row is locked and clicks do nothing. The plan branch of
                // onActivityResult sets validityTime in that case.
                if (mData.hugeOrderInfo.platformSelectedVehicleSource.isTrue() && mOrderCommonInfo.platformSelectedVehicleSourceFlag.isTrue()) {
                    return
                }
                if (!handleCheckResult(
                        checkEnablePlatformSelectedCar(mData, 7)
                    )
                ) return

                // checkEnableValidity must also pass; its rule sits in the checker.
                if (!handleCheckResult(
                        checkEnableValidity(mData)
                    )
                ) return

                LoadTimeRangeDialog().apply {
                    setTitle("有效期")
                    //去掉选择时间段
                    setTimeRangeVisible(false)
                    // The picker starts at despatchStart. If despatchStart does not parse as
                    // "yyyy-MM-dd HH:mm", c is null and setStartRange receives null.
                    val c = mData.hugeOrderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")
                    // 从装货开始时间起可选
                    setStartRange(c?.time)
                    // An offset of 0 hours lets the validity time equal the despatch start itself.
                    setStartRangeHour(0)
                    setOnTimeSelected { validityTime, _ ->
                        mData.hugeOrderInfo.validityTime = validityTime.getFormatTime("yyyy-MM-dd HH:mm")
                        refreshValidityTime()
                    }
                }.show(this@DeliverAddOrderBatchFragmentV2)

            }
        })
        // 发货计划说明
        requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan_book).setListener(object : InputViewClick.Listener() {
            override fun onClickTitleRight(viewId: Int, view: InputViewClick) {
                super.onClickTitleRight(viewId, view)
                // Opens the plan description web page under HttpConfig.getWebUrl() in a title-less
                // web activity and logs the click.
                val url = "${HttpConfig.getWebUrl()}form_h5/documents/activity_2025/promotionPlan_app.html"
                X5WebActivity.startNoTitleContentUI(context, url)
                ZStatistics.onViewClick("fhy","fhy_fhjhsm")
            }

            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
            }
        })

        // 发货计划
        requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                //埋点
                ZStatistics.onViewClick("fhy","fhy_fhjh")

                //选择发货计划
                if (!handleCheckResult(
                        checkPlanSelect(mData,mOrderCommonInfo)
                    )
                ) return

                // The plan page gets a JSON snapshot of the cargo, freight type, times, plan
                // limits from hugeOrderPlanDictConfig and the current plans. Its result returns as
                // REQUEST_FBJX and replaces hugeOrderPlanDtos.
                val addDeliverOrderPlan = AddDeliverOrderPlan()
                addDeliverOrderPlan.apply {
                    cargoCategory = mData.hugeCargoInfo.cargoCategory
                    weight = mData.hugeCargoInfo.weight
                    freightType = mData.hugeOrderInfo.freightType
                    despatchStart = mData.hugeOrderInfo.despatchStart
                    validityTime = mData.hugeOrderInfo.validityTime

                    // The plan limits may be null when hugeOrderPlanDictConfig is missing; null
                    // values are passed through to the page as they are.
                    deliverPlanLatestChangeTimeOfEachDay = mOrderCommonInfo.hugeOrderPlanDictConfig?.deliverPlanLatestChangeTimeOfEachDay
                    limitWeigt = mOrderCommonInfo.hugeOrderPlanDictConfig?.limitWeigt
                    deliverPlanDayMax = mOrderCommonInfo.hugeOrderPlanDictConfig?.deliverPlanDayMax
                    limitVolume =mOrderCommonInfo.hugeOrderPlanDictConfig?.limitVolume
                    vehicleWeight = mData.hugeOrderInfo.vehicleWeight
                    hugeOrderPlan = mData.hugeOrderPlanDtos ?: ArrayList()
                }
                AMainServer.getPluginServer().openRNActivity(
                    this@DeliverAddOrderBatchFragmentV2,
                    "AddDeliverOrderPlanPage",
                    JsonUtil.toJson(addDeliverOrderPlan),
                    REQUEST_FBJX
                )
            }
        })

        findViewById@Unit
        // The add-plan button on the plan view opens a different page. It takes deliverPlanDayMax
        // from hugePlanUpLimit instead of deliverPlanDayMax, and it answers as REQUEST_FBJX_JXCY.
        requireView().findViewById<AddOrderGoodsPlanView>(R.id.layout_goods_plan).onAddPlanBlock = {
            // 首选发货计划
            val addDeliverOrderPlan = AddDeliverOrderPlan()
            addDeliverOrderPlan.apply {
                cargoCategory = mData.hugeCargoInfo.cargoCategory
                weight = mData.hugeCargoInfo.weight
                freightType = mData.hugeOrderInfo.freightType
                despatchStart = mData.hugeOrderInfo.despatchStart
                validityTime = mData.hugeOrderInfo.validityTime

                deliverPlanLatestChangeTimeOfEachDay = mOrderCommonInfo.hugeOrderPlanDictConfig?.deliverPlanLatestChangeTimeOfEachDay
                limitWeigt = mOrderCommonInfo.hugeOrderPlanDictConfig?.limitWeigt
                deliverPlanDayMax = mOrderCommonInfo.hugeOrderPlanDictConfig?.hugePlanUpLimit
                limitVolume =mOrderCommonInfo.hugeOrderPlanDictConfig?.limitVolume ?: null
                vehicleWeight = mData.hugeOrderInfo.vehicleWeight
                hugeOrderPlan = mData.hugeOrderPlanDtos ?: ArrayList()
            }
            AMainServer.getPluginServer().openRNActivity(
                this@DeliverAddOrderBatchFragmentV2,
                "AddDeliverOrderPreferredPlanPage",
                JsonUtil.toJson(addDeliverOrderPlan),
                REQUEST_FBJX_JXCY
            )
        }

        // 模式
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String,
            ): Boolean {
                // Mode 2 must pass both the platform-selected and cold-chain checks. A failure
                // returns false before the mode is saved, so the mode stays as it was.
                if (check == 2) {
                    if (!handleCheckResult(
                            checkEnablePlatformSelectedCar(mData, 2)
                        )
                    ) return false
                    if (!handleCheckResult(
                            checkEnableColdLuck(mData, 2)
                        )
                    ) return false
                }

                // 保存模式
                mData.checkOrderMode(check, mOrderCommonInfo)

                // 首先去校验车型是否符合当前模式
                val data =
                    checkClickFreightTypeV1(mData, mOrderCommonInfo)

                if (!handleCheckResult(
                        data
                    )
                ) {
                    // The mode is saved before checkClickFreightTypeV1 so that the check sees the
                    // new mode. When the check fails, the mode is rolled back to 1 in both mData
                    // and the view.
                    mData.checkOrderMode(1, mOrderCommonInfo)
                    requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(
                        1
                    )
                } else {
                    // Always returns false; the checked state is applied here through setCheck, in
                    // both the pass and the rollback case.
                    requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(check)
                }
                // A mode change affects pricing, energy, receipt and presets, so all of those rows
                // and the person policy are redrawn or re-queried.
                refreshOrderModel()
                refreshElectricityView()
                refreshNewEnergyView()
                refreshLabiaojia()
                refreshFreightType()
                refreshTotalAmount()
                refreshSdOilCard()
                refreshExpectTime()
                refreshInputExpectedFreightRate()
                refreshReceipt()
                refreshPreset()
                queryPersonPolicy()
                refreshPlan()
                return false
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderBatchFragmentV2)
            }
        })
        //拦标价
        CommUtils.setEditTextInputType(
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText,
            4
        )
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setListener(object :
            InputViewEditV2.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                //修改拦标价需要校验结算费率
                if ((view.editText).hasFocus()) {
                    // The settle-rate check only runs while the field has focus, so changes made
                    // in code, such as handleSettleRateEmpty blanking the field, skip it.
                    val data =
                        checkSettleRateEmpty(this@DeliverAddOrderBatchFragmentV2.mData,mOrderCommonInfo)

                    // On failure, block2 blanks the bid and returns before s is stored, so mData
                    // never keeps a bid entered without a settle rate.
                    if(!handleCheckResult(data, block2 = {
                            handleSettleRateEmpty(
                                view
                            )
                        })){
                        return
                    }
                }
                // The stored bid feeds the oil reward, electricity, new-energy and person-policy
                // queries that follow.
                mData.hugeOrderInfo.blockMoney = s
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    .setWarning(false)
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewEditV2) {
                super.onClickTitleRight(viewId, view)
                // The title-right button only shows a notice that quotes may not exceed the bid.
                val dialogBuilder = DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("提示")
                    .setOkListener { dialog, _ -> dialog.dismiss() }
                    .setOKText("我知道了")
                    .setMessage("所有报价不能高于拦标价")
                showDialog(dialogBuilder)
            }
        })
        // 付款方式
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String,
            ): Boolean {
                // 保存运费类型
                mData.checkFreightType(check)
                // 首先去校验车型是否符合当前方式
                val data =
                    checkClickFreightTypeV2(mData, mOrderCommonInfo)

                // The freight type is saved before checkClickFreightTypeV2 so that the check sees
                // it. When the check fails, the type falls back to 2 in both mData and the view.
                if (!handleCheckResult(
                        data
                    )
                ) {
                    mData.checkFreightType(2)

                    requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(
                        2
                    )
                } else {
                    requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(check)
                }

                //清除这些字段
                mData.hugeOrderInfo.consignorNoTaxMoney = ""
                // Both amounts are cleared because they were worked out for the old freight type;
                // the refreshes that follow redraw them from empty.
                mData.hugeOrderInfo.totalAmount = ""

                // 选择发货方式
                refreshFreightType()
                // 计费方式
                refreshSettleBasisType()

                //重置总金额
                refreshTotalAmount()

                //要刷新批量货款金额
                refreshCargoMoney()

                // 车辆数量的拦截处理
                refreshCarNum()

                // 指导车辆数
                refreshGuideCarNum()
                // 查询保险策略
                queryPersonPolicy()

                refreshLabiaojia()

                // Like the mode listener, this always returns false and applies the check itself.
                return false
            }
        })

        // 计费方式
        requireView().findViewById<InputViewClick>(R.id.input_balance).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Calculation is offered only when showCalculation is true and the freight type
                // reads as true; the choice is handled by SettleBasisTypeSelected.
                DeliverNewGoodsNormalDialog.settleBasisTypeDialog(
                    this@DeliverAddOrderBatchFragmentV2,
                    mOrderCommonInfo.showCalculation.isTrue() && mData.hugeOrderInfo.freightType.isTrue(),
                    SettleBasisTypeSelected(this@DeliverAddOrderBatchFragmentV2)
                )
            }
        })
        // 运费(运费/总金额) 车主运费
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view).listener = object :
            AddBatchTotalAmountView.Listener {
            //历史运费弹框
            override fun subTitleLinkClickBlock() {
                val vehicleWeight = mData.hugeOrderInfo.vehicleWeight.toDoubleOrNull()
                // History freight is offered when the per-vehicle weight parses to a non-zero
                // number, or when the freight type is not "0". For example, type "0" with weight
                // "" shows the toast, while type "0" with "30", or any type "1", opens the dialog.
                if ((vehicleWeight != null && vehicleWeight != 0.0) ||
                    !TextUtils.equals(mData.hugeOrderInfo.freightType, "0")) {
                    DeliverOrderHistoryFreightDialog(
                        getViewModel(BaseViewModel::class.java),
                        ReqQueryOrderHistoryFreight(
                            despatchPro = mData.hugeOrderAddressInfo.despatchPro,
                            despatchCity = mData.hugeOrderAddressInfo.despatchCity,
                            deliverPro = mData.hugeOrderAddressInfo.deliverPro,
                            deliverCity = mData.hugeOrderAddressInfo.deliverCity,
                            cargoName = mData.hugeCargoInfo.cargoName,
                        ),
                        mData.hugeOrderInfo.freightType,
                        mData.hugeCargoInfo.cargoCategory,
                        mOrderCommonInfo.distance,
                        "1",
                        totalWeight = mData.hugeCargoInfo.weight,
                        vehicleWeight = mData.hugeOrderInfo.vehicleWeight,
                    ).show(this@DeliverAddOrderBatchFragmentV2)
                    ZStatistics.onViewClick("fbyd_fplhy","fbyd_fplhy_hzjck")
                } else {
                    showDialogToast("当前运费计算方式是批量货包车价，请填写每车指导吨数后使用该功能！")
                }
            }

            override fun onClick() {
                // Clicking the amount only runs the checkEnableTotalAmount check; the result is
                // not used here.
                handleCheckResult(
                    checkEnableTotalAmount(mData)
                )
            }

            override fun onTextChanged(s: String): String {
                // An empty entry skips both checks, so clearing the amount is always stored. A
                // non-empty entry that fails returns "" before totalAmount is written.
                if (s.isNotEmpty()) {
                    if (!handleCheckResult(
                            checkFreightCalculationBase(mData)
                        )
                    ) {
                        return ""
                    }
                    // 校验结算费率
                    if (!handleCheckResult(
                            checkSettleRateEmpty(mData,mOrderCommonInfo),
                            block2 = { handleSettleRateEmpty() }
                        )
                    ) return ""
                }
                // The stored total drives the oil card, policy, oil reward, energy and
                // person-policy queries. The view receives formatRealTotalMoney, not the raw
                // input.
                mData.hugeOrderInfo.totalAmount = s
                refreshSdOilCard()
                queryPolicy(s)
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                return mData.formatRealTotalMoney()
            }


            override fun onClickView1(s: String): String {
                // totalAmount is stored before the checks run, so it stays in mData even when the
                // method returns "". On success, consignorNoTaxMoney is derived with
                // formatDriverMoney from the settle rate and returned to the view.
                mData.hugeOrderInfo.totalAmount = s
                if (!handleCheckResult(
                        checkFreightCalculationBase(mData)
                    )
                ) return ""
                if (!handleCheckResult(
                        checkSettleRateEmpty(mData,mOrderCommonInfo),
                        block2 = { handleSettleRateEmpty() }
                    )
                ) return ""
                mData.hugeOrderInfo.consignorNoTaxMoney =
                    mData.formatDriverMoney(mOrderCommonInfo.settleRateData.toString())
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()

                return mData.hugeOrderInfo.consignorNoTaxMoney
            }

            override fun onClickView2(s: String): String {
                // The reverse of onClickView1. consignorNoTaxMoney is stored first, then
                // totalAmount is derived with formatOwnerMoney from the same settle rate.
                mData.hugeOrderInfo.consignorNoTaxMoney = s
                if (!handleCheckResult(
                        checkFreightCalculationBase(mData)
                    )
                ) return ""
                if (!handleCheckResult(
                        checkSettleRateEmpty(mData,mOrderCommonInfo),
                        block2 = { handleSettleRateEmpty() }
                    )
                ) return ""
                mData.hugeOrderInfo.totalAmount =
                    mData.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString())
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                return mData.hugeOrderInfo.totalAmount
            }

            override fun onFreightCalculationBasisClick(
                freightCalculationBase: String,
                radioStr: String?,
            ) {
                // Only stores the basis. The checkFreightCalculationBase calls in the amount
                // callbacks read it later.
                mData.hugeOrderInfo.freightCalculationBase = freightCalculationBase
            }
        }

        // 报价结束时间
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.chooseTimeDialog(
                    context,
                    "报价结束时间",
                    mData.expectTimeCalender,
                ) {
                }
            }
        })
        // 货物价值
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).listener = object :
            AddBatchCargoMoneyView.Listener{
            override fun onClick() {
                if (!handleCheckResult(
                        checkEnableTotalAmount(mData)
                    )
                ) return
            }

            override fun onTextChanged(s: String): String {
                //保存原始输入值
                mData.hugeOrderInfo.cargoMoney = s
                // The raw input is written to both cargoMoney and cargoUnitMoney. queryPolicy
                // receives the same string, so an empty value also clears the policy hint there.
                mData.hugeOrderInfo.cargoUnitMoney = s
                //重新刷新保险这些
                queryPolicy(s)
                return mData.formatCargoMoney()
            }

        }

        requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view).listener = object : AddOrderPersonPolicyView.Listener{
            override fun onClickInfo() {
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("意外身故、残疾最高保障10万，意外医疗保障1万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天")
                    setGravity(Gravity.LEFT)
                    setHideCancel(true)
                    setOKTextListener("我知道了") { dialog, _ -> dialog.dismiss() }
                    showDialog(this)
                }
            }

            override fun onCheckPolicyMoney(check: Boolean) {
                // Maps the checkbox to personPolicyFlag "1" or "0" and redraws the policy row.
                mData.hugeOrderInfo.personPolicyFlag = if (check) "1" else "0"
                refreshPersonPolicyFlag()
            }

        }
        // 选择运费保险,车货保险
        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).listener = object :
            AddOrderPolicyView.Listener {

            override fun canClickPolicy(policy: Boolean): Boolean {
                if (policy) {
                    // Turning the policy on never sets policyFlag here. The policy page opens, and
                    // its result in the REQUEST_POLICY branch decides the flag, so the method
                    // returns false.
                    if (!handleCheckResult(
                            checkEnablePolicyFlag(mData)
                        )
                    ) return false
                    // changePolicyToCarrier is reset before the page starts, so the page always
                    // opens with "0".
                    mData.hugeOrderInfo.changePolicyToCarrier = "0"
                    // 跳转保险页面
                    DeliverAddOrderPolicyActivity.start(
                        this@DeliverAddOrderBatchFragmentV2,
                        mData.hugeCargoInfo,
                        mData.formatCargoMoney(),
                        mData.formatRealTotalMoneyV1(),
                        mData.hugeOrderInfo.orderModel,
                        mData.hugeOrderInfo.changePolicyToCarrier,
                        JsonUtil.toJson(mData.hugeOrderAddressInfo),
                        mData.computeGuideNum(),//这里拿到的是指导车次数
                        mData.hugeOrderInfo.vehicleNum,
                        mData.hugeOrderInfo.freightType,
                        mData.hugeOrderInfo.coldChainTransportationType,
                        mData.hugeOrderInfo.consignorNoTaxMoney,
                        mData.hugeOrderInfo.freightCalculationBase,
                        requestCode = REQUEST_POLICY
                    )
                    return false
                } else {
                    // Turning the policy off resets the flag, the carrier transfer, the agreement
                    // and policyTimes to "1", and clears the guarantee text.
                    mData.hugeOrderInfo.policyFlag = "0"
                    mData.hugeOrderInfo.changePolicyToCarrier = "0"
                    mData.hugeOrderInfo.agreeChangePolicyToCarrier = false
                    mData.hugeOrderInfo.policyTimes = "1"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                }
                return false
            }

            override fun onDataChange(data: AddOrderPolicyView.ViewData) {
                // The view's flags are stored before checkEnablePolicyFlagV1, so they stay in
                // mData even when the check stops the re-query.
                mData.hugeOrderInfo.policyFlag = data.policyFlag
                mData.hugeOrderInfo.changePolicyToCarrier = data.changePolicyToCarrier
                mData.hugeOrderInfo.agreeChangePolicyToCarrier = data.agreeChangePolicyToCarrier

                if (!handleCheckResult(
                        checkEnablePolicyFlagV1(mData)
                    )
                ) return
                queryPolicy(mData.hugeOrderInfo.totalAmount)
            }

            // Both view clicks allow the change; choosing view 2 also clears the guarantee text.
            override fun onClickView2(): Boolean {
                refreshCargoMoneyGuaranteeLeft("")
                return true
            }

            override fun onClickView1(): Boolean {
                return true
            }

            override fun onClickLookPolicyDetail() {
                // 跳转保险页面
                DeliverAddOrderPolicyActivity.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.hugeCargoInfo,
                    mData.formatCargoMoney(),
                    mData.formatRealTotalMoneyV1(),
                    mData.hugeOrderInfo.orderModel,
                    mData.hugeOrderInfo.changePolicyToCarrier,
                    JsonUtil.toJson(mData.hugeOrderAddressInfo),
                    mData.computeGuideNum(),//这里拿到的是指导车次数
                    mData.hugeOrderInfo.vehicleNum,
                    mData.hugeOrderInfo.freightType,
                    mData.hugeOrderInfo.coldChainTransportationType,
                    mData.hugeOrderInfo.consignorNoTaxMoney,
                    mData.hugeOrderInfo.freightCalculationBase,
                    true,
                    REQUEST_POLICY
                )
            }

        }

        // 是否需要冷链运输
        requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String,
            ): Boolean {

                when (check) {
                    1 -> {
                        // Choosing cold chain must pass both the platform-selected and the
                        // cold-chain checks; a failure returns false and keeps the old choice.
                        if (!handleCheckResult(
                                checkEnablePlatformSelectedCar(mData, 5)
                            )
                        ) return false
                        if (!handleCheckResult(
                                checkEnableColdLuck(mData, 1)
                            )
                        ) return false
                        mData.hugeOrderInfo.coldChainTransportationType = "1"
                    }
                    2 -> { //不需要
                        // Choosing "not needed" also drops coldChainInfo, so no temperature or
                        // humidity data is sent.
                        mData.hugeOrderInfo.coldChainTransportationType = "0"
                        // 需要清除
                        mData.coldChainInfo = null
                    }
                }
                // 刷新冷链和保险
                refreshColdLuck()
                refreshPolicyFlag()
                return true
            }
        })


        //平台指定发车 是否勾选
        requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source).setListener(object:
            InputViewCheckV2.Listener(){
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when(check){
                    1 -> {
                        // With the cache key "PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH" true, the
                        // platform choice is checked locally. On failure, block resets it through
                        // onConfirmPlatformNo. Otherwise the preferred-service dialog is shown and
                        // the flag is not changed here.
                        if(AppCacheManager.getCacheEditServer().getString("PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH", "0").isTrue()){
                            if (!handleCheckResult(
                                    checkEnablePlatformSelectedCar(mData, 1), block = { onConfirmPlatformNo() }
                                )
                            ) return false
                            // Reached only when the check passes, and it applies every default of
                            // platform-selected mode.
                            onConfirmPlatformYes()
                        }else{
                            DeliverOrderPreferredServiceDialog(getViewModel(BaseViewModel::class.java))
                                .setCancelListener { }
                                .setConfirmListener { }
                                .setOnRuleClickListener { }
                                .show(this@DeliverAddOrderBatchFragmentV2)
                        }
                    }
                    // Choosing "no" always clears the platform fields through onConfirmPlatformNo,
                    // with no check.
                    2 -> onConfirmPlatformNo()
                   }
                return false
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                // The title-right button shows the platform rule dialog.
                DeliverPlatformRuleConfirmDialog(getViewModel(BaseViewModel::class.java))
                    .setOnRuleClickListener { }
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })

        // 指导装车时间段开始
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_start).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showComm(context,"选择最早装货时间", null, 24) {
                }
            }

        })
        // 指导装车时间段结束
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_end).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showComm(context,"选择最晚装货时间", null, 24) {
                }
            }

        })

        //温度范围
        requireView().findViewById<InputViewClick>(R.id.input_batch_temperature_control).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The dialog lists every TemperatureControlType and preselects the current one
                // from the cold-chain data that setColdData returns.
                val list: MutableList<TemperatureControlType> = TemperatureControlType.values().toMutableList()
                TemperatureRangeDialog.instance(list)
                    .setSelected(
                        TemperatureControlType.Companion.fromValue(mData.setColdData().temperatureControl)
                    )
                    .setCustomTemperature(mData.setColdData().temperatureMin, mData.setColdData().temperatureMax)
                    .setClick { _, _, _, _ ->
                    }
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })

        //湿度范围
        requireView().findViewById<AddOrderHumidityRangeView>(R.id.addBatchOrderHumidityRangeView2).setOnTextChangedListener({minText, maxText ->
            mData.setColdData().humidityMin = minText
            // Humidity values are written as entered, with no range check at this point.
            mData.setColdData().humidityMax = maxText
        })

        //押回单
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).let{ view ->
            view.click1 = {
                getViewModel()?.queryOrderReceipt()
            }

            // Turning the receipt off resets the flag to "0" and replaces the receipt info with an
            // empty object, so no earlier amount or type remains.
            view.click2 = {
                mData.hugeOrderInfo.receiptFlag = "0"
                mData.hugeOrderReceiptInfo = OrderReceiptInfo()
                refreshReceipt()
                view.setWarningV1(false)
            }

            view.click3 = {
                DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderBatchFragmentV2)
            }

            view.click4 = {
                DeliverReceiptMainActivity.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.receiptAddress,REQUEST_RECEIPT_ADDRESS,
                    true)
            }
            // 定额类型
            view.click5 = {
                mData.hugeOrderReceiptInfo.receiptType = "1"
                //这个值随着后面金额联动
                mData.hugeOrderReceiptInfo.receiptMoney = ""
                refreshReceipt()
            }

            // 比例类型
            view.click6 = {
                mData.hugeOrderReceiptInfo.receiptType = "2"
                //这个值随着后面金额联动
                mData.hugeOrderReceiptInfo.receiptMoney = ""
                refreshReceipt()
            }

            // The input lambdas store the raw amount and return a cap string. With receiptMaxFixed
            // "500", an entry of "600" returns "500" and "400" returns "". An empty entry or an
            // empty cap always returns "".
            view.input1 = {
                it.run {
                    mData.hugeOrderReceiptInfo.receiptMoney = this
                    view.setWarningV3(false)
                    //定额
                    if ( this.isNotEmpty() && mOrderCommonInfo.receiptMaxFixed.isNotEmpty() && this.toDouble() > mOrderCommonInfo.receiptMaxFixed.toDouble()){
                        mOrderCommonInfo.receiptMaxFixed
                    }else{
                        ""
                    }
                }
            }

            view.input2 = {
                it.run {
                    mData.hugeOrderReceiptInfo.receiptMoney = this
                    // The ratio variant compares with receiptMaxRatio. With a cap of "30", "45"
                    // returns "30" and "20" returns "".
                    view.setWarningV4(false)
                    //比例
                    if (this.isNotEmpty() && mOrderCommonInfo.receiptMaxRatio.isNotEmpty() && this.toDouble() > mOrderCommonInfo.receiptMaxRatio.toDouble()){
                        mOrderCommonInfo.receiptMaxRatio
                    }else{
                        ""
                    }
                }
            }

        }

        // 油卡、气卡
        requireView().findViewById<OilCardView>(R.id.oilCardView).let { view ->
            view.setShowRule(true)
            view.listener = object : OilCardView.Listener {

                override fun onFillFixedAmount(fillFixedAmount: String) {
                    // The amount is stored before any validation, so even a rejected value stays
                    // in mData. An empty value ends the check without a message.
                    mData.hugeOrderInfo.oilFixedCredit = fillFixedAmount
                    if (fillFixedAmount.isEmpty()) return
                    // A total that is missing, non-numeric or not above zero stops the check with
                    // a prompt to enter the freight first.
                    val realTotalMoney = mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0
                    if (realTotalMoney <= 0.0) {
                        showToast("请输入运费报价")
                        return
                    }
                    // 固定额度
                    val regex = "^[1-9]\\d*|0$".toRegex()
                    // matches() needs the whole string to fit the pattern: "12" passes, while
                    // "012" and "1.5" fail and set the oil card warning.
                    if (!regex.matches(fillFixedAmount)) {
                        showToast("固定额度必须为大于0的正整数")
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                }

                override fun onGasFixedAmount(fillFixedAmount: String) {
                    // The gas-card twin of onFillFixedAmount, writing gasFixedCredit with the same
                    // rules.
                    mData.hugeOrderInfo.gasFixedCredit = fillFixedAmount
                    if (fillFixedAmount.isEmpty()) return
                    val realTotalMoney = mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0
                    if (realTotalMoney <= 0.0) {
                        showToast("请输入运费报价")
                        return
                    }
                    // 固定额度
                    val regex = "^[1-9]\\d*|0$".toRegex()
                    if (!regex.matches(fillFixedAmount)) {
                        showToast("固定额度必须为大于0的正整数")
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                }

                // Enables the fixed-amount option only when checkEnableOilFixedCredit passes.
                override fun onClickFixed(): Boolean {
                    if (!handleCheckResult(
                            checkEnableOilFixedCredit(mData)
                        )
                    ) return false
                    return true
                }

                override fun onDataChange(data: OilCardView.ViewData) {
                    // Stores the card choice and re-runs the oil reward query, which has its own
                    // guards.
                    mData.setOidData(data,mOrderCommonInfo.isSupportEnergy)
                    refreshOilRewardInfo()
                }
            }
            view.showRuleBlock = {
                DeliverOrderOilDialog().show(this@DeliverAddOrderBatchFragmentV2)
            }
        }

        // 补贴电车
        requireView().findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view).listener = object : AddOrderElectricityView.Listener{
            override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                mData.setElectricityData(viewData,mOrderCommonInfo.isSupportEnergy)
                // zero is true when the electricity type is zero and the request total is above
                // zero. With energy config "2" or true, the reward-offer query is sent. Without
                // it, the electricity fields are nulled and pushed back to the view.
                // queryElectricityMoney always runs after.
                val reqData = mData.setReqQueryEnergyRewardInfoByPublishV1()
                val zero = StringUtils.isZero(viewData.pbElectricityType) && reqData.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val energyConfig = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || mRspEnergyConfigInfo.newEnergyConfig.isTrue()
                if (zero && energyConfig) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV1(reqData)
                } else if (zero) {
                    mData.hugeOrderInfo.pbElectricityFlag = null
                    mData.hugeOrderInfo.pbElectricityRatio = null
                    mData.hugeOrderInfo.pbElectricityMoney = null
                    // 重置补贴电车的数据值
                    requireView().findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view).onLinkageData(mData.hugeOrderInfo)
                }
                queryElectricityMoney()
            }
        }
        // 新能源优惠
        requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).listener = object : AddOrderNewEnergyView.Listener{
            override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                mData.setNewEnergyData(viewData,mOrderCommonInfo.isSupportEnergy)
                // Same reward-offer logic for new energy, using the V2 query and the new-energy
                // fields.
                val reqData = mData.setReqQueryEnergyRewardInfoByPublishV2()
                val zero = StringUtils.isZero(viewData.pbNewEnergyType) && reqData.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val energyConfig = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || mRspEnergyConfigInfo.newEnergyConfig.isTrue()
                if (zero && energyConfig) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV2(reqData)
                } else if (zero) {
                    mData.hugeOrderInfo.pbNewEnergyFlag = null
                    mData.hugeOrderInfo.pbNewEnergyRatio = null
                    mData.hugeOrderInfo.pbNewEnergyMoney = null
                    // 重置新能源的数据值
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
                }
                // Type "2" asks for the preferential amount through V4; any other type clears the
                // shown amount.
                if (StringUtils.isTwo(viewData.pbNewEnergyType)) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV4(reqData)
                }else {
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
                }
            }

            override fun showRuleBlock() {
                DialogBuilder().apply {
                    setHideCancel(true)
                    setTitle("提示")
                    setMessage("请选择新能源比例")
                    setOKText("我知道了")
                    showDialog(this)
                }
            }
        }

        // 联系人
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                // Contact fields store their text on every change and clear their warnings.
                mData.hugeOrderInfo.contactName = s
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
                    .setWarning(false)
            }
        })

        // 联系电话
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.hugeOrderInfo.contactPhone = s
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setWarning(
                    false
                )
            }
        })

        // 摘单咨询电话
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setListener(object :
            InputViewEditV2.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                mData.hugeOrderInfo.delistConsultMobile = s
                requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setWarning(false)
            }
        })

        // 结算咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.hugeOrderInfo.settleConsultMobile = s
            }
        })

        // 装卸货要求
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setListener(object  :
            InputViewClick.Listener(){
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The requirements page needs the cargo unit, the preset flag and the platform
                // source, so they are copied into loadFeeInfo just before its JSON is sent.
                mData.loadFeeInfo.unit = mData.hugeCargoInfo.unit
                mData.loadFeeInfo.consignorPresetConfigEnable = mOrderCommonInfo.consignorPresetConfigEnable
                mData.loadFeeInfo.platformSelectedVehicleSource = mData.hugeOrderInfo.platformSelectedVehicleSource
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                    JsonUtil.toJson(mData.loadFeeInfo),
                    mData.hugeOrderInfo.prompt,
                    mData.hugeOrderInfo.despatchQueueWaitTime,
                    EnumAddOrderCargoType.BATCH.value,
                    REQUEST_ZXHYQ)
            }

        })

        requireView().findViewById<InputViewClick>(R.id.input_zdybh).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // For businessSource "2" the self-comment row cannot be edited.
                if (TextUtils.equals("2", mJumpData.businessSource)) return

                DeliverAddOrderZDYBHActivityV2.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.hugeOrderInfo.selfComment,
                    REQUEST_ZDYBH
                )
            }
        })

        // 订单标记
        requireView().findViewById<InputViewClick>(R.id.input_order_mark_batch).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverAddOrderMarkActivityV2.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.hugeOrderInfo.orderMark,
                    REQUEST_ORDER_MARK
                )
            }

        })

        //亏吨规则
        requireView().findViewById<InputViewClick>(R.id.input_order_loss).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsLossDialog.instance()
                    .setOnSelectTonRuleListener { }
                    .setTonRuleId(mData.hugeOrderInfo.tonRuleId)
                    .setTonRuleData(mRspQueryTonRuleByCargoName.tonRuleList)
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })

        //加扣款项
        requireView().findViewById<InputViewClick>(R.id.input_add_deductions).setListener(object :
            InputViewClick.Listener(){
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverOrderDeductMoneyActivity.jumpPage(
                    this@DeliverAddOrderBatchFragmentV2,
                    JsonUtil.toJson(mData.hugeOrderDeductionDtos),
                    DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE
                )
            }

        })

        // 选择抹零类型弹框
        requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal).let { view ->
            view.clickBlock = {
                ChooseDialogV1.instance(getOrderPriceList())
                    .setFlatMap {
                        it.title ?: ""
                    }
                    .setClick { item, _ ->
                        mData.hugeOrderInfo.ignoreSmallChangeType = item.value
                        // The chosen wipe-money type is stored and the view redrawn; clickBlockV1
                        // stores the type and flag together.
                        refreshWipeMoneyView()
                    }
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }

            view.clickBlockV1 = {type,ignoreSmallChangeFlag ->
                mData.hugeOrderInfo.ignoreSmallChangeType = type
                mData.hugeOrderInfo.ignoreSmallChangeFlag = ignoreSmallChangeFlag
                refreshWipeMoneyView()
            }
        }

        // 子单运输时效
        requireView().findViewById<AddOrderSubSingleTimelinessControlView>(R.id.addOrderSubSingleTimelinessControlView).let {
                view ->
            view.block1 = {
                mData.hugeOrderInfo.subTransportTimeLimit = it
            }
            // The info button shows a fixed explanation of the sub-order transport time limit.
            view.block2 = {
                DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("提示")
                    .setOkListener { dialog, _ -> dialog.dismiss() }
                    .setOKText("我知道了")
                    .setMessage("子单运输时效要求为运单成交至司机卸货最长天数，该信息将在承运方摘单时展示。")
                    .run {
                        showDialog(this)
                    }
            }
        }

        //预计运费费率
        requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).let {
            // The expected freight rate text is always hidden when the listeners are set up.
            ViewUtil.setVisible(it, false)
        }

        // 推送方式
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).let {
            it.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    val list = mutableListOf<String>().apply {
                        add("实时推送")
                        add("统一推送")
                    }

                    ChooseDialogV1.instance(list)
                        .setTitle("请选择推送方式")
                        .setChoose(view.content)
                        .setClick { s, i ->
                            when (i) {
                                // The choice index maps to pushMode: index 1 ("统一推送") gives 1, and
                                // any other index gives 0.
                                1 -> {
                                    mData.hugeOrderInfo.pushMode = 1
                                }
                                else -> {
                                    mData.hugeOrderInfo.pushMode = 0
                                }
                            }
                        }
                        .show(this@DeliverAddOrderBatchFragmentV2)
                }
            })
        }

        // 司机咨询
        requireView().findViewById<InputViewCheckV2>(R.id.input_consultation).setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Option 1 stores driverConsultSwitch "0" and option 2 stores "1". refreshMobileV1
                // then redraws the mobile rows from it.
                when(check){
                    1 -> {
                        mData.hugeOrderInfo.driverConsultSwitch = "0"
                    }

                    2 -> mData.hugeOrderInfo.driverConsultSwitch = "1"
                }
                requireView().findViewById<InputViewCheckV2>(R.id.input_consultation).setWarning(false)
                refreshMobileV1()
                return true
            }

        })

        //战略物资
        requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // The same mapping for showDisplayFlag: option 1 stores "0" and option 2 stores
                // "1".
                when(check){
                    1 -> {
                        mData.hugeOrderInfo.showDisplayFlag = "0"
                    }

                    2 -> mData.hugeOrderInfo.showDisplayFlag = "1"
                }
                requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setWarning(false)
                refreshStrategicMaterial()
                return true
            }
        })

        //车辆数量
        requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setListener(object :
            InputViewEditV2.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                // The car count feeds the guide count and the reward queries. It is also passed to
                // queryPolicy, so an empty count clears the policy hint.
                mData.hugeOrderInfo.vehicleNum = s
                requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setWarning(false)
                // 指导车辆数
                refreshGuideCarNum()
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPolicy(s)

                queryPersonPolicy()

            }

        })

        // 大宗商品散货
        requireView().findViewById<AddBatchOrderBigCargoView>(R.id.addOrderBigCargoView).let {
                view ->
            view.addOrderBigCargoViewBlock = {
                mData.hugeOrderInfo.bulkCargoFlag = it
                if (it== "0") {
                    // Turning bulk cargo off never needs a check. Turning it on must pass the
                    // platform-selected check (3) and then the cold-chain check (3); either
                    // failure resets the flag to "0" before the redraw.
                    refreshAddOrderBigCargoView()
                }else{
                    if (!handleCheckResult(
                            checkEnablePlatformSelectedCar(mData,3)
                        )
                    ) {
                        mData.hugeOrderInfo.bulkCargoFlag = "0"
                        refreshAddOrderBigCargoView()
                    } else {
                        if (!handleCheckResult(
                                checkEnableColdLuck(mData, 3)
                            )
                        ){
                            mData.hugeOrderInfo.bulkCargoFlag = "0"
                            refreshAddOrderBigCargoView()
                        } else {
                            refreshAddOrderBigCargoView()
                        }
                    }
                }
            }
            view.viewClickBlock = { msg ->
                DeliverOrderBigCargoDialog(msg).show(this@DeliverAddOrderBatchFragmentV2)
            }
        }
    }

    /**
     * 调整价格规则选择弹窗
     */
    private fun onReadjustPriceRuleClick(view: View) {
        // Loads the rule list first and opens the dialog only when the list qualifies, through the
        // runnable.
        queryReadjustPricesRuleDropList(object : Runnable {
            override fun run() {
                showReadjustPriceRuleDialog()
            }
        })
    }

    // 调整价格规则列表

    /**
     * 调整价格规则选择弹窗
     */
    private fun showReadjustPriceRuleDialog() {
        // Picking a rule stores its id, or "" for a null id, and redraws the ton rule row.
        ChooseDialogV1.instance(readJustPriceRuleVos)
            .setClick { item: ReadJustPriceRuleVos, _: Int ->
                mData.hugeOrderInfo.readJustPriceRuleId = item.readJustPriceRuleId ?: ""
                refreshTonRule()
            }
            .show(this)
    }

    /**
     * APP推荐车型选择展示
     */
    private fun showRecommendedCarModels(obj: Any) {
        // 显示 APP推荐车型
        DeliverOrderRecommendedCarModelsDialog(mOrderCommonInfo.recommendVehicleList) { selected ->
            mData.setVehicleType(selected)
            // Stores the chosen recommended vehicle and redraws the type and length row.
            refreshTypeLength()
        }.show(this)
    }

    /*
    * “平台自选（车源）”选择“否”，清空字段，“平台自选（车源）”选择“是”，初始化默认字段 （协议物流、自选车源弹窗）
    * */
    internal fun onConfirmPlatformNo() {
        // Leaving platform-selected mode clears the plans, the validity time, the car count and
        // the vehicle weight, because those were tied to platform dispatch.
        mData.hugeOrderInfo.platformSelectedVehicleSource = "0"
        //指派车源数据置空
        mData.hugeOrderPlanDtos = null
        mData.hugeOrderInfo.validityTime = ""
        mData.hugeOrderInfo.vehicleNum = null
        mData.hugeOrderInfo.vehicleWeight = ""
        refreshPlatformSelectedVehicleSource()
        refreshPlan()
        refreshValidityTime()
        refreshCarNum()
        refreshGuideCarNum()
        refreshEarlyDeliverTimeAndLatestDeliverTime()
    }
    /*
   * “平台自选（车源）”选择“否”，清空字段，“平台自选（车源）”选择“是”，初始化默认字段 （协议物流、自选车源弹窗）
   * */
    internal fun onConfirmPlatformYes() {
        // Entering platform-selected mode forces the modes that conflict with it off: bulk cargo,
        // order mode, social carriers, appointed carriers and cold chain. It then clears the same
        // plan fields as onConfirmPlatformNo and recalculates the duplicate-source cache.
        mData.hugeOrderInfo.bulkCargoFlag = "0"
        mData.hugeOrderInfo.orderModel = "0"
        mData.hugeOrderInfo.isSelectSocial = "0"
        mData.setAppointCarrierList(mutableListOf(), mutableListOf(), mOrderCommonInfo)
        mData.hugeOrderInfo.coldChainTransportationType = "0"
        mData.coldChainInfo = null
        mData.hugeOrderInfo.platformSelectedVehicleSource = "1"
        //指派车源数据置空
        mData.hugeOrderPlanDtos = null
        mData.hugeOrderInfo.validityTime = ""
        mData.hugeOrderInfo.vehicleNum = null
        mData.hugeOrderInfo.vehicleWeight = ""
        refreshPlatformSelectedVehicleSource()
        refreshOrderModel()
        refreshColdLuck()
        refreshAddOrderBigCargoView()
        refreshMobileV1()
        refreshZXHYQ()
        refreshPlan()
        refreshValidityTime()
        refreshCarNum()
        refreshGuideCarNum()
        refreshEarlyDeliverTimeAndLatestDeliverTime()
        calculateDuplicateSource()
    }

    /**
     * 查询电动车奖励规则
     *
     */
    private fun queryElectricityMoney() {
        // The request is built before the check so it reflects the current mData. When
        // checkQueryElectricity fails, the shown amount is cleared. view? does nothing once the
        // view is gone.
        val reqQueryEnergyRewardInfoByPublish = mData.setReqQueryEnergyRewardInfoByPublishV1()
        if (handleCheckResult(checkQueryElectricity(mData, mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV3(reqQueryEnergyRewardInfoByPublish)
        } else {
            view?.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)?.refreshNewEnergyPreferential(null)
        }
    }

    /**
     * 查询新能源优惠信息
     *
     */
    private fun queryNewEnergyMoney() {
        // The new-energy twin of queryElectricityMoney, using checkQueryNewEnergy and the V4
        // query.
        val request = mData.setReqQueryEnergyRewardInfoByPublishV2()
        if (handleCheckResult(checkQueryNewEnergy(mData, mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV4(request)
        } else {
            view?.findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)?.refreshNewEnergyPreferential(null)
        }
    }

    /**
     * 查询个人保单信息
     *
     */
    private fun queryPersonPolicy() {
        // Sends the person-policy query only when checkPersonPolicy passes; the answer lands in
        // queryPersonPolicyBatchSuccess.
        val handleCheckResult = checkPersonPolicy(mData, mOrderCommonInfo)
        if (handleCheckResult(handleCheckResult)) {
            val req = ReqQueryPersonPolicy().setData("2", mData.hugeOrderInfo, mData.hugeOrderAddressInfo, mutableListOf(mData.hugeCargoInfo))
            getViewModel(DeliverAddOrderBatchModelV2::class.java).queryPersonPolicy(req)
        }
    }

    /**
     * 查询保险信息
     */
    private fun queryPolicy(type: String) {
        // An empty value clears notSupportReason in three places and redraws the hint, then still
        // goes on to the check below.
        if ("" == type) {
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.hugeOrderInfo.notSupportReason = ""
            refreshPolicyHint()
        }
        // checkQueryPolicy receives the tips flag and the value. On failure, the guarantee text is
        // cleared instead of querying.
        val handleCheckResult = checkQueryPolicy(mData, policyTipsData.policyTipsFlagByCargoName, type)
        if (handleCheckResult(handleCheckResult)) {
            val reqQueryHugeOrderPolicyInfoV1 = Req18QueryHugeOrderPolicyInfo()
            reqQueryHugeOrderPolicyInfoV1.setData(mData)
            // A carrier-paid policy goes to the V3 query; otherwise the V2 query runs. They answer
            // in onQueryHugeOrderPolicyInfoV3 and onQueryHugeOrderPolicyInfoV2.
            if (StringUtil.isTrue(mData.hugeOrderInfo.changePolicyToCarrier)) {
                viewModel?.queryHugeOrderPolicyInfoV3(reqQueryHugeOrderPolicyInfoV1)
            } else {
                viewModel?.queryHugeOrderPolicyInfoV2(reqQueryHugeOrderPolicyInfoV1)
            }
        } else {
            refreshCargoMoneyGuaranteeLeft("")
        }
    }

    /**
     * The assign row and its permission check depend only on SubUserAuthUtils.isChild().
     */
    private fun hasBatchOrderPermission(): Boolean = SubUserAuthUtils.isChild()

    @LiveDataMatch
    fun querySubConsignorUserListSuccess(data: List<RspQuerySubConsignorUser>?) {
        // An empty or null list shows nothing. A pick stores the id, name and mobile both in the
        // assign fields and in deliverChildInfo.
        if (!data.isNullOrEmpty()) {
            ChooseDialogV1.instance(data)
                .setFlatMap { it.consignorChildName ?: "" }
                .setClick { result: RspQuerySubConsignorUser, _: Int ->
                    mData.assignConsignorId = result.consignorChildId
                    mData.assignConsignorName = result.consignorChildName
                    mData.assignConsignorMobile = result.consignorChildMobile
                    mData.deliverChildInfo = DeliverChildInfo(
                        result.consignorChildId,
                        result.consignorChildName,
                        result.consignorChildMobile
                    )
                    refreshAssignConsignor()
                }.show(this)
        }
    }
    @LiveDataMatch
    fun queryChildArraySuccess(data: MutableList<RspQueryChildArray>?) {
        if (!data.isNullOrEmpty()) {
            // The current child is preselected by childId. A null pick clears all three child
            // fields.
            ChooseDialogV4.instance(data)
                .setTitle("选择可见子账号")
                .setFlatMap { it.childName ?: "" }
                .setFlatEquals { first, second -> TextUtils.equals(first.childId, second.childId) }
                .apply { data.find { TextUtils.equals(it.childId, mData.childId) }?.let { setChoose(it) } }
                .setClick { result: RspQueryChildArray?, _: Int ->
                    if (result == null) {
                        mData.childId = null
                        mData.childName = null
                        mData.childMobile = null
                    } else {
                        mData.childId = result.childId
                        mData.childName = result.childName
                        mData.childMobile = result.childMobile
                    }
                    refreshChildLook()
                }.show(this)
        }
    }

    /**
     * 个人保费数据解析
     *
     * @param data 数据
     */
    @LiveDataMatch
    fun queryPersonPolicyBatchSuccess(data: RspQueryPersonPolicy?) {
        // A null response becomes an empty object, so refreshPersonPolicyFlag always has data.
        personPolicyTipsData = data ?: RspQueryPersonPolicy()
        refreshPersonPolicyFlag()
    }

    /**
     * 检查地址是否在风险区
     */
    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // Ends quietly when the fragment has no context; otherwise it resets the preset flag the
        // same way as onSingleClick.
        val context = context ?:return
        if (TextUtils.equals(mOrderCommonInfo.newModelFlag, "1")) {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        // 由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准
        val content = SpannableStringBuilder()
            .append("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
            .append(SpannableString("《海川物流平台特殊情况补偿标准》").apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        DialogBuilder().apply {
                            setTitle("海川物流平台特殊情况补偿标准")
                            setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                            setGravity(Gravity.CENTER)
                            showDialog(this)
                        }
                        OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#5086FC")
                        ds.isUnderlineText = false
                    }
                }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
        // despatch 或 deliver 为 true 时弹窗确认发布
        if (data.despatch || data.deliver) {
            // The confirmation dialog, whose text includes a clickable compensation title, appears
            // only when despatch or deliver is true. Confirming runs the same type-based call as
            // the branch without the dialog.
            DialogBuilder().apply {
                setTitle("确认发布")
                setMessage(content)
                setGravity(Gravity.CENTER)
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // "save_and_commit" and "commit" go to commitBeforeCheck with the same tag;
                    // any other type, including the draft's empty tag, saves a draft with the page
                    // state.
                    when (data.type) {
                        "save_and_commit" -> viewModel?.commitBeforeCheck(mData, "save_and_commit")
                        "commit" -> viewModel?.commitBeforeCheck(mData, "commit")
                        else -> viewModel?.saveDrafts(mData, mJumpData.pageState)
                    }
                }
            }.let { builder ->
                OrderBCToastDialog.newToastDialog(context).showDialog(builder)
                // The dialog text is also recorded as a dialog event.
                OnEventUtil.showDialogEvent(content.toString())
            }
        } else {
            val type = data.type
            if (type == "save_and_commit") {
                viewModel?.commitBeforeCheck(mData, "save_and_commit")
            } else if (type == "commit") {
                viewModel?.commitBeforeCheck(mData, "commit")
            } else {
                viewModel?.saveDrafts(mData, mJumpData.pageState)
            }
        }
    }

    private fun refreshBigCargo(it: RspQueryBulkConsignorWhiteAndLine?) {
        // A true bulkCargoConsignorFlag turns bulk cargo on and shows the big view. A false or
        // null response turns it off.
        if (it?.bulkCargoConsignorFlag.isTrue()) {
            mData.hugeOrderInfo.bulkCargoFlag = "1"
            addBatchOrderBigCargoView.setBigView(true)
            refreshAddOrderBigCargoView()
        } else {
            addBatchOrderBigCargoView.setBigView(false)
            mData.hugeOrderInfo.bulkCargoFlag = "0"
            refreshAddOrderBigCargoView()
        }
    }

    /**
     * Both getters look the view up again on every access, so they only work while the view
     * exists.
     */
    private val addOrderAddressView get() = requireView().findViewById<AddOrderAddressView>(R.id.address_view)

    private val addBatchOrderBigCargoView get() = requireView().findViewById<AddBatchOrderBigCargoView>(R.id.addOrderBigCargoView)

    @LiveDataMatch
    fun onBatchAddressChangeQuerySuccess(mAddressChangeNormalData: AddressChangeNormalData) {
        // Verify state is applied before the address view is redrawn, so the view shows the
        // verified state.
        addOrderMobileVerifyMixin.applyInit(mAddressChangeNormalData, mData.hugeOrderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(addOrderAddressView, mData.hugeOrderAddressInfo)
        // shortFlag, settle rate and distance are taken from the new response before any check,
        // because checkSettleRateEmpty reads them.
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        // The earlier rate is kept so the change check below compares it with the new one.
        val oldSettleRateData = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        mData.hugeOrderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.distance = mAddressChangeNormalData.mRspQueryDistance?.distance
        // An empty settle rate redraws the totals and the address, then returns. The preset, oil,
        // policy and subtitle updates below are then skipped for this change.
        if (!handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo), block2 = {
            refreshTotalAmountV1()
            refreshTotalAmountV2()
            refreshAddress()
        })) {
            return
        }
        // The change check compares the earlier rate with the new one. requestSettleRate is set
        // again, and total V1 refreshed, only in the callback.
        mOrderCommonInfo.settleRateData = oldSettleRateData
        handleCheckResult(checkSettleRateChange(mData, mOrderCommonInfo, mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData), block2 = {
            mData.hugeOrderInfo.requestSettleRate = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()
        })
        // Once the change check is done, the new rate is stored for good.
        mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        refreshTotalAmountV2()
        refreshAddress()
        // The address response also carries policy tips and oil/gas config. They are applied the
        // same way as in the init callbacks, and unDeDaOil adjusts the oil fields for the new
        // config.
        onQueryPolicyTipsFlagByCargoName(mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName)
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        refreshSdOilCard(true)
        mOrderCommonInfo.consignorPresetConfigEnable = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable
                ?: ""
        mOrderCommonInfo.presetType = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.presetType
                ?: ""
        mOrderCommonInfo.consignorNoPresetConfig = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig
                ?: ""
        // toString() on a null newModelFlag gives "null", which never equals "1", so the preset
        // reset in onSingleClick does not apply then.
        mOrderCommonInfo.newModelFlag = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.newModelFlag.toString()
        // When presets are disabled for the new address, the unload data is cleared from
        // loadFeeInfo.
        if (!(mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: "").isTrue()) {
            mData.loadFeeInfo.clearUnloadData()
        }
        refreshPreset()
        refreshZXHYQ()
        refreshMobileV1()
        refreshBigCargo(mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine)
        // The person policy in the address response is applied through the same callback as a
        // direct query.
        queryPersonPolicyBatchSuccess(mAddressChangeNormalData.mRspQueryPersonPolicy)

        queryTotalSubTitleData()
    }

    /**
     * 手机验证状态查询
     */
    @LiveDataMatch
    fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        val tag = event?.tag
        val verifyAuditStatus = event?.data?.verifyAuditStatus
        addOrderMobileVerifyMixin.onQueryMobileVerifyStatusSuccess(tag, verifyAuditStatus, mData.hugeOrderAddressInfo, addOrderAddressView)
    }

    @LiveDataMatch
    fun onReq24QueryMobileHugeOrderCommonInfo(data: InitHugeData) {
        // Oil and energy config are replaced first, so the setters below read the new config.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        // The AI path fills mData from the stored AI payload and applies its policy tips. The
        // normal path fills mData from the common info only.
        if (ai) {
            mData.setAiData(obtainJumpDataAi(arguments), data.initData, mRspOilGasConfigInfo)
            onQueryPolicyTipsFlagByCargoName(data.mRspQueryPolicyTipsFlagByCargoName)
        } else {
            mData.setRsp24QueryMobileHugeOrderCommonInfo(data.initData, mRspOilGasConfigInfo)
        }
        // region 手机验证修改
        addOrderMobileVerifyMixin.applyInit(data, mData.hugeOrderAddressInfo)
        // endregion
        mOrderCommonInfo = data.initData
        // After the common info is replaced, its settle rate and platform flag are copied into
        // hugeOrderInfo, where the checks and the request read them.
        mData.hugeOrderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.hugeOrderInfo.platformSelectedVehicleSourceFlag = mOrderCommonInfo.platformSelectedVehicleSourceFlag
        // Same preset rule as the address change: with presets off, the unload data is cleared.
        if (!data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable.isTrue()) {
            mData.loadFeeInfo.clearUnloadData()
        }
        // Reloading the rule list with no runnable only updates the list and the row's visibility.
        queryReadjustPricesRuleDropList(null)
        refreshInitData()
        refreshBigCargo(data.mRspQueryBulkConsignorWhiteAndLine)
        // checkInit runs after refreshInitData so that its warnings apply to the drawn views.
        handleCheckResult(checkInit(mData), false)
        getTonRuleList()
        setAgreement()
    }

    /**
     *  跳转至发布获取到queryMobileHugeOrderCommonInfo
     */
    @LiveDataMatch
    fun onJumpToMobileSeniorConsignorUpdateHugeOrder(data: JumpHugeData) {
        // Reopening an existing order follows the same order as init: config, then mData from the
        // jump data, then verify state and common info.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()

        // The balance tip is shown once on entry when availableBalanceTipsFlag is "1".
        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag,"1")){
            showDialogToast(data.initData?.availableBalanceTips)
        }
        mData.setJumpData(data, mRspOilGasConfigInfo)

        addOrderMobileVerifyMixin.applyInit(data, mData.hugeOrderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(
            requireView().findViewById<AddOrderAddressView>(R.id.address_view),
            mData.hugeOrderAddressInfo
        )
        // deleteDraftFlag comes from the arguments, not the response.
        mData.hugeOrderInfo.deleteDraftFlag = mJumpData.deleteDraftFlag

        // A reopened order starts with the carrier-policy agreement already accepted.
        mData.hugeOrderInfo.agreeChangePolicyToCarrier = true

        mOrderCommonInfo = data.initData ?: Rsp24QueryMobileHugeOrderCommonInfo()
        mData.hugeOrderInfo.platformSelectedVehicleSourceFlag =
            mOrderCommonInfo.platformSelectedVehicleSourceFlag

        //初始化保险文案
        policyTipsData.policyTipsFlagByCargoName = data.policyTipsFlag.isTrue()
        // The policy tips come straight from the jump response instead of a separate tips query.
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode

        policyTipsData.policyTipsFlag = data.policyTipsFlag
        mOrderCommonInfo.consignorPresetConfigEnable =
            data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: ""
        mOrderCommonInfo.presetType = data.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        mOrderCommonInfo.consignorNoPresetConfig =
            data.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig ?: ""
        mOrderCommonInfo.newModelFlag = data.mRspQueryPresetConfigWithAddress?.newModelFlag.toString()
        // Same preset rule as the other callbacks.
        if (!data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable.isTrue()) {
            mData.loadFeeInfo.clearUnloadData()
        }

        refreshBigCargo(data.mRspQueryBulkConsignorWhiteAndLine)

        refreshAllView()
        // When the settle rate is empty, the V1 total is redrawn through the trailing lambda.
        handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
            refreshTotalAmountV1()
        }
        queryReadjustPricesRuleDropList(null)
        // 车型推荐
        getViewModel(DeliverAddOrderBatchModelV2::class.java).queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(mData.hugeCargoInfo.cargoName)
        )
        // All checks run on the reopened order so the warnings show, and needScroll = false keeps
        // the list where it is.
        handleCheckResult(checkAll(mData, mOrderCommonInfo), needScroll = false)
        getTonRuleList()
        setAgreement()
        // businessSource "2" detaches the address listener, which makes the addresses read-only.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            requireView().findViewById<AddOrderAddressView>(R.id.address_view).listener = null
        }
        // An editFlag of "0" or businessSource "2" hides both save buttons, leaving only direct
        // publish.
        if (TextUtils.equals(
                "0", data.jumpData?.hugeOrderInfo?.publishAttributeDraftDto?.editFlag
            ) || TextUtils.equals("2", mJumpData.businessSource)
        ) {
            requireView().findViewById<TextView>(R.id.btn_save).setVisible(false)
            requireView().findViewById<TextView>(R.id.btn_save_and_commit).setVisible(false)
        }
        queryTotalSubTitleData()
    }

    private fun setAgreement() {
        // A local agreement entry with the contract name is added to the queried list. Its URL
        // carries the current time as a query value, so each call builds a different URL.
        requireView().findViewById<AgreementView>(R.id.agreementViewBacth).queryAgreement(
            getViewModel(), true, { list ->
                list.add(EAgreement().apply {
                    type = EAgreement.Query.LOCAL
                    hookShow = true
                    contentDescAlias = mOrderCommonInfo.contractName
                    url = HttpConfig.getWebUrl("form_h5/contract/index.html?_t=${System.currentTimeMillis()}#/consignor")
                })
            }
        )
    }

    private fun refreshOilRewardInfo() {
        // Oil rewards are only queried when energy support is "1" and oilConfig is not "0".
        // Otherwise the method returns without touching the shown reward.
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            return
        }
        if (TextUtils.equals("0", mOrderCommonInfo.oilConfig)) {
            return
        }
        // No oil or gas chosen, or a zero or non-numeric total, clears the shown reward instead of
        // querying.
        if (mData.hugeOrderInfo.oilGesEmpty()) {
            refreshOilGasPreferential("")
            return
        }
        val totalAmount = mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0
        if (totalAmount == 0.0) {
            refreshOilGasPreferential("")
            return
        }
        getViewModel()?.queryOilRewardInfoByPublish(
            Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(
                mData
            )
        )
    }

    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoError(data: BaseRsp<RspQueryHugeOrderPolicyInfo>?) {
        // Result 1111 turns the policy off and blanks changePolicyToCarrier. The message is shown
        // whatever the code.
        if (data?.data?.resultCode == "1111") {
            mData.hugeOrderInfo.policyFlag = "0"
            mData.hugeOrderInfo.changePolicyToCarrier = ""
            refreshPolicyFlag()
        }
        showDialogToast(data?.msg)
    }


    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoV2(data: RspQueryHugeOrderPolicyInfo) {
        // notSupportReason is applied and the hint redrawn first. The loss-ratio toast appears
        // only for carrier-paid policies without cargo-name tips.
        handleHugeOrderPolicyNotSupportReason(data)
        if (!policyTipsData.policyTipsFlagByCargoName && mData.hugeOrderInfo.changePolicyToCarrier.isTrue() &&
            data.hugeOrderPolicyInfo.lossRatioOverLimitFlag.isTrue()
        ) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }

        // Special cargo in an order mode that reads true clears the guarantee text and returns.
        if (data.specialCargo.isTrue() && mData.hugeOrderInfo.orderModel.isTrue()) {
            refreshCargoMoneyGuaranteeLeft("")
            return
        }
        // With the policy off, a carrier-paid policy shows vehicleFee and otherwise nothing. With
        // the policy on, guaranteeLeft is shown.
        if (!mData.hugeOrderInfo.policyFlag.isTrue()) {
            if (mData.hugeOrderInfo.changePolicyToCarrier.isTrue()) {
                refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.vehicleFee)
            } else {
                refreshCargoMoneyGuaranteeLeft("")
            }
        } else {
            refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.guaranteeLeft)
        }
    }

    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoV3(data: RspQueryHugeOrderPolicyInfo) {
        handleHugeOrderPolicyNotSupportReason(data)
        refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.vehicleFee)
    }

    private fun handleHugeOrderPolicyNotSupportReason(data: RspQueryHugeOrderPolicyInfo) {
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.hugeOrderInfo.notSupportReason = data.notSupportReason
        // Reason "2" also shows the result message as a toast.
        if (TextUtils.equals("2",data.notSupportReason)){
            showToast(data.resultMsg)
        }
        refreshPolicyHint()
    }


    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        // Stores the recommendation flag and list that the vehicle-type page and the recommend
        // dialog read.
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        // Applies the receipt info and clears the three deposit warnings.
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).setWarningV4(false)
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).setWarningV3(false)
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).setWarningV2(false)
    }

    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName?) {
        // A true tips flag forces the policy off, sets times to "1", turns off the carrier
        // transfer and pre-accepts the carrier agreement. A null response counts as false with
        // empty strings.
        val policyTipsFlagByCargoName = data?.policyTipsFlag.isTrue()
        if (policyTipsFlagByCargoName) {
            mData.hugeOrderInfo.policyFlag = "0"
            mData.hugeOrderInfo.policyTimes = "1"
            mData.hugeOrderInfo.changePolicyToCarrier = "0"
            mData.hugeOrderInfo.agreeChangePolicyToCarrier = true
        }

        policyTipsData.autoBuyFlag = data?.autoBuyFlag ?: ""
        policyTipsData.policyMode =  data?.policyMode ?: ""
        policyTipsData.openMonthlyServiceFlag =  data?.openMonthlyServiceFlag ?: ""
        policyTipsData.monthlyServiceMsg =  data?.monthlyServiceMsg ?: ""
        policyTipsData.monthlyPolicyMode =  data?.monthlyPolicyMode ?: ""

        policyTipsData.policyTipsFlagByCargoName = policyTipsFlagByCargoName
        policyTipsData.policyTipsFlag = data?.policyTipsFlag ?: ""
        refreshPolicyFlag()
        refreshPolicyHint()
    }

    


    @LiveDataMatch
    fun onQueryMobileDepositInfoForHugeOrder(data: RspQueryMobileDepositInfoForHugeOrder, type: String) {
        depositInfo = data
        // Publish notices are queried through DeliverAddOrderNormalModelV2, with both provinces,
        // the non-null cargo names, the confirm flag and the original type. That type reaches
        // onQueryPublishNotice.
        val queryPublishNotice: (String?) -> Unit = { confirmFlag ->
            mutableListOf<String?>().add(mData.hugeCargoInfo.cargoName)
            val viewModel = getViewModel(DeliverAddOrderNormalModelV2::class.java)
            val deliverPro = mData.hugeOrderAddressInfo.deliverPro
            val despatchPro = mData.hugeOrderAddressInfo.despatchPro
            val cargoNames = mutableListOf(mData.hugeCargoInfo).getCargoNames()?.filterNotNull()
            viewModel.queryPublishNotice(ReqPublishNotice(despatchPro, deliverPro, cargoNames, confirmFlag), type)
        }
        // Branches are tried in order. An expiry only shows its message and stops. Low balance
        // offers "继续发布", which continues with confirmFlag "1". An advance notice only shows a
        // callable number. A warning continues with a null flag on OK. Anything else continues at
        // once.
        if (data.expiryDateFlag) {
            //到期提示
            showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
        } else if (StringUtil.isTrue(data.confirmFlag)) {
            //金额不足
            showDialog(DialogBuilder().setTitle("额度不足")
                    .setHideCancel(false)
                    .setMessage(data.resultMsg)
                    .setOKText("继续发布")
                    .setOkListener { di, _ ->
                        di.dismiss()
                        queryPublishNotice("1")
                    },
            )
        } else if (data.advanceFlag) {
            // The advance number becomes a blue clickable span that starts a call.
            val result = SpannableStringBuilder()
            val spanStr1 = SpannableString(data.advanceMsg)
            val spanStr2 = SpannableString(data.advanceMobile)
            spanStr2.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneUtil.callPhoneSoon(widget.context, data.advanceMobile)
                }
            }, 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr2.setSpan(ForegroundColorSpan(Color.parseColor("#FF5086FC")), 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            result.append(spanStr1).append(spanStr2)
            showDialog(DialogBuilder().setMessage(result))
        } else if (data.warningFlag) {
            // Built like the advance message, but OK on this dialog continues the publish.
            val result = SpannableStringBuilder()
            val spanStr1 = SpannableString(data.warningMsg)
            val spanStr2 = SpannableString(data.warningMobile)
            spanStr2.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneUtil.callPhoneSoon(widget.context, data.warningMobile)
                }
            }, 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr2.setSpan(ForegroundColorSpan(Color.parseColor("#FF5086FC")), 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            result.append(spanStr1).append(spanStr2)
            showDialog(DialogBuilder().setMessage(result)
                    .setOkListener { di, _ ->
                        di.dismiss()
                        queryPublishNotice(null)
                    }
            )
        } else {
            queryPublishNotice(null)
        }
    }

    @LiveDataMatch
    fun onQueryPublishNotice(rsp: PageList<RspPublishNotice>, type: String, confirmFlag: String) {
        // Resets the preset flag like the other entry points before the final call.
        if (TextUtils.equals(mOrderCommonInfo.newModelFlag, "1")) {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        // "save_and_commit" saves and then publishes; any other type publishes.
        val commitFun: () -> Unit = {
            // type 由 commitBeforeCheck 传入：保存并发布或直接发布
            if (type == "save_and_commit") viewModel?.saveAndCommit(mData, mJumpData.pageState)
            else viewModel?.commit(mData, mJumpData.pageState)
        }
        // Non-empty notices are shown first, and publishing continues only from the dialog's
        // confirm. With no notices, it continues at once.
        if (!rsp.rootArray.isEmpty()) {
            PublishNoticeDialog(rsp.rootArray) { commitFun() }.show(this@DeliverAddOrderBatchFragmentV2)
        } else {
            commitFun.invoke()
        }
    }

    @LiveDataMatch
    fun onCommitAddressErrorV1(msg: String?) {
        // Both address errors offer to open the address editor on the current address with request
        // code 50.
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(msg)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改发货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            DeliverAddressEditActivity.start(this@DeliverAddOrderBatchFragmentV2, DeliverAddressEditActivity.TYPE_SENDER, mData.addressStart, 50)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV2(msg: String?) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(msg)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改收货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            DeliverAddressEditActivity.start(this@DeliverAddOrderBatchFragmentV2, DeliverAddressEditActivity.TYPE_RECEIVER, mData.addressEnd, 50)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        // The helper shows the missing ID card error and gets the delivery address through the
        // lambda.
        DeliverAddOrderMissingIdCardHelper.show(this@DeliverAddOrderBatchFragmentV2, error) {
            mData.addressEnd
        }
    }

    @LiveDataMatch
    fun onCommitMobileVerifyNotPassed(msg: String?) {
        // The message is also recorded as a dialog event.
        showAddOrderMobileVerifyNotPassedDialog(msg)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(msg)
    }

    @LiveDataMatch
    fun onOverDue(msg: String?) {
        // Overdue orders can only be handled from the overdue page; the dialog has no cancel
        // button.
        val builder = DialogBuilder()
        builder.setMessage(msg)
        builder.setHideCancel(true)
        builder.setTitle("提示")
        builder.setOKText("立即处理")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            OrderOverdueMainActivity.start(context)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onOverdueUnsettledWaybill(message: String?) {
        // Unlike onOverDue, this dialog can be dismissed.
        val builder = DialogBuilder()
        builder.setMessage(message)
        builder.setHideCancel(false)
        builder.setCancelText("取消")
        builder.setOKText("跳转回款逾期运单管理")
        builder.setCancelListener { dialog, _ ->
            dialog.dismiss()
        }
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            PaymentOverdueManageActivity.start(context)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitSuccess(hugeOrderId: String?) {
        showToast("发货成功")
        // Platform-selected orders, or orders without plans, post the success event and open batch
        // management. Others get the plan dialog.
        if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource) || mData.hugeOrderPlanDtos.isNullOrEmpty()) {
            RxBusEventManager.postEvent(EventNewGoodsSuccess())
            DeliverBatchManageActivity.start(context)
        } else {
            // Choice "1" opens batch management. Choice "2" asks for the dispatch mobile and shows
            // the contact dialog. Choice "3" opens the plan page for this order. Choices "1" and
            // "3" post the success event; "2" posts it only after helpMatchVehicleSuccess.
            DeliverNewGoodsPlanDialog {
                when (it) {
                    "1" -> {
                        DeliverProvider.deliver?.openDeliverBatchManageActivity(this@DeliverAddOrderBatchFragmentV2)
                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }
                    "2" -> viewModel?.execute(ReqQueryDispatchMobile(hugeOrderId)) {
                        val data = it.data
                        if (data != null) {
                            data.hugeOrderId = hugeOrderId
                            queryDispatchMobile(data)
                        }
                    }

                    "3" -> {
                        val plan = AddDeliverOrderPlan()
                        plan.hugeOrderId = hugeOrderId
                        AMainServer.getPluginServer().openRNActivity(context, "BatchDeliverOrderPlanPage", JsonUtil.toJson(plan))
                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }
                    else -> {
                    }
                }
            }.show(this@DeliverAddOrderBatchFragmentV2)
        }

        //埋点
        ZStatistics.onViewClick("DeliverAddOrderBatchFragmentV2", "DeliverAddOrderBatchFragmentV2", "time", System.currentTimeMillis() - nowTime)
        // Logs the publish success event; the line before reports the time since nowTime.
        ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_fbcg")
    }


    private fun queryDispatchMobile(data: RespQueryDispatchMobile) {
        val dialogBuilder = DialogBuilder()
        // The layout is inflated through the activity, so every view lookup is null-tolerant when
        // the activity is gone.
        val inflate = activity?.layoutInflater?.inflate(R.layout.custom_phone_dialog, null)
        val tvContent = inflate?.findViewById<TextView>(R.id.tvContent)
        val etPhone = inflate?.findViewById<EditText>(R.id.et_phone)
        // The phone field starts with the order's consult mobile.
        etPhone?.setText(data.delistConsultMobile)
        dialogBuilder.setTitle("提示")
        // Tapping the content calls the dispatch mobile.
        tvContent?.setOnClickListener { PhoneUtil.callPhoneSoon(activity, data.dispatchMobile) }
        val builder = StringBuilder()
        builder.append("请在下方留下您的联系方式，您的<br />")
                .append("运单专属调度人员<font color='#5086FC'> ").append(data.dispatchMobile).append("</font>会<br />")
                .append("与您联系。")
        // The HTML highlights the dispatch mobile in blue.
        tvContent?.text = Html.fromHtml(builder.toString())
        val llWeixin = inflate?.findViewById<View>(R.id.ly_weixin)
        // The mini-program row is shown only when activityId is not empty.
        llWeixin?.visibility = if (TextUtils.isEmpty(data.activityId)) View.GONE else View.VISIBLE
        llWeixin?.setOnClickListener { OpenContract.openShareApplet(activity, data.activityId, data.hugeOrderId) }
        dialogBuilder.setView(inflate)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setCancelTextListener("取消") { di, _ -> di.dismiss() }
        // Confirm stores the trimmed phone and sends it with the dispatch details to
        // helpMatchVehicle.
        dialogBuilder.setOKTextListener("确认") { dialogInterface, _ ->
            data.delistConsultMobile = etPhone?.text.toString().trim()
            viewModel?.helpMatchVehicle(data.hugeOrderId, data.dispatchMobile, data.delistConsultMobile, data.dispatchId)
            dialogInterface.dismiss()
        }
        showDialog(dialogBuilder)
    }


    @LiveDataMatch
    fun helpMatchVehicleSuccess() {
        // Fired after the vehicle-match request succeeds, so choice "2" also ends with the success
        // event.
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
    }

    @LiveDataMatch
    fun onBlackList(msg: String) {
        // The blacklist message shows under a failure title; the OK button only closes it.
        val builder = DialogBuilder().apply {
            setTitle("发布失败")
            setHideCancel(false)
            setOKText("去修改")
            setOkListener { dialog, _ -> dialog.dismiss() }
            setGravity(Gravity.LEFT)
            setMessage(msg)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        // Highlighted spans come from createHighlightSpannableText; the plain joined text is
        // logged.
        val builder: SpannableStringBuilder = result.createHighlightSpannableText()
        val s = result.alertMsgArray.joinToString("")
        val builder1 = DialogBuilder().apply {
            setTitle("您的可用余额不足")
            setHideCancel(true)
            setGravity(Gravity.LEFT)
            setMessage(builder)
            setOKText("我知道了")
        }
        showDialog(builder1)
        OnEventUtil.showDialogEvent(s)
    }

    @LiveDataMatch
    fun onCommitNoMoney(result: RspAddResult) {
        // The older variant shows every alert line in dark grey with no highlight and logs
        // nothing.
        val hepler = SpannableHepler()
        for (s in result.alertMsgArray) {
            hepler.append(SpannableHepler.Txt(s, "#333333"))
        }
        val builder = DialogBuilder().apply {
            setTitle("您的可用余额不足")
            setGravity(Gravity.LEFT)
            setHideCancel(true)
            setMessage(hepler.builder())
            setOKText("我知道了")
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun saveAndCommitSuccess(hugeOrderId: String?) {
        val hugeOrderPlanDtos:MutableList<HugeOrderPlan>? = mData.hugeOrderPlanDtos

        // The null check is covered by isNullOrEmpty as well, so check is true for a null or empty
        // plan list.
        val check = hugeOrderPlanDtos == null || hugeOrderPlanDtos.isNullOrEmpty()
        //平台指派，或者未添加计划，点击提交的时候就不弹框了。
        if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource) || check) {
            RxBusEventManager.postEvent(EventNewGoodsSuccess())

            DeliverBatchManageActivity.start(context)
        } else {
            // Same choices as onCommitSuccess. The else branch there has no twin here, so any
            // other choice does nothing.
            DeliverNewGoodsPlanDialog {
                when (it) {
                    "1" -> {

                        //点击了默认相应的逻辑
                        DeliverProvider.deliver?.openDeliverBatchManageActivity(this@DeliverAddOrderBatchFragmentV2)
                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }

                    "2" -> { //点击了有自己服务的货主，查询是否有接单司机


                        // Choice "2" stamps the order id onto the dispatch data before showing the
                        // contact dialog.
                        viewModel?.execute(ReqQueryDispatchMobile(hugeOrderId)) { rsp ->
                            @Suppress("UNCHECKED_CAST")
                            val data = rsp.data
                            data?.let {
                                it.hugeOrderId = hugeOrderId
                                queryDispatchMobile(it)
                            }
                        }
                    }

                    "3" -> {//我要填写计划
                        val plan = AddDeliverOrderPlan()
                        plan.hugeOrderId = hugeOrderId
                        AMainServer.getPluginServer().openRNActivity(context, "BatchDeliverOrderPlanPage", JsonUtil.toJson(plan))

                        RxBusEventManager.postEvent(EventNewGoodsSuccess())
                    }
                }
            }.show(this)

        }

        // Logs the time since nowTime and the save-and-publish success event.
        ZStatistics.onViewClick("DeliverAddOrderBatchFragmentV2", "DeliverAddOrderBatchFragmentV2", "time", System.currentTimeMillis() - nowTime)

        ZStatistics.onViewClick( "fbyd_fplhy", "fbyd_fplhy_bcbfbcg")
    }

    @LiveDataMatch
    fun onSaveDraftsSuccess() {
        // The success event carries "1" and 2 as its arguments.
        showToast("保存草稿成功")
        RxBusEventManager.postEvent(EventSaveDraftsSuccess("1", 2))
    }

    @LiveDataMatch
    fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
        // Stores the ton rules for the loss dialogs and redraws the row.
        mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    @LiveDataMatch
    fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        // With a reward and oil card support already chosen, the amount is shown at once. Without
        // support chosen, the user is offered the reward.
        if (StringUtil.isTrue(data.haveReward)) {
            if (StringUtil.isTrue(mData.hugeOrderInfo.supportSdOilCardFlag)) {
                // 已经选中配置油/气
                refreshOilGasPreferential(data.money ?: "")
            } else {
                DialogBuilder().apply {
                    setMessage("选择配置油/气品最高可获得${data.money}元现金奖励用于抵扣发单运费，是否继续配油/气？")
                    setCancelText("放弃奖励")
                    setOKText("配置油/气")
                    // Declining turns oil support off and sets abandonOilReward, which stops this
                    // dialog from showing on later queries.
                    setCancelListener { dialog, _->
                        dialog?.dismiss()
                        mData.hugeOrderInfo.supportSdOilCardFlag = "0"
                        mData.hugeOrderInfo.oilCalculateType = "0"
                        mData.hugeOrderInfo.abandonOilReward = true
                        this@DeliverAddOrderBatchFragmentV2.refreshSdOilCard()
                    }
                    setOkListener { dialog, _->
                        dialog?.dismiss()
                        // Accepting turns oil support on, sets the calculate type to "1" and shows
                        // the amount.
                        mData.hugeOrderInfo.supportSdOilCardFlag = "1"
                        mData.hugeOrderInfo.oilCalculateType = "1"
                        this@DeliverAddOrderBatchFragmentV2.refreshSdOilCard()
                        refreshOilGasPreferential(data.money ?: "")
                    }
                }.apply {
                    // The dialog is built every time but shown only while the reward has not been
                    // declined.
                    if (!mData.hugeOrderInfo.abandonOilReward) {
                        showDialog(this)
                    }
                }
            }
        } else {
            // No reward clears the shown amount.
            refreshOilGasPreferential("")
        }
    }

    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {
        // Shows the electricity rebate when there is a reward, and clears it for no reward or a
        // null response.
        data?.apply {
            if (data.haveElectricityRewardFlag) {
                view!!
                    .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
            } else {
                view!!
                    .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!
            .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
            .refreshNewEnergyPreferential(null)
    }

    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        // A reward makes an offer. Declining clears the electricity fields and the amount.
        // Accepting sets type "2" and re-queries the amount through queryElectricityMoney.
        data?.apply {
            if (data.haveElectricityRewardFlag) {
                DialogBuilder().apply {
                    setMessage("选择配置电力最高可获得${data.getOilHzCashRebateMoney()}元现金奖励用于抵扣发单运费，是否继续配电力")
                    setTitle("提示")
                    setCancelText("放弃奖励")
                    setCancelListener { dialog, _ ->
                        dialog.dismiss()
                        mData.hugeOrderInfo.pbElectricityType = "0"
                        mData.hugeOrderInfo.pbElectricityFlag = null
                        mData.hugeOrderInfo.pbElectricityRatio = null
                        mData.hugeOrderInfo.pbElectricityMoney = null
                        view!!
                            .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                            .onLinkageData(mData.hugeOrderInfo)
                        view!!.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                            .refreshNewEnergyPreferential(null)
                    }
                    setOKText("配置电力")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        mData.hugeOrderInfo.pbElectricityType = "2"
                        view!!
                            .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                            .onLinkageData(mData.hugeOrderInfo)
                        queryElectricityMoney()
                    }

                }
                    .also { showDialog(it) }
            } else {
                // No reward, like a null response below, resets electricity to "0", nulls its
                // fields and clears the view.
                mData.hugeOrderInfo.pbElectricityType = "0"
                mData.hugeOrderInfo.pbElectricityFlag = null
                mData.hugeOrderInfo.pbElectricityRatio = null
                mData.hugeOrderInfo.pbElectricityMoney = null
                view!!
                    .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .onLinkageData(mData.hugeOrderInfo)
                view!!.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: run {
            mData.hugeOrderInfo.pbElectricityType = "0"
            mData.hugeOrderInfo.pbElectricityFlag = null
            mData.hugeOrderInfo.pbElectricityRatio = null
            mData.hugeOrderInfo.pbElectricityMoney = null
            view!!
                .findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                .onLinkageData(mData.hugeOrderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        // The new-energy twin of the V3 callback.
        data?.apply {
            if (data.haveElectricityRewardFlag) {
                view!!
                    .findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(this.getOilHzCashRebateMoney())
            } else {
                view!!
                    .findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!
            .findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)
            .refreshNewEnergyPreferential(null)
    }

    @LiveDataMatch
    fun queryBatchEnergyRewardInfoByPublishSuccessV2(it: RspQueryEnergyRewardInfoByPublish?) {
        // A null response resets new energy to "0", nulls its fields and clears the view.
        if (it == null) {
            mData.hugeOrderInfo.pbNewEnergyType = "0"
            mData.hugeOrderInfo.pbNewEnergyFlag = null
            mData.hugeOrderInfo.pbNewEnergyRatio = null
            mData.hugeOrderInfo.pbNewEnergyMoney = null
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
            return
        }
        // A reward makes an offer. Declining resets the fields. Accepting sets type "2" and
        // re-queries through queryNewEnergyMoney.
        if (it.haveElectricityRewardFlag) {
            DialogBuilder().apply {
                setMessage("选择配置新能源最高可获得${it.getOilHzCashRebateMoney()}元现金奖励用于抵扣发单运费，是否继续配新能源")
                setTitle("提示")
                setCancelText("放弃奖励")
                setCancelListener { di, _ ->
                    di.dismiss()
                    mData.hugeOrderInfo.pbNewEnergyType = "0"
                    mData.hugeOrderInfo.pbNewEnergyFlag = null
                    mData.hugeOrderInfo.pbNewEnergyRatio = null
                    mData.hugeOrderInfo.pbNewEnergyMoney = null
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
                }
                setOKText("配置能源燃料")
                setOkListener { di, _ ->
                    di.dismiss()
                    mData.hugeOrderInfo.pbNewEnergyType = "2"
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
                    queryNewEnergyMoney()
                }
                showDialog(this)
            }
        } else {
            // No reward resets the fields just like declining.
            mData.hugeOrderInfo.pbNewEnergyType = "0"
            mData.hugeOrderInfo.pbNewEnergyFlag = null
            mData.hugeOrderInfo.pbNewEnergyRatio = null
            mData.hugeOrderInfo.pbNewEnergyMoney = null
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        }


    }

    @LiveDataMatch
    fun onShowTimeCheck(openHour: String) {
        // Shows the time-check dialog with the given open hour.
        DeliverOrderTimeCheckDialog(openHour).show(this)
    }

    @LiveDataMatch
    fun onPreHanging(data: RspAddResult, operation: String) {
        // A true presetNewMsg shows the time-check dialog with the preset hour and date limit.
        // Otherwise a generic notice is shown. Both offer to drop the preset and retry the same
        // operation.
        if (StringUtil.isTrue(data.presetNewMsg)) {
            DeliverOrderTimeCheckDialogV1(data.openPresetHour, data.dateLimit) {
                // Going back to a non-preset order clears pbPresetSelectFlag and the plans, then
                // redraws before the retry.
                mData.hugeOrderInfo.pbPresetSelectFlag = "0"
                mData.hugeOrderPlanDtos = null
                refreshPreset(false)
                refreshMobileV1()
                when (operation) {
                    "commit" -> {
                        // The commit retries check the agreement again. The draft retry does not.
                        if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        // handleCheckResult returning true means the checks passed and the action
                        // runs now; otherwise block may run the same action later, so the
                        // action is never called twice from one pass.
                        if(handleCheckResult(
                                checkAll(mData, mOrderCommonInfo),
                                block = { btnCommit() }
                            )){
                            btnCommit()
                        }
                    }
                    "saveAndcommit" -> {
                        // The operation string here is "saveAndcommit".
                        if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        if(handleCheckResult(
                                checkAll(mData, mOrderCommonInfo),
                                block = { saveAndCommit() }
                            )){
                            saveAndCommit()
                        }
                    }
                    "saveDrafts" -> {
                        // A draft retry uses checkDraft; an operation string that matches no
                        // branch does nothing.
                        if(handleCheckResult(
                                checkDraft(mData, mOrderCommonInfo),
                                block = { saveDraft() }
                            )){
                            saveDraft()
                        }
                    }
                }
            }.show(this)
        } else {
            DialogBuilder().run {
                setTitle("温馨提示")
                setMessage(data.resultMsg)
                // Confirming this generic notice retries the operation exactly like the time-check
                // dialog.
                setOKTextListener("发布为非预挂单") { di, _ ->
                    di.dismiss()
                    mData.hugeOrderInfo.pbPresetSelectFlag = "0"
                    mData.hugeOrderPlanDtos = null
                    refreshPreset(false)
                    refreshMobileV1()
                    when (operation) {
                        "commit" -> {
                            if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                                showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                                return@setOKTextListener
                            }
                            if(handleCheckResult(
                                    checkAll(mData, mOrderCommonInfo),
                                    block = { btnCommit() }
                                )){
                                btnCommit()
                            }
                        }
                        "saveAndcommit" -> {
                            if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                                showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).getAgreementText()}")
                                return@setOKTextListener
                            }
                            if(handleCheckResult(
                                    checkAll(mData, mOrderCommonInfo),
                                    block = { saveAndCommit() }
                                )){
                                saveAndCommit()
                            }
                        }
                        "saveDrafts" -> {
                            if(handleCheckResult(
                                    checkDraft(mData, mOrderCommonInfo),
                                    block = { saveDraft() }
                                )){
                                saveDraft()
                            }
                        }
                    }
                }
                // "返回修改" only closes the dialog, so the preset stays on.
                setCancelTextListener("返回修改") { di, _ ->
                    di.dismiss()
                }
                showDialog(this)
            }
        }
    }

    private fun queryTotalSubTitleData() {
        // The subtitle shows only when checkTotalAmountSubTitle passes and the history query
        // returns a true isShow; a failed request hides it.
        if (handleCheckResult(
                checkTotalAmountSubTitle(mData, mOrderCommonInfo)
            )) {
            getViewModel(BaseViewModel::class.java).execute(
                ReqQueryOrderHistoryFreight(
                    despatchPro = mData.hugeOrderAddressInfo.despatchPro,
                    despatchCity = mData.hugeOrderAddressInfo.despatchCity,
                    deliverPro = mData.hugeOrderAddressInfo.deliverPro,
                    deliverCity = mData.hugeOrderAddressInfo.deliverCity,
                    cargoName = mData.hugeCargoInfo.cargoName
                )
            ) {
                if (it.success()) {
                    refreshTotalAmountSubTitle(StringUtil.isTrue(it.data?.isShow))
                } else {
                    refreshTotalAmountSubTitle(false)
                }
            }
        } else {
            refreshTotalAmountSubTitle(false)
        }
    }

    override fun showTips() {
        // Shows the balance tip when availableBalanceTipsFlag is "1".
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the trace and source ids for the page in insertion order and registers them with
        // the page tracker.
        val jsonObject: MutableMap<String, Any> =
            LinkedHashMap()
        jsonObject["traceid"] = ZStatistics.createTrace("fbyd_fplhy")
        jsonObject["sourcepage"] = ZStatistics.createSource("fbyd_fplhy")
        ZStatistics.pageTrackMap(this, "fbyd_fplhy", jsonObject)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the page becomes visible, the trace and source are switched back to this page.
        if (isVisibleToUser) {
            ZStatistics.switchTrace("fbyd_fplhy") //页面可见切换traceId
            ZStatistics.switchSource("fbyd_fplhy") //页面可见切换source
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the page's source and trace when the fragment is destroyed.
        ZStatistics.endSource("fbyd_fplhy")
        ZStatistics.endTrace("fbyd_fplhy")
    }
}

/**
 * 批量发货下单页面
 */


// This part of the fragment handles the jump-in data and its policy tips, the oil and
// energy reward refresh, the recommended vehicle and receipt callbacks, and the agreement view.
// Members used here that other parts of the class declare:
//   protected val mData: ReqAddHugeOrderForSeniorConsignor
//   protected val mJumpData: JumpNewGoodsData
//   protected var mOrderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
//   protected var mRspOilGasConfigInfo: RspOilGasConfigInfo
//   protected val policyTipsData: PolicyTipsData
//   protected var mRspEnergyConfigInfo: RspEnergyConfigInfo
//   private fun queryReadjustPricesRuleDropList(runnable: Runnable?)
//   private fun DeliverAddOrderBatchFragmentV2.getTonRuleList()
//   private fun refreshBigCargo(it: RspQueryBulkConsignorWhiteAndLine)
//   private fun queryTotalSubTitleData()
