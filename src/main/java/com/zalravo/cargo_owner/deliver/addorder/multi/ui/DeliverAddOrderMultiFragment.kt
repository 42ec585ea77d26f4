/*
 * Drives the multi-stop order publishing form. Launch arguments are read lazily, and one
 * ReqAddOrderForSeniorConsignor (mData) is filled from view listeners and activity results.
 * Dependent values such as totals, policy state and energy rewards are re-derived whenever an
 * input changes. Server replies arrive through the @LiveDataMatch handlers, which replace or patch
 * mOrderCommonInfo, policyTipsData and the oil and energy config, refresh views, and then hand
 * multi-stop details to DeliverAddOrderMultiUiDelegate. A submit walks a fixed callback chain:
 * multi validation, agreement, field checks, optional flying-order and cargo-money checks, weight
 * and monthly-amount checks, an overload prompt, and finally a risk-area check whose tag picks
 * commitBeforeCheck or saveDrafts. Initial data loads once, either in initData or later through
 * loadInitialTabDataIfNeeded when tabs load lazily.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.addorder.ui.childNameSelector
import com.zalravo.cargo_owner.deliver.addorder.ui.childIdEquality
import com.zalravo.cargo_owner.deliver.addorder.ui.subConsignorChildNameSelector
import android.app.Activity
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
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabFreightType
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.grabOrderModel
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCargoWeightExceptionCheck
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckCargoMoneyControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckVehicleMonthAmountControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkDraft
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNew
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import android.content.Intent
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.setCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNormalCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderMarkActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZDYBHActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZXHYQActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverGoodsDetailsActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverOrderDeductMoneyActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverVehicleTypeActivity
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.deliver.carrier.DeliverAppointCarrierActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoCategory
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
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDespatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkFreightType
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
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSocialView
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
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCommInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQuerySubConsignorUser
import com.zalravo.cargo_owner.deliver.addorder.req.normal.DeliverChildInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAppointCarrierSocialList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkOrderMode
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryPolicy
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.dialog.ChooseDialogV4
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAiData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkPersonPolicy
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.data.EAgreement
import com.calvidor.lib.event.RxBusEventManager
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsSafeHintDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspCheckAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRspCheckAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsDataV1
import com.zalravo.cargo_owner.deliver.addorder.ui.showAddOrderMobileConsistentDialog
import com.zalravo.cargo_owner.deliver.addorder.ui.showAddOrderMobileVerifyNotPassedDialog
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity
import com.zalravo.comm.SpannableHepler
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.comm.clearUnloadData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkTotalAmountSubTitle
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.utils.ex.isTrue
import android.content.Context
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderTimeCheckDialogV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryBulkConsignorWhiteAndLine
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import java.io.File

/**
 * The fragment keeps all form state itself: mData, mOrderCommonInfo, policyTipsData and the energy
 * and oil configs. The refresh* helpers it calls read those fields, so every handler below writes
 * the fields first and refreshes after; reversing that order would redraw stale values.
 */
class DeliverAddOrderMultiFragment (
) : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(), DeliverAddOrderTabLoadContract {

    /**
     * Read once from the arguments; a missing bundle or key gives false. When true,
     * onReq23QueryMobileOrderCommonInfo fills the form from the JSON under EXTRA_JUMP_AI_DATA
     * through setAiData instead of from the server defaults alone.
     */
    private val ai: Boolean by lazy {
        arguments?.getBoolean(EXTRA_AI, false) ?: false
    }
    override fun getLayout(): Int = R.layout.deliver_add_order_multi_fragment
    /**
     * Argument keys and request codes. The keys must match the literals written in instance(),
     * since the lazy properties read them back by these constants.
     */
    companion object {
        private const val EXTRA_AI = "extra_ai"
        private const val EXTRA_JUMP_AI_DATA = "EXTRA_JUMP_AI_DATA"
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        private const val OUT_ORDER_NUMBER = "outOrderNumber"
        /**
         * Request codes for the screens opened with a result. Each must differ from the others and
         * from DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE and
         * DeliverAddOrderMultiUiDelegate.REQ_MULTI_ADDRESS, because all of them share one
         * onActivityResult and are told apart only by this number.
         */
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

    
        /**
         * Builds the fragment with its argument bundle. extraJumpDataNew travels as JSON and is
         * parsed back by mJumpData. outOrderNumber, aiData and isAi are read by outOrderNumber,
         * obtainJumpDataAi and ai. The lazy-tab flag is written under a literal key that has no
         * constant in this class.
         */
        @JvmStatic
        fun instance(
            outOrderNumber: String = "",
            extraJumpDataNew: JumpNewGoodsData? = null,
            aiData: String? = null,
            isAi: Boolean = false,
            lazyTabLoad: Boolean = false,
        ): DeliverAddOrderMultiFragment {
            val bundle = Bundle().apply {
                // String literals here duplicate the companion constants; renaming one without the
                // other would make the lazy getters fall back to their defaults silently.
                putString("extra_jump_data", JsonUtil.toJson(extraJumpDataNew))
                putString("outOrderNumber", outOrderNumber)
                putString("EXTRA_JUMP_AI_DATA", aiData)
                putBoolean("extra_ai", isAi)
                putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
            }
            return DeliverAddOrderMultiFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Shortcut with no order number, no jump or AI data and AI off. lazyTabLoad defaults to
         * true here, while the full overload defaults it to false, so the two entry points load
         * differently unless the caller passes the flag.
         */
        fun instance(context: Context?, lazyTabLoad: Boolean = true): DeliverAddOrderMultiFragment {
            return instance("", null, null, false, lazyTabLoad)
        }

        /**
         * Parses the AI draft JSON. A missing key or a null parse result both give an empty
         * RspJumpToMobileSeniorConsignorUpdateOrder, so the caller in
         * onReq23QueryMobileOrderCommonInfo never receives null and reads orderInfo from a blank
         * object instead.
         */
        private fun obtainJumpDataAi(arguments: Bundle?): RspJumpToMobileSeniorConsignorUpdateOrder {
            arguments?.getString("EXTRA_JUMP_AI_DATA")?.let {
                val tip = JsonUtil.toJsonObject(it, RspJumpToMobileSeniorConsignorUpdateOrder::class.java)
                if (tip != null) {
                    return tip
                }
            }
            return RspJumpToMobileSeniorConsignorUpdateOrder()
        }
    }

    /**
     * Wall-clock time when the fragment object is created. onCommitSuccess reports the
     * milliseconds from here to a successful commit, so the figure includes the time spent filling
     * the form.
     */
    val nowTime = System.currentTimeMillis()
    /**
     * Set to true only by onClickLookPolicyDetail just before it asks for the policy dialog.
     * onQueryOrderPolicyInfoDialog reads it and resets it first, so exactly the next dialog
     * response is treated as view-only and leaves the policy switch and flags alone.
     */
    private var policyDialogDetailOnly: Boolean = false
    var lastTime: Long = 0
    /**
     * Parsed once from EXTRA_JUMP_DATA. A missing argument or a null parse falls back to an empty
     * JumpNewGoodsData. A non-empty orderId makes loadInitialTabDataIfNeeded reopen an existing
     * order, pageState goes with saves and commits, and businessSource "2" locks the address view,
     * the custom number row and the save buttons.
     */
    override val mJumpData: JumpNewGoodsData by lazy {
        arguments
            ?.getString(EXTRA_JUMP_DATA)
            ?.let { JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java) }
            ?: JumpNewGoodsData()
    }

    /**
     * Null when absent. bindView copies it into mData, and onReq23QueryMobileOrderCommonInfo uses
     * a non-empty value to query despatch and delivery info, whose reply prefills the goods and
     * both addresses.
     */
    val outOrderNumber: String? by lazy {
        arguments?.getString(OUT_ORDER_NUMBER)
    }

    /**
     * The one request object that every listener writes into and every check reads. It is mutated,
     * never replaced, so the delegate returned by getMultiOrderData, the dialogs and the ViewModel
     * calls all see the same instance.
     */
    override val mData = ReqAddOrderForSeniorConsignor()


    /**
     * Server configuration for the form, such as limits, settle rate, preset and policy flags. The
     * init and jump handlers replace it as a whole, and address changes patch it field by field.
     * Checks and listeners read it at call time, so anything that runs before the first response
     * sees the empty default.
     */
    override var mOrderCommonInfo = Rsp23QueryMobileOrderCommonInfo()


    /**
     * Oil and gas config from the init, jump or address-change replies; a missing reply is
     * replaced by an empty object. unDeDaOil and setRsp23QueryMobileOrderCommonInfo take it
     * together with mOrderCommonInfo.
     */
    override var mRspOilGasConfigInfo = RspOilGasConfigInfo()


    /**
     * Last reply seen by onQueryMobileDepositInfoForOrder; it is only stored there.
     */
    var depositInfo: RspQueryMobileDepositInfoForOrder? = null
    /**
     * Replaced by queryPersonPolicyNormalSuccess, with an empty object for a null reply, and then
     * shown through refreshPersonPolicyFlag.
     */
    override var personPolicyTipsData: RspQueryPersonPolicy = RspQueryPersonPolicy()
    /**
     * The energy listeners read newEnergyConfig from it to decide whether a reward query may run.
     * The values isTwo and isTrue both enable the query.
     */
    override var mRspEnergyConfigInfo: RspEnergyConfigInfo = RspEnergyConfigInfo()

    /**
     * Filled by queryTonRuleByCargoNameSuccess. The loss dialog reads tonRuleList at click time
     * and skips setTonRuleData when the list is null, so the dialog can open without options.
     */
    override var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()


    //政策调价数据
    override var policyTipsData: PolicyTipsData = PolicyTipsData()

    override var initJump: Boolean = false
    /**
     * Options for the price-rule chooser. After a fully successful load in
     * queryReadjustPricesRuleDropList it holds the server list with one clear-rule entry appended,
     * so the last item is the choice that clears the rule.
     */
    var readJustPriceRuleVos: MutableList<ReadJustPriceRuleVos> = mutableListOf()

    /**
     * One-time guard for loadInitialTabDataIfNeeded. It is never reset, so a fragment instance
     * loads its initial data at most once.
     */
    private var initialTabDataLoaded = false

    /**
     * Created on first use with this fragment. From here on the delegate reads and writes form
     * state through the internal accessors at the end of the class.
     */
    private val multiUi: DeliverAddOrderMultiUiDelegate by lazy {
        DeliverAddOrderMultiUiDelegate(this)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Multi orders publish as a single batch in mode "0". These defaults are set before any
        // view is wired, so the first checks and the agreement URL in setAgreement see them. The
        // jump handler sets batchPublishNum to "1" again after a draft overwrites mData.
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.outOrderNumber = outOrderNumber
        mData.orderInfo.modeType = "0"
        // initStepView only attaches listeners; it needs no server data, which is why it can run
        // before the init request goes out.
        initStepView()
        // Only the commit button gets the shared click handler here, and both save buttons are
        // hidden. Nothing in this class shows them again, so the btn_save and btn_save_and_commit
        // branches of onSingleClick run only if something else makes those views visible and
        // clickable.
        bindClickEvent(requireView().findViewById<TextView>(R.id.btn_commit))
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save), false)
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.btn_save_and_commit), false)
        // The delegate steps run after initStepView, so its defaults, listeners and hidden fields
        // apply on top of the standard single-order wiring.
        multiUi.setupMultiAddressView()
        multiUi.setupMultiValidityTimeUi()
        multiUi.bindMultiStopsProvider()
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiOrderModelUi()
        multiUi.bindMultiOnlyListeners()
        multiUi.hideUnsupportedMultiFields()
    }

    override fun initData() {
        // Logs the parsed jump data as JSON for debugging the edit and new-order paths.
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        // The assign-consignor row is shown only for child accounts, because
        // hasNormalOrderPermission is SubUserAuthUtils.isChild().
        ViewUtil.setVisible(
            requireView().findViewById<InputViewClick>(R.id.input_assign_consignor),
            hasNormalOrderPermission()
        )
        // With lazy tab loading on, nothing is requested here; the host is expected to call
        // loadInitialTabDataIfNeeded when the tab is shown.
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) {
            return
        }
        // The flag is set before any request goes out, so a second call while the first replies
        // are still in flight returns at once instead of firing a duplicate load.
        initialTabDataLoaded = true
        // Bound again here as well as in bindView, so the stops provider is in place before the
        // first reply reaches the handlers that call multiUi.applyMultiAddress.
        multiUi.bindMultiStopsProvider()
        // A non-empty orderId reopens an existing order through the jump request. Otherwise a
        // fresh multi-order init request runs. Exactly one of the two is sent per fragment.
        if (mJumpData.orderId.isNotEmpty()) {
            viewModel?.jumpToMobileSeniorConsignorUpdateOrder(mJumpData)
        } else {
            viewModel?.doMultiNewGoodsInitRequest()
        }
        // Marks the event-task id for this screen once per load, after the request has been
        // issued.
        OnEventUtil.initTaskID("DeliverAddOrderMultiFragment")
    }
    /**
     * Loads the price-adjustment rules for the currently assigned sub-consignor, so it must be
     * called again after assignConsignorId changes to stay in step. runnable is optional, and the
     * init and jump handlers pass null just to show or hide the row.
     */
    private fun queryReadjustPricesRuleDropList( runnable: Runnable?) {
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryReadjustPricesRuleDropList(consignorChildId = mData.assignConsignorId)
        ) {
            // The response may arrive off the main thread, so view work is posted to the activity.
            // If the fragment has no activity by then, the result is dropped.
            activity?.runOnUiThread {
                if (it.success()) {
                    // All three must hold: success, a non-empty list, and readJustPriceRuleFlag
                    // "1" in the current mOrderCommonInfo. Otherwise the row's visibility and the
                    // cached list stay as they were.
                    if (it.data?.readJustPriceRuleVos.isNullOrEmpty()
                        .not() && mOrderCommonInfo.readJustPriceRuleFlag == "1"
                    ) {
                        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).visibility = View.VISIBLE
                        readJustPriceRuleVos.clear()
                        // The response's own list becomes the chooser list, and the clear entry is
                        // appended to that object. Example: a reply with rules R1 and R2 gives the
                        // chooser R1, R2 and the clear entry.
                        readJustPriceRuleVos =
                            it.data?.readJustPriceRuleVos!!
                        readJustPriceRuleVos.add(
                            ReadJustPriceRuleVos(readJustPriceRuleName = "清空规则")
                        )
                        // The runnable runs only on this fully successful path. On a failure, an
                        // empty list or a flag other than "1", a caller such as
                        // onReadjustPriceClick shows no chooser and gets no message.
                        runnable?.run()

                    }
                }
            }
        }
    }

    //    保存提交
    override fun onSingleClick(v: View) {
        //只针对保存、保存并提交、提交按钮进行拦截校验,其他按钮点击跳过校验
        val needValidate = v.id == R.id.btn_save
            || v.id == R.id.btn_save_and_commit
            || v.id == R.id.btn_commit
        // Multi-stop validation comes first and returns before super.onSingleClick when it fails,
        // so base-class handling of these three buttons is skipped as well. Other views skip the
        // validation and go straight to super.
        if (needValidate && !multiUi.validateMultiBeforeSubmit()) return
        super.onSingleClick(v)
        // Each branch starts a callback chain. Every step runs only from inside the previous
        // step's success callback, so nothing reaches the server until every check has passed, and
        // a failed step simply ends the chain.
        when (v.id) {
            R.id.btn_save -> {
                // The policy flag is reset before any check so each submit recomputes it instead
                // of reusing a value left by an earlier attempt.
                mData.orderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_bcwcg")
                // Draft saving uses the lighter checkDraft rules and skips the agreement and
                // flying-order checks. The chain ends in save(), whose risk check carries an empty
                // type that routes to saveDrafts.
                val checkMap = mData.checkDraft(mOrderCommonInfo)
                // The continuation is handed to handleCheckResult as its block and also run
                // directly when handleCheckResult returns true. When it returns false, this branch
                // itself stops here.
                if (handleCheckResult(checkMap) {
                        doMoneyCheck {
                            checkOrderV3()
                        }
                    }) {
                    // 校验成功
                    doMoneyCheck { checkOrderV3() }
                }
            }
            R.id.btn_save_and_commit -> {
                mData.orderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_bcbfb")
                // Publishing requires the agreement checkbox. The toast text is built from the
                // agreement view's own text, so it names whatever agreements that view currently
                // lists.
                if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选"+ view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                    return
                }
                // Save-and-commit adds queryFlyingOrderControl before the cargo-money check. Its
                // chain runs checkOrderV2, then checkOrderV1, and ends in saveAndCommit with the
                // "save_and_commit" tag.
                if (handleCheckResult(mData.checkNew(mOrderCommonInfo)) {
                        queryFlyingOrderControl(Runnable {
                            doMoneyCheck {
                                checkOrderV2()
                            }
                        })
                    }) {
                    // 校验成功
                    queryFlyingOrderControl(Runnable {
                        doMoneyCheck {
                            checkOrderV2()
                        }
                    })
                }
            }
            R.id.btn_commit -> {
                mData.orderInfo.resetPolicyFlag()
                ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_fb")
                // Same agreement gate as save-and-commit, but the refusal is also logged as a
                // dialog event.
                if (!view!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选"+view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                    OnEventUtil.showDialogEvent("请阅读并勾选"+view!!.findViewById<AgreementView>(R.id.agreementView).agreementText)
                    return
                }
                // Commit skips the flying-order check. Its chain runs checkOrderV5, then
                // checkOrderV6, and ends in btnCommit with the "commit" tag.
                if (handleCheckResult(mData.checkNew(mOrderCommonInfo)) {
                        doMoneyCheck {
                            checkOrderV5()
                        }
                    }) {
                    // 校验成功
                    doMoneyCheck {
                        checkOrderV5()
                    }
                }
            }
        }
    }

    /**
     * Draft path after the money check. The monthly vehicle amount control runs only when
     * grabOrderModel() is true; otherwise save() runs at once. The request carries "1", freight
     * type, total and cargo list, the same as in checkOrderV6 and checkOrderV1.
     */
    internal fun checkOrderV3() {
        if (mData.orderInfo.grabOrderModel())
        {
            viewModel!!.checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl("1", mData.orderInfo.freightType, mData.orderInfo.totalAmount, cargoNames = mData.cargoList)
            ){
                save()
            }
        } else {save()}
    }

    /**
     * Commit path, first step after the money check. A cargo weight exception check runs only when
     * grabFreightType() is true, and its success callback continues to checkOrderV6.
     */
    internal fun checkOrderV5() {
        if (mData.orderInfo.grabFreightType())
        {
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(mData.cargoList)
            ) { checkOrderV6() }
        }else{
            checkOrderV6()
        }
    }
    /**
     * Commit path, second step. Like checkOrderV3, but its success continues to btnCommit instead
     * of save.
     */
    private fun checkOrderV6() {
        if (mData.orderInfo.grabOrderModel())
        {
            viewModel!!.checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl("1", mData.orderInfo.freightType, mData.orderInfo.totalAmount, cargoNames = mData.cargoList)
            ){
                btnCommit()
            }
        } else {btnCommit()}
    }
    /**
     * Save-and-commit path, first step. Same weight gate as checkOrderV5, continuing to
     * checkOrderV1.
     */
    internal fun checkOrderV2() {
        if (mData.orderInfo.grabFreightType())
        {
            viewModel!!.cargoWeightExceptionCheck(
                ReqCargoWeightExceptionCheck(mData.cargoList)
            ) { checkOrderV1() }
        }else{
            checkOrderV1()
        }
    }
    /**
     * Save-and-commit path, second step. The monthly amount control runs when grabOrderModel() is
     * true, then saveAndCommit.
     */
    private fun checkOrderV1() {
        if (mData.orderInfo.grabOrderModel())
        {
            viewModel!!.checkVehicleMonthAmountControl(
                ReqCheckVehicleMonthAmountControl("1", mData.orderInfo.freightType, mData.orderInfo.totalAmount, cargoNames = mData.cargoList)
            ){
                saveAndCommit()
            }
        } else {saveAndCommit()}
    }


    /**
     * Last local step of the commit path. It wraps the risk-area request in a runnable so the
     * request can run straight away or after the overload notice is confirmed.
     */
    internal  fun btnCommit() {
        val runnable = Runnable {
            // Despatch and delivery province, city and district form the two risk-area targets.
            // The "commit" tag is matched against data.type in checkAddressIsInRiskAreaSuccess,
            // which then calls commitBeforeCheck.
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.despatchPro,
                        mData.orderAddressInfo.despatchCity,
                        mData.orderAddressInfo.despatchDis
                    ), Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.deliverPro,
                        mData.orderAddressInfo.deliverCity,
                        mData.orderAddressInfo.deliverDis)
                ), "commit"
            )
        }
        // When isOverLoad() is true, the user must confirm a notice that quotes
        // overTonConfigValue. OK continues with the risk check; leaving the dialog any other way
        // leaves the order unsent.
        if (isOverLoad()) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
            dialogBuilder.setTitle("提示")
            dialogBuilder.setOKText("继续发布")
            dialogBuilder.setOkListener { dialog, _ ->
                dialog.dismiss()
                runnable.run()
            }
            showDialog(dialogBuilder)
            // The event log repeats the same message text that the dialog shows.
            OnEventUtil.showDialogEvent("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
        } else {
            runnable.run()
        }
    }

    /**
     * 保存并提交,做超重检测
     */
    internal  fun saveAndCommit() {
        // Same overload gate as btnCommit, but with the "save_and_commit" tag. This copy does not
        // log a dialog event.
        val runnable = Runnable {
            viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                    Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.despatchPro,
                        mData.orderAddressInfo.despatchCity,
                        mData.orderAddressInfo.despatchDis
                    ), Req53CheckAddressIsInRiskAreaV1(
                        mData.orderAddressInfo.deliverPro,
                        mData.orderAddressInfo.deliverCity,
                        mData.orderAddressInfo.deliverDis)
                ), "save_and_commit"
            )
        }
        if (isOverLoad()) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setMessage("此单超过${mOrderCommonInfo.overTonConfigValue}吨， 平台提醒您请联系持超限运输车辆通行证的车辆承运， 谨防超载，否则会影响司机摘单。")
            dialogBuilder.setTitle("提示")
            dialogBuilder.setOKText("继续发布")
            dialogBuilder.setOkListener { dialog, _ ->
                dialog.dismiss()
                runnable.run()
            }
            showDialog(dialogBuilder)


        } else {
            runnable.run()
        }
    }
    /**
     * 查询飞单控制
     */
    private fun queryFlyingOrderControl(runnable: Runnable?) {
        // Asks the server whether a flying-order policy applies. The reply is handled on the UI
        // thread; a failed request shows its message and the chain stops.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    // policyHit "0" means no policy applies, so the chain continues without a
                    // dialog. Any other value, null included, shows the dialog.
                    if ("0" == rsp.data?.policyHit) {
                        runnable?.run()
                    } else {
                        // The dialog is not cancelable, so the user can move on only through
                        // onSubmit, which continues the chain. onCustomerService does nothing
                        // here.
                        val flyingSingleDialog = FlyingSingleDialog()
                        flyingSingleDialog.setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                            override fun onSubmit() {
                                runnable?.run()
                            }

                            override fun onCustomerService() {}
                        })
                        flyingSingleDialog.setCancelable(false)
                        // The countdown is on only when policyTimeUnit is "1". second falls back
                        // to 30 when policyTime is null, so a reply without a time gives a
                        // 30-second wait when timing is on.
                        flyingSingleDialog.needTime = "1" == rsp.data?.policyTimeUnit
                        flyingSingleDialog.second = rsp.data?.policyTime?.toInt() ?: 30
                        flyingSingleDialog.content = rsp.data?.resultMsg ?: ""
                        flyingSingleDialog.show(this)
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }
    }

    // 货值管控校验，通过后执行 block
    private fun doMoneyCheck(block: () -> Unit) {
        // Cargo-value control for the whole cargo list and cargoMoney, with "1" passed as is. The
        // reply is handled on the UI thread through onMoneyCheckResult, which alone decides
        // whether block runs.
        getViewModel(BaseViewModel::class.java).execute(
            ReqCheckCargoMoneyControl(mData.cargoList, mData.orderInfo.cargoMoney, "1")
        ) { rsp ->
            activity?.runOnUiThread {
                onMoneyCheckResult(block, this, rsp)
            }
        }
    }

    private fun onMoneyCheckResult(
        block: () -> Unit,
        fragment: DeliverAddOrderMultiFragment,
        rsp: BaseRsp<ResultData>
    ) {
        // On success the rest of the chain runs at once.
        if (rsp.success()) {
            return block.invoke()
        }
        // Result code "4001" is the one failure the user may override. Any other failure ends the
        // chain with a toast.
        if (rsp.data?.resultCode == "4001") {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setCancelable(false)
            builder.setMessage(rsp.data?.resultMsg)
            builder.setOKText("返回修改")
            builder.setCancelText("确认正确")
            // The cancel button carries the continue action: its label confirms the value is
            // right, and onMoneyCheckCancel runs block. The OK button, labelled to go back and
            // edit, only dismisses through onMoneyCheckOk.
            builder.setCancelListener { mDialog, which ->
                onMoneyCheckCancel(block, mDialog, which)
            }
            builder.setOkListener(::onMoneyCheckOk)
            fragment.showDialog(builder)
            // Logged after the dialog is shown, with the same server message.
            OnEventUtil.showDialogEvent(rsp.data?.resultMsg)
            return
        }
        // Any other failure shows the server message and the chain ends without running block.
        fragment.showToast(rsp.msg)
    }

    /**
     * Override path of the "4001" dialog: it closes the dialog and then resumes the interrupted
     * chain.
     */
    private fun onMoneyCheckCancel(block: () -> Unit, mDialog: DialogBuilder.DialogInterface, which: Int) {
        mDialog.dismiss()
        block.invoke()
    }

    /**
     * Go-back path of the "4001" dialog: it only closes it, so the chain ends and the user can
     * edit the cargo value.
     */
    private fun onMoneyCheckOk(mDialog: DialogBuilder.DialogInterface, which: Int) {
        mDialog.dismiss()
    }

    /**
     * Last step of the draft path. A risk-area check with an empty type;
     * checkAddressIsInRiskAreaSuccess sends any tag other than the two publish tags to saveDrafts
     * with mJumpData.pageState.
     */
    internal fun save() {
        getViewModel()?.checkAddressIsInRiskArea(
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
            ), ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate's multi-address result is handled before super and returns early. A
        // canceled multi-address request falls through to super and then stops at the RESULT_OK
        // check.
        if (requestCode == DeliverAddOrderMultiUiDelegate.REQ_MULTI_ADDRESS && resultCode == Activity.RESULT_OK) {
            multiUi.handleMultiAddressResult(data)
            return
        }
        // super runs for every other request before the result check, so base-class handling also
        // sees canceled results.
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch below assumes a successful result with data; a canceled picker changes
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // A new start address clears its warning and starts the route re-query, whose reply
            // onAddressChangeQuerySuccess applies. The duplicate cache is recomputed with the new
            // address.
            REQUEST_ADDRESS_START -> {
                mData.setAddressStart(DeliverAddressMainActivity.obtainData(data))
                refreshAddress()
                view!!.findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(false)
                // onAddressChangeQuery reads mData, so setAddressStart must run before it, or the
                // re-query would use the old address.
                getViewModel()!!.onAddressChangeQuery(mData)
                calculateDuplicateSource()
            }
            // Same sequence as the start address, for the end point and its warning.
            REQUEST_ADDRESS_END -> {
                mData.setAddressEnd(DeliverAddressMainActivity.obtainData(data))
                refreshAddress()
                view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
                getViewModel()!!.onAddressChangeQuery(mData)
                calculateDuplicateSource()
            }
            // A goods change touches amounts, policy, ton rules, person policy and recommended
            // vehicles, so each of them is refreshed or re-queried here.
            REQUEST_GOODS_DETAIL -> {
                val goodsDetails = DeliverGoodsDetailsActivity.obtainData(data)
                val checkOnlyWeightChange = DeliverGoodsDetailsActivity.obtainF(data)
                // checkOnlyWeightChange is read from the same result and passed to setDetailsData
                // together with the goods list.
                mData.setDetailsData(goodsDetails, checkOnlyWeightChange)
                // The total amount becomes editable once goods exist.
                view!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setEditEnable(true)
                view!!.findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
                refreshGoodsDetail()
                refreshTotalAmount()
                refreshCargoMoney()
                refreshAdvance()
                refreshSdOilCard()
                // Cargo names decide policy tips, ton rules and recommended vehicles, so all of
                // these are asked again after the goods change.
                getViewModel()?.queryPolicyTipsFlagByCargoName(mData)
                getTonRule()
                queryPersonPolicy()
                // The recommended vehicle query takes the cargo names joined by
                // CollectionUtil.toCommaString. Its reply goes to
                // queryRecommendVehicleTypeSuccess.
                getViewModel()!!.queryRecommendVehicleType(
                    ReqQueryRecommendVehicleType(
                        CollectionUtil.toCommaString(mData.cargoList) { cargo ->
                            cargo.cargoName
                        }
                    )
                )
                calculateDuplicateSource()
                // The history subtitle also depends on the first cargo name, so it is asked again
                // last.
                queryTotalSubTitleData()
            }
            REQUEST_VEHICLE_TYPE -> {
                val vehicleType = DeliverVehicleTypeActivity.obtainData(data)
                // A throwaway request holds the picked vehicle so checkEnableColdLuck(5) can judge
                // it before mData changes. If the check fails, mData keeps the previous vehicle
                // and no refresh happens.
                val checkRequest = ReqAddOrderForSeniorConsignor()
                checkRequest.setVehicleType(vehicleType)
                if (!handleCheckResult(checkRequest.checkEnableColdLuck(5))) return
                // This reads the Intent a second time instead of reusing vehicleType. Both reads
                // come from the same result.
                mData.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                refreshTypeLength()
                view!!.findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
            }
            REQUEST_SHIPPER_CARRIER -> {
                // Appointed and social carriers come back as two lists, and mOrderCommonInfo is
                // passed along to setAppointCarrierList.
                mData.setAppointCarrierList(
                    DeliverAppointCarrierActivity.obtainData(data),
                    DeliverAppointCarrierActivity.obtainSocialData(data),
                    mOrderCommonInfo
                )
                refreshAppointCarrier()
                view!!.findViewById<InputViewClick>(R.id.input_appoint_carrier).setWarning(false)
            }
            REQUEST_RECEIPT_ADDRESS -> {
                // A new receipt address refreshes the receipt block and clears its address warning
                // only.
                mData.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                refreshReceipt()
                view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
            }
            REQUEST_ZXHYQ -> {
                // Load and unload requirements replace loadFeeInfo and prompt.
                // despatchQueueWaitTime is cleared here and also before the screen opens, so an
                // old wait time never survives an edit.
                mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                mData.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                mData.orderInfo.despatchQueueWaitTime = null
                refreshZXHYQ()
            }
            REQUEST_ZDYBH -> {
                // The custom number screen returns only selfComment; the row can only be opened
                // when businessSource is not "2".
                mData.orderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                refreshZDYBH()
            }
            DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE -> {
                // Deductions are replaced as a whole by the list the deduction screen returns.
                mData.orderDeductionDtos = DeliverOrderDeductMoneyActivity.obtainData(data)
                refreshDeductionView()
            }
            REQUEST_ORDER_MARK -> {
                // The order mark replaces the previous one.
                mData.orderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                refreshOrderMark()
            }
            REQUEST_ORDER_IMG -> {
                // Paths of the picked images. An empty or null selection returns without
                // uploading.
                val fileList = ImageSelector.obtainPathResult(data)
                if (fileList.isNullOrEmpty()) {
                    return
                }
                // The uploaded URLs are added to the image view and the attachment string by
                // onFileSuccess, not here.
                getViewModel()?.upFile(fileList)
            }
        }
    }

    /**
     * Recomputes the duplicate-source cache only when checkNormalCalculateDuplicateSourceCache
     * passes. It is called after address, goods, time and platform-choice changes, because those
     * are the inputs of the cache request.
     */
    private fun calculateDuplicateSource() {
        if (!handleCheckResult(mData.checkNormalCalculateDuplicateSourceCache(mOrderCommonInfo))) return
        getViewModel()!!.calculateDuplicateSourceCache(ReqCalculateDuplicateSourceCache().setCalculateDuplicateSourceCache(mData))
    }

    /** 点击查看政策详情时置为 true */

    private fun initStepView() {
        // 修改价格：点击弹出提示
        val modifyPriceLoss = requireView().findViewById<InputViewClick>(R.id.modify_price_loss)
        // initStepView wires every single-order row once. Listeners read mData and
        // mOrderCommonInfo at event time rather than capturing them, so later server replies are
        // seen without rewiring. The price row only shows a notice about a zero price; the row
        // itself is made visible by queryReadjustPricesRuleDropList.
        modifyPriceLoss.setOnClickListener {
            showDialogToast("修改价格为0后，平台只结算0元，由承运方全权决定是否通过")
        }

        // 地址选择：设置地址起点/终点点击与切换
        val addressView = requireView().findViewById<AddOrderAddressView>(R.id.address_view)
        // The picker opens with the current address and true passed through. Results come back
        // under REQUEST_ADDRESS_START or REQUEST_ADDRESS_END in onActivityResult.
        addressView.listener = object : AddOrderAddressView.Listener {
            override fun onClickStart() {
                DeliverAddressMainActivity.start(
                    this@DeliverAddOrderMultiFragment,
                    DeliverAddressMainActivity.TYPE_SENDER,
                    mData.getAddressStart(),
                    REQUEST_ADDRESS_START,
                    true
                )
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zhdz")
            }

            override fun onClickEnd() {
                DeliverAddressMainActivity.start(
                    this@DeliverAddOrderMultiFragment,
                    DeliverAddressMainActivity.TYPE_RECEIVER,
                    mData.getAddressEnd(),
                    REQUEST_ADDRESS_END,
                    true
                )
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xhdz")
            }

            // Swapping start and end re-queries the route from the swapped mData but, unlike
            // picking an address, does not recompute the duplicate-source cache.
            override fun onClickSwitchArrow() {
                mData.orderAddressInfo.switchAddress()
                refreshAddress()
                viewModel!!.onAddressChangeQuery(mData)
            }
        }

        // 子账户：点击查询子账户列表
        val childAccountView = requireView().findViewById<InputViewClick>(R.id.input_child_account)
        // The child-account list request has no filters; the reply opens the chooser in
        // queryChildArraySuccess.
        childAccountView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                viewModel!!.queryChildArray(ReqQueryChildArray())
            }
        })

        // 指定子货主：校验权限并查询子货主列表
        val assignConsignorView =
            requireView().findViewById<InputViewClick>(R.id.input_assign_consignor)
        assignConsignorView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // An empty permission text means the sub-account may place common orders.
                // Otherwise that text itself is shown as the refusal and no list is requested.
                val permission: String = StringUtils.getChildPermission(
                    SubUserAuthUtils.get().moCommonOrder
                )
                if (permission.isEmpty()) {
                    viewModel!!.querySubConsignorUserList(ReqQuerySubConsignorUserList())
                } else {
                    showToast(permission)
                }
            }
        })

        // 货物详情：打开货物编辑页面并配置单位/限制
        val goodsDetailView = requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
        goodsDetailView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Weight and volume limits and the unit flag are read from mOrderCommonInfo at
                // click time, so before the init reply they are the empty defaults.
                val cargoDetailList = mData.getGoodsDetail()
                val mMaxOrderWeight: String = mOrderCommonInfo.maxOrderWeight
                val mMaxOrderVolume: String = mOrderCommonInfo.maxOrderVolume
                val mCargoStandardUnitShowFlag: String =
                    mOrderCommonInfo.cargoStandardUnitShowFlag
                // businessSource is passed through to the goods screen by name.
                val businessSource: String = mJumpData.businessSource
                // 启动货物详情页面
                DeliverGoodsDetailsActivity.start(
                    this@DeliverAddOrderMultiFragment, cargoDetailList, REQUEST_GOODS_DETAIL,
                    mCargoStandardUnitShowFlag, mMaxOrderWeight, mMaxOrderVolume,
                    businessSource = businessSource
                )
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hwmx")
            }
        })

        // 车型选择：跳转选择车辆类型页面
        val vehicleTypeView =
            requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
        vehicleTypeView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Opens the vehicle picker with the current vehicle and the recommendation list.
                // The result is validated under REQUEST_VEHICLE_TYPE before it is applied.
                DeliverVehicleTypeActivity.start(
                    this@DeliverAddOrderMultiFragment,
                    mData.getVehicleType(),
                    StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                    mOrderCommonInfo.recommendVehicleList, REQUEST_VEHICLE_TYPE
                )
            }
        })

        // 推荐车型：点击打开车型选择
        UtilRxView.clicks(
            requireView().findViewById<TextView>(R.id.tvRecommendedCarModels),
            500
        ) {
            // Same target as the vehicle-type row. UtilRxView.clicks passes 500 as its throttle
            // interval for this text link.
            DeliverVehicleTypeActivity.start(
                this@DeliverAddOrderMultiFragment,
                mData.getVehicleType(),
                StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                mOrderCommonInfo.recommendVehicleList, REQUEST_VEHICLE_TYPE
            )
        }

        // 时间选择：发货时间与收货时间选择逻辑
        val addOrderTimeView = requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
        // Both time callbacks write into mData first, then refresh, then run the distance-time
        // check and the duplicate cache, because both of those read the new times from mData.
        addOrderTimeView.listener = object : AddOrderTimeView.Listener {
            override fun onClickTime(startTime: String?, endTime: String?) {
                // setDespatchTime receives the start and end as picked; either may be null.
                mData.setDespatchTime(startTime, endTime)
                refreshDespatchTime()
                viewModel!!.checkDistanceTimeNormal(mData)
                calculateDuplicateSource()
            }

            override fun onClickReceiveDateTime(mReceiveDate: String?) {
                mData.orderInfo.receiveDate = mReceiveDate
                refreshDespatchTime()
                viewModel!!.checkDistanceTimeNormal(mData)
                calculateDuplicateSource()
            }

            // The info dialog shows time data derived from mOrderCommonInfo at click time.
            override fun onClickInfo() {
                DeliverNewGoodsTimeDialogV2()
                    .setData(mOrderCommonInfo.getDeliverNewGoodsTimeData())
                    .show(this@DeliverAddOrderMultiFragment)
            }
        }

        // 订单模式：说明弹窗与多货源模式UI
        val checkOrderMode =
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode)
        // The order-mode row shows its explanation dialog, and onClickCheck returns false without
        // writing anything to mData. mData.checkOrderMode is only called from
        // refreshOrderModelCar.
        checkOrderMode.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderMultiFragment)
            }
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                return false
            }
        })
        // The multi delegate re-applies its order-mode UI after the listener is attached; bindView
        // and each data handler call it again.
        multiUi.applyMultiOrderModelUi()

        // 拦标价输入：设置输入类型
        val lanBiaoJia = requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
        CommUtils.setEditTextInputType(lanBiaoJia.getEditText(), 4)

        // 拦标价输入：监听拦标价用户输入（onTextChanged + 点击「不能超过拦标价」提示）
        val inputLanbiaojia =
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
        inputLanbiaojia.setListener(object : InputViewEditV2.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                // The settle-rate check runs only while the field has focus, so programmatic
                // refreshes of the text skip it and never loop through the dialog.
                if (view.getEditText().hasFocus()) {
                    // 校验结算费率
                    val settleRateResult = mData.checkSettleRateEmpty(mOrderCommonInfo)
                    // On failure the block clears focus and redraws the block price from mData.
                    // The early return keeps blockMoney unchanged.
                    if (!handleCheckResult(settleRateResult) {
                            view.getEditText().clearFocus()
                            refreshLanBiaoJia()
                        }
                    ) {
                        return
                    }
                }

                // 更新拦标价并刷新相关金额
                mData.orderInfo.blockMoney = s
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
                queryElectricityMoney()
                queryNewEnergyMoney()
                refreshOilRewardInfo()
                queryPersonPolicy()
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewEditV2) {
                super.onClickTitleRight(viewId, view)
                val builder = DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("提示")
                    .setOkListener { dialog, _ -> dialog.dismiss() }
                    .setOKText("我知道了")
                    .setMessage("所有报价不能高于拦标价")
                this@DeliverAddOrderMultiFragment.showDialog(builder)
            }
        })

        // 运费类型：监听单选，刷新总金额/结算方式
        val checkFreightTypeView = requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type)
        // A freight-type change invalidates both owner and carrier amounts, so they are blanked
        // before checkFreightType applies the new type.
        checkFreightTypeView.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // 切换运费类型时重置货主总金额/到手价
                mData.orderInfo.consignorNoTaxMoney = ""
                mData.orderInfo.totalAmount = ""
                // 根据所选类型更新 UI
                mData.checkFreightType(check)
                // Totals, settle basis, person policy and block price all depend on the freight
                // type, so they are refreshed in that order after the switch.
                refreshTotalAmount()
                refreshSettleBasisType()
                queryPersonPolicy()
                refreshLanBiaoJia()
                return true
            }
        })

        // 结算方式：弹窗选择并回调更新 UI
        val inputBalance = requireView().findViewById<InputViewClick>(R.id.input_balance)
        inputBalance.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Calculation-based settle options are offered only when showCalculation and
                // freightType are both true. The callback only redraws the settle basis row.
                DeliverNewGoodsNormalDialog.Companion
                    .settleBasisTypeDialog(
                        this@DeliverAddOrderMultiFragment,
                        StringUtil.isTrue(mOrderCommonInfo.showCalculation) &&
                                StringUtil.isTrue(mData.orderInfo.freightType)
                    ) {
                        refreshSettleBasisType()
                    }
            }
        })

        // 玩法/规则选择：选择业务规则并设置
        val inputRule = requireView().findViewById<InputViewClick>(R.id.input_rule)
        inputRule.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The rule dialog starts from the current ruleId and ruleName. The pick is stored
                // in mData without any view refresh.
                DeliverNewGoodsNormalDialog.Companion
                    .ruleDialog(
                        this@DeliverAddOrderMultiFragment,
                        mOrderCommonInfo.formatRuleNameJSONArray(),
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName)
                    ) { commonRuleItem ->
                        mData.orderInfo.ruleId = commonRuleItem.ruleId
                        mData.orderInfo.ruleName = commonRuleItem.ruleName
                    }
            }
        })

        // 竞价方式选择
        val checkBidSelection = requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection)
        checkBidSelection.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Radio 1 and 2 map to bargainBidType "1" and "2"; any other value leaves the
                // field as it was. The bid-rule row is redrawn afterward.
                when (check) {
                    1 -> mData.orderInfo.bargainBidType = "1"
                    2 -> mData.orderInfo.bargainBidType = "2"
                }
                refreshBidRuleCheck()
                return false
            }
        })

        // 竞标规则详情
        val checkBidRule = requireView().findViewById<InputViewClick>(R.id.checkBidRule)
        checkBidRule.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // An empty V1 rule list shows a notice with only a title and a button. Otherwise
                // the same rule dialog as input_rule opens with the V1 list and writes the same
                // ruleId and ruleName fields.
                val ruleList = mOrderCommonInfo.formatRuleNameJSONArrayV1()
                if (ruleList.isEmpty()) {
                    val builder = DialogBuilder()
                        .setTitle("提示")
                        .setHideCancel(true)
                        .setOKText("我知道了")
                        .setOkListener { dialog, _ ->
                            dialog?.dismiss()
                        }
                    showDialog(builder)
                    return
                }

                DeliverNewGoodsNormalDialog.Companion
                    .ruleDialog(
                        this@DeliverAddOrderMultiFragment,
                        ruleList,
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName)
                    ) { commonRuleItem ->
                        mData.orderInfo.ruleId = commonRuleItem.ruleId
                        mData.orderInfo.ruleName = commonRuleItem.ruleName
                    }
            }
        })

        // 总金额输入：监听总金额变化并触发后端计算、政策查询等
        val orderTotalAmountView = requireView().findViewById<AddOrderTotalAmountView>(
            R.id.order_total_amount_view
        )
        // The total-amount view reports four actions: the history link, a tap on a locked field,
        // typed total text, and the owner-pays and carrier-gets buttons. Each path validates
        // before writing.
        orderTotalAmountView.listener = object : AddOrderTotalAmountView.Listener {
            override fun subTitleLinkClickBlock() {
                // 包车价且未填写吨数时拦截历史运费查询
                val allWeightValue = mData.cargoList.allWeight.toDoubleOrNull()
                // Opens history when the total weight parses to a non-zero number, or when
                // freightType is not "0". Example: type "0" with weight "" shows the toast; type
                // "0" with weight "12" opens the dialog; type "1" opens whatever the weight.
                if (allWeightValue != null && allWeightValue != 0.0 || !mData.orderInfo.freightType.equals("0")) {
                    val viewModel = this@DeliverAddOrderMultiFragment.getViewModel(
                        BaseViewModel::class.java
                    )
                    // The first cargo's name keys the history query, together with the despatch
                    // and delivery province and city.
                    val freight = ReqQueryOrderHistoryFreight(
                        mData.orderAddressInfo.despatchPro, mData.orderAddressInfo.despatchCity,
                        mData.orderAddressInfo.deliverPro, mData.orderAddressInfo.deliverCity,
                        mData.cargoList.get(0).cargoName
                    )
                    val freightType = mData.orderInfo.freightType
                    val cargoCategory = mData.cargoList.cargoCategory
                    val distance = mOrderCommonInfo.distance
                    val allWeight = mData.cargoList.allWeight
                    DeliverOrderHistoryFreightDialog(
                        viewModel, freight, freightType, cargoCategory, distance, "0",
                        allWeight, null
                    ).show(this@DeliverAddOrderMultiFragment)
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hzjck")
                } else {
                    showDialogToast("当前运费计算方式是包车价，请填写货物吨数后使用该功能！")
                }
            }

            // Tapping only runs the editable check; the returned result is not used here.
            override fun onClick() {
                // 校验总金额是否可编辑
                handleCheckResult(mData.checkEnableTotalAmount(mOrderCommonInfo))
            }

            override fun onFreightCalculationBasisClick(freightCalculationBase: String, radioStr: String?) {
                mData.orderInfo.freightCalculationBase = freightCalculationBase
            }

            override fun onTextChanged(s: String): String {
                // 用户输入总金额时校验运费计算基础与结算率，若校验通过则更新并触发一系列刷新
                if (s.length > 0) {
                    // A non-empty value that fails a check returns "" before totalAmount is
                    // written, so mData keeps its previous total. An empty value skips both checks
                    // and is stored.
                    if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                        return ""
                    }
                    if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
                            refreshTotalAmount()
                        }
                    ) {
                        return ""
                    }
                }
                mData.orderInfo.totalAmount = s
                // The oil card limits depend on the total, so it is refreshed right after the
                // write.
                refreshSdOilCard()
                // 有保价金额时查询保价信息并刷新货值
                val policyMoney = requireView().findViewById<AddOrderCargoMoneyView>(
                    R.id.order_cargo_money_view
                ).getPolicyMoney()
                // With a policy money value, policy info is queried and the V1 cargo-money refresh
                // is used; otherwise only the plain cargo-money refresh runs.
                if (!policyMoney.isNullOrEmpty()) {
                    queryPolicyInfo(policyMoney)
                    refreshCargoMoneyV1()
                } else {
                    refreshCargoMoney()
                }
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                // The returned text is the real total only for freightType "1"; every other type
                // gets an empty string.
                if (mData.orderInfo.freightType == "1") {
                    return mData.formatRealTotalMoney()
                }
                return ""
            }

            // Owner-pays entry. Unlike onTextChanged, totalAmount is stored before the checks, so
            // a rejected value still stays in mData.
            override fun onClickView1(s: String): String {
                // 点击输入货主实付金额按钮：校验并计算车方实收
                mData.orderInfo.totalAmount = s
                if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                    return ""
                }
                if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
                        refreshTotalAmount()
                    }
                ) {
                    return ""
                }
                // The carrier-side amount is derived from the owner total with the current settle
                // rate, stored as consignorNoTaxMoney and returned for display.
                mData.orderInfo.consignorNoTaxMoney = mData.formatDriverMoney(mOrderCommonInfo.settleRateData.toString()
                )
                // 同步更新政策与相关金额
                val policyMoney = requireView().findViewById<AddOrderCargoMoneyView>(
                    R.id.order_cargo_money_view
                ).getPolicyMoney()
                if (!policyMoney.isNullOrEmpty()) {
                    queryPolicyInfo(policyMoney)
                    refreshCargoMoneyV1()
                } else {
                    refreshCargoMoney()
                }
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                return mData.orderInfo.consignorNoTaxMoney
            }

            // Carrier-gets entry, the mirror of onClickView1. consignorNoTaxMoney is stored before
            // the checks.
            override fun onClickView2(s: String): String {
                // 点击输入车方实收按钮：校验并计算货主实付
                mData.orderInfo.consignorNoTaxMoney = s
                if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                    return ""
                }
                if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
                        refreshTotalAmount()
                    }
                ) {
                    return ""
                }
                // The owner total is derived back from the carrier amount with the same settle
                // rate, so the two buttons stay consistent with each other.
                mData.orderInfo.totalAmount = mData.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString()
                )
                // 同步更新政策与相关金额
                val policyMoney = requireView().findViewById<AddOrderCargoMoneyView>(
                    R.id.order_cargo_money_view
                ).getPolicyMoney()
                if (!policyMoney.isNullOrEmpty()) {
                    queryPolicyInfo(policyMoney)
                    refreshCargoMoneyV1()
                } else {
                    refreshCargoMoney()
                }
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                return mData.orderInfo.totalAmount
            }
        }

        // 报价结束时间选择
        val inputOfferTimeEnd =
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
        inputOfferTimeEnd.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Opens a time chooser seeded from getExpectTimeCalender. ExpectTimeSelected
                // receives the pick for this fragment.
                DeliverNewGoodsNormalDialog.Companion
                    .chooseTimeDialog(
                        this@DeliverAddOrderMultiFragment.context, "报价结束时间",
                        mData.getExpectTimeCalender(),
                        block = ExpectTimeSelected(this@DeliverAddOrderMultiFragment)
                    )
            }
        })

        // 货值输入：更新货值并查询保价信息
        val orderCargoMoneyView =
            requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
        orderCargoMoneyView.listener = object : AddOrderCargoMoneyView.Listener {
            override fun onClick() {
                // Tapping only runs the editable check for cargo money.
                handleCheckResult(mData.checkEnableCargoMoney(mOrderCommonInfo))
            }

            override fun onTextChanged(s: String) {
                mData.orderInfo.cargoMoney = s

                // Each text change stores the value and re-queries policy info with it, one
                // request per keystroke.
                queryPolicyInfo(s)
            }
        }

        // 人身保障：说明弹窗与勾选
        val addOrderPersonPolicyView =
            requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view)
        addOrderPersonPolicyView.listener = object : AddOrderPersonPolicyView.Listener {
            // Static explanation dialog for the person-policy cover; nothing in mData changes.
            override fun onClickInfo() {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage("意外身故、残疾最高保障10万，意外医疗保障1万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天")
                builder.setGravity(Gravity.LEFT)
                builder.setHideCancel(true)
                builder.setOKTextListener("我知道了") { dialog, _ -> dialog.dismiss() }
                showDialog(builder)
            }

            override fun onCheckPolicyMoney(check: Boolean) {
                // The check maps to personPolicyFlag "1" or "0" before the view is redrawn from
                // mData.
                mData.orderInfo.personPolicyFlag = if (check) "1" else "0"
                refreshPersonPolicyFlag()
            }
        }

        // 保价：开关、详情查看与数据回写
        val addOrderPolicyView =
            requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
        // The policy switch never flips itself: canClickPolicy returns false on every path. The
        // shown state comes from refreshPolicyFlag and from the dialog reply in
        // onQueryOrderPolicyInfoDialog.
        addOrderPolicyView.listener = object : AddOrderPolicyView.Listener {
            /** 点击保价开关时判断能否切换选中状态 */
            override fun canClickPolicy(isPolicy: Boolean): Boolean {
                // 用户点击开启：校验后查询保价信息弹窗
                if (isPolicy) {
                    // 校验平台是否允许开启保价
                    val enablePolicyFlagResult = mData.checkEnablePolicyFlag(mOrderCommonInfo)
                    if (!handleCheckResult(enablePolicyFlagResult)) {
                        return false
                    }
                    // Turning on clears changePolicyToCarrier first, then asks for the policy
                    // dialog with giftMoney and cargoMoney. The dialog reply decides what is
                    // shown.
                    mData.orderInfo.changePolicyToCarrier = "0"
                    viewModel?.queryOrderPolicyInfoDialog(
                        mData,
                        mOrderCommonInfo.giftMoney,
                        mData.orderInfo.cargoMoney
                    )
                    // 返回 false：当前不切换选中状态
                    return false
                }
                // 指定了承运方：关闭保价并重置状态
                else if (StringUtil.isTrue(mData.orderInfo.specifyFlag)) {
                    // Whether or not specifyFlag is set, turning off writes policyFlag "0", clears
                    // changePolicyToCarrier and the guarantee text, then redraws.
                    mData.orderInfo.policyFlag = "0"
                    mData.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    return false
                }
                // 普通场景：关闭保价并重置状态
                else {
                    mData.orderInfo.policyFlag = "0"
                    mData.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    return false
                }
            }

            override fun onDataChange(data: AddOrderPolicyView.ViewData) {
                // 将视图数据写入订单信息
                mData.orderInfo.policyFlag = data.policyFlag
                mData.orderInfo.changePolicyToCarrier = data.changePolicyToCarrier
                mData.orderInfo.agreeChangePolicyToCarrier = data.agreeChangePolicyToCarrier
                val enablePolicyFlagV1 = mData.checkEnablePolicyFlagV1()
                if (!handleCheckResult(enablePolicyFlagV1)) {
                    return
                }
                // 发起保价信息查询
                viewModel?.queryOrderPolicyInfoChangeModel(
                    mData,
                    mOrderCommonInfo.giftMoney,
                    mData.orderInfo.cargoMoney
                )
            }

            override fun onClickView2(): Boolean {
                // Clears the guarantee text and allows the view's own action.
                refreshCargoMoneyGuaranteeLeft("")
                return true
            }
            /** 查看政策详情（不改变选中状态） */
            override fun onClickLookPolicyDetail() {
                // The flag is set before the query so the reply shows the dialog as view-only
                // without touching the switch.
                policyDialogDetailOnly = true
                viewModel?.queryOrderPolicyInfoDialog(
                    mData,
                    mOrderCommonInfo.giftMoney,
                    mData.orderInfo.cargoMoney
                )
            }

            override fun onClickView1(): Boolean {
                return true
            }
        }

        // 指定承运商：选择承运商入口
        val inputAppointCarrier =
            requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier)
        inputAppointCarrier.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Same entry as the blacklist dialog's edit button in onBlackList.
                selectCarrier()
            }
        })

        // 普通冷链运：选择/取消冷链运
        val inputNormalColdLuck =
            requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)
        inputNormalColdLuck.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    2 -> {
                        // Turning cold chain off writes type "0" and drops the cold-chain details
                        // entirely.
                        mData.orderInfo.coldChainTransportationType = "0"
                        mData.coldChainInfo = null
                    }

                    1 -> {
                        // Turning it on is checked against platform selection with code 5, then
                        // against cold-chain rules with code 1. Either failure returns before the
                        // type is set.
                        val platformSelectedCarResult = mData.checkEnablePlatformSelectedCar(5)
                        if (!handleCheckResult(platformSelectedCarResult)) {
                            return false
                        }
                        val coldLuckResult = mData.checkEnableColdLuck(1)
                        if (!handleCheckResult(coldLuckResult)) {
                            return false
                        }
                        mData.orderInfo.coldChainTransportationType = "1"
                    }
                }
                // The policy row is redrawn too because it depends on the cold-chain state.
                // Returning false is the same for both choices.
                refreshColdLuck()
                refreshPolicyFlag()
                return false
            }
        })

        // 平台优选：平台选车弹窗
        val inputNormalPlatformSelectedVehicleSource =
            requireView().findViewById<InputViewCheckV2>(
                R.id.input_normal_platform_selected_vehicle_source
            )
        inputNormalPlatformSelectedVehicleSource.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    // Radio 2 turns platform selection off through onConfirmPlatformNo.
                    2 -> onConfirmPlatformNo()
                    // The cached server value under this key defaults to "0". A true value checks
                    // directly with code 1; otherwise the preferred-service dialog asks first.
                    1 -> if (StringUtil.isTrue(
                            AppCacheManager.getCacheEditServer().getString(
                                "PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0"
                            )
                        )
                    ) {
                        val platformSelectedCarResult = mData.checkEnablePlatformSelectedCar(1)
                        // A failing check runs onConfirmPlatformNo as its block, so the platform
                        // choice falls back to off.
                        if (!handleCheckResult(platformSelectedCarResult) {
                                onConfirmPlatformNo()
                            }
                        ) {
                            return false
                        }
                        onConfirmPlatformYes()
                    } else {
                        val model = this@DeliverAddOrderMultiFragment
                            .getViewModel(BaseViewModel::class.java)
                        // The dialog's cancel turns the platform choice off and confirm turns it
                        // on; the rule link opens the platform rule dialog.
                        DeliverOrderPreferredServiceDialog(model)
                            .setCancelListener {
                                onConfirmPlatformNo()
                            }
                            .setConfirmListener {
                                onConfirmPlatformYes()
                            }
                            .setOnRuleClickListener {
                                DeliverPlatformRuleConfirmDialog(
                                    this@DeliverAddOrderMultiFragment.getViewModel(BaseViewModel::class.java)
                                ).show(this@DeliverAddOrderMultiFragment)
                            }
                            .show(this@DeliverAddOrderMultiFragment)
                    }
                }
                return false
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                val model = this@DeliverAddOrderMultiFragment
                    .getViewModel(BaseViewModel::class.java)
                // The title's rule link shows the same rule dialog with an empty rule-click
                // listener.
                DeliverPlatformRuleConfirmDialog(model)
                    .setOnRuleClickListener { }
                    .show(this@DeliverAddOrderMultiFragment)
            }
        })

        // 温度管控展示/选择
        val inputTemperatureControl = requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control)
        inputTemperatureControl.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // All temperature types are offered, and the current cold-chain values seed the
                // selection. The pick writes type, minimum and maximum, then redraws.
                val options = TemperatureControlType.values().toMutableList()
                TemperatureRangeDialog.instance(options)
                    .setSelected(TemperatureControlType.fromValue(mData.setColdData().temperatureControl))
                    .setCustomTemperature(mData.setColdData().temperatureMin, mData.setColdData().temperatureMax)
                    .setClick { type, minStr, maxStr, _ ->
                        mData.setColdData().temperatureControl = type?.bValue
                        mData.setColdData().temperatureMin = minStr
                        mData.setColdData().temperatureMax = maxStr
                        refreshColdLuck()
                    }
                    .show(this@DeliverAddOrderMultiFragment)
            }
        })
        val humidityRangeView = requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2)
        // Humidity bounds are stored as typed, with no range check here and no redraw.
        humidityRangeView.setOnTextChangedListener { min, max ->
            mData.setColdData().humidityMin = min
            mData.setColdData().humidityMax = max
        }


        // 社会车选择
        val addOrderSocialView =
            requireView().findViewById<AddOrderSocialView>(R.id.add_order_social_view)
        addOrderSocialView.setListeners(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // 清空指定承运商选择（切换社会车状态时重置）
                requireView().findViewById<InputViewClick>(
                    R.id.input_appoint_carrier
                ).setContent("")
                when (check) {
                    2 -> {
                        requireView().findViewById<InputViewClick>(
                            R.id.input_appoint_carrier
                        ).setContentHint("选填")
                        mData.orderInfo.isSelectSocial = "0"
                    }

                    1 -> {
                        // 校验是否允许选择
                        val platformSelectedCarResult = mData.checkEnablePlatformSelectedCar(4)
                        // A rejected turn-on returns after the carrier text was cleared but before
                        // the carrier lists are reset.
                        if (!handleCheckResult(platformSelectedCarResult)) {
                            return false
                        }
                        requireView().findViewById<InputViewClick>(
                            R.id.input_appoint_carrier
                        ).setContentHint("必填")
                        mData.orderInfo.isSelectSocial = "1"
                    }
                }
                // Carrier lists are emptied on every accepted toggle, so carriers picked under one
                // social setting never carry over to the other. Advance info is redrawn because it
                // depends on the carriers.
                mData.setAppointCarrierList(emptyList(),
                    emptyList(), mOrderCommonInfo
                )
                refreshAppointCarrier()
                refreshAdvance()
                return true
            }
        })
        addOrderSocialView.setOnCheckListener(object : AddOrderSocialView.OnCheckListener {
            // Only updates the carrier hint; mData is not changed here.
            override fun onChecked(check: Boolean) {
                if (check) {
                    requireView().findViewById<InputViewClick>(
                        R.id.input_appoint_carrier
                    ).setContentHint("必填")
                } else {
                    requireView().findViewById<InputViewClick>(
                        R.id.input_appoint_carrier
                    ).setContentHint("选填")
                }
            }
        })

        // 预付：初始隐藏
        val inputRadio = requireView().findViewById<InputViewCheckV2>(R.id.check_advance)
        // Advance payment rows start hidden; onCheckAdvanceInfo shows the ratio row when advance
        // is allowed.
        ViewUtil.setVisible(inputRadio, false)
        val editText = requireView().findViewById<InputViewClick>(R.id.input_advance_ratio)
        ViewUtil.setVisible(editText, false)

        // 保证金/回单：设置回单类型与输入监听
        val addOrderDepositView =
            requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
        // click1 queries the receipt config, whose reply is applied in onQueryOrderReceiptSuccess.
        addOrderDepositView.click1 = {
            viewModel?.queryOrderReceipt()
        }
        // Turning receipt off writes flag "0" and replaces receipt info with an empty object,
        // which also drops the receipt address and money.
        addOrderDepositView.click2 = {
            mData.orderInfo.receiptFlag = "0"
            mData.orderReceiptInfo = OrderReceiptInfo()
            refreshReceipt()
            addOrderDepositView.setWarningV1(false)
        }
        addOrderDepositView.click3 = {
            DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderMultiFragment)
        }
        addOrderDepositView.click4 = {
            DeliverReceiptMainActivity.start(
                this@DeliverAddOrderMultiFragment,
                mData.getReceiptAddress(),
                REQUEST_RECEIPT_ADDRESS,
                true
            )
        }
        // Switching between receipt type "1" and "2" clears receiptMoney, so an amount typed for
        // one type never counts for the other.
        addOrderDepositView.click5 = {
            mData.orderReceiptInfo.receiptType = "1"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
        }
        addOrderDepositView.click6 = {
            mData.orderReceiptInfo.receiptType = "2"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
        }
        // Returns the fixed limit when the amount is above it, else "". Example: receiptMaxFixed
        // "500" with input "600" returns "500"; with input "300" it returns "". The value is
        // stored either way.
        addOrderDepositView.input1 = { s: String ->
            mData.orderReceiptInfo.receiptMoney = s
            addOrderDepositView.setWarningV3(false)
            // 校验金额是否超过上限并返回对应限制文本
            if (s.isNotEmpty() && !mOrderCommonInfo.receiptMaxFixed.isEmpty() && s.toDouble() > mOrderCommonInfo.receiptMaxFixed.toDouble()) {
                mOrderCommonInfo.receiptMaxFixed
            } else {
                ""
            }
        }
        // Same rule for the ratio type. Example: receiptMaxRatio "30" with input "45" returns
        // "30"; with an empty limit it always returns "".
        addOrderDepositView.input2 = { s: String ->
            mData.orderReceiptInfo.receiptMoney = s
            addOrderDepositView.setWarningV4(false)
            // 校验百分比是否超过上限并返回对应限制文本
            if (s.isNotEmpty() && !mOrderCommonInfo.receiptMaxRatio.isEmpty() && s.toDouble() > mOrderCommonInfo.receiptMaxRatio
                    .toDouble()
            ) {
                mOrderCommonInfo.receiptMaxRatio
            } else {
                ""
            }
        }

        // 油卡：设置油卡/燃油相关回调与校验
        val oilCardView = requireView().findViewById<OilCardView>(R.id.oilCardView)
        // The oil card shows its rule link, which opens DeliverOrderOilDialog.
        oilCardView.setShowRule(true)
        oilCardView.listener = object : OilCardView.Listener {
            // The fixed-credit option can be chosen only when checkEnableOilFixedCredit passes;
            // the check result is returned to the view.
            override fun onClickFixed(): Boolean {
                val oilFixedCreditResult = mData.checkEnableOilFixedCredit(mOrderCommonInfo)
                return handleCheckResult(oilFixedCreditResult)
            }
            override fun onFillFixedAmount(fillFixedAmount: String) {
                // The value is stored before validation. The pattern accepts "0" or a number with
                // no leading zero: "15" passes, while "015" and "1.5" raise the warning.
                mData.orderInfo.oilFixedCredit = fillFixedAmount
                if (fillFixedAmount.isEmpty() || fillFixedAmount.matches("^[1-9]\\d*|0$".toRegex())) {
                } else {
                    showToast("固定额度必须为大于0的正整数")
                    requireView().findViewById<OilCardView>(
                        R.id.oilCardView
                    ).setWarning1(true)
                }
            }
            override fun onGasFixedAmount(fillFixedAmount: String) {
                // Gas credit uses the same pattern and the same warning row as oil credit.
                mData.orderInfo.gasFixedCredit = fillFixedAmount
                if (fillFixedAmount.isEmpty() || fillFixedAmount.matches("^[1-9]\\d*|0$".toRegex())) {
                } else {
                    showToast("固定额度必须为大于0的正整数")
                    requireView().findViewById<OilCardView>(
                        R.id.oilCardView
                    ).setWarning1(true)
                }
            }
            override fun onDataChange(data: OilCardView.ViewData) {
                // 将油卡视图数据写回订单并刷新油卡计算结果
                mData.setOidData(data, mOrderCommonInfo.isSupportEnergy)
                refreshOilRewardInfo()
            }
        }
        oilCardView.showRuleBlock = {
            DeliverOrderOilDialog().show(this@DeliverAddOrderMultiFragment)
        }

        // 电/新能源：电类车辆与新能源补贴设置
        val electricityView =
            requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
        // 电类车辆：配置监听并根据申请类型与配置决定是否查询补贴
        electricityView.listener = object : AddOrderElectricityView.Listener {
            // The electricity view's data is written first, then a reward request is built from
            // it. A zero type with a positive request total may earn a reward; the query runs only
            // when newEnergyConfig is two or true, and otherwise the reward fields are cleared and
            // pushed back to the view.
            override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                // 将电类车辆视图数据写入订单并根据申请类型触发补贴/费用查询
                mData.setElectricityData(viewData, mOrderCommonInfo.isSupportEnergy)
                val reqDate = mData.setReqQueryEnergyRewardInfoByPublishV1()
                val isElectricity = StringUtils.isZero(viewData.pbElectricityType)
                val isElectricityNoCost = isElectricity && isNotNullOrNotEmptyAddBigZero(reqDate.totalAmount)
                val enableCost = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) ||
                        StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)
                if (isElectricityNoCost && enableCost) {
                    viewModel!!.queryEnergyRewardInfoByPublishV1(reqDate)
                } else if (isElectricityNoCost) {
                    mData.orderInfo.pbElectricityFlag = null
                    mData.orderInfo.pbElectricityRatio = null
                    mData.orderInfo.pbElectricityMoney = null
                    requireView().findViewById<AddOrderElectricityView>(
                        R.id.normal_add_order_electricity_view
                    ).onLinkageData(mData.orderInfo)
                }
                // The discount display is re-queried on every change, whatever branch ran above.
                queryElectricityMoney()
            }
        }

        // 新能源：绑定同样的补贴/补能逻辑并刷新视图
        val newEnergyView =
            requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
        newEnergyView.listener = object : AddOrderNewEnergyView.Listener {
            override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                // Same flow as electricity, using the new-energy type, the V2 request and the
                // new-energy reward fields.
                mData.setNewEnergyData(viewData, mOrderCommonInfo.isSupportEnergy)
                val reqDate = mData.setReqQueryEnergyRewardInfoByPublishV2()
                val isNewEnergyNoCost = StringUtils.isZero(viewData.pbNewEnergyType) &&
                        isNotNullOrNotEmptyAddBigZero(reqDate.totalAmount)
                val enableCost = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) ||
                        StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)
                if (isNewEnergyNoCost && enableCost) {
                    viewModel!!.queryEnergyRewardInfoByPublishV2(reqDate)
                } else if (isNewEnergyNoCost) {
                    mData.orderInfo.pbNewEnergyFlag = null
                    mData.orderInfo.pbNewEnergyRatio = null
                    mData.orderInfo.pbNewEnergyMoney = null
                    requireView().findViewById<AddOrderNewEnergyView>(
                        R.id.normal_add_order_new_energy_view
                    ).onLinkageData(mData.orderInfo)
                }
                queryNewEnergyMoney()
            }

            // Static notice about new-energy fuels; the dialog hides cancel.
            override fun showRuleBlock() {
                val builder = DialogBuilder()
                builder.setHideCancel(true)
                builder.setTitle("提示")
                builder.setMessage("汽运“氢能、二甲醚、甲醇以及其他各类车辆燃料（能源）")
                builder.setOKText("我知道了")
                showDialog(builder)
            }
        }

        // 基本信息填写输入绑定（联系人、电话等）
        val editName = requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
        // Each keystroke stores the contact name and clears the row's warning.
        editName.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.orderInfo.contactName = s
                requireView().findViewById<InputViewEdit>(
                    R.id.edit_contact_name
                ).setWarning(false)
            }
        })
        val editPhone = requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
        // Number input type for the phone; the value is stored without format checks.
        editPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
        editPhone.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.orderInfo.contactPhone = s
                requireView().findViewById<InputViewEdit>(
                    R.id.edit_contact_phone
                ).setWarning(false)
            }
        })

        // 咨询电话、装卸货要求、自定义编号等字段绑定
        val edLoadFee = requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
        // Consult phone for delisting, stored as typed with its warning cleared.
        edLoadFee.setInputType(InputType.TYPE_CLASS_NUMBER)
        edLoadFee.setListener(object : InputViewEditV2.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                mData.orderInfo.delistConsultMobile = s
                requireView().findViewById<InputViewEditV2>(
                    R.id.input_zdzxdh
                ).setWarning(false)
            }
        })
        val zxd = requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
        zxd.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                // Settlement consult phone, stored without clearing any warning.
                mData.orderInfo.settleConsultMobile = s
            }
        })
        val zxhyq = requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
        zxhyq.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                var unit: String?
                for (info in mData.cargoList) {
                    // Each cargo overwrites loadFeeInfo.unit, so the last cargo's unit wins: cargo
                    // in tons, then one in cubic meters, leaves cubic meters. With no cargo the
                    // unit is unchanged.
                    unit = info.unit
                    mData.loadFeeInfo.unit = unit
                }
                // Preset config is forced off and the platform choice is copied, so the
                // requirements screen opens with the current platform setting.
                mData.loadFeeInfo.consignorPresetConfigEnable = "0"
                mData.loadFeeInfo.platformSelectedVehicleSource =
                    mData.orderInfo.platformSelectedVehicleSource
                mData.orderInfo.despatchQueueWaitTime = null
                // promptTypeList falls back to an empty list. The multi load and unload cargo type
                // is passed as the enum value, with a null in the fifth position.
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderMultiFragment,
                    mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                    JsonUtil.toJson(mData.loadFeeInfo),
                    mData.orderInfo.prompt,
                    null, EnumAddOrderCargoType.MULTI_LOAD_UNLOAD.value, REQUEST_ZXHYQ
                )
            }
        })
        val zdybh = requireView().findViewById<InputViewClick>(R.id.input_zdybh)
        zdybh.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // 业务来源为 2 时不可编辑自定义编号
                if (TextUtils.equals("2", mJumpData.businessSource)) {
                    return
                }
                DeliverAddOrderZDYBHActivityV2.start(
                    this@DeliverAddOrderMultiFragment,
                    mData.orderInfo.selfComment,
                    REQUEST_ZDYBH
                )
            }
        })
        val inputOrderMark = requireView().findViewById<InputViewClick>(R.id.input_order_mark)
        inputOrderMark.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Opens the mark editor with the current mark; the result is handled under
                // REQUEST_ORDER_MARK.
                DeliverAddOrderMarkActivityV2.start(
                    this@DeliverAddOrderMultiFragment,
                    mData.orderInfo.orderMark,
                    REQUEST_ORDER_MARK
                )
            }
        })
        val inputOderLoss = requireView().findViewById<InputViewClick>(R.id.input_order_loss)
        inputOderLoss.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val deliverNewGoodsLossDialog = DeliverNewGoodsLossDialog()
                // A null pick stores an empty ton rule id rather than null.
                deliverNewGoodsLossDialog.setOnSelectTonRuleListener { tonRuleItem ->
                    mData.orderInfo.tonRuleId = tonRuleItem?.tonRuleId ?: ""
                }
                // The dialog is seeded with the current rule id before data is set, then rule data
                // comes from the latest ton-rule reply.
                deliverNewGoodsLossDialog.setTonRuleId(mData.orderInfo.tonRuleId)
                val tonRuleList = mRspQueryTonRuleByCargoName.tonRuleList
                if (tonRuleList != null) {
                    deliverNewGoodsLossDialog.setTonRuleData(tonRuleList)
                }
                deliverNewGoodsLossDialog.show(this@DeliverAddOrderMultiFragment)
            }
        })
        val inPutConsultation =
            requireView().findViewById<InputViewCheckV2>(R.id.input_consultation)
        inPutConsultation.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Radio 1 stores "0" and radio 2 stores "1". The strategic-material row below uses
                // the same mapping.
                when (check) {
                    1 -> mData.orderInfo.driverConsultSwitch = "0"
                    2 -> mData.orderInfo.driverConsultSwitch = "1"
                }
                requireView().findViewById<InputViewCheckV2>(
                    R.id.input_consultation
                ).setWarning(false)
                refreshMobileV1()
                return true
            }
        })
        val inputStrategicMaterial =
            requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
        inputStrategicMaterial.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Radio 1 stores showDisplayFlag "0" and radio 2 stores "1", then the row is
                // redrawn.
                when (check) {
                    1 -> mData.orderInfo.showDisplayFlag = "0"
                    2 -> mData.orderInfo.showDisplayFlag = "1"
                }
                requireView().findViewById<InputViewCheckV2>(
                    R.id.input_strategic_material
                ).setWarning(false)
                refreshStrategicMaterial()
                return true
            }
        })

        // 期望运价推送说明：构建并设置提示文本（左侧说明与右侧辅助描述）
        val builder = SpannableStringBuilder()

        // 左侧说明文本（颜色33、17sp）
        var leftText = "承运方期望运价推送规则"
        var spannableLeft = android.text.SpannableString(leftText)

        // 右侧描述文本（颜色888、14sp）
        var rightText = "承运方报价将在报价结束时间结束后统一推送"
        var spannableRight = android.text.SpannableString(rightText)

        context?.let { ctx ->
            // 左侧：文字颜色
            spannableLeft.setSpan(
                android.text.style.ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(
                        ctx,
                        R.color.text_33
                    )
                ),
                0,
                spannableLeft.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 左侧：文字大小
            spannableLeft.setSpan(
                android.text.style.AbsoluteSizeSpan(17, true),
                0,
                spannableLeft.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 右侧：文字颜色
            spannableRight.setSpan(
                android.text.style.ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(
                        ctx,
                        R.color.color_888
                    )
                ),
                0,
                spannableRight.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 右侧：文字大小
            spannableRight.setSpan(
                android.text.style.AbsoluteSizeSpan(14, true),
                0,
                spannableRight.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 将两段文本添加到 SpannableStringBuilder
        builder.append(spannableLeft)
            .append(spannableRight)

        // 设置输入框内容
        val inputExpectedFreightRate =
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
        // The row shows a fixed caption, and the description text under it stays hidden.
        inputExpectedFreightRate.setContent("承运方期望运价推送规则")

        // 隐藏期望运价说明文本
        val tvExpectedFreightRate =
            requireView().findViewById<TextView>(R.id.tvExpectedFreightRate)
        ViewUtil.setVisible(tvExpectedFreightRate, false)

        // 期望运价：点击弹出推送方式选择
        inputExpectedFreightRate.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Two push modes are offered. The pick only changes the row text; nothing is
                // written to mData here.
                val data = ArrayList<String>()
                data.add("实时推送")
                data.add("统一推送")

                ChooseDialogV1.instance(data)
                    .setTitle("请选择推送方式")
                    .setChoose(view.content)
                    .setClick { item, _ ->
                        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
                            .setContent(item)
                    }
                    .show(this@DeliverAddOrderMultiFragment)
            }
        })

        // 订单抵扣：点击打开抵扣页面
        val orderDeductionView =
            requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
        orderDeductionView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Current deductions go out as JSON and come back through onActivityResult under
                // ADD_AND_DEDUCT_MONEY_CODE.
                DeliverOrderDeductMoneyActivity.jumpPage(
                    this@DeliverAddOrderMultiFragment,
                    JsonUtil.toJson(mData.orderDeductionDtos),
                    DeliverOrderDeductMoneyActivity.ADD_AND_DEDUCT_MONEY_CODE
                )
            }
        })

        // 抹零：设置金额选择与抹零类型按钮
        val addOrderWipeMoneyViewNormal =
            requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal)
        // The price list is shown through OrderPriceLabelMapper, and the pick goes to
        // IgnoreSmallChangeTypeSelected.
        addOrderWipeMoneyViewNormal.clickBlock = {
            ChooseDialogV1.instance(getOrderPriceList())
                .setFlatMap(OrderPriceLabelMapper)
                .setClick(IgnoreSmallChangeTypeSelected(this@DeliverAddOrderMultiFragment))
                .show(this@DeliverAddOrderMultiFragment)
        }
        // The view reports both type and flag; both are stored before the redraw.
        addOrderWipeMoneyViewNormal.clickBlockV1 = { ignoreSmallChangeType, ignoreSmallChangeFlag ->
            mData.orderInfo.ignoreSmallChangeType = ignoreSmallChangeType
            mData.orderInfo.ignoreSmallChangeFlag = ignoreSmallChangeFlag
            refreshWipeMoneyView()
        }

        val addOrderBigCargoView = requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView)
        addOrderBigCargoView.addOrderBigCargoViewBlock = block@{ s: String ->
            mData.orderInfo.bulkCargoFlag = s
            // "0" turns bulk cargo off and drops any attachment string.
            if (s == "0") {
                mData.orderInfo.bulkCargoAttachment = ""
                refreshAddOrderBigCargoView()
            } else {
                // 校验平台选车与冷链
                val platformSelectedCarResult = mData.checkEnablePlatformSelectedCar(3)
                // Either failed check, platform selection or cold chain with code 3, forces
                // bulkCargoFlag back to "0" before the redraw, so the view never shows bulk cargo
                // on while mData has it off.
                if (!handleCheckResult(platformSelectedCarResult)) {
                    mData.orderInfo.bulkCargoFlag = "0"
                    refreshAddOrderBigCargoView()
                    return@block
                }
                val coldLuckResult = mData.checkEnableColdLuck(3)
                if (!handleCheckResult(coldLuckResult)) {
                    mData.orderInfo.bulkCargoFlag = "0"
                    refreshAddOrderBigCargoView()
                } else {
                    refreshAddOrderBigCargoView()
                }
            }
        }
        addOrderBigCargoView.viewClickBlock = { msg: String ->
            DeliverOrderBigCargoDialog(msg).show(this@DeliverAddOrderMultiFragment)
        }
        addOrderBigCargoView.setImgClick(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                // Requests only the remaining slots: with a limit of 9 and 3 images shown, the
                // selector allows 6 more. Results come back under REQUEST_ORDER_IMG.
                ImageSelector.open(
                    this@DeliverAddOrderMultiFragment, addOrderBigCargoView.imgView().getMaxCount() -
                            addOrderBigCargoView.imgView().getImgList().size, true, REQUEST_ORDER_IMG
                )
            }

            override fun onPreviewPhoto() {
                // Preview opens on the first image of the current list.
                ImagePreviewActivity.start(
                    this@DeliverAddOrderMultiFragment, addOrderBigCargoView.imgView().getImgList(), 0
                )
            }
        })
        addOrderBigCargoView.imgView()
            .setDeleteListener(object : ImageSelectViewV1.OnDeleteListener {
                override fun onDeletePhoto(deleteUrl: String) {
                    // The attachment string is rebuilt from the images left after the delete, as
                    // comma-joined image ids.
                    mData.orderInfo.bulkCargoAttachment = ""
                    mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(
                        addOrderBigCargoView.imgView().getImgList()
                    ) { preview ->
                        preview.imageId
                    }
                }
            })
    }

    /*******************************************调价规则****************************************************/

    private fun onReadjustPriceClick(view: View) {
        // The chooser opens only after the rules reload succeeds with the flag on. The pick goes
        // to ReadJustPriceRuleSelected.
        queryReadjustPricesRuleDropList {
            ChooseDialogV1.instance(readJustPriceRuleVos)
                .setClick(ReadJustPriceRuleSelected(this@DeliverAddOrderMultiFragment)).show(this@DeliverAddOrderMultiFragment)
        }
    }

    /*******************************************推荐车型**********************************************************/
    private fun onRecommendedCarModelsClick(o: Any?) {
        // Lets the user pick from the recommendation list; the pick is written as the vehicle and
        // the type and length rows are redrawn.
        DeliverOrderRecommendedCarModelsDialog(
            mOrderCommonInfo.recommendVehicleList,
            { mData.setVehicleType(it); refreshTypeLength() }
        ).show(this@DeliverAddOrderMultiFragment)
    }

    /**
     * Turning platform selection on clears the options it conflicts with: bulk cargo, order model,
     * social and appointed carriers, and cold chain.
     */
    fun onConfirmPlatformYes() {
        mData.orderInfo.bulkCargoFlag = "0"
        mData.orderInfo.bulkCargoAttachment = ""
        mData.orderInfo.orderModel = "0"
        mData.orderInfo.isSelectSocial = "0"
        mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)

        // 冷链运输清空
        mData.orderInfo.coldChainTransportationType = "0"
        mData.coldChainInfo = null

        // The flag is set only after the conflicting fields are cleared, then dependent rows are
        // redrawn and the duplicate cache recomputed.
        mData.orderInfo.platformSelectedVehicleSource = "1"
        refreshPlatformSelectedVehicleSource()
        // Order model 1 is applied through refreshOrderModelCar, which also redraws amounts and
        // re-queries policy.
        refreshOrderModelCar(1)
        refreshColdLuck()
        refreshAddOrderBigCargoView()
        refreshSocialView()
        refreshAppointCarrier()
        refreshAdvance()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
        calculateDuplicateSource()
    }

    /**
     * Turning platform selection off writes "0" and redraws only mobile, load and unload, and
     * time; fields cleared by an earlier turn-on are not restored.
     */
    fun onConfirmPlatformNo() {
        mData.orderInfo.platformSelectedVehicleSource = "0"
        refreshPlatformSelectedVehicleSource()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
    }


    /**
     * checkOrderMode rewrites mData for the given mode first, then every row that depends on it is
     * redrawn.
     */
    private fun refreshOrderModelCar(check: Int) {
        mData.checkOrderMode(check, mOrderCommonInfo)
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

        //是否需要请求政策信息
        val enablePolicyFlag = mData.checkEnablePolicyFlag(mOrderCommonInfo)
        // An empty check map means policy is allowed; only then is policy info asked for the new
        // order model. Person policy is re-queried whatever the result.
        if (enablePolicyFlag.isEmpty()) {
            getViewModel()?.queryOrderPolicyInfoChangeModel(
                mData,
                mOrderCommonInfo.giftMoney,
                mData.orderInfo.cargoMoney
            )
        }
        queryPersonPolicy()
    }

    private fun queryElectricityMoney() {
        // The request is built even when the check fails. In that case only the view's discount
        // text is cleared.
        val data = mData.setReqQueryEnergyRewardInfoByPublishV1()
        if (handleCheckResult(mData.checkQueryElectricity(mOrderCommonInfo))) {
            getViewModel()!!.queryEnergyRewardInfoByPublishV3(data)
        } else {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    private fun queryNewEnergyMoney() {
        // Same as queryElectricityMoney, for the new-energy view and the V2 request.
        val data = mData.setReqQueryEnergyRewardInfoByPublishV2()
        if (handleCheckResult(mData.checkQueryNewEnergy(mOrderCommonInfo))) {
            getViewModel()!!.queryEnergyRewardInfoByPublishV4(data)
        } else {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    private fun selectCarrier() {
        // Carrier screen limits and switches come from mOrderCommonInfo at call time.
        // selectAppointFlag is taken from checkState.
        AppointCarrierCommInfo().apply {
            supportSocialAppointFlag =
                StringUtil.isTrue(mOrderCommonInfo.supportSocialAppointFlag)
            appointCarrierSwitch = StringUtil.isTrue(mOrderCommonInfo.appointCarrierSwitch)
            appointCarrierMaxMumber = mOrderCommonInfo.appointCarrierMaxMumber
            appointGroupMaxMumber = mOrderCommonInfo.appointGroupMaxMumber
            appointStaffMaxMumber = mOrderCommonInfo.appointStaffMaxMumber
            selectAppointFlag = checkState
        }.let { commInfo ->
            val list: List<AppointCarrierInfo> = mData.getAppointCarrierList()
            val appointSocialCarrierList: List<AppointCarrierInfo> =
                mData.getAppointCarrierSocialList()
            // The current appointed and social lists are passed in. The result comes back under
            // REQUEST_SHIPPER_CARRIER, and true is passed as the last argument.
            DeliverAppointCarrierActivity.start(
                this@DeliverAddOrderMultiFragment,
                list,
                appointSocialCarrierList,
                "1",
                REQUEST_SHIPPER_CARRIER,
                commInfo,
                true
            )
        }
    }

    /**
     * 请求政策查询接口，校验不通过时清空不支持原因
     * @param cargoKind
     */
    fun queryPolicyInfo(cargoKind: String?) {
        // A null cargoKind is checked as "". Both the name flag and the value decide whether the
        // policy query may run.
        val map = mData.checkQueryPolicy(policyTipsData.policyTipsFlagByCargoName, cargoKind ?: "")
        if (handleCheckResult(map)) {
            getViewModel()?.queryOrderPolicyInfo(mData, mOrderCommonInfo.giftMoney, cargoKind)
        } else {
            // On a failed check the not-supported reason is cleared in all three places it is
            // kept, so an earlier reason does not linger in the hint.
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.orderInfo.notSupportReason = ""
            refreshCargoMoneyGuaranteeLeft("")
            refreshPolicyHint()
        }
    }

    @LiveDataMatch
    fun queryChildArraySuccess(data: List<RspQueryChildArray>?) {
        // A null or empty list opens nothing.
        if (data.isNullOrEmpty()) {
            return
        }
        ChooseDialogV4.instance<RspQueryChildArray>(data)
            .setTitle("选择可见子账号")
            .setFlatMap(childNameSelector)
            .setFlatEquals(childIdEquality)
            .apply { data.find { TextUtils.equals(it.childId, mData.childId) }?.let { setChoose(it) } }.setClick { it, position ->
                if (it == null) {
                    mData.childId = null
                    mData.childName = null
                    mData.childMobile = null
                } else {
                    mData.childId = it.childId
                    mData.childName = it.childName
                    mData.childMobile = it.childMobile
                }
                refreshChildLook()
            }.show(this@DeliverAddOrderMultiFragment)
    }


    @LiveDataMatch
    fun querySubConsignorUserListSuccess(data: List<RspQuerySubConsignorUser>?) {
        // A null or empty list opens nothing.
        if (data.isNullOrEmpty()) {
            return
        }
        ChooseDialogV1.instance<RspQuerySubConsignorUser>(data)
            .setFlatMap(subConsignorChildNameSelector)
            .setClick { it, position ->
                mData.assignConsignorId = it.consignorChildId
                mData.assignConsignorName = it.consignorChildName
                mData.assignConsignorMobile = it.consignorChildMobile
                mData.deliverChildInfo = DeliverChildInfo(
                    it.consignorChildId,
                    it.consignorChildName,
                    it.consignorChildMobile
                )
                refreshAssignConsignor()
            }.show(this@DeliverAddOrderMultiFragment)
    }


    private fun hasNormalOrderPermission(): Boolean {
        // True only for a child account; this decides whether the assign-consignor row is shown.
        return SubUserAuthUtils.isChild()
    }

    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // Without a context no dialog can be shown, so the pending save or commit is dropped.
        if (context == null) {
            return
        }
        val message = SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
        val spannableString = SpannableString("《远航物流平台特殊情况补偿标准》")
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val builder = DialogBuilder()
                    builder.title = "远航物流平台特殊情况补偿标准"
                    builder.message = "特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里"
                    builder.gravity = Gravity.CENTER
                    showDialog(builder)

                    OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#5086FC")
                    ds.isUnderlineText = false
                }
            },
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.append(spannableString)
        message.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
        // Only when either end is flagged does the user confirm a notice first; otherwise the
        // tagged action runs at once.
        if (data.despatch || data.deliver) {
            val builder = DialogBuilder()
            builder.title = "确认发布"
            builder.message = message
            builder.gravity = Gravity.CENTER
            builder.setOkListener { di, i ->
                di.dismiss()

                // "save_and_commit" and "commit" both go to commitBeforeCheck with their tag; any
                // other tag, including the empty one from save(), saves a draft.
                when (data.type) {
                    "save_and_commit" -> {
                        getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                    }
                    "commit" -> {
                        getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                    }
                    else -> getViewModel()?.saveDrafts(mData, mJumpData.pageState)
                }
            }
            OrderBCToastDialog.newToastDialog(context).showDialog(builder)

            // Logged as the builder's string form.
            OnEventUtil.showDialogEvent(builder.toString())
        } else {
            when (data.type) {
                "save_and_commit" -> {
                    getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                }
                "commit" -> {
                    getViewModel()?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                }
                else -> getViewModel()?.saveDrafts(mData, mJumpData.pageState)
            }
        }
    }

    @LiveDataMatch
    fun onReq23QueryMobileOrderCommonInfo(data: InitNormalData) {
        // Oil and energy configs are replaced first, falling back to empty objects when the reply
        // lacks them.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo =
            data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        // unDeDaOil runs with the mOrderCommonInfo held before this reply, because the assignment
        // to data.initData comes further down.
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        // On the AI path, latestFreightType is taken from the AI draft before setAiData, and
        // policy tips are applied straight from this reply instead of through a separate query.
        if (ai) {
            val order = obtainJumpDataAi(arguments)
            data.initData.latestFreightType = order.orderInfo.freightType
            mData.setAiData(order, data.initData, mRspOilGasConfigInfo)
            onQueryPolicyTipsFlagByCargoName(
                data.mRspQueryPolicyTipsFlagByCargoName ?: RspQueryPolicyTipsFlagByCargoName()
            )
        } else {
            mData.setRsp23QueryMobileOrderCommonInfo(
                data.initData,
                mRspOilGasConfigInfo
            )
        }
        // Assigned after the mData setup above, so those setters see the reply through their
        // arguments, not through this field.
        mOrderCommonInfo = data.initData
        // The current settle rate and platform flag are copied into the request.
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag =
            mOrderCommonInfo.platformSelectedVehicleSourceFlag
        refreshInitData()
        // Passing null only shows or hides the price row; no chooser opens.
        queryReadjustPricesRuleDropList(null)
        handleCheckResult(mData.checkInit(), false)
        // A non-empty order number asks for despatch and delivery info, which
        // onReq33QueryCargoDespatchOrDeliveryInfo uses to prefill goods and addresses.
        if (!TextUtils.isEmpty(outOrderNumber)) {
            viewModel?.queryCargoDespatchOrDeliveryInfo33(outOrderNumber ?: "")
        }
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
        getTonRule()
        setAgreement()
        // A null white-list reply keeps bulk cargo visible, because only "0" hides it.
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        // Multi-stop overrides run last, so they apply on top of the values just set from the
        // server.
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiConstraintsUi()
        multiUi.applyMultiOrderModelUi()
        multiUi.applyMultiAddress(data)
        multiUi.clampSettleBasisForMulti()
        multiUi.refreshMultiValidityUi()
    }

    private fun setAgreement() {
        // Adds one local agreement, titled with contractName, that opens an H5 contract page.
        requireView().findViewById<AgreementView>(R.id.agreementView)
            .queryAgreement(
                viewModel, true, {
                    val agreement = EAgreement()
                    agreement.type = EAgreement.Query.LOCAL
                    agreement.hookShow = true
                    agreement.contentDescAlias = mOrderCommonInfo.contractName
                    // A fresh timestamp in _t makes each call build a different URL; modeType is
                    // read from mData at build time.
                    agreement.url = HttpConfig.getWebUrl(
                        "form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor?modeType=" + mData.orderInfo.modeType
                    )
                    it.add(agreement)
                }
            )
    }

    @LiveDataMatch
    fun onJumpToMobileSeniorConsignorUpdateOrder(data: JumpNormalData) {
        // The balance tip shows before any data is applied.
        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag, "1")) {
            showDialogToast(data.initData?.availableBalanceTips)
        }
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        // setJumpData fills mData from the stored order; the policy state is then copied from the
        // same reply.
        mData.setJumpData(data, mJumpData, mRspOilGasConfigInfo)
        mData.orderInfo.agreeChangePolicyToCarrier = true
        policyTipsData.policyTipsFlagByCargoName =
            StringUtil.isTrue(data.policyTipsFlag)
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        // A null initData falls back to an empty config object.
        mOrderCommonInfo = data.initData ?: Rsp23QueryMobileOrderCommonInfo()
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mData.orderInfo.platformSelectedVehicleSourceFlag =
            mOrderCommonInfo.platformSelectedVehicleSourceFlag
        // also runs even when the preset reply is null, so a missing reply resets all three preset
        // fields to empty strings.
        data.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable.also {
            mOrderCommonInfo.consignorPresetConfigEnable = it.orEmpty()
        }
        data.mRspQueryPresetConfigWithAddress?.presetType.also {
            mOrderCommonInfo.presetType = it.orEmpty()
        }
        data.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig.also {
            mOrderCommonInfo.consignorNoPresetConfig = it.orEmpty()
        }
        queryBulkConsignorWhiteAndLineSuccess(data.mRspQueryBulkConsignorWhiteAndLine)
        // A draft without a validity time takes despatchEnd, then receiveDate, then stays null.
        // Example: despatchEnd "" with receiveDate set gives the receive date.
        val validityTime = mData.orderInfo.validityTime
        if (validityTime.isNullOrEmpty()) {
            mData.orderInfo.validityTime = mData.orderInfo.despatchEnd
                .takeIf { it.isNullOrEmpty().not() }
                ?: mData.orderInfo.receiveDate
                .takeIf { it.isNullOrEmpty().not() }
        }
        refreshDraftsData()
        // A settle-rate failure redraws the total through the block; execution continues either
        // way.
        handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
            refreshTotalAmountV1()
        }
        queryReadjustPricesRuleDropList(null)
        // Policy info is asked with the draft's cargo money.
        queryPolicyInfo(mData.orderInfo.cargoMoney)
        handleCheckResult(mData.checkNew(mOrderCommonInfo), false)
        getTonRule()
        setAgreement()
        viewModel!!.queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(CollectionUtil.toCommaString(mData.cargoList) { it.cargoName })
        )
        // Source "2" removes the address listener, so start, end and swap taps stop working.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                .listener = null
        }
        // Save buttons are hidden again when the draft is not editable or the source is "2";
        // bindView has already hidden them.
        if (TextUtils.equals(
                "0",
                data.jumpData?.orderInfo?.publishAttributeDraftDto?.editFlag
            ) || TextUtils.equals("2", mJumpData.businessSource)
        ) {
            val btnSave = requireView().findViewById<TextView>(R.id.btn_save)
            ViewUtil.setVisible(btnSave, false)
            val btnSaveAndCommit = requireView().findViewById<TextView>(R.id.btn_save_and_commit)
            ViewUtil.setVisible(btnSaveAndCommit, false)
        }
        // batchPublishNum is set back to "1" because setJumpData above may have written the
        // draft's value.
        mData.orderInfo.batchPublishNum = 1.toString()
        queryTotalSubTitleData()
        // Multi-stop overrides run last, as in onReq23QueryMobileOrderCommonInfo.
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiConstraintsUi()
        multiUi.applyMultiOrderModelUi()
        multiUi.applyMultiAddress(data)
        multiUi.clampSettleBasisForMulti()
        multiUi.refreshMultiValidityUi()
    }

    private fun getTonRule() {
        // Asks for ton rules only when whetherShowTonRule is true, keyed by the comma-joined cargo
        // names and the assigned sub-consignor.
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            viewModel?.queryTonRuleByCargoName(
                ReqQueryTonRuleByCargoName(
                    CollectionUtil.toCommaString(mData.cargoList) { it.cargoName },
                    mData.assignConsignorId
                )
            )
        }
    }

    private fun queryPersonPolicy() {
        // The query runs only when checkPersonPolicy passes, with "1", the order info, the address
        // and a copy of the cargo list.
        handleCheckResult(mData.checkPersonPolicy(mOrderCommonInfo))
            .takeIf { it }
            ?.let {
                viewModel!!.queryPersonPolicy(
                    ReqQueryPersonPolicy().setData(
                        "1",
                        mData.orderInfo,
                        mData.orderAddressInfo,
                        mData.cargoList.toMutableList()
                    )
                )
            }
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        // Receipt info from the server replaces the current one, and all three deposit warnings
        // are cleared.
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
            .setWarningV4(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
            .setWarningV3(false)
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
            .setWarningV2(false)
    }

    @LiveDataMatch
    fun onQueryOrderPolicyInfo(data: RspQueryOrderPolicyInfo, cargoMoney: String) {
        // The not-supported reason is copied into all three holders, so hints and checks agree.
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        // Reason "2" also shows the server message.
        if (TextUtils.equals("2", data.notSupportReason)) {
            showToast(data.resultMsg)
        }
        // The high-loss-ratio warning shows only without the name flag, with carrier policy
        // switched on, and when the server marks the ratio over its limit.
        if (!policyTipsData.policyTipsFlagByCargoName
            && StringUtil.isTrue(
                mData.orderInfo.changePolicyToCarrier
            )
            && StringUtil.isTrue(data.orderPolicyInfo.lossRatioOverLimitFlag)
        ) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
        // Special cargo with an order model shows no guarantee. With policy off, the guarantee
        // shows only when carrier policy is on. With policy on it always shows.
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


    @LiveDataMatch
    fun onQueryOrderPolicyInfoDialog(data: RspQueryOrderPolicyInfo) {
        // Read and reset first, so a later non-detail reply is never treated as view-only.
        val detailOnly = policyDialogDetailOnly
        policyDialogDetailOnly = false
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason

        // When policy is supported and this is not a detail view, the policy view is hidden for
        // isChangJvUser accounts and shown otherwise.
        if (StringUtil.isTrue(data.supportPolicyFlag)) {
            if (!detailOnly) {
                if (StringUtil.isTrue(mOrderCommonInfo.isChangJvUser)) {
                    view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                } else {
                    view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(true)
                }
            }

            // The dialog receives the order model and a PolicyDialogConfirmAction that carries the
            // detail-only flag.
            DeliverNewGoodsSafeHintDialog()
                    .setData(viewModel!!, data, mData.orderInfo.orderModel,
                        PolicyDialogConfirmAction(detailOnly, this))
                    .setDetailOnly(detailOnly)
                    .show(this)
        } else {
            showDialogToast("不支持购买货物保障服务")
            // An unsupported reply on a real toggle resets policy to off and hides the view; a
            // detail-only reply only shows the toast.
            if (!detailOnly) {
                mData.orderInfo.policyFlag = "0"
                mData.orderInfo.changePolicyToCarrier = "0"
                refreshCargoMoneyGuaranteeLeft("")
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
            }
        }
    }


    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        // Both values are patched into mOrderCommonInfo, so the vehicle picker sees them on its
        // next open.
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }

    @LiveDataMatch
    fun onCheckAdvanceInfo(data: RspCheckAdvanceInfo) {
        // When advance is allowed, the ratio row is shown, the advance radio is set to 1, and a
        // chooser opens preselected with the row's text.
        if (StringUtil.isTrue(data.advanceState)) {
            ViewUtil.setVisible(view!!.findViewById<InputViewClick>(R.id.input_advance_ratio), true)
            view!!.findViewById<InputViewCheckV2>(R.id.check_advance).setCheck(1)
            ChooseDialogV1.instance(data.advanceRatioList.map {
                return@map it.ratio
            })
                    .setTitle("请选择预付比例")
                    .setChoose(view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).getContent())
                    .setClick { c, _ ->
                        view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).setContent(c)
                        // The settle number and the chosen ratio are both stored through
                        // setRspCheckAdvanceInfo.
                        mData.setRspCheckAdvanceInfo(data.settleNumber, c)
                        view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).setWarning(false)
                    }.show(this)
        } else {
            // When advance is not allowed, the ratio row is hidden and cleared, and the server
            // message is shown.
            ViewUtil.setVisible(view!!.findViewById<InputViewClick>(R.id.input_advance_ratio), false)
            view!!.findViewById<InputViewClick>(R.id.input_advance_ratio).setContent("")
            showDialogToast(data.resultMsg)
        }
    }

    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {
        // A true name flag forces policy and carrier policy off and marks the carrier change as
        // agreed.
        if (StringUtil.isTrue(data.policyTipsFlag)) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        } else {
            policyTipsData.policyTipsFlagByCargoName = false

        }
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode

        // 月结 -
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode

        refreshPolicyFlag()
        refreshPolicyHint()
        // A non-empty policy money value triggers policyInfo again with the new tips.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())) {
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()!!)
        }
    }


    @LiveDataMatch
    fun onQueryMobileDepositInfoForOrder(data: RspQueryMobileDepositInfoForOrder, type: String) {
        depositInfo = data
        // cargoValueOverLimit is stored before the branching, so later steps see it.
        mData.orderInfo.cargoValueOverLimit = data.cargoValueOverLimit

        // Every branch that continues calls this, which carries the publish type through to
        // onQueryPublishNotice; "1" is passed only after the quota prompt.
        val queryPublishNotice: (String?) -> Unit = { confirmFlag ->
            viewModel?.queryPublishNotice(
                    ReqPublishNotice(
                            mData.orderAddressInfo.despatchPro,
                            mData.orderAddressInfo.deliverPro, mData.cargoList.getCargoNames()?.filterNotNull(),
                            confirmFlag), type)
        }

        when {
            // Branches are tried in order and only the first true one runs. An expiry dialog has
            // no continue listener here, so publishing stops on that branch.
            data.expiryDateFlag -> {
                showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
                OnEventUtil.showDialogEvent(data.expiryDateMsg)
            }
            StringUtil.isTrue(data.confirmFlag) -> {
                showDialog(DialogBuilder().setTitle("额度不足").setHideCancel(false).setMessage(data.resultMsg).setOKText("继续发布").setOkListener { dialog, _ ->
                    dialog.dismiss()
                    queryPublishNotice("1")
                })
                OnEventUtil.showDialogEvent(data.resultMsg)

            }
            // The advance dialog's view listener calls advanceMobile and does not continue
            // publishing.
            data.advanceFlag -> {
                showDialog(DialogBuilder().setViewListener { dialog, _ ->
                    dialog.dismiss()
                    PhoneUtil.callPhone(context, data.advanceMobile)
                }.setMessage(data.advanceMsg))
                OnEventUtil.showDialogEvent(data.advanceMsg)

            }
            // The warning's OK continues, adding a cover-limit notice first when
            // cargoValueOverLimit is "1".
            data.warningFlag -> {
                showDialog(DialogBuilder().setMessage(data.warningMsg).setViewListener { dialog, _ ->
                    dialog.dismiss()
                    PhoneUtil.callPhone(context, data.advanceMobile)
                }.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    if (data.cargoValueOverLimit == "1") {
                        showDialog(DialogBuilder().setTitle("保障服务确认").setHideCancel(true)
                                .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。").setOkListener { dialog, _ ->
                                    dialog.dismiss()

                                    queryPublishNotice(null)
                                })
                        OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")

                    } else {
                        queryPublishNotice(null)
                    }
                })
            }
            // Over-limit cargo value alone shows the notice, then continues.
            data.cargoValueOverLimit == "1" -> {
                showDialog(DialogBuilder().setTitle("保障服务确认")
                        .setHideCancel(true)
                        .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                            queryPublishNotice(null)

                        })
                OnEventUtil.showDialogEvent("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")

            }
            else -> queryPublishNotice(null)
        }

    }

    @LiveDataMatch
    fun onQueryPublishNotice(rsp: PageList<RspPublishNotice>, type: String,confirmFlag:String) {
        // type arrives from commitBeforeCheck: "save_and_commit" saves and commits; any other
        // value commits.
        val callback:()->Unit = {
            // type 由 commitBeforeCheck 传入：保存并发布或直接发布
            if (type == "save_and_commit") viewModel?.saveAndCommit(mData, mJumpData.pageState)
            else viewModel?.commit(mData, mJumpData.pageState)
        }

        // Notices must be acknowledged first; the dialog's callback then publishes.
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray) { callback() }.show(this)
        } else
            callback()
    }

    @LiveDataMatch
    fun onCommitSuccess() {
        showToast("发货成功")
        // The success event is posted with false, and the host switches to the waybill menu.
        RxBusEventManager.postEvent(EventNewGoodsSuccess(false))
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        ZStatistics.onViewClick("DeliverAddOrderMultiFragment","DeliverAddOrderMultiFragment","time",(System.currentTimeMillis()-nowTime))
    }

    @LiveDataMatch
    fun onOverDue(msg: String) {
        // Overdue notice; its only button opens the overdue orders screen.
        showDialog(DialogBuilder()
                .setMessage(msg)
                .setHideCancel(true)
                .setTitle("提示")
                .setOKText("立即处理")
                .setOkListener { dialog, _ ->
                    onOverDueConfirm(dialog, 0)
                })
        OnEventUtil.showDialogEvent(msg)
    }

    private fun onOverDueConfirm(di: DialogBuilder.DialogInterface, which: Int) {
        di.dismiss()
        OrderOverdueMainActivity.start(context)
    }

    @LiveDataMatch
    fun onOverdueUnsettledWaybill(message: String?) {
        // Cancel only closes; OK opens overdue payment management.
        val builder = DialogBuilder()
        builder.message = message
        builder.setHideCancel(false)
        builder.cancelText = "取消"
        builder.okText = "跳转回款逾期运单管理"
        builder.setCancelListener { di, _ ->
            di.dismiss()
        }
        builder.setOkListener { di, _ ->
            di.dismiss()
            PaymentOverdueManageActivity.start(context)
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV1(msg: String?) {
        // The sender address edit screen reuses REQUEST_ADDRESS_START, so its result goes through
        // the start-address branch of onActivityResult.
        val builder = DialogBuilder()
        builder.title = "提示"
        builder.setHideCancel(false)
        builder.message = msg
        builder.gravity = Gravity.LEFT
        builder.okText = "修改发货人地址"
        builder.setOkListener { di, _ ->
            di.dismiss()
            // Request code 1 is paired with the start address here, and 2 with the end address in
            // onCommitAddressErrorV2. The start address uses 49 as the fourth argument.
            DeliverAddressEditActivity.start(
                this,
                DeliverAddressEditActivity.TYPE_SENDER,
                mData.getAddressStart(),
                REQUEST_ADDRESS_START
            )
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV2(msg: String?) {
        // Receiver counterpart, using REQUEST_ADDRESS_END.
        val builder = DialogBuilder()
        builder.title = "提示"
        builder.setHideCancel(false)
        builder.message = msg
        builder.gravity = Gravity.LEFT
        builder.okText = "修改收货人地址"
        builder.setOkListener { di, _ ->
            di.dismiss()
            DeliverAddressEditActivity.start(
                this,
                DeliverAddressEditActivity.TYPE_RECEIVER,
                mData.getAddressEnd(),
                REQUEST_ADDRESS_END
            )
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        // The helper gets the error and a supplier of the current end address.
        DeliverAddOrderMissingIdCardHelper.show(this, error) {
            mData.getAddressEnd()
        }
    }

    @LiveDataMatch
    fun onCommitMobileVerifyNotPassed(msg: String?) {
        // Both mobile handlers delegate to shared dialog functions; only this one logs an event.
        showAddOrderMobileVerifyNotPassedDialog(msg)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(msg)
    }

    fun onBlackList(msg: String) {
        val builder = DialogBuilder()
        builder.title = "发布失败"
        builder.setHideCancel(false)
        builder.okText = "去修改"
        // The edit button reopens carrier selection so the blacklisted carrier can be replaced.
        builder.setOkListener { di, _ ->
            di.dismiss()
            selectCarrier()
        }
        builder.gravity = Gravity.LEFT
        builder.message = msg
        showDialog(builder)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun queryPersonPolicyNormalSuccess(data: RspQueryPersonPolicy?) {
        // A null reply becomes an empty object before the redraw.
        personPolicyTipsData = data ?: RspQueryPersonPolicy()
        refreshPersonPolicyFlag()
    }

    @LiveDataMatch
    fun onReq33QueryCargoDespatchOrDeliveryInfo(data: Rsp33QueryCargoDespatchOrDeliveryInfo?) {
        // Null reply or null info leaves the form as it is. Otherwise goods, start and end are
        // replaced and the end warning cleared.
        if (data != null) {
            val cargoDespatchOrDeliveryInfo = data.cargoDespatchOrDeliveryInfo
            if (cargoDespatchOrDeliveryInfo != null) {
                mData.setDetailsDataV1(cargoDespatchOrDeliveryInfo.cargoInfo)
                mData.setAddressStart(cargoDespatchOrDeliveryInfo.despatchInfo)
                mData.setAddressEnd(cargoDespatchOrDeliveryInfo.deliverInfo)
                refreshAddress()
                view!!.findViewById<AddOrderAddressView>(R.id.address_view)
                    .setEndWarning(false)
            }
        }
    }

    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        // The new variant shows highlighted text and logs the joined plain messages.
        val highlightText = result.createHighlightSpannableText()
        val s = result.alertMsgArray.joinToString(separator = "")
        val dialog = DialogBuilder()
        dialog.title = "您的可用余额不足"
        dialog.setHideCancel(true)
        dialog.gravity = Gravity.LEFT
        dialog.message = highlightText
        dialog.okText = "我知道了"
        showDialog(dialog)
        OnEventUtil.showDialogEvent(s)
    }

    @LiveDataMatch
    fun onCommitNoMoney(result: RspAddResult) {
        val helper = SpannableHepler()
        // The older variant colors each message #333333 and logs nothing.
        for (s in result.alertMsgArray) {
            helper.append(SpannableHepler.Txt(s, "#333333"))
        }
        val builder = DialogBuilder()
        builder.title = "您的可用余额不足"
        builder.setHideCancel(true)
        builder.message = helper.builder()
        builder.okText = "我知道了"
        showDialog(builder)
    }

    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {

        // Only a reward flag shows a discount; a null reply or no reward clears it.
        if (data == null) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        // A null reply resets electricity to type "0" with the reward fields cleared.
        if (data == null) {
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        // A reward asks first: giving it up resets the fields, while configuring sets type "2" and
        // re-queries the discount.
        if (data.haveElectricityRewardFlag) {
            val builder = DialogBuilder()
            builder.message = "选择配置电力最高可获得" + data.getOilHzCashRebateMoney() + "元现金奖励用于抵扣发单运费，是否继续配电力"
            builder.title = "提示"
            builder.cancelText = "放弃奖励"
            builder.setCancelListener { di, _ ->
                di.dismiss()
                mData.orderInfo.pbElectricityType = "0"
                mData.orderInfo.pbElectricityFlag = null
                mData.orderInfo.pbElectricityRatio = null
                mData.orderInfo.pbElectricityMoney = null
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .onLinkageData(mData.orderInfo)
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
            builder.okText = "配置电力"
            builder.setOkListener { di, _ ->
                di.dismiss()
                // Type "2" is set before the view update and the discount query, so
                // queryElectricityMoney builds its request from the chosen type.
                mData.orderInfo.pbElectricityType = "2"
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .onLinkageData(mData.orderInfo)
                queryElectricityMoney()
            }
            showDialog(builder)
        } else {
            // No reward: the same reset as giving it up.
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        // New-energy discount, same rule as the V3 handler.
        if (data == null) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        } else if (data.haveElectricityRewardFlag) {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(data.getOilHzCashRebateMoney())
        } else {
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }


    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV2(data: RspQueryEnergyRewardInfoByPublish?) {
        // New-energy counterpart of the V1 handler, with the same three outcomes.
        if (data == null) {
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        if (data.haveElectricityRewardFlag) {
            val builder = DialogBuilder()
            builder.message =
                "选择配置新能源最高可获得" + data.getOilHzCashRebateMoney() + "元现金奖励用于抵扣发单运费，是否继续配新能源"
            builder.title = "提示"
            builder.cancelText = "放弃奖励"
            builder.setCancelListener { di, _ ->
                di.dismiss()
                mData.orderInfo.pbNewEnergyType = "0"
                mData.orderInfo.pbNewEnergyFlag = null
                mData.orderInfo.pbNewEnergyRatio = null
                mData.orderInfo.pbNewEnergyMoney = null
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .onLinkageData(mData.orderInfo)
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(null)
            }
            builder.okText = "配置能源燃料"
            builder.setOkListener { di, _ ->
                di.dismiss()
                mData.orderInfo.pbNewEnergyType = "2"
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .onLinkageData(mData.orderInfo)
                queryNewEnergyMoney()
            }
            showDialog(builder)
        } else {
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    /**
     * 获取待处理单据返回，弹框引导去处理
     */
    @LiveDataMatch
    open fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        // Codes 3027, 3028 and 3029 each lead to a different list screen; any other code shows
        // nothing.
        when (data.code) {
            "3027" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        OrderExpressMainActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                    showDialog(this)
                }
                OnEventUtil.showDialogEvent(data.msg)
            }
            "3028" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        ReturnedOrderConfirmListActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                    showDialog(this)
                }
                OnEventUtil.showDialogEvent(data.msg)
            }
            "3029" -> {
                DialogBuilder().apply {
                    message = data.msg
                    cancelText = "关闭"
                    title = "提示"
                    okText = "立即处理"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        SettlementApplicationListActivity.start(
                            context,
                            0,
                            data.orderIds
                        )
                    }
                    showDialog(this)
                }
                OnEventUtil.showDialogEvent(data.msg)
            }
        }
    }

    /**
     * 收货人切换——返回
     */
    @LiveDataMatch
    open fun onAddressChangeQuerySuccess(
        mAddressChangeNormalData: AddressChangeNormalData
    ) {
        /* 成功回写到orderInfo */
        mOrderCommonInfo.shortFlag =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        // The new settle rate is written and checked for emptiness; on failure the block redraws
        // and the handler returns early. On success the previous rate is restored and compared
        // against the new one.
        val previousSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.settleRateData =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.distance =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.distance

        /* 结算单价是否为空的判断 */
        if (!handleCheckResult(
                mData.checkSettleRateEmpty(mOrderCommonInfo)
            ) {
                /* 没有通过检查， 在确定按钮回调 */
                refreshTotalAmountV1()
                refreshTotalAmountV2()
                refreshAddress()
            }
        ) return

        /* 检查结算运费是否有变化 */
        mOrderCommonInfo.settleRateData = previousSettleRate
        mData.orderInfo.requestSettleRate = previousSettleRate
        // The new rate is applied only inside the change-check block; if the check passes without
        // calling it, the previous rate stays.
        handleCheckResult(
            mData.checkSettleRateChange(mOrderCommonInfo,
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            )
        ) {
            mOrderCommonInfo.settleRateData =
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            mData.orderInfo.requestSettleRate =
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()
        }

        refreshAddress()
        refreshTotalAmountV2()

        /*是否是收货人预设*/
        mOrderCommonInfo.consignorPresetConfigEnable =
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable
                ?: ""
        mOrderCommonInfo.presetType =
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.presetType ?: ""
        /* 收货人无预设配置文字提示*/
        mOrderCommonInfo.consignorNoPresetConfig =
            mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorNoPresetConfig
                ?: ""
        // A true name flag forces policy off, as in onQueryPolicyTipsFlagByCargoName; every other
        // field falls back to "".
        if (mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag?.isTrue() == true) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.agreeChangePolicyToCarrier = true
            mData.orderInfo.policyFlag = "0"
            mData.orderInfo.changePolicyToCarrier = "0"
        } else {
            policyTipsData.policyTipsFlagByCargoName = false
        }

        policyTipsData.policyTipsFlag =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag ?: ""
        policyTipsData.autoBuyFlag =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.autoBuyFlag ?: ""
        policyTipsData.policyMode =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyMode ?: ""
        policyTipsData.openMonthlyServiceFlag =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.openMonthlyServiceFlag
                ?: ""
        policyTipsData.monthlyServiceMsg =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyServiceMsg ?: ""
        policyTipsData.monthlyPolicyMode =
            mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.monthlyPolicyMode ?: ""

        refreshPolicyFlag()
        refreshPolicyHint()
        // Policy info is re-queried when policy money is set.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())) {
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())
        }

        // The oil config is replaced, unDeDaOil applied, and the oil card redrawn with true.
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mData.unDeDaOil(mOrderCommonInfo,mRspOilGasConfigInfo)
        refreshSdOilCard(true)
        refreshPreset()
        // Unless the new route explicitly enables presets, unload data in loadFeeInfo is cleared.
        if(mAddressChangeNormalData.mRspQueryPresetConfigWithAddress?.consignorPresetConfigEnable
                ?.isTrue() != true){
            mData.loadFeeInfo.clearUnloadData()
        }
        /*回单预设白名单 */
        queryBulkConsignorWhiteAndLineSuccess(mAddressChangeNormalData.mRspQueryBulkConsignorWhiteAndLine)
        refreshZXHYQ()
        refreshAdvance()
        refreshSocialView()
        refreshAppointCarrier()
        refreshMobileV1()
        // Person policy comes straight from the route reply, with no separate query.
        queryPersonPolicyNormalSuccess(mAddressChangeNormalData.mRspQueryPersonPolicy)
        /*提示*/
        queryTotalSubTitleData()
        // Multi-stop overrides run last; applyMultiAddress is not called on this path.
        multiUi.applyMultiFieldDefaults()
        multiUi.applyMultiConstraintsUi()
        multiUi.applyMultiOrderModelUi()
        multiUi.clampSettleBasisForMulti()
        multiUi.refreshMultiValidityUi()
    }

    private fun queryTotalSubTitleData() {
        // A failed check hides the subtitle without a request.
        if (!handleCheckResult(
            mData.checkTotalAmountSubTitle(mOrderCommonInfo)
        )) {
            refreshTotalAmountSubTitle(false)
            return
        }
        // The subtitle shows only on success with isShow true. The first cargo name is required.
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryOrderHistoryFreight(
                mData.orderAddressInfo.despatchPro,
                mData.orderAddressInfo.despatchCity,
                mData.orderAddressInfo.deliverPro,
                mData.orderAddressInfo.deliverCity,
                mData.cargoList[0].cargoName
            )
        ) {
            if (it.success()) {
                refreshTotalAmountSubTitle(it.data?.isShow.isTrue())
            } else {
                refreshTotalAmountSubTitle(false)
            }
        }
    }

    private fun queryBulkConsignorWhiteAndLineSuccess(data: RspQueryBulkConsignorWhiteAndLine?) {
        // Only flag "0" forces bulk cargo off and hides it; null or any other value shows it.
        if (TextUtils.equals("0", data?.bulkCargoConsignorFlag)) {
            mData.orderInfo.bulkCargoFlag = "0"
            refreshAddOrderBigCargoView()
            requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(false)
        } else {
            requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setBigVisew(true)
        }
    }


    @LiveDataMatch
    fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        // Draft save posts the success event with its default argument.
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
    }

    @LiveDataMatch
    fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
        // The reply is kept and the rule row redrawn.
        mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    @LiveDataMatch
    fun onShowTimeCheck(openHour: String) {
        // Shows the opening hour passed in.
        DeliverOrderTimeCheckDialog(openHour).show(this)
    }

    /**
     * Preset order rejected: either confirm the time window again or publish as a
     * non-preset order, then rerun the requested operation.
     */
    @LiveDataMatch
    fun onPreHanging(data: RspAddResult, operation: String) {


        // Without presetNewMsg a simple dialog offers non-preset publishing. The operation strings
        // here are "commit", "saveDrafts" and "saveAndCommit".
        if (!data.presetNewMsg.isTrue()) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(data.resultMsg)
            builder.setOKTextListener("发布为非预挂单") { dialog, which ->
                dialog.dismiss()
                // Non-preset publishing redraws the dependent rows and re-runs the checks for the
                // requested operation.
                mData.orderInfo.pbPresetSelectFlag = "0"
                refreshPreset(false)
                refreshAdvance()
                refreshSocialView()
                refreshAppointCarrier()
                refreshMobileV1()
                when (operation) {
                    "commit" -> {
                        if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            val msg = "请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText
                            showDialogToast(msg)
                            return@setOKTextListener
                        }
                        val checkResult = mData.checkNew(mOrderCommonInfo)
                        if (!handleCheckResult(checkResult) { btnCommit() }) {
                            return@setOKTextListener
                        }
                        btnCommit()
                    }

                    "saveDrafts" -> {
                        val checkResult = mData.checkDraft(mOrderCommonInfo)
                        if (!handleCheckResult(checkResult) { save() }) {
                            return@setOKTextListener
                        }
                        save()
                    }

                    "saveAndCommit" -> {
                        if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                            showDialogToast("请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText)
                            return@setOKTextListener
                        }
                        val checkResult = mData.checkNew(mOrderCommonInfo)
                        if (!handleCheckResult(checkResult) { saveAndCommit() }) {
                            return@setOKTextListener
                        }
                        saveAndCommit()
                    }
                }
            }
            builder.setCancelTextListener("返回修改") { dialog, which -> dialog.dismiss() }
            showDialog(builder)
            OnEventUtil.showDialogEvent(data.resultMsg)
            return
        }

        // With presetNewMsg the time-check dialog runs the same fallback.
        DeliverOrderTimeCheckDialogV1(data.openPresetHour, data.dateLimit) {
            mData.orderInfo.pbPresetSelectFlag = "0"
            refreshPreset(false)
            refreshAdvance()
            refreshSocialView()
            refreshAppointCarrier()
            refreshMobileV1()
            when (operation) {
                "commit" -> {
                    if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                        val error = "请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText
                        showDialogToast(error)
                        OnEventUtil.showDialogEvent(error)
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    val checkResult = mData.checkNew(mOrderCommonInfo)
                    if (!handleCheckResult(checkResult) { btnCommit() }) {
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    btnCommit()
                }

                "saveDrafts" -> {
                    val checkResult = mData.checkDraft(mOrderCommonInfo)
                    if (!handleCheckResult(checkResult) { save() }) {
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    save()
                }

                "saveAndCommit" -> {
                    if (!requireView().findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked) {
                        showDialogToast("请阅读并勾选" + requireView().findViewById<AgreementView>(R.id.agreementView).agreementText)
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    val checkResult = mData.checkNew(mOrderCommonInfo)
                    if (!handleCheckResult(checkResult) { saveAndCommit() }) {
                        return@DeliverOrderTimeCheckDialogV1
                    }
                    saveAndCommit()
                }
            }
        }.show(this)
    }

    @LiveDataMatch
    fun onFileSuccess(tag: File, url: String) {
        // The url is added to the view first, then the attachment string is rebuilt from the full
        // list.
        requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().setSelectData(url)
        mData.orderInfo.bulkCargoAttachment = ""
        mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).imgView().imgList) { it.imageId }
    }

    override fun showTips() {
        // Balance tip, shown only when the flag is "1".
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page tracking starts with a trace id and a source.
        val filed = mutableMapOf<String, Any>()
        filed["traceid"] = ZStatistics.createTrace("fbyd_fpthy")
        filed["sourcepage"] = ZStatistics.createSource("fbyd_fpthy")
        ZStatistics.pageTrackMap(this, "fbyd_fpthy", filed)
    }

    override fun onResume() {
        super.onResume()
        // Trace and source are switched back on resume and when the fragment becomes visible.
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

    private fun refreshOilRewardInfo() {
    }

    /**
     * Accessors used by the delegate to reach form state and the refresh helpers.
     */
    internal fun getMultiOrderData(): ReqAddOrderForSeniorConsignor = mData

    internal fun getMultiOrderCommonInfo(): Rsp23QueryMobileOrderCommonInfo = mOrderCommonInfo

    internal fun setMultiOrderCommonInfo(value: Rsp23QueryMobileOrderCommonInfo) {
        mOrderCommonInfo = value
    }

    internal fun refreshOrderModelPublic() = refreshOrderModel()

    internal fun refreshSettleBasisTypePublic() = refreshSettleBasisType()

    internal fun refreshAddressPublic() = refreshAddress()

    /**
     * The delegate's view is used when present, otherwise the address view.
     */
    internal fun multiAddressListAnchor(): View =
        multiUi.multiAddressView ?: (requireView().findViewById<AddOrderAddressView>(R.id.address_view) as View)

    /**
     * Falls back to the time view when the validity row is missing.
     */
    internal fun multiValidityAnchor(): View =
        view?.findViewById<View>(R.id.input_multi_info_validity)
            ?: requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)

    internal fun toastMulti(msg: String?) {
        // Null or empty messages are ignored.
        if (!msg.isNullOrEmpty()) toast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking ends on destroy.
        ZStatistics.endTrace("fbyd_fpthy")
        ZStatistics.endSource("fbyd_fpthy")
    }
}


/**
 * Multi-order add screen fragment. initStepView wires up the input views of
 * the order form: their listeners, dialogs and the linked calculations for
 * address, goods, money, policy, energy and receipt.
 */

// This file shows part 5 of 10 of the DeliverAddOrderMultiFragment class. This part deals with
// refreshing order model and policy views, the child account and sub-consignor pickers,
// the carrier selection entry, and the risk-area notice dialog.
// Members of the class used here but declared in other parts:
//   protected val mData: ReqAddOrderForSeniorConsignor
//   protected val mJumpData: JumpNewGoodsData
//   protected val mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
//   protected val policyTipsData: PolicyTipsData
//   private fun queryReadjustPricesRuleDropList(runnable: Runnable)
//   private fun calculateDuplicateSource()
//   private fun queryPersonPolicy()


// Handlers that show dialogs and warnings for address, id card, mobile, blacklist and
// energy-reward results.
// Members used here and declared in the rest of the class:
//   protected val mData: ReqAddOrderForSeniorConsignor
//   protected var personPolicyTipsData: RspQueryPersonPolicy
//   private fun queryElectricityMoney()
//   private fun queryNewEnergyMoney()
//   private fun selectCarrier()
