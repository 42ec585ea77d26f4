/*
 * Drives the form for publishing one ordinary goods order. It gathers every field into mData, a
 * ReqAddOrderForSeniorConsignor, keeps the server configuration in mOrderCommonInfo and a few
 * response holders, and submits through the view model. Data enters through one of three init
 * requests chosen in loadInitialTabDataIfNeeded. Responses come back through the @LiveDataMatch
 * methods, which copy them into mData and the config fields and then call the refresh methods that
 * redraw the form. Listeners wired in initStepView write user input into mData, run check
 * extensions through handleCheckResult and re-query prices, policies and rewards. The three bottom
 * buttons run a chain of checks in which each step receives the next as a lambda or Runnable, so
 * reordering a step means moving where that continuation is invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.model.RsqQueryReadjust
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryReadjustPricesRuleDropList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import kotlinx.android.synthetic.main.deliver_add_order_normal_fragment_v2.*
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabFreightType
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabOrderModel
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCargoWeightExceptionCheck
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import android.app.Activity
import android.content.Intent
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.setCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckCargoMoneyControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNormalCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewClick
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoCategory
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsModelDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialogV2
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderBigCargoDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderHistoryFreightDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderOilDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderPreferredServiceDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverPlatformRuleConfirmDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.EnumAddOrderCargoType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQuerySubConsignorUserList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.formatRuleNameJSONArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.formatRuleNameJSONArrayV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getExpectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDespatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePlatformSelectedCar
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkFreightCalculationBase
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.data.getOrderPriceList
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQuerySubConsignorUser
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.normal.DeliverChildInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkOrderMode
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryPolicy
import com.zalravo.comm.dialog.ChooseDialogV4
import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAiData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkInit
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsSafeHintDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.AddOrderNormalCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkPersonPolicy
import com.calvidor.lib.event.RxBusEventManager
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.PhoneUtil
import java.util.ArrayList
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsDataV1
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.comm.SpannableHepler
import com.zalravo.cargo_owner.deliver.addorder.req.comm.clearUnloadData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkTotalAmountSubTitle
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialogV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import java.io.File
import java.util.LinkedHashMap

/**
 * Implementing DeliverAddOrderTabLoadContract lets a host call loadInitialTabDataIfNeeded when the
 * tab is shown, so the first network load need not happen in initData.
 */
class DeliverAddOrderNormalFragmentV2 :
    DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(), DeliverAddOrderTabLoadContract {

    /**
     * Guards loadInitialTabDataIfNeeded so the init request is sent at most once per fragment
     * instance, whether initData or the tab host triggers it.
     */
    private var initialTabDataLoaded = false

    /**
     * Captured when the fragment object is constructed. onCommitSuccess reports the milliseconds
     * from this moment to a successful publish as the "time" statistic.
     */
    val nowTime = System.currentTimeMillis()
    private var lastTime = 0L

    /**
     * This is the request being assembled. Every listener writes into it and every check extension
     * (checkDraft, checkNew and the check* helpers) reads from it. It lives as long as the
     * fragment, so values survive dialogs and child activities.
     */
    override val mData: ReqAddOrderForSeniorConsignor = ReqAddOrderForSeniorConsignor()
    /**
     * Parsed once from the JSON stored under EXTRA_JUMP_DATA. When the argument string is absent,
     * a default JumpNewGoodsData is used instead of null, so callers read orderId, businessSource
     * and pageState without null checks.
     */
    override val mJumpData by lazy {
        arguments?.getString(EXTRA_JUMP_DATA)?.let { JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java) } ?: JumpNewGoodsData()
    }
    /**
     * The external order number passed by instance(). bindView copies it into orderInfo. A
     * non-empty value makes onReq23QueryMobileOrderCommonInfo fetch cargo and address details for
     * it.
     */
    val outOrderNumber: String? by lazy {
        arguments?.getString(OUT_ORDER_NUMBER)
    }
    /**
     * True when the form is prefilled from the AI payload. It is read twice: once to choose the
     * init request, and again when the common-info response arrives, to merge the AI order.
     */
    private val ai: Boolean by lazy {
        arguments?.getBoolean(EXTRA_AI, false)?: false
    }

    /**
     * Server configuration for the form: limits, settle rate, rule lists and flags. It is replaced
     * wholesale by either init response and then patched field by field after address or cargo
     * changes. Checks that take it therefore see the latest route data.
     */
    override var mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo = Rsp23QueryMobileOrderCommonInfo()
    override var mRspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()
    override var mRspOilGasConfigInfo = RspOilGasConfigInfo()
    override var mRspEnergyConfigInfo = RspEnergyConfigInfo()
    override var personPolicyTipsData = RspQueryPersonPolicy()
    override var initJump = false
    /**
     * One-shot flag set by the "look policy detail" action. onQueryOrderPolicyInfoDialog copies it
     * and clears it at once, so only the next response is treated as detail-only.
     */
    private var policyDialogDetailOnly = false
    /**
     * Insurance tip state keyed by cargo name. It is filled by onQueryPolicyTipsFlagByCargoName,
     * the draft init and address changes. Its policyTipsFlagByCargoName field is passed to
     * checkQueryPolicy in queryPolicyInfo.
     */
    override var policyTipsData = PolicyTipsData()
    /**
     * Options for the price-readjust picker. Each successful rule query replaces this list with
     * the response list and appends a clear-rule entry at the end.
     */
    var readJustPriceRuleVos = mutableListOf<ReadJustPriceRuleVos>()

    override fun getLayout(): Int = R.layout.deliver_add_order_normal_fragment_v2

    /**
     * Sets the batch count to 1, the out-order number and modeType before the widgets are wired.
     * The count field and the first requests therefore start from these defaults.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.outOrderNumber = outOrderNumber
        mData.orderInfo.modeType = "0"//普通甩单，传0
        initStepView()
        bindClickEvent(btn_save)
        bindClickEvent(btn_save_and_commit)
        bindClickEvent(btn_commit)
    }
    /**
     * The assign-consignor row is shown only for child accounts, because hasNormalOrderPermission
     * simply returns SubUserAuthUtils.isChild().
     */
    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        input_assign_consignor.setVisible(hasNormalOrderPermission())
        // With lazy tab loading on, the init request waits until the host calls
        // loadInitialTabDataIfNeeded.
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) return
        // The flag is set before any request is sent, so a second call arriving while the first
        // request is pending does not send another.
        initialTabDataLoaded = true
        //如果有跳转，先请求详情
        if (mJumpData.orderId.isNotEmpty()){
            // Priority is an existing orderId first (edit or draft), then the AI payload, then a
            // fresh form. Exactly one of the three init requests is sent.
            getViewModel()?.jumpToMobileSeniorConsignorUpdateOrder(mJumpData)
        }else if (ai){
            // The AI order is decoded from EXTRA_JUMP_AI_DATA here and decoded again from the
            // arguments when the common info arrives.
            val order = obtainJumpDataAi(arguments)
            getViewModel()?.doNewGoodsInitRequestAi(order)
        }else{
            getViewModel()?.doNewGoodsInitRequest()
        }
        //保存taskId
        OnEventUtil.initTaskID("DeliverAddOrderNormalFragmentV2")
    }



    //查询调价规则
    private fun queryReadjustPricesRuleDropList(runnable: Runnable?) {
        // Runs through a generic BaseViewModel with the rules scoped to the assigned consignor
        // child id. The callback switches to the UI thread before touching views.
        getViewModel(BaseViewModel::class.java).execute(
                ReqQueryReadjustPricesRuleDropList(consignorChildId = mData.assignConsignorId)
        ) { rsp: BaseRsp<RsqQueryReadjust> ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    // Rules are used only when the response list is non-empty and
                    // readJustPriceRuleFlag is "1". Otherwise nothing changes: the row keeps its
                    // current visibility and the runnable is not run, so a tap opens no picker.
                    if (!rsp.data?.readJustPriceRuleVos.isNullOrEmpty() && mOrderCommonInfo.readJustPriceRuleFlag == "1") {
                        modify_price_loss.visibility = View.VISIBLE
                        readJustPriceRuleVos.clear()
                        // The response list itself becomes the picker data and receives the
                        // appended clear-rule entry. Because every response replaces the list,
                        // that entry appears once per query.
                        readJustPriceRuleVos = rsp.data?.readJustPriceRuleVos!!
                        readJustPriceRuleVos.add(ReadJustPriceRuleVos(readJustPriceRuleName = "清空规则"))
                        // The caller's picker opens only after the list is ready. The init paths
                        // pass null, so for them this query only decides the row's visibility.
                        runnable?.run()
                    }
                }
            }
        }
    }

    /**
     * The request codes below route results in onActivityResult. If two codes there were equal,
     * the first matching branch of the when would take the result.
     */
    companion object {
        private const val EXTRA_AI :String = "extra_ai"
        private const val EXTRA_JUMP_AI_DATA = "EXTRA_JUMP_AI_DATA"
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        //外部订单号
        private const val OUT_ORDER_NUMBER = "outOrderNumber"
        /*请求code*/
        private const val REQUEST_ADDRESS_START = 49//起始地址
        private const val REQUEST_ADDRESS_END = 50//目的地址
        private const val REQUEST_GOODS_DETAIL = 51//货物详细
        private const val REQUEST_VEHICLE_TYPE = 52
        private const val REQUEST_RECEIPT_ADDRESS = 54//卸货地址代码
        private const val REQUEST_ZXHYQ = 56//装卸货要求
        private const val REQUEST_ZDYBH = 57//自定义编号
        private const val REQUEST_ORDER_IMG = 1370//运单重点标识
        private const val REQUEST_ORDER_MARK = 90//运单备注
    

        /**
         * The keys are written as literals that equal the private constants read back by
         * mJumpData, outOrderNumber, ai and obtainJumpDataAi. Renaming one side without the other
         * silently makes the fragment fall back to defaults.
         */
        @JvmStatic
        fun instance(
            outOrderNumber: String = "",
            jumpNewGoodsData: JumpNewGoodsData? = null,
            aiData: String? = null,
            ai: Boolean = false,
            lazyTabLoad: Boolean = false
        ): DeliverAddOrderNormalFragmentV2 {
            val bundle = Bundle()
            bundle.putString(
                "extra_jump_data",
                JsonUtil.toJson(jumpNewGoodsData)
            )
            bundle.putString("outOrderNumber",
                outOrderNumber)
            bundle.putString(
                "EXTRA_JUMP_AI_DATA",
                aiData
            )
            bundle.putBoolean("extra_ai", ai)
            bundle.putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
            val fragment = DeliverAddOrderNormalFragmentV2()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns an empty RspJumpToMobileSeniorConsignorUpdateOrder when the argument is absent,
         * so both callers can read orderInfo straight away.
         */
        private fun obtainJumpDataAi(arguments: Bundle?): RspJumpToMobileSeniorConsignorUpdateOrder {
            return arguments?.getString("EXTRA_JUMP_AI_DATA")?.let {
                JsonUtil.toJsonObject(
                    it,
                    RspJumpToMobileSeniorConsignorUpdateOrder::class.java
                )
            }
                ?: RspJumpToMobileSeniorConsignorUpdateOrder()
        }
    }

    /**
     * super.onSingleClick runs first. Every button then calls resetPolicyFlag on orderInfo before
     * validating, so each attempt starts from reset policy flags before entering its own
     * continuation chain.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_save -> {
                mData.orderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_bcwcg")
                // Drafts are validated with checkDraft; the two publish buttons use checkNew. The
                // same continuation is handed to handleCheckResult and is also run directly when
                // it returns true.
                val checkResult = mData.checkDraft(mOrderCommonInfo)
                if (handleCheckResult(checkResult) {
                        doMoneyCheck {
                            checkOrderV3()
                        }
                    }) {
                    doMoneyCheck {
                        checkOrderV3()
                    }
                }
            }
            // Save-and-publish chain: agreement box, checkNew, flying-order control, cargo money
            // check, then checkOrderV2, checkOrderV1 and finally saveAndCommit.
            R.id.btn_save_and_commit -> {
                mData.orderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_bcbfb")
                // The agreement must be ticked before any server check runs. The toast names the
                // agreement text read from the view.
                val agreementView = view!!.findViewById<AgreementView>(R.id.agreementView)
                if (agreementView.checkBox.isChecked.not()) {
                    showDialogToast("请阅读并勾选${agreementView.agreementText}")
                    return
                }
                val checkResult = mData.checkNew(mOrderCommonInfo)
                if (handleCheckResult(checkResult) {
                        queryFlyingOrderControl(Runnable {
                            doMoneyCheck {
                                checkOrderV2() // 后续还有校验
                            }
                        })
                    }) {
                    queryFlyingOrderControl(Runnable {
                        doMoneyCheck {
                            checkOrderV2() // 后续还有校验
                        }
                    })
                }
            }
            // Publish chain: agreement box, checkNew, cargo money check, then checkOrderV5,
            // checkOrderV6 and btnCommit. This branch does not query flying-order control.
            R.id.btn_commit -> {
                mData.orderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_fb")
                val agreementView = view!!.findViewById<AgreementView>(R.id.agreementView)
                if (agreementView.checkBox.isChecked.not()) {
                    showDialogToast("请阅读并勾选${agreementView.agreementText}")
                    OnEventUtil.showDialogEvent("请阅读并勾选${agreementView.agreementText}")
                    return
                }
                val checkResult = mData.checkNew(mOrderCommonInfo)
                if (handleCheckResult(checkResult) {
                        doMoneyCheck {
                            checkOrderV5() // 后续还有校验
                        }
                    }) {
                    doMoneyCheck {
                        checkOrderV5() // 后续还有校验
                    }
                }
            }
        }
    }

    /**
     * 校验每个车辆每月发单总金额是否超限，通过后保存
     */
    private fun checkOrderV3() {
        // The monthly vehicle amount check applies only when grabOrderModel() is true; otherwise
        // the draft is saved at once. The request carries orderType "1", the freight type, the
        // total amount and the cargo list, and continues through onBlock.
        if (mData.orderInfo.grabOrderModel()) {
            viewModel!!.checkVehicleMonthAmountControl(
                req = ReqCheckVehicleMonthAmountControl(
                    orderType = "1",
                    freightType = mData.orderInfo.freightType,
                    totalMoney = mData.orderInfo.totalAmount,
                    cargoNames = mData.cargoList
                ),
                onBlock = {//保存订单
                    save()
                },
            )
        } else {
            save()
        }
    }


    /**
     * 校验下单重量和货物总重量是否匹配，
     */
    private fun checkOrderV5() {
        // The weight consistency check runs only when grabFreightType() is true. Either way the
        // chain continues with checkOrderV6.
        if(mData.orderInfo.grabFreightType()){
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(
                    mData.cargoList
                ),
                onBlock = {
                    checkOrderV6()
                },
            )
        }else{
            checkOrderV6()
        }
    }

    /**
     * 校验每个车辆每月发单总金额是否超限，通过后发布
     */
    private fun checkOrderV6() {
        // The same monthly amount gate as checkOrderV3, but its continuation publishes through
        // btnCommit instead of saving a draft.
        if (mData.orderInfo.grabOrderModel()) {
            viewModel!!.checkVehicleMonthAmountControl(
                req = ReqCheckVehicleMonthAmountControl(
                    orderType = "1",
                    freightType = mData.orderInfo.freightType,
                    totalMoney = mData.orderInfo.totalAmount,
                    cargoNames = mData.cargoList
                ),
                onBlock = {
                    btnCommit()
                },
            )
        } else {
            btnCommit()
        }
    }


    /**
     * 校验下单重量和货物总重量是否匹配，
     */
    private fun checkOrderV2() {
        // The same weight gate as checkOrderV5, continuing to checkOrderV1 on the save-and-publish
        // path.
        if(mData.orderInfo.grabFreightType()){
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(
                    mData.cargoList
                ),
                onBlock = {
                    checkOrderV1()
                },
            )
        }else{
            checkOrderV1()
        }
    }

    /**
     * Monthly amount gate for save-and-publish. It continues with saveAndCommit whether or not the
     * gate applies.
     */
    private fun checkOrderV1() {
        if (mData.orderInfo.grabOrderModel()) {
            viewModel!!.checkVehicleMonthAmountControl(
                req = ReqCheckVehicleMonthAmountControl(
                    orderType = "1",
                    freightType = mData.orderInfo.freightType,
                    totalMoney = mData.orderInfo.totalAmount,
                    cargoNames = mData.cargoList
                ),
                onBlock = {
                    saveAndCommit()
                },
            )
        } else {
            saveAndCommit()
        }
    }


    /**
     * Last client step of publishing: an optional overload warning, then the risk-area request
     * tagged "commit". checkAddressIsInRiskAreaSuccess reads that tag back and calls
     * commitBeforeCheck with it.
     */
    fun btnCommit() {
        // Wrapped in a Runnable so the request can run either immediately or from the dialog's OK
        // button without duplicating the request body.
        val runnable = Runnable {
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    despatch = Req53CheckAddressIsInRiskAreaV1(
                        province = mData.orderAddressInfo.despatchPro,
                        city = mData.orderAddressInfo.despatchCity,
                        area = mData.orderAddressInfo.despatchDis,
                    ),
                    deliver = Req53CheckAddressIsInRiskAreaV1(
                        province = mData.orderAddressInfo.deliverPro,
                        city = mData.orderAddressInfo.deliverCity,
                        area = mData.orderAddressInfo.deliverDis,
                    ),
                ),
                type = "commit"
            )
        }
        // isOverLoad decides whether to warn, and the message quotes overTonConfigValue from the
        // common info. Closing the dialog any other way than OK ends the flow with nothing sent.
        if (isOverLoad()) {
            DialogBuilder().apply {
                setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
                setTitle("提示")
                setOKText("继续发布")
                setOkListener { di, _ ->
                    di.dismiss()
                    runnable.run()
                }
            }.also {
                showDialog(it)
            }
            // The event is reported when the warning is shown, not when it is confirmed.
            OnEventUtil.showDialogEvent("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
        } else {
            runnable.run()
        }
    }


    /**
     * Identical to btnCommit except for the tag "save_and_commit", which
     * checkAddressIsInRiskAreaSuccess also routes to commitBeforeCheck, passing that tag as the
     * type.
     */
    fun saveAndCommit() {
        val runnable = Runnable {
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    despatch = Req53CheckAddressIsInRiskAreaV1(
                        province = mData.orderAddressInfo.despatchPro,
                        city = mData.orderAddressInfo.despatchCity,
                        area = mData.orderAddressInfo.despatchDis,
                    ),
                    deliver = Req53CheckAddressIsInRiskAreaV1(
                        province = mData.orderAddressInfo.deliverPro,
                        city = mData.orderAddressInfo.deliverCity,
                        area = mData.orderAddressInfo.deliverDis,
                    ),
                ),
                type = "save_and_commit"
            )
        }
        if (isOverLoad()) {
            DialogBuilder().apply {
                setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
                setTitle("提示")
                setOKText("继续发布")
                setOkListener { di, _ ->
                    di.dismiss()
                    runnable.run()
                }
            }.also {
                showDialog(it)
            }
        } else {
            runnable.run()
        }
    }

    /**
     * 查询飞单管控
     */
    private fun queryFlyingOrderControl(runnable: Runnable) {
        // Queries the flying-order policy and passes the response to queryFlyingOrderControlResult
        // on the UI thread. The response is cast to the nullable-data type the handler takes.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { rsp ->
            activity?.runOnUiThread {
                @Suppress("UNCHECKED_CAST")
                queryFlyingOrderControlResult(rsp as BaseRsp<ReqQueryFlyingOrderControlData?>, runnable, this)
            }
        }
    }

    //飞单弹框回调
    private class FlyingOrderControlClickListener(var baseRsp: BaseRsp<ReqQueryFlyingOrderControlData?>?
                                                  ,var confirmPublishAction: Runnable?
                                                  ,var fragment: DeliverAddOrderNormalFragmentV2) : OnFlyingSingleClickListener {

        override fun onSubmit() {
            if (baseRsp?.data?.policyTimeUnit == "1") {
                confirmPublishAction?.run()
            }
        }

        override fun onCustomerService() {
            AMainServer.getPluginServer().showLineServerPhone(fragment.activity)
        }
    }
    /**
     * policyHit "0" means no control applies and the chain continues at once. Any other value
     * shows a non-cancelable dialog that holds the continuation. A failed response only shows its
     * message.
     */
    private fun queryFlyingOrderControlResult(rsp: BaseRsp<ReqQueryFlyingOrderControlData?>, runnable: Runnable?, fragment: DeliverAddOrderNormalFragmentV2) {
        if (rsp.success()) {
            if (rsp.data?.policyHit == "0") {
                runnable?.run()
            } else {
                val flyingSingleDialog = FlyingSingleDialog()
                flyingSingleDialog.setOnFlyingSingleClickListener(FlyingOrderControlClickListener(rsp, runnable, fragment))
                flyingSingleDialog.setCancelable(false)
                // needTime follows the same policyTimeUnit == "1" condition that lets onSubmit
                // continue.
                flyingSingleDialog.needTime = (rsp.data?.policyTimeUnit == "1")
                val policyTime = rsp.data?.policyTime
                // policyTime is parsed as an integer into the dialog's second field; a null value
                // falls back to 30.
                val policyTimeInt = if(policyTime!=null) Integer.parseInt(policyTime) else 30
                flyingSingleDialog.second = policyTimeInt
                flyingSingleDialog.content = rsp.data?.resultMsg ?: ""
                flyingSingleDialog.show(fragment)
            }
        } else {
            fragment.showDialogToast(rsp.msg)
        }
    }

    /**
     * Server check of cargo value against the cargo list with type "1". Success runs block.
     * resultCode "4001" asks the user; any other failure shows msg and stops the chain.
     */
    private fun doMoneyCheck(block: () -> Unit) {
        getViewModel(BaseViewModel::class.java).execute(ReqCheckCargoMoneyControl(mData.cargoList, mData.orderInfo.cargoMoney, "1")) {
            if (it.success()) {
                block.invoke()
            } else {
                val msg = it.msg
                val data = it.data
                if (data?.resultCode == "4001") {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setCancelable(false)
                    builder.setMessage(data?.resultMsg)
                    builder.setOKText("返回修改")
                    builder.setCancelText("确认正确")
                    // In the "4001" dialog the cancel side is the continue path: its button
                    // confirms the value is right and runs block, while OK only closes the dialog
                    // so the user can edit. Swapping the listeners would invert the choice.
                    builder.setCancelListener { dialog1, _ ->
                        dialog1.dismiss()
                        block.invoke()
                    }
                    builder.setOkListener { dialog1, _ ->
                        dialog1.dismiss()
                    }
                    showDialog(builder)
                    OnEventUtil.showDialogEvent(data?.resultMsg)
                } else {
                    showToast(msg)
                }
            }
        }
    }

    /**
     * Draft save: sends the risk-area check with an empty type. checkAddressIsInRiskAreaSuccess
     * treats any type other than the two publish tags as a draft and calls saveDrafts. This path
     * shows no overload warning.
     */
    fun save() {
        viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                        Req53CheckAddressIsInRiskAreaV1(
                                mData.orderAddressInfo.despatchPro,
                                mData.orderAddressInfo.despatchCity,
                                mData.orderAddressInfo.despatchDis
                        ),
                        Req53CheckAddressIsInRiskAreaV1(
                                mData.orderAddressInfo.deliverPro,
                                mData.orderAddressInfo.deliverCity,
                                mData.orderAddressInfo.deliverDis
                        )
                ),
                ""
        )

    }

    /**
     * Only RESULT_OK results are handled, so a cancelled child screen leaves mData unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ADDRESS_START -> {// 出发地
                    // Start address: store it, let the mobile-verify mixin react, redraw, clear
                    // the start warning, request the address-dependent data through
                    // onAddressChangeQuery, then recompute the duplicate-source cache.
                    val addressLineData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressStart(addressLineData)
                    addOrderMobileVerifyMixin.onAddressSelected(viewModel, true, mData.orderAddressInfo, addressLineData, view!!.findViewById(R.id.address_view))
                    refreshAddress()
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(false)
                    viewModel!!.onAddressChangeQuery(mData)
                    calculateDuplicateSource()
                }
                REQUEST_ADDRESS_END -> { // 目的地
                    // Same sequence for the destination, with isStart false and the end warning
                    // cleared.
                    val addressLineData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressEnd(addressLineData)
                    addOrderMobileVerifyMixin.onAddressSelected(viewModel, false, mData.orderAddressInfo, addressLineData, view!!.findViewById(R.id.address_view))
                    refreshAddress()
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
                    viewModel!!.onAddressChangeQuery(mData)
                    calculateDuplicateSource()
                }
                REQUEST_ZXHYQ -> {// 装卸货要求
                    // The loading-requirements screen returns three values: load fee info, the
                    // prompt and the despatch queue wait time. All three are written before
                    // refreshZXHYQ redraws the row.
                    mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                    mData.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    mData.orderInfo.despatchQueueWaitTime = DeliverAddOrderZXHYQActivityV2.obtainOtherV3(data)
                    refreshZXHYQ()
                }
                REQUEST_RECEIPT_ADDRESS -> { // 收货地址
                    mData.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                    refreshReceipt()
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
                }
                REQUEST_ZDYBH -> { // 自定义编号
                    mData.orderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                    refreshZDYBH()
                }
                REQUEST_GOODS_DETAIL -> { // 货物详情
                    // Cargo details change most derived values. This branch re-enables the freight
                    // input, then refreshes totals, cargo money and the oil card. It also
                    // re-queries policy tips, the high-value whitelist, the ton rule, the personal
                    // policy, recommended vehicle types (keyed by comma-joined cargo names), the
                    // duplicate source and the freight subtitle.
                    mData.setDetailsData(DeliverGoodsDetailsActivity.obtainData(data), DeliverGoodsDetailsActivity.obtainF(data))
                    view!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setEditEnable(true)
                    view!!.findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
                    refreshGoodsDetail()
                    refreshTotalAmount()
                    refreshCargoMoney()
                    refreshSdOilCard()
                    viewModel?.queryPolicyTipsFlagByCargoName(mData)

                    //查询高货值货物白名单
                    viewModel?.queryHitHighCargoValueWhiteLineFlag(mData)

                    getTonRule()
                    queryPersonPolicy()
                    viewModel!!.queryRecommendVehicleType(ReqQueryRecommendVehicleType(CollectionUtil.toCommaString(mData.cargoList
                    ) { cargoInfo -> cargoInfo.cargoName }))
                    calculateDuplicateSource()
                    queryTotalSubTitleData()
                }
                REQUEST_VEHICLE_TYPE -> { // 车型选择
                    // The selection is first applied to a throwaway request and checked with
                    // checkEnableColdLuck(5). A vehicle type that conflicts with the cold-chain
                    // rules is therefore rejected before mData changes.
                    val vehicleTypeData = DeliverVehicleTypeActivity.obtainData(data)
                    val req = ReqAddOrderForSeniorConsignor()
                    req.setVehicleType(vehicleTypeData)
                    val handleCheckResult = handleCheckResult(req.checkEnableColdLuck(5))
                    if (!handleCheckResult) {
                        return
                    }
                    mData.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                    refreshTypeLength()
                    view!!.findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
                }
                DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE -> {
                    // Deduction items from the deduct-money screen replace the list wholesale.
                    mData.orderDeductionDtos = DeliverOrderDeductMoneyActivity.obtainData(data)
                    refreshDeductionView()
                }
                REQUEST_ORDER_MARK -> { // 订单备注
                    mData.orderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                    refreshOrderMark()
                }
                REQUEST_ORDER_IMG -> {  // 图片上传
                    val pathList = ImageSelector.obtainPathResult(data)
                    // A null or empty selection returns without uploading; otherwise every
                    // selected local path is passed to upFile.
                    if (pathList == null || pathList!!.isEmpty()) {
                        return
                    }
                    viewModel?.upFile(pathList!!)
                }
            }
        }
    }

    /**
     * Runs the local precondition checks first. Only when they pass is the duplicate-source cache
     * request built from mData and sent. It is called after address, time and cargo changes and
     * after platform mode is enabled.
     */
    private fun calculateDuplicateSource() {
        val checkResult = handleCheckResult(mData.checkNormalCalculateDuplicateSourceCache(mOrderCommonInfo))
        if (checkResult) {
            viewModel!!.calculateDuplicateSourceCache(ReqCalculateDuplicateSourceCache().setCalculateDuplicateSourceCache(mData))
        }
    }


    // 批量发单笔数：存于 batchPublishNum，上限为 batchPublishLimit（默认 20）
    private var displayCount: Int
        get() = mData.orderInfo.batchPublishNum.toIntOrNull() ?: 1
        set(value) {
            // The setter stores the count as text. The getter parses it back and treats
            // non-numeric text as 1, so "" or "x" count as one order.
            mData.orderInfo.batchPublishNum = value.toString()
        }
    /**
     * For example, a limit of "5" stops tv_add_order at 5 with a toast.
     */
    private val maxDisplayCount: Int
        get() = mOrderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20

    /**
     * Writes the count into the field only when the text differs. setText fires the field's text
     * watchers, so without this guard the text-change handler that calls it would keep rewriting
     * the same value.
     */
    private fun refreshSpecifyNum() {
        val et = requireView().findViewById<EditText>(R.id.et_order_num)
        if (et.text.toString() != displayCount.toString()) et.setText(displayCount.toString())
    }

    /**
     * Wires every form widget to mData. Most listeners follow one shape: write the value, run a
     * check extension through handleCheckResult, then refresh views and re-query dependent data.
     * It uses requireView, so it must run after the view exists, which bindView ensures.
     */
    private fun initStepView() {
        // 价格修改
        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).setOnClickListener {
            // An empty moModifyOrderPrice means the sub-account may change prices. Otherwise that
            // text is the refusal and is shown as a toast.
            val setting = SubUserAuthUtils.get().moModifyOrderPrice
            // 价格修改权限
            if (setting.isEmpty()) {
                // The picker opens only after a fresh rule query returns usable rules.
                queryReadjustPricesRuleDropList {
                    ChooseDialogV1.instance(readJustPriceRuleVos)
                        .setClick(PriceRuleSelectListener(this))
                        .show(this)
                }
            } else showToast(setting)
        }

        //  地址
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .listener = object : AddOrderAddressView.Listener {
                override fun onClickStart() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNormalFragmentV2,
                        DeliverAddressMainActivity.TYPE_SENDER,
                        mData.getAddressStart(),
                        REQUEST_ADDRESS_START,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zhdz")
                }

                override fun onClickEnd() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNormalFragmentV2,
                        DeliverAddressMainActivity.TYPE_RECEIVER,
                        mData.getAddressEnd(),
                        REQUEST_ADDRESS_END,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xhdz")
                }

                override fun onClickSwitchArrow() {
                    // Swaps start and end inside orderAddressInfo, redraws both, and requests the
                    // address-dependent data again.
                    mData.orderAddressInfo.switchAddress()
                    refreshAddress()
                    viewModel!!.onAddressChangeQuery(mData)
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_dzqh")
                }
            }

        requireView().findViewById<InputViewClick>(R.id.input_child_account)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    viewModel!!.queryChildArray(ReqQueryChildArray())
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_kjzzh")
                }
            })

        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // getChildPermission turns the moCommonOrder setting into a hint. An empty
                    // hint allows the sub-consignor query; otherwise the hint is shown as a toast.
                    val hint =
                        StringUtils.getChildPermission(SubUserAuthUtils.get().moCommonOrder)
                    if (hint.isEmpty()) {
                        viewModel!!.querySubConsignorUserList(ReqQuerySubConsignorUserList())
                    } else showToast(hint)
                }
            })

        requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // Passes the current cargo details, the unit flag, the weight and volume
                    // limits and the business source to the details screen. Its result comes back
                    // under REQUEST_GOODS_DETAIL.
                    DeliverGoodsDetailsActivity.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        data = mData.getGoodsDetail(),
                        requestCode = REQUEST_GOODS_DETAIL,
                        unitShowFlag = mOrderCommonInfo.cargoStandardUnitShowFlag,
                        maxNormalOrderWeight = mOrderCommonInfo.maxOrderWeight,
                        maxNormalOrderVolume = mOrderCommonInfo.maxOrderVolume,
                        businessSource = mJumpData.businessSource
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hwmx")
                }
            })

        // 车辆类型
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // Recommended vehicles are shown in the picker only when showRecommendVehicle
                    // is true. Both of these common-info fields are overwritten by
                    // queryRecommendVehicleTypeSuccess.
                    DeliverVehicleTypeActivity.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        data = mData.getVehicleType(),
                        isShow = StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                        vehicleTypeList = mOrderCommonInfo.recommendVehicleList,
                        requestCode = REQUEST_VEHICLE_TYPE
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_cxcz")
                }
            })

        // 推荐车型
        UtilRxView.clicks(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels), 500L) {
            DeliverOrderRecommendedCarModelsDialog(mOrderCommonInfo.recommendVehicleList, VehicleTypeSelectAction(this))
                .show(this@DeliverAddOrderNormalFragmentV2)
        }

        // 装车时间 / 收货日期
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
            .listener = object : AddOrderTimeView.Listener {
                override fun onClickTime(startTime: String?, endTime: String?) {
                    // Each time callback stores its value, redraws, runs checkDistanceTimeNormal
                    // on the whole request and recomputes the duplicate source.
                    mData.setDespatchTime(startTime, endTime)
                    refreshDespatchTime()
                    viewModel!!.checkDistanceTimeNormal(mData)
                    calculateDuplicateSource()
                }

                override fun onClickReceiveDateTime(string: String?) {
                    mData.orderInfo.receiveDate = string
                    refreshDespatchTime()
                    viewModel!!.checkDistanceTimeNormal(mData)
                    calculateDuplicateSource()
                }

                override fun onClickInfo() {
                    val data = mOrderCommonInfo.getDeliverNewGoodsTimeData()
                    DeliverNewGoodsTimeDialogV2().setData(data)
                        .show(this@DeliverAddOrderNormalFragmentV2)
                }
            }

        // 接单模式
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                id: Int,
                inputView: InputViewCheckV2,
                checkId: Int,
                content: String
            ): Boolean {
                // Choosing bidding (checkId 2) is refused when the platform-selected vehicle check
                // or the cold-chain check fails; false is returned and the mode is left as it was.
                // Any other choice goes straight to refreshOrderModelCar.
                when (checkId) {
                    // 竞价抢单
                    2 -> {
                        // 检查车源
                        if (!handleCheckResult(mData.checkEnablePlatformSelectedCar(2))) {
                            return false
                        }
                        // 冷链
                        if (!handleCheckResult(mData.checkEnableColdLuck(2))) {
                            return false
                        }
                    }
                }
                refreshOrderModelCar(checkId)
                return true
            }

            override fun onClickTitleRight(resId: Int, inputView: InputViewCheckV2) {
                super.onClickTitleRight(resId, inputView)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderNormalFragmentV2)
            }
        })

        // 拦标价
        CommUtils.setEditTextInputType(
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText, 4
        )
        // Block price. The checks run only while the field has focus, so text set from code is
        // stored without prompting. On a failed check, BlockMoneyClearHandler receives the input
        // view and the value is not stored.
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setListener(object : InputViewEditV2.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEditV2, content: String) {
                    if (inputView.editText.hasFocus()) {
                        if (!handleCheckResult(
                                mData.checkSettleRateEmpty(mOrderCommonInfo),
                                block = BlockMoneyClearHandler(inputView, this@DeliverAddOrderNormalFragmentV2)
                            )
                        )    return
                    }
                    // Block money feeds the electricity, new energy, oil reward and personal
                    // policy queries, so all four run after each accepted edit.
                    mData.orderInfo.blockMoney = content
                    requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                        .setWarning(false)

                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    refreshOilRewardInfo()
                    queryPersonPolicy()
                }

                override fun onClickTitleRight(id: Int, inputView: InputViewEditV2) {
                    super.onClickTitleRight(id, inputView)
                    val builder2 = DialogBuilder()
                        .setHideCancel(true)
                        .setTitle("提示")
                        .setOkListener { d, _ -> d.dismiss() }
                        .setOKText("我知道了")
                        .setMessage("所有报价不能高于拦标价")
                    showDialog(builder2)
                }
            })

        // 运费类型
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {

                    // Changing the freight type clears both the owner total and the no-tax amount
                    // before checkFreightType. An amount computed under the old type is therefore
                    // never kept.
                    mData.orderInfo.consignorNoTaxMoney = ""
                    mData.orderInfo.totalAmount = ""

                    mData.checkFreightType(checkId)
                    refreshTotalAmount()
                    refreshSettleBasisType()
                    queryPersonPolicy()
                    refreshLanBiaoJia()
                    return true
                }
            })

        // 结算基准
        requireView().findViewById<InputViewClick>(R.id.input_balance)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // The calculation option is offered only when showCalculation and freightType
                    // are both true.
                    DeliverNewGoodsNormalDialog.settleBasisTypeDialog(
                        this@DeliverAddOrderNormalFragmentV2,
                        StringUtil.isTrue(mOrderCommonInfo.showCalculation) && StringUtil.isTrue(
                            mData.orderInfo.freightType
                        ),
                        SettleBasisTypeSelectListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        // 结算基准条款
        requireView().findViewById<InputViewClick>(R.id.input_rule)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // The dialog is preset with the current rule id and name; RuleSelectListener
                    // receives the choice.
                    DeliverNewGoodsNormalDialog.ruleDialog(
                        this@DeliverAddOrderNormalFragmentV2,
                        mOrderCommonInfo.formatRuleNameJSONArray(),
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName),
                        RuleSelectListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        //竞价条件
        requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    // checkId 1 and 2 map to bargainBidType "1" and "2". The handler returns
                    // false, and refreshBidRuleCheck redraws the row from mData.
                    when (checkId) {
                        1 -> {
                            mData.orderInfo.bargainBidType = "1"
                        }

                        2 -> {
                            mData.orderInfo.bargainBidType = "2"
                        }
                    }
                    refreshBidRuleCheck()
                    return false
                }
            })

        requireView().findViewById<InputViewClick>(R.id.checkBidRule)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    val listData = mOrderCommonInfo.formatRuleNameJSONArrayV1()
                    // When the common info yields no bid rules, an information dialog with a
                    // single OK button replaces the picker and nothing is selected.
                    if (listData.isEmpty()) {
                        val builder2 = DialogBuilder()
                        builder2.setTitle("提示")
                        builder2.setHideCancel(true)
                        builder2.setOKText("我知道了")
                        builder2.setOkListener { d, _ ->
                            d?.dismiss()
                        }
                        showDialog(builder2)
                        return
                    }
                    DeliverNewGoodsNormalDialog.ruleDialog(
                        this@DeliverAddOrderNormalFragmentV2,
                        listData,
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName),
                        BidRuleSelectListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view)
            .listener = object : AddOrderTotalAmountView.Listener {
                override fun subTitleLinkClickBlock() {
                    // The history-freight dialog opens when allWeight parses to a non-zero number
                    // or freightType is not "0". For example, freightType "0" with weight "" or
                    // "0" shows the toast instead.
                    if (
                        mData.cargoList.allWeight.toDoubleOrNull().let {
                            (it != null && it != 0.0) || !TextUtils.equals(mData.orderInfo.freightType, "0")
                        }
                    ) {
                        // The request reads cargoList[0], so at least one cargo must exist when
                        // this runs.
                        DeliverOrderHistoryFreightDialog(
                            getViewModel(BaseViewModel::class.java),
                            ReqQueryOrderHistoryFreight(
                                despatchPro = mData.orderAddressInfo.despatchPro,
                                despatchCity = mData.orderAddressInfo.despatchCity,
                                deliverPro = mData.orderAddressInfo.deliverPro,
                                deliverCity = mData.orderAddressInfo.deliverCity,
                                cargoName = mData.cargoList[0].cargoName
                            ),
                            mData.orderInfo.freightType,
                            mData.cargoList.cargoCategory,
                            mOrderCommonInfo.distance,
                            "0",
                            mData.cargoList.allWeight,
                            null
                        ).show(this@DeliverAddOrderNormalFragmentV2)
                        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hzjck")
                    } else showDialogToast("当前运费计算方式是包车价，请填写货物吨数后使用该功能！")
                }

                // Only runs the check so that its prompt appears; the result is ignored.
                override fun onClick() {
                    // 检查能否输入运费
                    handleCheckResult(mData.checkEnableTotalAmount(mOrderCommonInfo))
                }

                override fun onFreightCalculationBasisClick(check: String, check1: String?) {
                    mData.orderInfo.freightCalculationBase = check
                }

                // Returns the text the view shows as the computed figure: the real total when
                // freightType is "1", otherwise "". For non-empty input, a failed check returns ""
                // before anything is stored.
                override fun onTextChanged(s: String): String {
                    if (s.isNotEmpty()) {

                        //运费计算基准填写检查
                        if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                            return ""
                        }

                        //运费填写 检查
                        if (!handleCheckResult(
                                mData.checkSettleRateEmpty(mOrderCommonInfo),
                                block = RefreshTotalAmountOnTextChange(this@DeliverAddOrderNormalFragmentV2)
                            )
                        )    return ""
                    }

                    // Non-empty text is stored only after both checks pass. Clearing the field
                    // stores "" without running any check.
                    mData.orderInfo.totalAmount = s

                    refreshSdOilCard()

                    // 货运金额随动运费变化
                    val policyMoney =
                        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()
                    // When the cargo money view already holds a policy amount, the policy query
                    // and the V1 cargo-money refresh run; otherwise only refreshCargoMoney runs.
                    if (!TextUtils.isEmpty(policyMoney)) {
                        queryPolicyInfo(policyMoney)
                        refreshCargoMoneyV1()
                    } else refreshCargoMoney()

                    refreshOilRewardInfo()

                    // 电子路单和新能源路单发生变化
                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    queryPersonPolicy()
                    return if (mData.orderInfo.freightType == "1") mData.formatRealTotalMoney() else ""
                }

                // Entering the owner total. It is stored before the checks run. The no-tax amount
                // is then derived with formatDriverMoney from the settle rate and returned for
                // display.
                override fun onClickView1(view1: String): String {

                    mData.orderInfo.totalAmount = view1

                    if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                        return ""
                    }

                    if (!handleCheckResult(
                            mData.checkSettleRateEmpty(mOrderCommonInfo),
                            block = RefreshTotalAmountOnViewClick1(this@DeliverAddOrderNormalFragmentV2)
                        )
                    )    return ""
                    mData.orderInfo.consignorNoTaxMoney =
                        mData.formatDriverMoney(mOrderCommonInfo.settleRateData.toString())

                    // 货运金额随动运费变化
                    val policyMoney =
                        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()
                    if (!TextUtils.isEmpty(policyMoney)) {
                        queryPolicyInfo(policyMoney)
                        refreshCargoMoneyV1()
                    } else refreshCargoMoney()

                    refreshOilRewardInfo()

                    // 电子路单和新能源路单发生变化
                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    queryPersonPolicy()
                    return mData.orderInfo.consignorNoTaxMoney
                }

                // The inverse of onClickView1: the no-tax amount is stored first, and the owner
                // total is derived from it with formatOwnerMoney and the settle rate.
                override fun onClickView2(view2: String): String {

                    mData.orderInfo.consignorNoTaxMoney = view2
                    if (!handleCheckResult(mData.checkFreightCalculationBase()))   return ""

                    if (!handleCheckResult(
                            mData.checkSettleRateEmpty(mOrderCommonInfo),
                            block = RefreshTotalAmountOnViewClick2(this@DeliverAddOrderNormalFragmentV2)
                        )
                    )    return ""

                    mData.orderInfo.totalAmount =
                        mData.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString())

                    // 货运金额随动运费变化
                    val policyMoney =
                        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()
                    if (!TextUtils.isEmpty(policyMoney)) {
                        queryPolicyInfo(policyMoney)
                        refreshCargoMoneyV1()
                    } else refreshCargoMoney()

                    refreshOilRewardInfo()

                    // 电子路单和新能源路单发生变化
                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    queryPersonPolicy()
                    return mData.orderInfo.totalAmount
                }
            }

        // 报价结束时间
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // Picks the quote end time, preset from getExpectTimeCalender. The chosen time
                    // comes back through ExpectTimeSelectListener.
                    DeliverNewGoodsNormalDialog.chooseTimeDialog(
                        context,
                        "报价结束时间",
                        mData.getExpectTimeCalender(),
                        null,
                        ExpectTimeSelectListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        // 货物价值
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
            .listener = object : AddOrderCargoMoneyView.Listener {
                override fun onClick() {
                    handleCheckResult(mData.checkEnableCargoMoney(mOrderCommonInfo))
                }

                override fun onTextChanged(content: String) {
                    // The cargo value is stored and the policy info is re-queried with the new
                    // value on every change.
                    mData.orderInfo.cargoMoney = content
                    queryPolicyInfo(content)
                }
            }

        // 意外伤害保险
        requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view)
            .listener = object : AddOrderPersonPolicyView.Listener {
                override fun onClickInfo() {
                    val builder2 = DialogBuilder()
                    builder2.setTitle("提示")
                    builder2.setMessage("意外身故、残疾最高保障10万，意外医疗保障1万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天")
                    builder2.setGravity(Gravity.LEFT)
                    builder2.setHideCancel(true)
                    builder2.setOKTextListener("我知道了") { d, _ ->
                        d.dismiss()
                    }
                    showDialog(builder2)
                }

                // Maps the checkbox to personPolicyFlag "1" or "0" before redrawing the row.
                override fun onCheckPolicyMoney(check: Boolean) {

                    mData.orderInfo.personPolicyFlag = if (check) "1" else "0"

                    refreshPersonPolicyFlag()
                }

            }

        // 达标奖励
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
            .listener = object : AddOrderPolicyView.Listener {
                // Always returns false. Turning the policy on runs checkEnablePolicyFlag, resets
                // changePolicyToCarrier and asks for the policy dialog. Turning it off sets
                // policyFlag and changePolicyToCarrier to "0", clears the guarantee text and
                // redraws.
                override fun canClickPolicy(check: Boolean): Boolean {
                    if (check) {
                        if (!handleCheckResult(mData.checkEnablePolicyFlag(mOrderCommonInfo))) return false
                        mData.orderInfo.changePolicyToCarrier = "0"
                        viewModel?.queryOrderPolicyInfoDialog(
                            mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney
                        )
                        return false
                    }
                    if (StringUtil.isTrue(mData.orderInfo.specifyFlag)) {
                        mData.orderInfo.policyFlag = "0"
                        mData.orderInfo.changePolicyToCarrier = "0"
                        refreshCargoMoneyGuaranteeLeft("")
                        refreshPolicyFlag()
                        return false
                    }
                    mData.orderInfo.policyFlag = "0"
                    mData.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    return false
                }

                // The view's flags are written first. If checkEnablePolicyFlagV1 then fails, the
                // written values stay and the change-model query is skipped.
                override fun onDataChange(viewData: AddOrderPolicyView.ViewData) {

                    mData.orderInfo.policyFlag = viewData.policyFlag
                    mData.orderInfo.changePolicyToCarrier = viewData.changePolicyToCarrier
                    mData.orderInfo.agreeChangePolicyToCarrier =
                        viewData.agreeChangePolicyToCarrier

                    if (!handleCheckResult(mData.checkEnablePolicyFlagV1()))   return

                    viewModel?.queryOrderPolicyInfoChangeModel(
                        mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney
                    )
                }

                override fun onClickView2(): Boolean {
                    refreshCargoMoneyGuaranteeLeft("")
                    return true
                }

                override fun onClickLookPolicyDetail() {
                    // Marks the next policy response as detail-only before sending the query;
                    // onQueryOrderPolicyInfoDialog clears the mark when that response arrives.
                    policyDialogDetailOnly = true
                    val giftMoney = mOrderCommonInfo.giftMoney
                    viewModel?.queryOrderPolicyInfoDialog(
                        mData, giftMoney, mData.orderInfo.cargoMoney
                    )
                }

                override fun onClickView1() = true
            }

        // 是否有冷链运输
        requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    // "Yes" must pass the platform-selected check (5) and the cold-chain check (1)
                    // before coldChainTransportationType becomes "1". "No" sets "0" and drops
                    // coldChainInfo. Both then redraw the cold-chain and policy rows.
                    when (checkId) {
                        // 有冷链运输
                        1 -> {
                            // 检查车源
                            if (!handleCheckResult(mData.checkEnablePlatformSelectedCar(5))) {
                                return false
                            }

                            // 检查能否选择冷链运输
                            if (!handleCheckResult(mData.checkEnableColdLuck(1))) {
                                return false
                            }
                            mData.orderInfo.coldChainTransportationType = "1"
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sflys")
                        }

                        2 -> {
                            mData.orderInfo.coldChainTransportationType = "0"
                            mData.coldChainInfo = null
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sflyf")
                        }
                    }
                    refreshColdLuck()
                    refreshPolicyFlag()
                    return false
                }
            })

        //平台优选车源模式
        requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {
                        1 -> {
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xyptjxcys")
                            // A cached setting, default "0", chooses the path. When it is true,
                            // the platform check runs directly and a pass calls
                            // onConfirmPlatformYes. Otherwise the preferred-service dialog is
                            // shown, and its confirm and cancel listeners decide.
                            val enablePre = AppCacheManager.getCacheEditServer()
                                .getString("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0")
                            if (StringUtil.isTrue(enablePre)) {
                                if (!handleCheckResult(
                                        mData.checkEnablePlatformSelectedCar(
                                            1
                                        ),
                                        block = PlatformConfirmDialogHandler(this@DeliverAddOrderNormalFragmentV2)
                                    )
                                )  return false
                                onConfirmPlatformYes()
                            } else {
                                DeliverOrderPreferredServiceDialog(getViewModel(BaseViewModel::class.java))
                                    .setCancelListener(PlatformCheckNoListener(this@DeliverAddOrderNormalFragmentV2))
                                    .setConfirmListener(PlatformCheckYesListener(this@DeliverAddOrderNormalFragmentV2))
                                    .setOnRuleClickListener(OpenPlatformWebListener(this@DeliverAddOrderNormalFragmentV2))
                                    .show(
                                        this@DeliverAddOrderNormalFragmentV2
                                    )
                            }
                        }

                        2 -> {
                            onConfirmPlatformNo()
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xyptjxcyf")
                        }
                    }
                    return false
                }

                override fun onClickTitleRight(id: Int, inputView: InputViewCheckV2) {
                    DeliverPlatformRuleConfirmDialog(getViewModel(BaseViewModel::class.java))
                        .setOnRuleClickListener(OpenTitleRightWebListener(this@DeliverAddOrderNormalFragmentV2))
                        .show(
                            this@DeliverAddOrderNormalFragmentV2
                        )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_ptjxcygzan")
                }
            })

        //温度控制
        requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // All temperature types are offered. The current type and the custom min and
                    // max come from mData's cold-chain data, and the choice returns through
                    // TemperatureRangeConfirmAction.
                    val arrayList = TemperatureControlType.values().toMutableList()
                    TemperatureRangeDialog.instance(arrayList)
                        .setSelected(TemperatureControlType.fromValue(mData.setColdData().temperatureControl))
                        .setCustomTemperature(
                            mData.setColdData().temperatureMin,
                            mData.setColdData().temperatureMax
                        )
                        .setClick(TemperatureRangeConfirmAction(this@DeliverAddOrderNormalFragmentV2))
                        .show(this@DeliverAddOrderNormalFragmentV2)
                }
            })

        //湿度范围
        requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2)
            .setOnTextChangedListener { minHumidity, maxHumidity ->
                mData.setColdData().humidityMin = minHumidity
                mData.setColdData().humidityMax = maxHumidity
            }

        //回单
        val orderDepositView =
            requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
        // click1 asks the view model for receipt info. click2 turns the receipt off by setting
        // receiptFlag "0" and replacing orderReceiptInfo with an empty one.
        orderDepositView.click1 = {
            viewModel?.queryOrderReceipt()
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfyhds")
        }
        orderDepositView.click2 = {
            mData.orderInfo.receiptFlag = "0"
            mData.orderReceiptInfo = OrderReceiptInfo()
            refreshReceipt()
            orderDepositView.setWarningV1(false)
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfyhdf")
        }
        orderDepositView.click3 = {
            DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderNormalFragmentV2)
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhdgzan")
        }
        orderDepositView.click4 = {
            DeliverReceiptMainActivity.start(
                this@DeliverAddOrderNormalFragmentV2,
                selectData = mData.getReceiptAddress(),
                requestCode = REQUEST_RECEIPT_ADDRESS,
                needSeclect = true
            )
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhddz")
        }
        // click5 and click6 select the fixed-amount ("1") and ratio ("2") receipt types. Each
        // clears the entered money, so a value typed for one type is not kept for the other.
        orderDepositView.click5 = {
            mData.orderReceiptInfo.receiptType = "1"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhdgems")
        }
        orderDepositView.click6 = {
            mData.orderReceiptInfo.receiptType = "2"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhdblms")
        }

        // Returns receiptMaxFixed when the entry exceeds it, and "" otherwise. With a maximum of
        // "500", input "600" returns "500" and "450" returns "". Empty input or an empty maximum
        // skips the comparison.
        orderDepositView.input1 = {
            mData.orderReceiptInfo.receiptMoney = it
            orderDepositView.setWarningV3(false)
            if (it.isNotEmpty() && mOrderCommonInfo.receiptMaxFixed.isNotEmpty() && it.toDouble() > mOrderCommonInfo.receiptMaxFixed.toDouble()) mOrderCommonInfo.receiptMaxFixed
            else ""
        }
        // Same rule for the ratio type, compared against receiptMaxRatio.
        orderDepositView.input2 = {
            mData.orderReceiptInfo.receiptMoney = it
            orderDepositView.setWarningV4(false)
            if (it.isNotEmpty() && mOrderCommonInfo.receiptMaxRatio.isNotEmpty() && it.toDouble() > mOrderCommonInfo.receiptMaxRatio.toDouble()) mOrderCommonInfo.receiptMaxRatio
            else ""
        }


        // 油气卡
        val oilCardView = requireView().findViewById<OilCardView>(R.id.oilCardView)
        oilCardView.useHookModel = 1
        oilCardView.setShowRule(true)
        oilCardView.listener = object : OilCardView.Listener {
            // Fixed credit can be entered only when checkEnableOilFixedCredit passes. The check
            // result is returned to the view.
            override fun onClickFixed(): Boolean {
                // 检查能否输入固定额度
                return handleCheckResult(mData.checkEnableOilFixedCredit(mOrderCommonInfo))
            }

            override fun onDataChange(viewData: OilCardView.ViewData) {
                // The oil and gas selection is written together with isSupportEnergy, then the oil
                // reward is re-queried.
                mData.setOidData(viewData, mOrderCommonInfo.isSupportEnergy)

                refreshOilRewardInfo()
            }

            override fun onFillFixedAmount(string: String) {
                // The amount is stored before validation. The pattern accepts a whole number
                // without a leading zero, so "15" passes, while "015" or "1.5" shows the toast and
                // marks the field.
                mData.orderInfo.oilFixedCredit = string

                if (string.isEmpty()) return
                if (!string.matches(Regex("^[1-9]\\d*|0$"))) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                }
            }

            // Same handling for the gas amount, using the same warning slot on the card view.
            override fun onGasFixedAmount(string: String) {
                mData.orderInfo.gasFixedCredit = string

                if (string.isEmpty()) return
                if (!string.matches(Regex("^[1-9]\\d*|0$"))) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                }
            }
        }
        oilCardView.showRuleBlock = { DeliverOrderOilDialog().show(this@DeliverAddOrderNormalFragmentV2) }

        //电子路单
        val addOrderElectricityView =
            requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
        addOrderElectricityView.useHookModel = 1
        addOrderElectricityView.listener = object : AddOrderElectricityView.Listener {
            override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                // isP1 requires a zero electricity type and a freight total above zero; isV2
                // requires newEnergyConfig to be "2" or true. When both hold, the electricity
                // reward query is sent. When only isP1 holds, the electricity flag, ratio and
                // money are cleared and pushed back to the view. The estimate query runs either
                // way.
                mData.setElectricityData(viewData, mOrderCommonInfo.isSupportEnergy)

                val ex = mData.setReqQueryEnergyRewardInfoByPublishV1()
                val b1 = StringUtils.isZero(viewData.pbElectricityType)
                val b2 = ex.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val isP1 = b1 && b2

                val isV2 = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                if (isP1 && isV2) {
                    viewModel!!.queryEnergyRewardInfoByPublishV1(ex)
                } else {
                    if (isP1) {
                        mData.orderInfo.pbElectricityFlag = null
                        mData.orderInfo.pbElectricityRatio = null
                        mData.orderInfo.pbElectricityMoney = null
                        requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                            .onLinkageData(mData.orderInfo)
                    }
                }

                // 电子路单发生变化
                queryElectricityMoney()
            }

        }

        // 新能源路单
        val addOrderNewEnergyView =
            requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
        addOrderNewEnergyView.useHookModel = 1
        addOrderNewEnergyView.listener = object : AddOrderNewEnergyView.Listener {

            override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                // Same logic for the new-energy fields, using the V2 reward query.
                mData.setNewEnergyData(viewData, mOrderCommonInfo.isSupportEnergy)

                val ex = mData.setReqQueryEnergyRewardInfoByPublishV2()
                val b1 = StringUtils.isZero(viewData.pbNewEnergyType)
                val b2 = ex.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val isP1 = b1 && b2

                val isV2 = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                if (isP1 && isV2) {
                    viewModel!!.queryEnergyRewardInfoByPublishV2(ex)
                } else {
                    if (isP1) {
                        mData.orderInfo.pbNewEnergyFlag = null
                        mData.orderInfo.pbNewEnergyRatio = null
                        mData.orderInfo.pbNewEnergyMoney = null

                        requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                            .onLinkageData(mData.orderInfo)
                    }
                }

                queryNewEnergyMoney()
            }

            override fun showRuleBlock() {
                val builder = DialogBuilder()
                builder.setHideCancel(true)
                builder.setTitle("提示")
                builder.setMessage("汽运“氢能、二甲醚、甲醇以及其他各类车辆燃料（能源）")
                builder.setOKText("我知道了")
                showDialog(builder)
            }
        }

        // 联系人
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
            .setListener(object : InputViewEdit.Listener() {
                // Contact name and phone are stored on every keystroke, and each clears its own
                // warning marker.
                override fun onTextChanged(id: Int, inputView: InputViewEdit, content: String) {
                    mData.orderInfo.contactName = content
                    requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
                        .setWarning(false)
                }
            })

        // 手机号
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEdit, content: String) {
                    mData.orderInfo.contactPhone = content
                    requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
                        .setWarning(false)
                }
            })

        // 装卸货地的咨询电话
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setInputType(InputType.TYPE_CLASS_NUMBER)
        // The numeric consulting number for the loading and unloading sites is stored on every
        // edit and clears its warning.
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
            .setListener(object : InputViewEditV2.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEditV2, content: String) {
                    mData.orderInfo.delistConsultMobile = content
                    requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
                        .setWarning(false)
                }
            })

        // 结算的咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEdit, content: String) {
                    mData.orderInfo.settleConsultMobile = content
                }
            })

        // 装卸货要求
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // Each iteration overwrites loadFeeInfo.unit, so it ends as the last cargo's
                    // unit: with units A then B it becomes B.
                    mData.cargoList.forEach { info ->
                        mData.loadFeeInfo.unit = info.unit
                    }
                    // Preset config and platform mode are copied into loadFeeInfo first, because
                    // the whole loadFeeInfo is sent to the requirements screen as JSON.
                    mData.loadFeeInfo.consignorPresetConfigEnable =
                        mOrderCommonInfo.consignorPresetConfigEnable
                    mData.loadFeeInfo.platformSelectedVehicleSource =
                        mData.orderInfo.platformSelectedVehicleSource
                    DeliverAddOrderZXHYQActivityV2.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        allData = mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                        extraData = JsonUtil.toJson(mData.loadFeeInfo),
                        promptData = mData.orderInfo.prompt,
                        waitTime = mData.orderInfo.despatchQueueWaitTime,
                        fromType = EnumAddOrderCargoType.NORMAL.value,
                        requestCode = REQUEST_ZXHYQ
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zxhyq")
                }
            })

        // 自定义备注
        requireView().findViewById<InputViewClick>(R.id.input_zdybh)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // 业务来源为 2 时不可编辑
                    if (TextUtils.equals("2", mJumpData.businessSource))
                        return
                    DeliverAddOrderZDYBHActivityV2.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        content = mData.orderInfo.selfComment,
                        type = REQUEST_ZDYBH
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zdybh")
                }
            })

        // 运单标识
        requireView().findViewById<InputViewClick>(R.id.input_order_mark)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverAddOrderMarkActivityV2.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        selfComment = mData.orderInfo.orderMark ?: "",
                        requestCode = REQUEST_ORDER_MARK
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_ydbs")
                }
            })

        // 改笔数
        UtilRxView.afterTextChangeEvents(requireView().findViewById<EditText>(R.id.et_order_num), 1000L) {
            // After 1000 ms without typing, the field's number becomes the batch count.
            // Non-numeric or empty text counts as 0, and refreshSpecifyNum then writes that value
            // back into the field.
            displayCount =
                requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 0
            refreshSpecifyNum()
        }

        // 加订单
        requireView().findViewById<TextView>(R.id.tv_add_order).setOnClickListener {
            // Adding is allowed only below maxDisplayCount. With limit 20, a count of 19 becomes
            // 20, while a count of 20 only shows the toast.
            if (displayCount < maxDisplayCount) {
                displayCount++
                refreshSpecifyNum()
            } else {
                showToast("最多只能加${maxDisplayCount}笔订单")
            }
        }
        // 减订单
        requireView().findViewById<TextView>(R.id.tv_subtraction_order).setOnClickListener {
            // Subtracting stops at 1; nothing happens at that value.
            if (displayCount > 1) {
                displayCount--
                refreshSpecifyNum()
            }
        }

        // 货损率 list
        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    val dialog = DeliverNewGoodsLossDialog()
                    // Ton rule choices come from mRspQueryTonRuleByCargoName. When its list is
                    // null, the dialog opens without data, preset only with the current tonRuleId.
                    dialog.setOnSelectTonRuleListener(TonRuleSelectListener(this@DeliverAddOrderNormalFragmentV2))
                    dialog.setTonRuleId(mData.orderInfo.tonRuleId)
                    mRspQueryTonRuleByCargoName.tonRuleList?.let {
                        dialog.setTonRuleData(it)
                    }
                    dialog.show(this@DeliverAddOrderNormalFragmentV2)
                }
            })

        // 司机咨询
        requireView().findViewById<InputViewCheckV2>(R.id.input_consultation)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {

                        // 0 是
                        1 -> mData.orderInfo.driverConsultSwitch = "0"

                        // 1 否
                        2 -> mData.orderInfo.driverConsultSwitch = "1"
                    }
                    requireView().findViewById<InputViewCheckV2>(R.id.input_consultation)
                        .setWarning(false)

                    refreshMobileV1()
                    return true
                }
            })

        // 战略物资
        requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {
                        // 0 公开
                        1 -> {
                            mData.orderInfo.showDisplayFlag = "0"
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzlwzf")
                        }

                        // 1 不公开
                        2 -> {
                            mData.orderInfo.showDisplayFlag = "1"
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzlwzs")
                        }
                    }
                    requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
                        .setWarning(false)
                    refreshStrategicMaterial()
                    return true
                }
            })

        // 期望运价推送规则
        val spb = SpannableStringBuilder()
        val spbTitle = SpannableString("承运方期望运价推送规则")
        val spbTitle1 = SpannableString("承运方报价将在报价结束时间结束后统一推送")

        context?.let {
            spbTitle.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.text_33)), 0, spbTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spbTitle.setSpan(
                AbsoluteSizeSpan(17, true),
                0,
                spbTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spbTitle1.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_888)), 0, spbTitle1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spbTitle1.setSpan(
                AbsoluteSizeSpan(14, true),
                0,
                spbTitle1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        spb.append(spbTitle).append(spbTitle1)

        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
            .setContent("承运方期望运价推送规则")
        val tvExpectedFreightRate =
            requireView().findViewById<TextView>(R.id.tvExpectedFreightRate)
        ViewUtil.setVisible(tvExpectedFreightRate, false)
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // The two push modes are fixed strings. The current content preselects an
                    // entry, and ExpectedFreightRateSelectAction stores the choice.
                    val listData = arrayListOf("实时推送", "统一推送")
                    ChooseDialogV1.instance(listData)
                        .setTitle("请选择推送方式")
                        .setChoose(inputView.content)
                        .setClick(ExpectedFreightRateSelectAction(this@DeliverAddOrderNormalFragmentV2))
                        .show(this@DeliverAddOrderNormalFragmentV2)
                }
            })

        requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // The current deduction list goes out as JSON and comes back under
                    // ADD_AND_DEDUCT_MONEY_CODE.
                    DeliverOrderDeductMoneyActivity.jumpPage(this@DeliverAddOrderNormalFragmentV2, JsonUtil.toJson(mData.orderDeductionDtos), DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE)
                }
            })

        // 抹零金额
        val addOrderWipeMoneyView =
            requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal)
        // The wipe-amount options come from getOrderPriceList and are labelled by
        // OrderPriceTitleMapper.
        addOrderWipeMoneyView.clickBlock = {
            val dialog = ChooseDialogV1.instance(getOrderPriceList())
                .setFlatMap(OrderPriceTitleMapper)
                .setClick(IgnoreSmallChangeSelectAction(this@DeliverAddOrderNormalFragmentV2))
            dialog.show(this@DeliverAddOrderNormalFragmentV2)
        }
        // Type and flag are written together before the row is redrawn.
        addOrderWipeMoneyView.clickBlockV1 = { type, check ->
            mData.orderInfo.ignoreSmallChangeType = type
            mData.orderInfo.ignoreSmallChangeFlag = check
            refreshWipeMoneyView()
        }

        // 大批量货物
        val addOrderBigCargoView =
            requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView)
        // "0" turns bulk cargo off and drops its attachments. Any other value is kept only when
        // the platform-selected check (3) and the cold-chain check (3) pass; a failure resets the
        // flag to "0" before the redraw.
        addOrderBigCargoView.addOrderBigCargoViewBlock = {
            mData.orderInfo.bulkCargoFlag = it
            if (it == "0") {
                // 关闭
                mData.orderInfo.bulkCargoAttachment = ""
                refreshAddOrderBigCargoView()
            } else {
                // 大批量需要检查是否选择平台车源
                if (!handleCheckResult(mData.checkEnablePlatformSelectedCar(3)))  {
                    mData.orderInfo.bulkCargoFlag = "0"
                    refreshAddOrderBigCargoView()
                } else {
                    if (!handleCheckResult(mData.checkEnableColdLuck(3))) {
                        mData.orderInfo.bulkCargoFlag = "0"
                        refreshAddOrderBigCargoView()
                    } else {
                        refreshAddOrderBigCargoView()
                    }
                }
            }
        }
        addOrderBigCargoView.viewClickBlock = {
            DeliverOrderBigCargoDialog(it).show(this@DeliverAddOrderNormalFragmentV2)
        }
        addOrderBigCargoView.setImgClick(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                // Only free slots can be picked: with a maximum of 3 and 1 image already added, 2
                // remain. Results come back under REQUEST_ORDER_IMG.
                val remainCount = addOrderBigCargoView.imgView().maxCount - addOrderBigCargoView.imgView().imgList.size
                ImageSelector.open(this@DeliverAddOrderNormalFragmentV2, remainCount, true, REQUEST_ORDER_IMG)
            }

            override fun onPreviewPhoto() {
                ImagePreviewActivity.start(this@DeliverAddOrderNormalFragmentV2, addOrderBigCargoView.imgView().imgList, 0)
            }
        })
        addOrderBigCargoView.imgView().setDeleteListener(object : ImageSelectViewV1.OnDeleteListener {
            override fun onDeletePhoto(deleteUrl: String) {
                // The attachment string is rebuilt from the images still in the view, mapped by
                // DeletePhotoImageIdMapper and joined with commas.
                mData.orderInfo.bulkCargoAttachment = ""
                mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(addOrderBigCargoView.imgView().imgList, DeletePhotoImageIdMapper)
            }
        })


        // Opens the same readjust-rule picker after a fresh rule query.
        requireView().findViewById<View>(R.id.setup_price_change_view).setOnClickListener {

            queryReadjustPricesRuleDropList {
                ChooseDialogV1.instance(readJustPriceRuleVos)
                    .setClick(PriceRuleSelectListener(this))
                    .show(this)
            }

        }

        //可设置推荐车型
        (fun(o: Any) {
            DeliverOrderRecommendedCarModelsDialog(
                mOrderCommonInfo.recommendVehicleList,
                VehicleTypeSelectAction(this)
            ).show(
                this
            )
        }).apply {
            // The anonymous function is applied to this view's click, opening the
            // recommended-vehicle dialog with the current list.
            requireView().findViewById<View>(R.id.view_selected_car_model).setOnClickListener { this.invoke(it) }
        }

        // A second handler, at 350 ms, on the same field checks the range 1 to batchPublishLimit
        // (default 20). A value above the limit, or 0 and below, shows a dialog and stores
        // nothing; only a count in range is written to batchPublishNum.
        UtilRxView.afterTextChangeEvents(requireView().findViewById<EditText>(R.id.et_order_num), 350L) { sequence ->
                val limit = mOrderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
                val num = requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 1
                if (num > limit) {
                    showDialogToast("批量发单每次限制${limit}单")
                } else if (num > 0) {
                    mData.orderInfo.batchPublishNum = sequence.toString()
                } else {
                    showDialogToast("批量发单每次最少一单")
                }
            }

        // Business source "2" is limited to one order. Otherwise the field's value plus one is
        // applied when it stays within the limit; non-numeric text counts as 1, so it becomes 2.
        requireView().findViewById<View>(R.id.tv_btn_add).setOnClickListener {
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_fdsj")
            if (TextUtils.equals("2", mJumpData.businessSource)) {
                showDialogToast("商贸质押运单每次限制1单")
                return@setOnClickListener
            }
            val limit = mOrderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
            val num = (requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 1) + 1
            if (num > limit) {
                showDialogToast("批量发单每次限制${limit}单")
                return@setOnClickListener
            }
            requireView().findViewById<EditText>(R.id.et_order_num).setText(num.toString())
            mData.orderInfo.batchPublishNum = num.toString()
        }
        // Field value minus one. Reaching 0 shows a dialog and leaves the field unchanged.
        requireView().findViewById<View>(R.id.tv_sub_add).setOnClickListener {
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_fdsjian")
            val num = (requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 1) - 1
            if (num <= 0) {
                showDialogToast("批量发单每次最少一单")
            } else {
                requireView().findViewById<EditText>(R.id.et_order_num).setText(num.toString())
                mData.orderInfo.batchPublishNum = num.toString()
            }
        }
    }


    /**
     * Enabling platform-selected vehicles switches off bulk cargo, appointed carriers, social
     * selection and cold chain and sets order model "0". It then redraws the dependent rows and
     * recomputes the duplicate source. refreshOrderModelCar(1) re-runs the order-mode side
     * effects.
     */
    fun onConfirmPlatformYes() {
        mData.orderInfo.bulkCargoFlag = "0"
        mData.orderInfo.bulkCargoAttachment = ""

        mData.orderInfo.orderModel = "0"
        mData.orderInfo.isSelectSocial = "0"
        mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)

        mData.orderInfo.coldChainTransportationType = "0"
        mData.coldChainInfo = null


        mData.orderInfo.platformSelectedVehicleSource = "1"
        refreshPlatformSelectedVehicleSource()
        refreshOrderModelCar(1)
        refreshColdLuck()
        refreshAddOrderBigCargoView()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
        calculateDuplicateSource()
    }

    /**
     * Disabling only sets the flag to "0" and redraws. The fields cleared by onConfirmPlatformYes
     * are not restored.
     */
    fun onConfirmPlatformNo() {
        mData.orderInfo.platformSelectedVehicleSource = "0"
        refreshPlatformSelectedVehicleSource()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
    }

    // 切换下单模式，并刷新与之相关的各项视图与政策信息
    private fun refreshOrderModelCar(check: Int) {
        // checkOrderMode updates mData for the chosen mode, and the refresh calls follow. The
        // change-model policy query is sent only when checkEnablePolicyFlag returns an empty map,
        // meaning no item blocks the policy.
        mData.checkOrderMode(check, mOrderCommonInfo).apply {
            refreshCargoMoneyGuaranteeLeft("")
            refreshOrderModel()
            refreshElectricityView()
            refreshNewEnergyView()
            refreshTotalAmount()
            refreshCargoMoney()
            refreshLanBiaoJia()
            refreshRule()
            refreshBidRuleCheck()
            refreshBidRule()
            refreshExpectTime()
            refreshSdOilCard()

            refreshInputExpectedFreightRate()

            refreshReceipt()

            if (mData.checkEnablePolicyFlag(mOrderCommonInfo).isEmpty()) {
                viewModel?.queryOrderPolicyInfoChangeModel(
                    mData,
                    mOrderCommonInfo.giftMoney,
                    mData.orderInfo.cargoMoney
                )
            }
            queryPersonPolicy()
        }
    }

    /**
     * The request is built before the check. A failed check clears the electricity benefit display
     * instead of querying.
     */
    private fun queryElectricityMoney() {
        val publishV1 = mData.setReqQueryEnergyRewardInfoByPublishV1()
        if (handleCheckResult(mData.checkQueryElectricity(mOrderCommonInfo))) {
            viewModel!!.queryEnergyRewardInfoByPublishV3(publishV1)
        } else {
            requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    /**
     * Same pattern for new energy, using the V4 estimate query.
     */
    private fun queryNewEnergyMoney() {
        val publishV1 = mData.setReqQueryEnergyRewardInfoByPublishV2()
        if (handleCheckResult(mData.checkQueryNewEnergy(mOrderCommonInfo))) {
            viewModel!!.queryEnergyRewardInfoByPublishV4(publishV1)
        } else {
            requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }


    // 满足条件时查询油气优惠信息，否则清空优惠展示
    private fun refreshOilRewardInfo() {
        // Returns without clearing anything when energy support is not "1" or oilConfig is "0".
        // Empty oil and gas choices, a real total that is 0 or unparseable (treated as 0.0), or a
        // true modeType all clear the benefit text instead. Only when none of these applies is the
        // reward queried.
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) return
        if (TextUtils.equals("0", mOrderCommonInfo.oilConfig)) return
        if (mData.orderInfo.oilGesEmpty()) {
            refreshOilGasPreferential("")
            return
        }
        val formatRealTotalMoney = mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0
        if (formatRealTotalMoney == 0.0) {
            refreshOilGasPreferential("")
            return
        }

        if (StringUtil.isTrue(mData.orderInfo.modeType)) {
            refreshOilGasPreferential("")
            return
        }

        viewModel?.queryOilRewardInfoByPublish(Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(mData))
    }

    // 校验通过后查询政策信息，否则清空不支持原因
    fun queryPolicyInfo(origin: String?) {
        // origin is the cargo value; null becomes "" before the check.
        val checkQueryPolicy =
            mData.checkQueryPolicy(policyTipsData.policyTipsFlagByCargoName, origin ?: "")
        if (handleCheckResult(checkQueryPolicy)) {
            viewModel?.queryOrderPolicyInfo(
                mData,
                mOrderCommonInfo.giftMoney,
                origin
            )
        } else {
            // A failed check wipes notSupportReason in all three copies (tips, common info and
            // order), so the hint and later requests agree.
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.orderInfo.notSupportReason = ""
            refreshCargoMoneyGuaranteeLeft("")
            refreshPolicyHint()
        }
    }


    /**
     * Shows the visible-child picker; a null or empty list shows nothing. The current childId
     * preselects its entry, and choosing none clears the id, name and mobile.
     */
    @LiveDataMatch
    open fun queryChildArraySuccess(data: MutableList<RspQueryChildArray>?) {
        if (data.isNullOrEmpty()) return

        ChooseDialogV4.instance(data)
            .setTitle("选择可见子账号")
            .setFlatMap { it.childName ?: "" }
            .setFlatEquals { a, b -> TextUtils.equals(a?.childId, b?.childId) }
            .apply { data.firstOrNull { TextUtils.equals(it.childId, mData.childId) }?.let { setChoose(it) } }
            .setClick { t, _ ->
                if (t == null) {
                    mData.childId = null
                    mData.childName = null
                    mData.childMobile = null
                } else {
                    mData.childId = t.childId
                    mData.childName = t.childName
                    mData.childMobile = t.childMobile
                }
                refreshChildLook()
            }.show(this)
    }


    /**
     * Sub-consignor picker. Each label is the name plus the mobile with the middle four of eleven
     * digits masked, so "12345678901" becomes "123****8901". The choice fills the assign fields
     * and deliverChildInfo.
     */
    @LiveDataMatch
    open fun querySubConsignorUserListSuccess(data: MutableList<RspQuerySubConsignorUser>?) {
        if (data.isNullOrEmpty()) return

        ChooseDialogV1.instance(data)
            .setFlatMap {
                "${it.consignorChildName ?: ""} (${
                    if (it.consignorChildMobile.isNullOrEmpty()) "" else it.consignorChildMobile?.replace(
                        "(\\d{3})\\d{4}(\\d{4})".toRegex(),
                        "$1****$2"
                    )
                })"
            }
            .setClick { t, _ ->

                mData.assignConsignorId = t.consignorChildId
                mData.assignConsignorName = t.consignorChildName
                mData.assignConsignorMobile = t.consignorChildMobile

                mData.deliverChildInfo = DeliverChildInfo(
                    t.consignorChildId,
                    t.consignorChildName,
                    t.consignorChildMobile
                )

                refreshAssignConsignor()

            }.show(this)
    }


    private fun hasNormalOrderPermission(): Boolean {
        return SubUserAuthUtils.isChild()
    }

    /**
     * Routes on the type tag set by save, btnCommit or saveAndCommit. "save_and_commit" and
     * "commit" go to commitBeforeCheck; anything else, such as the empty draft tag, goes to
     * saveDrafts. If either end is in a risk area, a confirm dialog with the compensation notice
     * comes first, and closing it without OK sends nothing.
     */
    @LiveDataMatch
    open fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // Without a context the spans and the dialog cannot be built, so the response is dropped.
        if (context == null) {
            return
        }
        val spannableStringBuilder = SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
        val spannableStringbd = SpannableString("《星河物流平台特殊情况补偿标准》")
        // The span colours the link text and removes its underline; tapping it opens a dialog with
        // the compensation figures.
        spannableStringbd.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#5086FC")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val builder = DialogBuilder()
                builder.setTitle("星河物流平台特殊情况补偿标准")
                builder.setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                builder.setGravity(Gravity.CENTER)
                showDialog(builder)
                OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
            }
        }, 0, spannableStringbd.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableStringbd)
        spannableStringBuilder.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
        if (!data.despatch && !data.deliver) {
            if (data.type == "save_and_commit") {
                viewModel?.commitBeforeCheck(
                    mData,
                    mOrderCommonInfo,
                    data.type
                )
            } else if (data.type == "commit") {
                viewModel?.commitBeforeCheck(
                    mData,
                    mOrderCommonInfo,
                    data.type
                )
            } else {
                viewModel?.saveDrafts(
                    mData,
                    mJumpData.pageState
                )
            }
        } else {
            val builder = DialogBuilder().apply {
                setTitle("确认发布")
                setMessage(spannableStringBuilder)
                setGravity(Gravity.CENTER)
                setOkListener { dia, _ ->
                    dia.dismiss()
                    if (data.type == "save_and_commit") {
                        viewModel?.commitBeforeCheck(
                            mData,
                            mOrderCommonInfo,
                            data.type
                        )
                    } else if (data.type == "commit") {
                        viewModel?.commitBeforeCheck(
                            mData,
                            mOrderCommonInfo,
                            data.type
                        )
                    } else {
                        viewModel?.saveDrafts(
                            mData,
                            mJumpData.pageState
                        )
                    }
                }
            }
            // The confirm dialog is shown through OrderBCToastDialog instead of showDialog.
            OrderBCToastDialog.newToastDialog(context).showDialog(builder)
            OnEventUtil.showDialogEvent(builder.toString())
        }
    }

    /**
     * Hands the verify status and the event tag to the mixin, together with the address info and
     * the address view it updates.
     */
    @LiveDataMatch
    open fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus?>?) {
        addOrderMobileVerifyMixin.onQueryMobileVerifyStatusSuccess(
            event?.tag,
            event?.data?.verifyAuditStatus,
            mData.orderAddressInfo,
            view!!.findViewById<AddOrderAddressView>(R.id.address_view)
        )
    }

    /**
     * Handles the fresh or AI init response. In AI mode the AI order is merged with the server
     * defaults through setAiData, with latestFreightType taken from the AI order, and the bundled
     * policy tips are applied. Otherwise the defaults are applied directly. mOrderCommonInfo is
     * then replaced, and the form is redrawn before the follow-up queries.
     */
    @LiveDataMatch
    open fun onReq23QueryMobileOrderCommonInfo(data: InitNormalData) {
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        if (ai) {
            val initData = obtainJumpDataAi(arguments)
            data.initData.latestFreightType = initData.orderInfo.freightType
            mData.setAiData(
                initData,
                data.initData,
                mRspOilGasConfigInfo
            )
            onQueryPolicyTipsFlagByCargoName(data.mRspQueryPolicyTipsFlagByCargoName ?: RspQueryPolicyTipsFlagByCargoName())
        } else {
            mData.setRsp23QueryMobileOrderCommonInfo(data.initData, mRspOilGasConfigInfo)
        }
        addOrderMobileVerifyMixin.applyInit(data, mData.orderAddressInfo)
        mOrderCommonInfo = data.initData
        // requestSettleRate and the platform flag are copied from the new common info so the order
        // carries the values the form was priced with.
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag = mOrderCommonInfo.platformSelectedVehicleSourceFlag
        refreshInitData()
        // With a null runnable, this query only decides whether the price-readjust row becomes
        // visible.
        queryReadjustPricesRuleDropList(null)
        handleCheckResult(mData.checkInit(), false)
        // A non-empty external order number triggers the query whose result, handled by
        // onReq33QueryCargoDespatchOrDeliveryInfo, fills cargo and addresses.
        if (!TextUtils.isEmpty(outOrderNumber)) {
            viewModel?.queryCargoDespatchOrDeliveryInfo33(outOrderNumber ?: "")
        }
        //显示余额
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
        getTonRule()
        setAgreement()
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        refreshHitHighCargoValueWhiteLineFlag(data.hitHighCargoValueWhiteLineFlag)
    }

    /**
     * Adds a local agreement entry named by contractName. Its URL carries the current time as _t
     * and the order's modeType, so each built URL is distinct.
     */
    private fun setAgreement() {
        view!!.findViewById<AgreementView>(R.id.agreementView).queryAgreement(viewModel, true, {
            val contract = EAgreement()
            contract.type = EAgreement.Query.LOCAL
            contract.hookShow = true
            contract.contentDescAlias = mOrderCommonInfo.contractName
            contract.url = (HttpConfig.getWebUrl("form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor?modeType=" + mData.orderInfo.modeType))
            it.add(contract)
        })
    }

    // When set, the next policy dialog only shows details and leaves the order's policy state alone

    @LiveDataMatch
    open fun onJumpToMobileSeniorConsignorUpdateOrder(data: JumpNormalData) {
        // Edit or draft init. It applies the saved order through setJumpData, forces
        // agreeChangePolicyToCarrier true, copies the policy tip fields, replaces mOrderCommonInfo
        // (with a default when null) and overlays the preset config before any refresh reads them.
        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag, "1")) {
            showDialogToast(data.initData?.availableBalanceTips)
        }
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        mData.setJumpData(data, mJumpData, mRspOilGasConfigInfo)
        addOrderMobileVerifyMixin.applyInit(data, mData.orderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(
            requireView().findViewById<AddOrderAddressView>(R.id.address_view),
            mData.orderAddressInfo
        )
        mData.orderInfo.agreeChangePolicyToCarrier = true
        policyTipsData.policyTipsFlagByCargoName = StringUtil.isTrue(data.policyTipsFlag)
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        mOrderCommonInfo = data.initData ?: Rsp23QueryMobileOrderCommonInfo()
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag = mOrderCommonInfo.platformSelectedVehicleSourceFlag
        // These writes go to the mOrderCommonInfo assigned just above, so they must stay after
        // that assignment.
        mOrderCommonInfo.consignorPresetConfigEnable =
            data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: ""
        mOrderCommonInfo.presetType = data.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        mOrderCommonInfo.consignorNoPresetConfig =
            data.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig ?: ""
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        refreshHitHighCargoValueWhiteLineFlag(data.hitHighCargoValueWhiteLineFlag)
        refreshDraftsData()
        // refreshTotalAmountV1 is handed to the settle-rate check as its callback.
        handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
            refreshTotalAmountV1()
        }
        queryReadjustPricesRuleDropList(null)
        queryPolicyInfo(mData.orderInfo.cargoMoney)
        handleCheckResult(mData.checkNew(mOrderCommonInfo), false)
        getTonRule()
        setAgreement()
        getViewModel()!!.queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(CollectionUtil.toCommaString(mData.cargoList) { it.cargoName })
        )
        // Business source "2" removes the address listener, so start and end cannot be changed.
        // The same source, or editFlag "0", also hides both save buttons.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            requireView().findViewById<AddOrderAddressView>(R.id.address_view).listener = null
        }
        val editFlag = data.jumpData?.orderInfo?.publishAttributeDraftDto?.editFlag
        if (TextUtils.equals("0", editFlag) || TextUtils.equals("2", mJumpData.businessSource)) {
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save), false)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save_and_commit), false)
        }
        val multiplexFlag = data.jumpData?.orderInfo?.publishAttributeDraftDto?.multiplexFlag
        // multiplexFlag "0" locks the batch count at 1 by disabling the +/- controls and resetting
        // the field. Any other value re-enables them.
        if (TextUtils.equals(multiplexFlag, "0")) {
            requireView().findViewById<TextView>(R.id.tv_subtraction_order).isEnabled = false
            requireView().findViewById<TextView>(R.id.tv_add_order).isEnabled = false
            requireView().findViewById<EditText>(R.id.et_order_num).setText("1")
            mData.orderInfo.batchPublishNum = "1"
        } else {
            requireView().findViewById<TextView>(R.id.tv_subtraction_order).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_add_order).isEnabled = true
        }
        queryTotalSubTitleData()
    }

    /**
     * Sent only when whetherShowTonRule is true, using comma-joined cargo names and the assigned
     * consignor id.
     */
    private fun getTonRule() {
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            getViewModel()?.queryTonRuleByCargoName(
                ReqQueryTonRuleByCargoName(
                    CollectionUtil.toCommaString(mData.cargoList) { it.cargoName },
                    mData.assignConsignorId
                )
            )
        }
    }

    /**
     * Sends the personal accident policy query, with type "1", only when checkPersonPolicy passes.
     * A failure sends nothing and keeps the previous tips.
     */
    private fun queryPersonPolicy() {
        val map: Map<AddOrderNormalCheckMenu, String> = mData.checkPersonPolicy(mOrderCommonInfo)
        if (handleCheckResult(map)) {
            val policy = ReqQueryPersonPolicy().setData(
                "1", mData.orderInfo,
                mData.orderAddressInfo, mData.cargoList.toMutableList()
            )
            getViewModel()!!.queryPersonPolicy(policy)
        }
    }

    /**
     * Applies the returned receipt info and clears the three receipt warnings.
     */
    @LiveDataMatch
    open fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV4(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV3(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
    }

    /**
     * Copies notSupportReason into all three holders; "2" also shows resultMsg as a toast.
     * Guarantee text: special cargo with a true orderModel shows none; when policyFlag is not true
     * it is shown only if changePolicyToCarrier is true; when policyFlag is true it is always
     * shown.
     */
    @LiveDataMatch
    open fun onQueryOrderPolicyInfo(data: RspQueryOrderPolicyInfo, cargoMoney: String) {
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        if (TextUtils.equals("2", data.notSupportReason)) {
            showToast(data.resultMsg)
        }
        refreshPolicyHint()
        // The loss-ratio warning needs all three: no cargo-name policy tip, the policy moved to
        // the carrier, and the server's over-limit flag.
        if (!policyTipsData.policyTipsFlagByCargoName
            && StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier)
            && StringUtil.isTrue(data.orderPolicyInfo.lossRatioOverLimitFlag)
        ) {
            showToast("\u5f53\u524d\u8d27\u7269\u8d54\u4ed8\u7387\u8f83\u9ad8\uff0c\u8bf7\u60a8\u52a0\u5f3a\u98ce\u9669\u63a7\u5236\uff01")
        }
        if (StringUtil.isTrue(data.specialCargo) && StringUtil.isTrue(mData.orderInfo.orderModel)) {
            refreshCargoMoneyGuaranteeLeft("")
        } else if (!StringUtil.isTrue(mData.orderInfo.policyFlag)) {
            if (StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier)) {
                refreshCargoMoneyGuaranteeLeft(data.orderPolicyInfo.guaranteeLeft)
            } else {
                refreshCargoMoneyGuaranteeLeft("")
            }
        } else {
            refreshCargoMoneyGuaranteeLeft(data.orderPolicyInfo.guaranteeLeft)
        }
    }

    /**
     * The detail-only flag is captured and cleared first, so a later response is never treated as
     * detail-only. A supported policy opens the safety dialog, whose callback re-queries only in
     * normal mode. An unsupported one shows the message; in normal mode it also forces the policy
     * off and hides the policy row.
     */
    @LiveDataMatch
    open fun onQueryOrderPolicyInfoDialog(data: RspQueryOrderPolicyInfo) {
        val policyDialogDetailOnly = this.policyDialogDetailOnly
        this.policyDialogDetailOnly = false
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        if (StringUtil.isTrue(data.supportPolicyFlag)) {
            if (!policyDialogDetailOnly) {
                refreshPolicyHint()
            }
            DeliverNewGoodsSafeHintDialog()
                .setData(getViewModel()!!, data, mData.orderInfo.orderModel) {
                    if (!policyDialogDetailOnly) {
                        queryPolicyInfo(mData.orderInfo.cargoMoney)
                    }
                }
                .setDetailOnly(policyDialogDetailOnly)
                .show(this)
        } else {
            showDialogToast("\u4e0d\u652f\u6301\u8d2d\u4e70\u8d27\u7269\u4fdd\u969c\u670d\u52a1")
            if (!policyDialogDetailOnly) {
                mData.orderInfo.policyFlag = "0"
                mData.orderInfo.changePolicyToCarrier = "0"
                refreshCargoMoneyGuaranteeLeft("")
                requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
            }
        }
    }

    /**
     * Holds the latest deposit response; onQueryMobileDepositInfoForOrder writes it.
     */
    var depositInfo: RspQueryMobileDepositInfoForOrder? = null

    /**
     * Updates the recommended-vehicle data in the common info, which the vehicle picker and the
     * recommendation dialogs read, then redraws.
     */
    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        //更新model数据
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList

        refreshRecommendedCarModels()
    }

    /**
     * A true policyTipsFlag forces the order's own policy off, sets changePolicyToCarrier "0" and
     * sets agreement true. The other tip fields are copied in either case. Policy info is
     * re-queried only when the cargo money view already holds an amount.
     */
    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {
        if (StringUtil.isTrue(data.policyTipsFlag)) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        }else{
            policyTipsData.policyTipsFlagByCargoName = false
        }
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        //月保单添加字段
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        refreshPolicyFlag()
        refreshPolicyHint()
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(com.zalravo.cargo_owner.deliver.R.id.order_cargo_money_view).getPolicyMoney())) {
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(com.zalravo.cargo_owner.deliver.R.id.order_cargo_money_view).getPolicyMoney()!!)
        }
    }

    @LiveDataMatch
    fun onQueryHitHighCargoValueWhiteLineFlag(hitHighCargoValueWhiteLineFlag:Boolean){
        refreshHitHighCargoValueWhiteLineFlag(hitHighCargoValueWhiteLineFlag)
    }

    /**
     * Gates before the publish notice; only the first matching flag is handled. expiryDateFlag
     * shows a message and stops. confirmFlag asks the user and continues with confirm "1".
     * advanceFlag offers a call and stops. warningFlag continues on OK, through the over-limit
     * notice when cargoValueOverLimit is "1". cargoValueOverLimit "1" on its own shows that
     * notice. Otherwise the notice query runs at once.
     */
    @LiveDataMatch
    fun onQueryMobileDepositInfoForOrder(
        rqp: RspQueryMobileDepositInfoForOrder,
        type: String
    ) {
        depositInfo = rqp
        mData.orderInfo.cargoValueOverLimit = rqp.cargoValueOverLimit
        // Sends the publish notice query for the two route provinces and the cargo names with the
        // given confirm flag, and passes type along.
        val publishNoticeFun: (String?) -> Unit = { confirmFlag ->
            val cargoNameList = ArrayList<String?>()
            for (cargo in mData.cargoList) {
                cargoNameList.add(cargo.cargoName)
            }
            viewModel?.queryPublishNotice(
                ReqPublishNotice(
                    mData.orderAddressInfo.despatchPro,
                    mData.orderAddressInfo.deliverPro,
                    mData.cargoList.getCargoNames(),
                    confirmFlag
                ), type
            )
        }
        if (rqp.expiryDateFlag) {
            showDialog(DialogBuilder().setMessage(rqp.expiryDateMsg))
            OnEventUtil.showDialogEvent(rqp.expiryDateMsg)
            return
        }
        if (StringUtil.isTrue(rqp.confirmFlag)) {
            showDialog(
                DialogBuilder()
                    .setTitle("额度不足")
                    .setHideCancel(false)
                    .setMessage(rqp.resultMsg)
                    .setOKText("继续发布")
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        publishNoticeFun.invoke("1")
                    }
            )
            OnEventUtil.showDialogEvent(rqp.resultMsg)
            return
        }
        if(rqp.advanceFlag){
            showDialog(
                DialogBuilder()
                    .setViewListener{ dialog, _->
                        dialog.dismiss()
                        PhoneUtil.callPhone(context,rqp.advanceMobile)
                    }
                    .setMessage(rqp.advanceMsg)
            )
            OnEventUtil.showDialogEvent(rqp.advanceMsg)
            return
        }
        if(rqp.warningFlag){
            showDialog(
                DialogBuilder()
                    .setMessage(rqp.warningMsg)
                    .setViewListener{ dialog, _->
                        dialog.dismiss()
                        PhoneUtil.callPhone(context,rqp.advanceMobile)
                    }
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        if(rqp.cargoValueOverLimit=="1") {
                            showDialog(
                                DialogBuilder()
                                    .setTitle("保障服务确认")
                                    .setHideCancel(true)
                                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                                    .setOkListener { dialog, _ ->
                                        dialog.dismiss()
                                        publishNoticeFun.invoke(null)
                                    })
                            OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                        }else {
                            publishNoticeFun.invoke(null)
                        }
                    }
            )
            return
        }
        if(rqp.cargoValueOverLimit=="1"){
            showDialog(
                DialogBuilder()
                    .setTitle("保障服务确认")
                    .setHideCancel(true)
                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        publishNoticeFun.invoke(null)
                    })
            OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
            return
        }
        publishNoticeFun.invoke(null)
    }

    /**
     * When notices exist, they are shown and publishing waits for their confirm callback; with
     * none, publishing starts directly. type "commit" calls commit, and any other value calls
     * saveAndCommit.
     */
    @LiveDataMatch
    fun onQueryPublishNotice(
        rsp: PageList<RspPublishNotice>,
        type: String,
        confirmFlag: String
    ) {
        // 提交发货单
        val commitFun = {
            if (type == "commit") viewModel?.commit(mData, mJumpData.pageState)
            else viewModel?.saveAndCommit(mData, mJumpData.pageState)
            Unit
        }
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray, { commitFun() }).show(this)
        } else
            commitFun.invoke()
    }

    /**
     * Posts EventNewGoodsSuccess, switches the main menu to the waybill list and reports the time
     * elapsed since nowTime.
     */
    @LiveDataMatch
    fun onCommitSuccess() {
        showToast("发货成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        //发布成功的时候直接跳转运单列表
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        ZStatistics.onViewClick(
            "DeliverAddOrderNormalFragmentV2",
            "DeliverAddOrderNormalFragmentV2",
            "time",
            System.currentTimeMillis()-nowTime)
        ZStatistics.onViewClick( "fbyd_fpthy","fbyd_fpthy_fbcg");
    }

    /**
     * The dialog has no cancel button; OK opens the overdue order list.
     */
    @LiveDataMatch
    fun onOverDue(it: String) {
        val builder = DialogBuilder()
        builder.setMessage(it)
        builder.setHideCancel(true)
        builder.setTitle("提示")
        builder.setOKText("立即处理")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            OrderOverdueMainActivity.start(context)

        }
        showDialog(builder)
        OnEventUtil.showDialogEvent(it)
    }

    /**
     * Unlike onOverDue, this dialog has a cancel button; OK opens payment overdue management.
     */
    @LiveDataMatch
    fun onOverdueUnsettledWaybill(it: String) {
        val builder = DialogBuilder()
        builder.setMessage(it)
        builder.setHideCancel(false)
        builder.setCancelText("取消")
        builder.setOKText("跳转回款逾期运单管理")
        builder.setCancelListener { dialog, which ->
            dialog.dismiss()
        }
        builder.setOkListener { dialog, which ->
            dialog.dismiss()
            PaymentOverdueManageActivity.start(context)
        }
        showDialog(builder)
    }

    /**
     * OK opens the sender edit screen with REQUEST_ADDRESS_START, so the edited address returns
     * through the start-address branch of onActivityResult.
     */
    @LiveDataMatch
    fun onCommitAddressErrorV1(it: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(it)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改发货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            DeliverAddressEditActivity.start(
                this@DeliverAddOrderNormalFragmentV2,
                DeliverAddressEditActivity.TYPE_SENDER,
                mData.getAddressStart(),
                REQUEST_ADDRESS_START
            )
        }
        showDialog(builder)
    }

    /**
     * Same flow for the receiver, returning through the REQUEST_ADDRESS_END branch.
     */
    @LiveDataMatch
    fun onCommitAddressErrorV2(it: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(it)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改收货人地址")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            DeliverAddressEditActivity.start(
                this@DeliverAddOrderNormalFragmentV2,
                DeliverAddressEditActivity.TYPE_RECEIVER,
                mData.getAddressEnd(),
                REQUEST_ADDRESS_END
            )
        }
        showDialog(builder)
    }

    /**
     * 提交发货时发现货主缺少身份证
     */
    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError) {
        // The helper receives a lambda, so it reads the current destination address whenever it
        // calls it.
        DeliverAddOrderMissingIdCardHelper.show(
            this,
            error
        ) { mData.getAddressEnd() }
    }

    /**
     * 提交发单 - 验证不通过
     */
    @LiveDataMatch
    open fun onCommitMobileVerifyNotPassed(msg: String?) {
        showAddOrderMobileVerifyNotPassedDialog(msg)
        //上报弹窗事件
        OnEventUtil.showDialogEvent(msg)

    }

    /**
     * 提交发单 - 验证一致
     */
    @LiveDataMatch
    open fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(msg)
    }

    /**
     * 黑名单发布失败弹窗
     */
    open fun onBlackList(msg: String) {
        // Publish failure dialog; OK only dismisses it so the user can edit the order.
        var dialogBuilder = DialogBuilder()
        dialogBuilder.title = "发布失败"
        dialogBuilder.isHideCancel = false
        dialogBuilder.okText = "去修改"
        dialogBuilder.setOkListener { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        dialogBuilder.gravity = Gravity.LEFT
        dialogBuilder.message = msg
        showDialog(dialogBuilder)
        OnEventUtil.showDialogEvent(msg)
    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun queryPersonPolicyNormalSuccess(data: RspQueryPersonPolicy?) {
        // A null response becomes an empty RspQueryPersonPolicy, so refreshPersonPolicyFlag never
        // sees null. Address changes call this method directly with their bundled result.
        this.personPolicyTipsData = data ?: RspQueryPersonPolicy()
        refreshPersonPolicyFlag()
    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun onReq33QueryCargoDespatchOrDeliveryInfo(data: Rsp33QueryCargoDespatchOrDeliveryInfo?) {
        // Applies only a non-null info: cargo details through setDetailsDataV1, then both
        // addresses; only the end warning is cleared.
        data?.cargoDespatchOrDeliveryInfo?.run {
            mData.setDetailsDataV1(cargoInfo)
            mData.setAddressStart(despatchInfo)
            mData.setAddressEnd(deliverInfo)
            refreshAddress()
            view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
        }

    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun onCommitNoMoneyNew(result: RspAddResult) {
        // The dialog shows the highlighted spannable, while the event report receives the plain
        // concatenation of alertMsgArray.
        val content = result.createHighlightSpannableText()
        //拼接提示语用于事件上报
        val sb: StringBuilder = StringBuilder()
        result.alertMsgArray.forEach { txt -> sb.append(txt) }
        val msg = sb.toString()

        val builder = DialogBuilder().apply {
            this.title = "您的可用余额不足"
            this.isHideCancel = true
            this.gravity = Gravity.LEFT
            this.message = content
            this.okText = "我知道了"
        }
        showDialog(builder)
        OnEventUtil.showDialogEvent(msg)
    }

    /**
     * 事件回调
     */
    @LiveDataMatch
    open fun onCommitNoMoney(result: RspAddResult) {
        // Each alert line is drawn in one fixed dark colour, and no event is reported.
        val sb = SpannableHepler()
        result.alertMsgArray.forEach { txt -> sb.append(SpannableHepler.Txt(txt, "#333333")) }

        DialogBuilder().apply {
            this.title = "您的可用余额不足"
            this.isHideCancel = true
            this.message = sb.builder()
            this.okText = "我知道了"
        }.run { showDialog(this) }
    }

    /**
     * Estimate only: shows the rebate when haveElectricityRewardFlag is true and clears the
     * display otherwise. mData is not changed.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补能量
        if (data == null) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
        }
    }

    /**
     * Reward offer. A null response or no reward resets the type to "0" and clears flag, ratio and
     * money. A reward asks the user: declining resets the fields the same way, and accepting sets
     * the type to "2" and re-runs the estimate.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补能量
        if (data == null) {
            //无优惠时清除数据
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
            return
        }

        if (data.haveElectricityRewardFlag) {
            //弹窗提示配置可获得奖励
            DialogBuilder().apply {
                this.message = "选择配置电力最高可获得${data.getOilHzCashRebateMoney()}元现金奖励用于抵扣发单运费，是否继续配电力"
                this.title = "提示"

                this.setCancelText("放弃奖励")
                this.setCancelListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    //重新刷新数据
                    mData.orderInfo.pbElectricityType = "0"
                    mData.orderInfo.pbElectricityFlag = null
                    mData.orderInfo.pbElectricityRatio = null
                    mData.orderInfo.pbElectricityMoney = null
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)

                    //无优惠
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
                }

                this.okText = "配置电力"
                this.setOkListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    mData.orderInfo.pbElectricityType = "2"
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
                    // 确认后再计算补电力预估金额
                    queryElectricityMoney()
                }
            }.run {
                showDialog(this)
            }
        } else {
            //重新刷新数据
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNewEnergyPreferential(null)
        }

    }

    /**
     * New-energy estimate; it also tests haveElectricityRewardFlag to decide whether to show the
     * rebate.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补新能源
        if (data == null) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        }
    }

    /**
     * Same offer flow as the electricity V1 handler, applied to the pbNewEnergy fields, with type
     * "2" on accept.
     */
    @LiveDataMatch
    open fun queryNormalEnergyRewardInfoByPublishSuccessV2(data: RspQueryEnergyRewardInfoByPublish?) {
        //查询发单时补新能源
        if (data == null) {
            //无优惠时清除数据
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
            return
        }

        if (data.haveElectricityRewardFlag) {
            //弹窗提示配置可获得奖励
            DialogBuilder().apply {
                this.message = "选择配置新能源最高可获得${data.getOilHzCashRebateMoney()}元现金奖励用于抵扣发单运费，是否继续配新能源"
                this.title = "提示"

                this.setCancelText("放弃奖励")
                this.setCancelListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    //重新刷新数据
                    mData.orderInfo.pbNewEnergyType = "0"
                    mData.orderInfo.pbNewEnergyFlag = null
                    mData.orderInfo.pbNewEnergyRatio = null
                    mData.orderInfo.pbNewEnergyMoney = null
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)

                    //无优惠
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
                }

                this.okText = "配置能源燃料"
                this.setOkListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    mData.orderInfo.pbNewEnergyType = "2"
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
                    // 确认后再计算补新能源预估金额
                    queryNewEnergyMoney()
                }
            }.run {
                showDialog(this)
            }
        } else {
            //重新刷新数据
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)

            //无优惠
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNewEnergyPreferential(null)
        }

    }


    /**
     * Codes 3027, 3028 and 3029 each show a dialog whose OK opens the matching screen, passing 0
     * when dealFlag is "0" and 1 otherwise; other codes are ignored. 3027 opens the express
     * screen, the others the returned-order list, and 3029 opens it only when a context exists.
     */
    @LiveDataMatch
    open fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        when (data.code) {
            //3027 去快递处理界面
            "3027" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { di: DialogInterface, which: Int ->
                        //关闭弹窗
                        di.dismiss()
                        //需要处理的订单去快递处理界面
                        val isNeedDeal = if (data.dealFlag == "0") 0 else 1
                        OrderExpressMainActivity.start(context, isNeedDeal, data.orderIds)
                    }
                }.let { showDialog(it) }

                //上报弹窗事件
                OnEventUtil.showDialogEvent(data.msg)
            }
            //3028 去复核退货单界面
            "3028" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { di: DialogInterface, which: Int ->
                        //关闭弹窗
                        di.dismiss()
                        //需要处理的订单去复核退货单界面
                        val isNeedDeal = if (data.dealFlag == "0") 0 else 1
                        ReturnedOrderConfirmListActivity.start(context, isNeedDeal, data.orderIds)

                    }
                }.let { showDialog(it) }

                //上报弹窗事件
                OnEventUtil.showDialogEvent(data.msg)
            }
            //3029
            "3029" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { di: DialogInterface, which: Int ->
                        //关闭弹窗
                        di.dismiss()
                        context?.let {
                            //需要处理的订单去复核退货单界面
                            val isNeedDeal = if (data.dealFlag == "0") 0 else 1
                            ReturnedOrderConfirmListActivity.start(it, isNeedDeal, data.orderIds)
                        }

                    }
                }.let { showDialog(it) }

                //上报弹窗事件
                OnEventUtil.showDialogEvent(data.msg)
            }
            else -> {}
        }
    }

    /**
     * Applies route-dependent data after an address change, in a fixed order. shortFlag, settle
     * rate and distance are set first, and an empty rate stops after the amounts are zeroed.
     * Otherwise the rate change is checked, then presets, policy tips, oil config, bulk and
     * whitelist data and the person policy are applied.
     */
    @LiveDataMatch
    open fun onAddressChangeQuerySuccess(mAddressChangeNormalData: AddressChangeNormalData) {
        addOrderMobileVerifyMixin.applyInit(mAddressChangeNormalData, mData.orderAddressInfo)
        addOrderMobileVerifyMixin.refreshAddressView(requireView().findViewById(R.id.address_view), mData.orderAddressInfo)
        //更新算费线路实体
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        // The earlier rate is kept so the change check below compares it with the new one.
        val oldSettleRateData = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.distance = mAddressChangeNormalData.mRspQueryMobileSettleRate?.distance
        //【优化点】线路为空，则所有清0
        if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
                    refreshTotalAmountV1()
                    refreshTotalAmountV2()
                    refreshAddress()
                }) {
            return
        }

        //线路发生变动处理
        mOrderCommonInfo.settleRateData = oldSettleRateData
        handleCheckResult(mData.checkSettleRateChange(mOrderCommonInfo, mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData)) {
            mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            mData.orderInfo.requestSettleRate = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()

        }
        // Set unconditionally afterwards, so mOrderCommonInfo always ends with the new rate,
        // whatever the change check did.
        mOrderCommonInfo.settleRateData = mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        //地址刷新  UI刷新，主要是切换UI的时候
        refreshAddress()
        //【统计信息，也就算金额相关信息】
        refreshTotalAmountV2()

        mOrderCommonInfo.consignorPresetConfigEnable = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: ""
        mOrderCommonInfo.presetType = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        mOrderCommonInfo.consignorNoPresetConfig = mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig ?: ""
        if (mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag.isTrue()) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        } else {
            policyTipsData.policyTipsFlagByCargoName = false
        }
        policyTipsData.policyTipsFlag = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag ?: ""
        policyTipsData.autoBuyFlag = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.autoBuyFlag ?: ""
        policyTipsData.policyMode = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyMode ?: ""
        policyTipsData.openMonthlyServiceFlag = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.openMonthlyServiceFlag ?: ""
        policyTipsData.monthlyServiceMsg = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyServiceMsg ?: ""
        policyTipsData.monthlyPolicyMode = mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyPolicyMode ?: ""
        //展示风险提示专属化
        refreshPolicyFlag()
        refreshPolicyHint()
        if (!TextUtils.isEmpty(requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())) {
            queryPolicyInfo(requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())
        }
        // 获取油品配置信息
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        //地址改变的时候，可能会出现不可垫付油的情况，要处理掉（里面做的是清掉“是否垫付油费”中已经选择的状态）
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)

        refreshSdOilCard(isInterfaceBack = true)

        refreshPreset()
        // When the new route has no preset config, the unloading data kept in loadFeeInfo is
        // cleared.
        if (!(mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable ?: "").isTrue()) {
            mData.loadFeeInfo.clearUnloadData()
        }
        // 大件货物判断
        queryBulkConsignorWhiteAndLineSuccess(mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine)

        refreshHitHighCargoValueWhiteLineFlag(mAddressChangeNormalData.hitHighCargoValueWhiteLineFlag)

        refreshZXHYQ()
        refreshMobileV1()
        // Reuses the success handler so the person policy bundled in this response is applied the
        // same way as a direct query.
        queryPersonPolicyNormalSuccess(mAddressChangeNormalData.mRspQueryPersonPolicy)
        queryTotalSubTitleData()
    }

    /**
     * Needs checkTotalAmountSubTitle to pass and reads cargoList[0]. The subtitle shows only when
     * the history query succeeds with isShow true.
     */
    private fun queryTotalSubTitleData() {
        //只对定向发布，并且货物竞拍方式之外的才展示单价
        if (handleCheckResult(mData.checkTotalAmountSubTitle(mOrderCommonInfo)))
            getViewModel(BaseViewModel::class.java).execute(
                    ReqQueryOrderHistoryFreight(mData.orderAddressInfo.despatchPro, mData.orderAddressInfo.despatchCity,
                            mData.orderAddressInfo.deliverPro,
                            mData.orderAddressInfo.deliverCity, mData.cargoList[0].cargoName)) {
                if (it.success()) {
                    refreshTotalAmountSubTitle(it.data?.isShow.isTrue())
                } else {
                    refreshTotalAmountSubTitle(false)
                }
            }
        else
            refreshTotalAmountSubTitle(false)
    }

    /**
     * bulkCargoConsignorFlag "0" turns bulk cargo off and hides the view. Any other value,
     * including a null response, shows it.
     */
    private fun queryBulkConsignorWhiteAndLineSuccess(data: RspQueryBulkConsignorWhiteAndLine?) {
        if (TextUtils.equals("0", data?.bulkCargoConsignorFlag)){
            mData.orderInfo.bulkCargoFlag = "0"
            refreshAddOrderBigCargoView()
            requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(false)
        }else
        //处理页面展示逻辑
        requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(true)
    }

    @LiveDataMatch
    open fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        RxBusEventManager.postEvent(EventSaveDraftsSuccess("0", 2))
        // 埋点-发布碧油贷页面-存草稿
        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_bcbfbcg")
    }

    /**
     * Stores the rule list that the loss-rate dialog reads, then redraws the row.
     */
    @LiveDataMatch
    open fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
         mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    /**
     * A reward when supportSdOilCardFlag is already true only shows the amount. Otherwise the
     * offer dialog appears unless abandonOilReward is set. Declining sets the card flag to "0" and
     * abandonOilReward to true, so later responses skip the dialog; accepting sets the flag to
     * "1".
     */
    @LiveDataMatch
    open fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        if (StringUtil.isTrue(data.haveReward)) {
            if (StringUtil.isTrue(mData.orderInfo.supportSdOilCardFlag)){
                refreshOilGasPreferential(data.money ?: "")
            }else{
                val builder = DialogBuilder()
                builder.message =
                    "选择配置油/气品最高可获得" + data.money + "元现金奖励用于抵扣发单运费，是否继续配油/气？"
                builder.cancelText = "放弃奖励"
                builder.okText = "配置油/气"
                builder.setCancelListener { di, _ ->
                    di?.dismiss()
                    mData.orderInfo.supportSdOilCardFlag = "0"
                    mData.orderInfo.abandonOilReward = true
                    refreshSdOilCard()
                    refreshOilGasPreferential("")
                }
                builder.setOkListener { di, _ ->
                    di?.dismiss()
                    mData.orderInfo.supportSdOilCardFlag = "1"
                    refreshSdOilCard()
                    refreshOilGasPreferential(data.money ?: "")
                }
                if(!mData.orderInfo.abandonOilReward) {
                    showDialog(builder)
                }
            }
        } else {
            refreshOilGasPreferential("")
        }
    }


    @LiveDataMatch
    open fun onShowTimeCheck(openHour: String) {
        DeliverOrderTimeCheckDialog(openHour).show(this)
    }

    //调用校验接口判断是否可以发布预挂单的情况
    @LiveDataMatch
    open fun onPreHanging(data: RspAddResult, operation: String) {
        //如果能预挂单
        if (StringUtil.isTrue(data.presetNewMsg)) {
            // When presetNewMsg is true, the time-window dialog is used. Its confirm callback
            // switches the order to non-preset (pbPresetSelectFlag "0") and re-runs the chosen
            // action from its required-field check. The operations here are "commit", "saveDrafts"
            // and "saveAndCommit", not the risk-area tags.
            DeliverOrderTimeCheckDialogV1(data.openPresetHour, data.dateLimit) {
                //选择确认触发这个回调
                //设置为非预挂单
                mData.orderInfo.pbPresetSelectFlag = "0"
                refreshPreset(false)
                refreshMobileV1()
                when (operation) {
                    "commit" -> {
                        //check agreement
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            OnEventUtil.showDialogEvent("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        //开始发布的流程,先校验必填
                        val map = mData.checkNew(mOrderCommonInfo)
                        if (handleCheckResult(
                                map
                            ) {
                                btnCommit()
                            }
                        ) {
                         btnCommit()}
                        }

                    "saveDrafts" -> {
                        val map = mData.checkDraft(mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                save()
                            }) {
                            // 点击保存草稿的时候
                                save()
                            }
                    }
                    "saveAndCommit" -> {
                        //点击保存并发布的流程
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@DeliverOrderTimeCheckDialogV1
                        }
                        //先校验必填
                        val map = mData.checkNew(mOrderCommonInfo)
                        if (handleCheckResult(map) { saveAndCommit() }) {
                           //点击保存并发布的的时候
                            saveAndCommit()}
                        }
                }
            }.show(this)
        } else {
            // Otherwise a plain dialog offers the same switch to non-preset; its cancel button
            // only closes the dialog.
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(data.resultMsg)
            builder.setOKTextListener("发布为非预挂单") { di, i ->
                di.dismiss()
                //设置为非预挂单
                mData.orderInfo.pbPresetSelectFlag = "0"
                refreshPreset(false)
                refreshMobileV1()
                when (operation) {
                    "commit" -> {
                        //check agreement
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@setOKTextListener
                        }
                        //开始发布的流程,先校验必填
                        val map = mData.checkNew(mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                btnCommit()
                            }) {
                               //如果校验成功
                            btnCommit()}
                        }
                    "saveDrafts" -> {
                        //按加入草稿逻辑走
                        //先校验必填
                        val map = mData.checkDraft(mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                save()
                            }) {
                                save()
                            }
                    }
                    "saveAndCommit" -> {
                        //点击保存并发布的流程
                        if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@setOKTextListener
                        }
                        //先校验必填
                        val map = mData.checkNew(mOrderCommonInfo)
                        if (handleCheckResult(map) {
                                saveAndCommit()
                            }) {
                                saveAndCommit()
                        }
                    }
                }
            }
            builder.setCancelTextListener("返回修改") { di, i -> di.dismiss() }
      showDialog(builder)
            OnEventUtil.showDialogEvent(data.resultMsg)
        }
    }

    @LiveDataMatch
    open fun onFileSuccess(tag: File, url: String) {
        // The new url is added to the image view, and the attachment string is rebuilt from every
        // image in it.
        view!!.findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().setSelectData(url)
        mData.orderInfo.bulkCargoAttachment = ""
        mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(
            view!!.findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().imgList,
            { it.toString() }
        )
    }

    /**
     * Shows the balance tip only when availableBalanceTipsFlag is "1".
     */
    override fun showTips(){
        if (TextUtils.equals(
                mOrderCommonInfo.availableBalanceTipsFlag,
                "1"
            )
        ) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }



    /**
     * Creates a statistics trace and source for this page and attaches both to the page tracking
     * map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = LinkedHashMap<String, Any>()
        val traceId = ZStatistics.createTrace("fbyd_fpthy")
        map["traceid"] = traceId
        val sourcePage = ZStatistics.createSource("fbyd_fpthy")
        map["sourcepage"] = sourcePage
        ZStatistics.pageTrackMap(this, "fbyd_fpthy",map)
    }

    override fun onResume() {
        super.onResume()
        // Both resuming and becoming visible switch the statistics trace and source back to this
        // page.
        ZStatistics.switchTrace("fbyd_fpthy")
        ZStatistics.switchSource("fbyd_fpthy")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            ZStatistics.switchTrace("fbyd_fpthy")
            ZStatistics.switchSource("fbyd_fpthy")
        }
    }

    /**
     * Ends the trace and source created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZStatistics.endTrace("fbyd_fpthy")
        ZStatistics.endSource("fbyd_fpthy")
    }
}

//发布依托
