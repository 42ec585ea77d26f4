/*
 * Builds and submits a single freight order. Addresses, cargo, vehicle, times, pricing, cargo
 * guarantee, deposit, oil card and energy options are all written into the one request object
 * mData. Picker screens are activities launched with request codes and read back in
 * onActivityResult, while inline widgets write into mData through listeners that initStepView
 * attaches once. mOrderCommonInfo holds the server configuration that most checks and limits read;
 * the init, edit-order and address-change responses replace or update it. Publishing runs the
 * agreement tick, local validation, an overload warning, a risk-area check, the deposit response
 * and publish notices, in that order, before commit or draft save.
 */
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
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import android.app.Activity
import android.content.Intent
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialogV2
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderOilDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.formatRuleNameJSONArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.addressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.addressStart
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.expectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.goodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.getReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setDespatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit
import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setRsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.unDeDaOil
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setJumpData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.normal.AddressChangeNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsSafeHintDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkQueryPolicy
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetPendingOrderIds
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryEnergyRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp33QueryCargoDespatchOrDeliveryInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.addressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.addressStart
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setDetailsDataV1
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.pluginserver.AMainServer
import android.content.Context
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getOilHzCashRebateMoney
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryEnergyRewardInfoByPublish
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener

open class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(), DeliverAddOrderTabLoadContract {

    companion object {
        /**
         * 跳转数据的参数 Key
         */
        private const val EXTRA_JUMP_DATA = "extra_jump_data"
        /**
         * Each request code must stay distinct because onActivityResult dispatches on it.
         * REQUEST_ADDRESS_START and REQUEST_ADDRESS_END are also reused by the address-error
         * dialogs in onCommitAddressErrorV1 and V2. An address edited there therefore comes back
         * through the same branch as a picked one.
         */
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
    
        /**
         * Stores jumpNewGoodsData as JSON and parses it again the first time mJumpData is read.
         * The literal keys must equal EXTRA_JUMP_DATA and OUT_ORDER_NUMBER, because the lazy
         * properties read the arguments back by those constants. The lazy-tab-load key is not read
         * anywhere in this class.
         */
        fun instance(
            context: Context?, outOrderNumber: String, jumpNewGoodsData: JumpNewGoodsData? = null, lazyTabLoad: Boolean = false
        ): DeliverAddOrderNilFragmentV2 {
            val bundle = Bundle()
            bundle.putString("extra_jump_data", JsonUtil.toJson(jumpNewGoodsData))
            bundle.putString("outOrderNumber", outOrderNumber)
            bundle.putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
            return DeliverAddOrderNilFragmentV2().apply { arguments = bundle }
        }
    }

    /**
     * The one request object that every listener and callback writes into, and that the check,
     * commit and draft calls receive. It lives as long as the fragment, so a value set by an
     * earlier choice stays until a later step overwrites or clears it.
     */
    override val mData: ReqAddLTCOrderForSeniorConsignor = ReqAddLTCOrderForSeniorConsignor()
    /**
     * Captured when the fragment object is constructed. onCommitSuccess reports the milliseconds
     * elapsed since then. For example, construction at 1000 and success at 61000 reports 60000.
     */
    val nowTime = System.currentTimeMillis()
    var lastTime = 0L

    /**
     * 获取跳转过来的数据
     */
    override val mJumpData by lazy {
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

    /**
     * Starts as an empty object, so reads made before the init response get field defaults.
     * onReq23QueryMobileOrderCommonInfoNil and onJumpToMobileSeniorConsignorUpdateOrderNil replace
     * it. onAddressChangeQueryNil, queryRecommendVehicleTypeSuccess and the policy callbacks
     * update some of its fields in place.
     */
    override var mOrderCommonInfo = Rsp23QueryMobileOrderCommonInfo()
    /**
     * The latest ton-rule response. The loss-range dialog reads its tonRuleList, and
     * queryTonRuleByCargoNameSuccess replaces it.
     */
    override var mRspQueryTonRuleByCargoName = RspQueryTonRuleByCargoName()
    /**
     * Oil and gas configuration, replaced by the init, edit and address-change responses and
     * passed to unDeDaOil together with the common info.
     */
    override var mRspOilGasConfigInfo = RspOilGasConfigInfo()
    /**
     * Energy configuration. Its newEnergyConfig decides whether the electricity and new-energy
     * listeners ask for a reward offer or clear the reward fields instead.
     */
    override var mRspEnergyConfigInfo = RspEnergyConfigInfo()

    /**
     * The last deposit-check response, kept after onQueryMobileDepositInfoForOrder has read it.
     */
    var depositInfo: RspQueryMobileDepositInfoForOrder? = null
    /**
     * Guarantee-tip state from the cargo-name tips responses. policyTipsFlagByCargoName is passed
     * to checkQueryPolicy and decides whether a policy query may run.
     */
    override var policyTipsData = PolicyTipsData()
    /**
     * Set only by onClickLookPolicyDetail. onQueryOrderPolicyInfoDialog reads it and resets it at
     * once, so the detail-only mode applies to the next dialog response alone.
     */
    private var policyDialogDetailOnly = false
    /**
     * Guards loadInitialTabDataIfNeeded so the initial request runs once, whether loading starts
     * in initData or is triggered later through the tab-load contract.
     */
    private var initialTabDataLoaded = false
    override var initJump = false

    override fun getLayout() = R.layout.deliver_add_order_nil_fragment_v2;


    /**
     * batchPublishNum starts at "1", so an untouched batch field publishes one order. initStepView
     * attaches every listener before any data arrives. Both buttons go through bindClickEvent so
     * their clicks reach onSingleClick.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.outOrderNumber = outOrderNumber
        initStepView()
        bindClickEvent(getView()!!.findViewById<TextView>(R.id.btn_commit))
        bindClickEvent(getView()!!.findViewById<TextView>(R.id.btn_save))
    }

    /**
     * With lazy tab loading off, data loads immediately. With it on, nothing loads here until
     * loadInitialTabDataIfNeeded is called through DeliverAddOrderTabLoadContract.
     */
    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    /**
     * The flag is set before the request, so a second call returns early even while the first
     * request is still running. A non-empty orderId from the jump data opens an existing order for
     * editing; otherwise the new-order init request runs.
     */
    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) return

        initialTabDataLoaded = true
        if (mJumpData.orderId.isNullOrEmpty().not()) {
            viewModel?.jumpToMobileSeniorConsignorUpdateOrder(mJumpData)
        } else {
            viewModel?.doNewGoodsInitRequestV2()
        }
        OnEventUtil.initTaskID("DeliverAddOrderNilFragmentV2")
    }

    /**
     * Both buttons reset the policy flag and share the same path. The type string "save" or
     * "commit" is carried to onQueryPublishNotice, where only "commit" publishes and any other
     * value saves a draft.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_save -> {
                mData.orderInfo.resetPolicyFlag()
                doCommitV1("save")
            }

            R.id.btn_commit -> {
                mData.orderInfo.resetPolicyFlag()
                doCommitV1("commit")
            }
        }
    }

    /**
     * Nothing proceeds until the agreement box is ticked. The hint text is built from the
     * agreement view's own text. After that, checkNew validates mData against the server config,
     * and handleCheckResult receives doCommit as a deferred action while also returning whether to
     * continue immediately.
     */
    private fun doCommitV1(type: String) {
        if (!(getView()!!.findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked)) {
            val text = "请阅读并勾选${getView()!!.findViewById<AgreementView>(R.id.agreementView).agreementText}"
            showDialogToast(text)
            OnEventUtil.showDialogEvent(text)
            return
        }
        queryFlyingOrderControl(Runnable {
            val checkRet = mData.checkNew(mOrderCommonInfo)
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
        viewModel.run {
            runnable.run()
        }
    }

    /**
     * The risk-area request carries the province, city and district of both despatch and delivery
     * addresses, plus the type, which returns in the response as data.type. When
     * getNeedOverloadControl reports an overweight order, the request waits for the warning
     * dialog's OK button; otherwise it is sent at once.
     */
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
        if (mData.getNeedOverloadControl(mOrderCommonInfo)) {
            val builder: DialogBuilder = DialogBuilder()
            // The threshold shown to the user is overTonConfigValue from the server config. The
            // same text is logged through OnEventUtil when the dialog opens.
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

    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves mData and the views as they
     * were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The picked sender address is stored, and the mobile-verify mixin is told it was
                // the start address (true). The start warning is cleared, and onAddressChangeQuery
                // fetches route-dependent data again, such as the settle rate, guarantee tips and
                // oil config that onAddressChangeQueryNil applies.
                REQUEST_ADDRESS_START -> {
                    val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressStart(deliverAddressData)
                    addOrderMobileVerifyMixin.onAddressSelected(
                        viewModel,
                        true,
                        mData.orderAddressInfo,
                        deliverAddressData,
                        requireView().findViewById(R.id.address_view)
                    )
                    refreshAddress()
                    requireView().findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(false)
                    getViewModel(DeliverAddOrderNilModelV2::class.java).onAddressChangeQuery(mData)
                }
                // Mirrors the start branch for the receiving address: the mixin gets false, and
                // the end warning is cleared instead.
                REQUEST_ADDRESS_END -> {
                    val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressEnd(deliverAddressData)
                    addOrderMobileVerifyMixin.onAddressSelected(
                        viewModel,
                        false,
                        mData.orderAddressInfo,
                        deliverAddressData,
                        requireView().findViewById(R.id.address_view)
                    )
                    refreshAddress()
                    requireView().findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
                    getViewModel(DeliverAddOrderNilModelV2::class.java).onAddressChangeQuery(mData)
                }
                // The receipt address goes into mData and clears the V2 warning on the deposit
                // view.
                REQUEST_RECEIPT_ADDRESS -> {
                    mData.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                    refreshReceipt()
                    requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
                }
                // Total-amount editing is enabled only once cargo has been chosen. Because
                // guarantee tips, the ton rule and recommended vehicles are all looked up by cargo
                // name, all three are queried again here. Cargo names are joined with
                // toCommaString.
                REQUEST_GOODS_DETAIL -> {
                    mData.setDetailsData(
                        DeliverGoodsDetailsActivity.obtainData(data),
                        DeliverGoodsDetailsActivity.obtainF(data)
                    )
                    requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setEditEnable(true)
                    requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
                    refreshGoodsDetail()
                    refreshTotalAmount()
                    refreshCargoMoney()
                    getViewModel()?.queryPolicyTipsFlagByCargoName(mData)
                    getTonRule()

                    getViewModel(DeliverAddOrderNilModelV2::class.java).queryRecommendVehicleType(
                        ReqQueryRecommendVehicleType(
                            CollectionUtil.toCommaString(mData.cargoList) { it.cargoName }
                        )
                    )
                }
                // The chosen vehicle type is stored, the type and length display is refreshed, and
                // its warning is cleared.
                REQUEST_VEHICLE_TYPE -> {
                    mData.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                    refreshTypeLength()
                    requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
                }
                // The order mark from the mark screen replaces the previous one in orderInfo.
                REQUEST_ORDER_MARK -> {
                    mData.orderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                    refreshOrderMark()
                }
                // This screen returns two values: loadFeeInfo for mData and prompt for orderInfo.
                // The launcher sends both back in as the current choice, with loadFeeInfo as JSON.
                REQUEST_ZXHYQ -> {
                    val obtainOtherV1 = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                    mData.loadFeeInfo = obtainOtherV1
                    mData.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    refreshZXHYQ()
                }
                // Stores the self comment returned by the screen and refreshes its field.
                REQUEST_ZDYBH -> {
                    mData.orderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                    refreshZDYBH()
                }
            }
        }
    }

    /**
     * 货运险弹窗是否仅展示详情
     */

    private fun initStepView() {

        // value: 收发货地址
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .listener = object : AddOrderAddressView.Listener {
                // Opens the sender address picker with the current addressStart. The result
                // returns under REQUEST_ADDRESS_START.
                override fun onClickStart() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNilFragmentV2,
                        DeliverAddressMainActivity.TYPE_SENDER,
                        mData.addressStart, REQUEST_ADDRESS_START, true
                    )
                }

                // Opens the receiver address picker with the current addressEnd. The result
                // returns under REQUEST_ADDRESS_END.
                override fun onClickEnd() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNilFragmentV2,
                        DeliverAddressMainActivity.TYPE_RECEIVER,
                        mData.addressEnd, REQUEST_ADDRESS_END, true
                    )
                }

                // Swaps start and end in place. Because the route direction changed, the same
                // address-change query as a new pick runs again.
                override fun onClickSwitchArrow() {
                    mData.orderAddressInfo.switchAddress()
                    this@DeliverAddOrderNilFragmentV2.refreshAddress()

                    getViewModel(DeliverAddOrderNilModelV2::class.java).onAddressChangeQuery(mData)
                }
            }
        // value: 货物信息
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setListener(object : InputViewClick.Listener() {
            // Unit display, maximum weight and maximum volume come from the server config, so the
            // goods screen enforces the current limits. businessSource is forwarded from the jump
            // data.
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverGoodsDetailsActivity.start(
                    this@DeliverAddOrderNilFragmentV2,
                    mData.goodsDetail,
                    REQUEST_GOODS_DETAIL,
                    mOrderCommonInfo.cargoStandardUnitShowFlag,
                    mOrderCommonInfo.maxOrderWeight,
                    mOrderCommonInfo.maxOrderVolume, false, true, false,
                    mJumpData.businessSource
                )
            }
        })
        // value: 车辆类型
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The recommended list is offered only when showRecommendVehicle is true. The
                    // list itself is refreshed by queryRecommendVehicleTypeSuccess after each
                    // cargo change.
                    DeliverVehicleTypeActivity.start(
                        this@DeliverAddOrderNilFragmentV2, mData.vehicleType,
                        StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                        mOrderCommonInfo.recommendVehicleList,
                        REQUEST_VEHICLE_TYPE
                    )
                }
            })
        // Shows the selected vehicle type's requirements as a single-button dialog, built from
        // formatDetailStr of mData.vehicleType.
        UtilRxView.clicks(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels), 500L) {
            showDialog(
                DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("配车要求")
                    .setMessage(mData.vehicleType.formatDetailStr())
                    .setOkListener { di, _ -> di.dismiss() }
            )
        }
        // value: 发货时间
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
            .listener = object : AddOrderTimeView.Listener {
                // Start and end times are stored together through setDespatchTime and then shown
                // again.
                override fun onClickTime(startTime: String?, endTime: String?) {
                    mData.setDespatchTime(startTime, endTime)

                    this@DeliverAddOrderNilFragmentV2.refreshDespatchTime()
                }

                // The receive date is stored separately from the despatch window, and the same
                // time display is refreshed.
                override fun onClickReceiveDateTime(mReceiveDate: String?) {
                    mData.orderInfo.receiveDate = mReceiveDate
                    this@DeliverAddOrderNilFragmentV2.refreshDespatchTime()
                }

                // The explanation dialog is filled from the server config through
                // getDeliverNewGoodsTimeData.
                override fun onClickInfo() {
                    DeliverNewGoodsTimeDialogV2().setData(
                        mOrderCommonInfo.getDeliverNewGoodsTimeData()
                    ).show(this@DeliverAddOrderNilFragmentV2)
                }
            }
        // value: 市场模式
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).apply {

            // Hides the right-hand icon and text and preselects option 1, so this choice shows as
            // fixed rather than something to open.
            ViewUtil.setVisible(imgRight, false)
            ViewUtil.setVisible(tvRight, false)

            setCheck(1)
        }
        // value: 拦标价
        CommUtils.setEditTextInputType(
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText,
            4
        )
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setListener(object : InputViewEditV2.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                    // Validation runs only while the field has focus, so it fires for typed input
                    // and not for values set from code. Focus is cleared only when the check fails,
                    // so a failed check does not leave the keyboard on a field the handler may reset.
                    if (view.editText.hasFocus()) {
                        if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                                mData.checkSettleRateEmpty(mOrderCommonInfo),
                                block = BlockMoneyResetAction(
                                    view,
                                    this@DeliverAddOrderNilFragmentV2
                                )
                            )
                        ) {
                            view.editText.clearFocus()
                            return
                        }
                    }
                    // Reached when the field lacks focus or the settle-rate check passes. Only
                    // then are the amount stored and the warning cleared.
                    mData.orderInfo.blockMoney = s

                    requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
                }

                // The title's right-side action shows a one-button hint about quotes and this
                // limit.
                override fun onClickTitleRight(viewId: Int, view: InputViewEditV2) {
                    super.onClickTitleRight(viewId, view)
                    val builder2 = DialogBuilder()
                        .setHideCancel(true)
                        .setTitle("提示")
                        .setOkListener { di, _ -> di.dismiss() }
                        .setOKText("我知道了")
                        .setMessage("所有报价不能高于拦标价")
                    showDialog(builder2)
                }
            })
        // value: 运费方式
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setListener(
            object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    viewId: Int,
                    view: InputViewCheckV2,
                    check: Int,
                    radioStr: String
                ): Boolean {
                    // The checked index goes to checkFreightType. The total and limit fields
                    // refresh because the amount the total view shows depends on freightType.
                    // Returning true accepts the new selection.
                    mData.checkFreightType(check)
                    this@DeliverAddOrderNilFragmentV2.apply {
                        refreshTotalAmount()
                        refreshLabiaojia()
                    }
                    return true
                }
            }
        )
        // value: 差额结算方
        requireView().findViewById<InputViewClick>(R.id.input_balance)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The settle-basis dialog result is applied by NilSettleBasisTypeSelected,
                    // which holds a reference to this fragment.
                    DeliverNewGoodsNormalDialog.settleBasisTypeDialog(
                        this@DeliverAddOrderNilFragmentV2,
                        false,
                        NilSettleBasisTypeSelected(this@DeliverAddOrderNilFragmentV2)
                    )
                }
            })
        // value: 执行标准
        requireView().findViewById<InputViewClick>(R.id.input_rule)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The rule list comes from the server config. The current rule id and name are
                    // passed in as the selected item, and RuleSelected applies the choice.
                    DeliverNewGoodsNormalDialog.ruleDialog(
                        this@DeliverAddOrderNilFragmentV2,
                        mOrderCommonInfo.formatRuleNameJSONArray(),
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName),
                        RuleSelected(this@DeliverAddOrderNilFragmentV2)
                    )
                }
            })
        // value: 最终一口价
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
            .listener = object : AddOrderNilTotalAmountView.Listener {
                override fun onClick() {
                    // Tapping a disabled total only runs the enable check, which shows its reason
                    // through handleCheckResult.
                    this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                        mData.checkEnableTotalAmount(mOrderCommonInfo)
                    )
                }

                override fun onTextChanged(str: String?): String? {
                    val s = str ?: ""
                    // An empty string skips the settle-rate check, so clearing the field always
                    // works. When a non-empty value fails the check, "" is returned to the view
                    // and mData keeps its earlier total.
                    if (s.isNotEmpty()) {
                        if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                                mData.checkSettleRateEmpty(
                                    mOrderCommonInfo
                                ),
                                block = RefreshTotalAmountFromTextChanged(this@DeliverAddOrderNilFragmentV2)
                            )
                        ) {
                            return ""
                        }
                    }
                    mData.orderInfo.totalAmount = s
                    // When the cargo-money view already holds a policy amount, the guarantee is
                    // queried again against the new total in mData. Otherwise only the cargo money
                    // display refreshes.
                    requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).apply {
                        var policyMoney = getPolicyMoney()
                        if (!TextUtils.isEmpty(policyMoney)) {
                            queryPolicyInfo(policyMoney)
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoneyV1()
                        } else {
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoney()
                        }
                    }
                    // Oil card, oil reward and both energy reward displays depend on the total, so
                    // each is recomputed after every accepted change.
                    this@DeliverAddOrderNilFragmentV2.apply {
                        refreshSdOilCard()
                        refreshOilRewardInfo()
                        queryElectricityMoney()
                        queryNewEnergyMoney()
                    }

                    // The returned string is shown by the view: the formatted real total when
                    // freightType is "1", and an empty string for any other type.
                    return if (mData.orderInfo.freightType == "1") mData.formatRealTotalMoney() else ""
                }

                override fun onClickView1(str: String?): String? {
                    val s = str ?: ""
                    // The total is written before the rate check, so it stays in mData even when
                    // the check fails and "" is returned.
                    mData.orderInfo.totalAmount = s

                    if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                            mData.checkSettleRateEmpty(mOrderCommonInfo),
                            block = RefreshTotalAmountFromClickView1(this@DeliverAddOrderNilFragmentV2)
                        )
                    ) {
                        return ""
                    }

                    // Derives the no-tax consignor amount from the total and the settle rate
                    // through formatDriverMoney. The result is returned so the view shows it in
                    // the paired field.
                    mData.orderInfo.consignorNoTaxMoney =
                        mData.formatDriverMoney(mOrderCommonInfo.settleRateData.toString())
                    requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).apply {
                        val policyMoney = getPolicyMoney()
                        if (!TextUtils.isEmpty(policyMoney)) {
                            queryPolicyInfo(policyMoney)
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoneyV1()
                        } else {
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoney()
                        }
                    }
                    this@DeliverAddOrderNilFragmentV2.apply {
                        refreshOilRewardInfo()
                        queryElectricityMoney()
                        queryNewEnergyMoney()
                    }
                    return mData.orderInfo.consignorNoTaxMoney
                }

                override fun onClickView2(str: String?): String? {
                    val s = str ?: ""
                    // The reverse of onClickView1. The typed no-tax amount is stored first, then
                    // the total is rebuilt from it and the settle rate through formatOwnerMoney.
                    mData.orderInfo.consignorNoTaxMoney = s

                    if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                            mData.checkSettleRateEmpty(mOrderCommonInfo),
                            block = RefreshTotalAmountFromClickView2(this@DeliverAddOrderNilFragmentV2)
                        )
                    ) {
                        return ""
                    }

                    mData.orderInfo.totalAmount =
                        mData.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString())
                    requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).apply {
                        val policyMoney = getPolicyMoney()
                        if (!TextUtils.isEmpty(policyMoney)) {
                            queryPolicyInfo(policyMoney)
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoneyV1()
                        } else {
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoney()
                        }
                    }
                    this@DeliverAddOrderNilFragmentV2.apply {
                        refreshOilRewardInfo()
                        queryElectricityMoney()
                        queryNewEnergyMoney()
                    }
                    return mData.orderInfo.totalAmount
                }
            }
        // value: 报价结束时间
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // Opens the quote end time picker preset to the current expectTimeCalender.
                    // NilExpectTimeSelected stores the chosen time.
                    DeliverNewGoodsNormalDialog.chooseTimeDialog(
                        context,
                        "报价结束时间",
                        mData.expectTimeCalender,
                        null,
                        NilExpectTimeSelected(this@DeliverAddOrderNilFragmentV2)
                    )
                }
            })
        // value: 货值
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
            .listener = object : AddOrderCargoMoneyView.Listener {
                override fun onClick() {
                    // Tapping a disabled cargo-money field only shows why it is locked.
                    this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                        mData.checkEnableCargoMoney(mOrderCommonInfo)
                    )
                }

                override fun onTextChanged(s: String) {
                    // Every change of cargo value stores it and asks for guarantee info.
                    // queryPolicyInfo may skip the request and clear the guarantee display
                    // instead.
                    mData.orderInfo.cargoMoney = s

                    queryPolicyInfo(s)
                }
            }
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
            .listener = object : AddOrderPolicyView.Listener {
                override fun onClickView1(): Boolean {
                    return true
                }

                override fun onClickView2(): Boolean {
                    // This choice clears the remaining guarantee text and lets the view accept the
                    // click.
                    refreshCargoMoneyGuaranteeLeft("")
                    return true
                }

                override fun onDataChange(data: AddOrderPolicyView.ViewData) {
                    // The three flags are stored before the check, so mData reflects the view even
                    // when checkEnablePolicyFlagV1 stops the query.
                    mData.orderInfo.policyFlag = data.policyFlag

                    mData.orderInfo.changePolicyToCarrier = data.changePolicyToCarrier

                    mData.orderInfo.agreeChangePolicyToCarrier = data.agreeChangePolicyToCarrier
                    if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(mData.checkEnablePolicyFlagV1())) {
                        return
                    }

                    getViewModel()?.queryOrderPolicyInfoChangeModel(
                        mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney
                    )
                }

                // Every path returns false, so the view never toggles itself. Turning the
                // guarantee on opens the server-driven dialog, and the dialog callback refreshes
                // the flag. Turning it off clears policyFlag and changePolicyToCarrier and
                // redraws, whether or not specifyFlag is set.
                override fun canClickPolicy(policy: Boolean): Boolean {
                    if (policy) {
                        if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                                mData.checkEnablePolicyFlag(mOrderCommonInfo)
                            )
                        ) {
                            return false
                        }
                        mData.orderInfo.changePolicyToCarrier = "0"
                        getViewModel()?.queryOrderPolicyInfoDialog(mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney)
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

                override fun onClickLookPolicyDetail() {
                    // Marks the next dialog response as detail-only, so viewing details does not
                    // change the policy flags or hints.
                    policyDialogDetailOnly = true
                    getViewModel()?.queryOrderPolicyInfoDialog(mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney)
                }

            }
        // value: 保证金
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).apply {
            // Receipt on: fetches the saved receipt info, which onQueryOrderReceiptSuccess applies
            // and which clears three warnings.
            click1 = {
                getViewModel()?.queryOrderReceipt()
            }
            // Receipt off: the flag becomes "0" and the receipt info is replaced with an empty
            // object, dropping any amount and address already entered.
            click2 = {
                mData.orderInfo.receiptFlag = "0"
                mData.orderReceiptInfo = OrderReceiptInfo()
                this@DeliverAddOrderNilFragmentV2.refreshReceipt()
                this.setWarningV1(false)
            }
            click3 = {
                DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderNilFragmentV2)
            }
            click4 = {
                DeliverReceiptMainActivity.start(
                    this@DeliverAddOrderNilFragmentV2,
                    mData.getReceiptAddress(), REQUEST_RECEIPT_ADDRESS, true
                )
            }
            // Switching the receipt type to "1" or "2" empties receiptMoney, so an amount typed
            // for one type is not carried over to the other.
            click5 = {
                mData.orderReceiptInfo.receiptType = "1"
                mData.orderReceiptInfo.receiptMoney = ""
                this@DeliverAddOrderNilFragmentV2.refreshReceipt()
            }
            click6 = {
                mData.orderReceiptInfo.receiptType = "2"
                mData.orderReceiptInfo.receiptMoney = ""
                this@DeliverAddOrderNilFragmentV2.refreshReceipt()
            }
            // Returns the cap when the typed fixed amount exceeds receiptMaxFixed, otherwise "".
            // For example, with a cap of "500", typing "600" returns "500" while "300" returns "".
            // The typed value is stored either way.
            input1 = {
                mData.orderReceiptInfo.receiptMoney = it
                this.setWarningV3(false)

                if (it.isNotEmpty()
                    && mOrderCommonInfo.receiptMaxFixed.isNotEmpty()
                    && it.toDouble() > mOrderCommonInfo.receiptMaxFixed.toDouble()
                ) mOrderCommonInfo.receiptMaxFixed else ""
            }
            // The same cap logic against receiptMaxRatio. For example, a ratio cap of "30" with
            // "45" typed returns "30", while "20" returns "".
            input2 = {
                mData.orderReceiptInfo.receiptMoney = it
                this.setWarningV4(false)

                if (it.isNotEmpty()
                    && mOrderCommonInfo.receiptMaxRatio.isNotEmpty()
                    && it.toDouble() > mOrderCommonInfo.receiptMaxRatio.toDouble()
                ) mOrderCommonInfo.receiptMaxRatio else ""
            }
        }
        // value: 加油卡
        requireView().findViewById<OilCardView>(R.id.oilCardView)
            .apply {
                setShowRule(true)
                listener = object : OilCardView.Listener {
                    // The returned check result decides whether the fixed-credit option may be
                    // chosen.
                    override fun onClickFixed(): Boolean {
                        return this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                            mData.checkEnableOilFixedCredit(mOrderCommonInfo)
                        )
                    }

                    override fun onDataChange(data: OilCardView.ViewData) {
                        // isSupportEnergy is passed so setOidData can apply the oil choice under
                        // the server's energy setting. The reward display is then recomputed.
                        mData.setOidData(data, mOrderCommonInfo.isSupportEnergy)

                        this@DeliverAddOrderNilFragmentV2.refreshOilRewardInfo()
                    }

                    override fun onFillFixedAmount(fillFixedAmount: String) {
                        // The value is stored before validation, so an invalid entry still stays
                        // in orderInfo. An empty value returns without a hint.
                        mData.orderInfo.oilFixedCredit = fillFixedAmount

                        if (fillFixedAmount.length == 0) {
                            return
                        }

                        // matches needs the whole string to fit, so "25" passes while "025" or
                        // "2.5" shows the toast and marks the card.
                        if (!fillFixedAmount.matches(Regex("^[1-9]\\d*|0$"))) {
                            this@DeliverAddOrderNilFragmentV2.showToast("固定额度必须为大于0的正整数")
                            requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                        }
                    }

                    override fun onGasFixedAmount(fillFixedAmount: String) {
                        // The gas credit follows the same rule as the oil credit and also marks
                        // warning 1 on the card.
                        mData.orderInfo.gasFixedCredit = fillFixedAmount
                        if (fillFixedAmount.length == 0) {
                            return
                        }
                        if (!fillFixedAmount.matches(Regex("^[1-9]\\d*|0$"))) {
                            this@DeliverAddOrderNilFragmentV2.showToast("固定额度必须为大于0的正整数")
                            requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                        }
                    }
                }
                // The rule link opens a dialog explaining the oil options.
                showRuleBlock = {
                    DeliverOrderOilDialog().show(this@DeliverAddOrderNilFragmentV2)
                }
            }
        // value: 电充值服务
        requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).apply {
            listener = object : AddOrderElectricityView.Listener {
                override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                    // Stores the view's choice, then builds the reward request from mData.
                    mData.setElectricityData(viewData, mOrderCommonInfo.isSupportEnergy)

                    val req = mData.setReqQueryEnergyRewardInfoByPublishV1()
                    // A query is possible only when the type passes StringUtils.isZero and the
                    // request total is non-empty and above zero. It is offered only when
                    // newEnergyConfig passes isTwo or isTrue.
                    val canQuery = StringUtils.isZero(viewData.pbElectricityType) && req.totalAmount.isNotNullOrNotEmptyAddBigZero()
                    val isShow = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                    if (canQuery && isShow) {
                        getViewModel(DeliverAddOrderNormalModelV2::class.java).queryEnergyRewardInfoByPublishV1(req)
                    } else if (canQuery) {
                        mData.orderInfo.pbElectricityFlag = null
                        mData.orderInfo.pbElectricityRatio = null
                        mData.orderInfo.pbElectricityMoney = null
                        requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
                    }

                    // The money preview is refreshed on every change, whatever happened above.
                    queryElectricityMoney()
                }
            }
        }
        // value: 关联新能源
        requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).apply {
            listener = object : AddOrderNewEnergyView.Listener {
                override fun showRuleBlock() {
                    showDialog(
                        DialogBuilder()
                            .setHideCancel(true)
                            .setTitle("提示")
                            .setMessage("汽运“氢能、二甲醚、甲醇以及其他各类车辆燃料（能源）")
                            .setOKText("我知道了")
                    )
                }

                override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                    // Works like the electricity listener but with the new-energy fields and
                    // queryEnergyRewardInfoByPublishV2. The reward dialog for it comes back in
                    // queryNormalEnergyRewardInfoByPublishSuccessV2.
                    mData.setNewEnergyData(viewData, mOrderCommonInfo.isSupportEnergy)

                    val req = mData.setReqQueryEnergyRewardInfoByPublishV2()
                    val canQuery = StringUtils.isZero(viewData.pbNewEnergyType) && req.totalAmount.isNotNullOrNotEmptyAddBigZero()
                    val isShow = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                    if (canQuery && isShow) {
                        getViewModel(DeliverAddOrderNormalModelV2::class.java).queryEnergyRewardInfoByPublishV2(req)
                    } else if (canQuery) {
                        mData.orderInfo.pbNewEnergyFlag = null
                        mData.orderInfo.pbNewEnergyRatio = null
                        mData.orderInfo.pbNewEnergyMoney = null
                        requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
                    }

                    queryNewEnergyMoney()
                }
            }
        }
        // value: 用车人、用车司机
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                // Each keystroke is stored and clears the field's warning, so a warning from a
                // failed publish disappears once the user types.
                mData.orderInfo.contactName = s
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setWarning(false)
            }
        })
        // value: 用车人电话
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                    // Numeric keyboard; the phone is stored on each change and the warning is
                    // cleared.
                    mData.orderInfo.contactPhone = s
                    requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setWarning(false)
                }
            })
        // value: 摘单咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                    // Stored on each change, and its warning clears the same way as the contact
                    // phone's.
                    mData.orderInfo.delistConsultMobile = s
                    requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh).setWarning(false)
                }
            })
        // value: 结算咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                    // Stored on each change. This field has no warning to clear here.
                    mData.orderInfo.settleConsultMobile = s
                }
            })
        // value: 装卸货要求
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // A null promptTypeList from the server becomes an empty list, so the screen
                    // always gets a list.
                    DeliverAddOrderZXHYQActivityV2.start(
                        this@DeliverAddOrderNilFragmentV2,
                        mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                        JsonUtil.toJson(mData.loadFeeInfo),
                        mData.orderInfo.prompt,
                        requestCode = REQUEST_ZXHYQ
                    )
                }
            })
        // value: 自定义编号
        requireView().findViewById<InputViewClick>(R.id.input_zdybh)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // When businessSource is "2", the field does nothing when clicked. The same
                    // value also blocks increasing the batch count.
                    if (TextUtils.equals("2", mJumpData.businessSource)) {
                        return
                    }
                    DeliverAddOrderZDYBHActivityV2.start(
                        this@DeliverAddOrderNilFragmentV2,
                        mData.orderInfo.selfComment,
                        REQUEST_ZDYBH
                    )
                }
            })
        // value: 订单标注
        requireView().findViewById<InputViewClick>(R.id.input_order_mark)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    DeliverAddOrderMarkActivityV2.start(
                        this@DeliverAddOrderNilFragmentV2,
                        mData.orderInfo.orderMark,
                        REQUEST_ORDER_MARK
                    )
                }
            })

        // value: 下单数量
        UtilRxView.afterTextChangeEvents(requireView().findViewById<EditText>(R.id.et_order_num), 1000L) {
            mData.orderInfo.batchPublishNum = it.toString()
        }

        // The plus button increments the current count within the batch limit, and writes the
        // result both to mData and back to the field. The cursor is placed at the end of the number.
        requireView().findViewById<TextView>(R.id.tv_add_order).setOnClickListener {
            onBatchNumberIncrease(it)
            val number = requireView().findViewById<EditText>(R.id.et_order_num).text.toString()
            requireView().findViewById<EditText>(R.id.et_order_num).setSelection(number.length)
        }
        requireView().findViewById<TextView>(R.id.tv_subtraction_order).setOnClickListener {
            // The minus button never goes below 1. At 1 the click only shows a hint.
            onBatchNumberDecrease(it)
            val number = requireView().findViewById<EditText>(R.id.et_order_num).text.toString()
            requireView().findViewById<EditText>(R.id.et_order_num).setSelection(number.length)
        }

        // value: 损耗范围
        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The current tonRuleId is passed as the selection. When the ton-rule response
                    // has no list, the dialog opens without rule data.
                    val dialog = DeliverNewGoodsLossDialog()
                    dialog.setOnSelectTonRuleListener(NilTonRuleSelectListener(this@DeliverAddOrderNilFragmentV2))
                    dialog.setTonRuleId(mData.orderInfo.tonRuleId)
                    val tonRuleList = mRspQueryTonRuleByCargoName.tonRuleList
                    if (tonRuleList != null) {
                        dialog.setTonRuleData(tonRuleList)
                    }
                    dialog.show(this@DeliverAddOrderNilFragmentV2)
                }
            })

        val builder = SpannableStringBuilder()
        val string = SpannableString("承运方期望运价推送规则")
        val stringBgX = SpannableString("承运方报价将在报价结束时间结束后统一推送")
        context?.let {
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.text_33)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(AbsoluteSizeSpan(17, true), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            stringBgX.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_888)), 0, stringBgX.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBgX.setSpan(AbsoluteSizeSpan(14, true), 0, stringBgX.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(string).append(stringBgX)
        // value: 承运方期望运价推送规则
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setContent("承运方期望运价推送规则")
        // The field shows a fixed label and the separate text view stays hidden.
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), false)
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val list: ArrayList<String> = ArrayList<String>().apply {
                    add("实时推送")
                    add("统一推送")
                }
                // Two push modes are offered, with the field's current content preselected.
                // FreightRateModeSelected applies the choice.
                ChooseDialogV1.instance(list).setTitle("请选择推送方式")
                    .setChoose(view.content)
                    .setClick(FreightRateModeSelected(this@DeliverAddOrderNilFragmentV2))
                    .show(this@DeliverAddOrderNilFragmentV2)
            }
        })
    }

    /**
     * 显示推荐车型
     */
    private fun showRecommendedCarModels() {
        DeliverOrderRecommendedCarModelsDialog(mOrderCommonInfo.recommendVehicleList, VehicleTypeChosen(this)).show(
            this
        )
    }

    /**
     * 批量发单监听，限制值
     */
    private fun onBatchNumberChanged(sequence: CharSequence) {
        val limit = mOrderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
        val num = view!!.findViewById<EditText>(R.id.et_order_num).text.toString()
            .toIntOrNull() ?: 1
        if (num > limit) {
            showDialogToast("批量发单每次限制${limit}单")
            return
        }
        if (num - 1 <= 0) {
            showDialogToast("批量发单每次最少一单")
            return
        }
        mData.orderInfo.batchPublishNum = sequence.toString()
    }

    /**
     * 增加
     */
    private fun onBatchNumberIncrease(view: View) {
        // When businessSource is "2", only one order may be published at a time, so increasing is
        // refused with a hint.
        if (TextUtils.equals("2", mJumpData.businessSource)) {
            showDialogToast("商贸质押运单每次限制1单")
            return
        }
        // The limit comes from batchPublishLimit, with 20 when it does not parse. An empty or
        // non-numeric field counts as 1. For example, with limit 20, a field of "20" gives 21 > 20
        // and shows the limit hint, while an empty field becomes "2".
        val limit = mOrderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
        val num = this.view!!.findViewById<EditText>(R.id.et_order_num).text.toString()
            .toIntOrNull() ?: 1
        if (num + 1 > limit) {
            showDialogToast("批量发单每次限制${limit}单")
            return
        }
        this.view!!.findViewById<EditText>(R.id.et_order_num).setText((num + 1).toString())
        mData.orderInfo.batchPublishNum = (num + 1).toString()
    }

    /**
     * 减少
     */
    private fun onBatchNumberDecrease(view: View) {
        // A field of "1", empty or non-numeric gives 1 - 1 = 0, so only the minimum hint is shown.
        // "3" becomes "2" in both the field and mData.
        val num = this.view!!.findViewById<EditText>(R.id.et_order_num).text.toString()
            .toIntOrNull() ?: 1
        if (num - 1 <= 0) {
            showDialogToast("批量发单每次最少一单")
            return
        }
        this.view!!.findViewById<EditText>(R.id.et_order_num).setText((num - 1).toString())
        mData.orderInfo.batchPublishNum = (num - 1).toString()
    }

    /**
     * 获取推荐的车型成功
     */
    @LiveDataMatch
    open fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        // Stores the flag and list in mOrderCommonInfo so the vehicle type picker, which reads
        // them from there, shows the new recommendations.
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }

    /**
     * 校验前置条件。
     */
    @LiveDataMatch
    open fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // Without a context nothing runs, and the commit chain stops here.
        if(context!=null){
            val stringBuilder =
                SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
            val spannableString = SpannableString("《远航物流平台特殊情况补偿标准》")
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DialogBuilder().run {
                        setTitle("远航物流平台特殊情况补偿标准")
                        setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                        gravity = Gravity.CENTER
                        showDialog(this)
                    }
                    OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#5086FC")
                    ds.isUnderlineText = false
                }
            }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(spannableString)
            stringBuilder.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
            // When neither the despatch nor the delivery area is flagged, commitBeforeCheck runs
            // without any dialog. data.type carries the "save" or "commit" choice on.
            if (!data.despatch && !data.deliver) {
                viewModel?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                return
            }
            // When either end is flagged, the notice with the clickable compensation link must be
            // confirmed before commitBeforeCheck runs.
            DialogBuilder().run {
                setTitle("确认发布")
                setMessage(stringBuilder)
                gravity = Gravity.CENTER
                setOkListener { di, _ ->
                    di.dismiss()
                    viewModel?.commitBeforeCheck(mData, mOrderCommonInfo, data.type)
                }
                OrderBCToastDialog.newToastDialog(context).showDialog(this)
            }
            OnEventUtil.showDialogEvent("$stringBuilder")
        }
    }


    /**
     * 查询到运单发单提示语的回调
     */
    @LiveDataMatch
    open fun onQueryPublishNotice(
        rsp: PageList<RspPublishNotice>,
        type: String,
        confirmFlag: String
    ) {
        // Commit and draft save both send mData with the jump data's pageState. "commit" publishes
        // and any other type saves a draft.
        val commitFun: () -> Unit = {
            if (type == "commit") viewModel?.commit(mData, mJumpData.pageState)
            else viewModel?.saveDrafts(mData, mJumpData.pageState)
        }
        // With notices present, commit or save waits for the notice dialog callback; with none it
        // runs at once.
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray) {
                commitFun()
            }.show(this)
        } else {
            commitFun()
        }
    }


    /**
     * 校验手机号相关的查询状态
     */
    @LiveDataMatch
    open fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        // Tag, audit status and address state go to the mobile-verify mixin, which updates the
        // address view.
        addOrderMobileVerifyMixin.onQueryMobileVerifyStatusSuccess(
            event?.tag,
            event?.data?.verifyAuditStatus,
            mData.orderAddressInfo,
            view!!.findViewById<AddOrderAddressView>(R.id.address_view)
        )
    }

    /**
     * 初始化数据返回
     */
    @LiveDataMatch
    open fun onReq23QueryMobileOrderCommonInfoNil(data: InitNormalData) {
        // unDeDaOil and setRsp23QueryMobileOrderCommonInfo run while mOrderCommonInfo still holds
        // its earlier value. It is replaced only afterwards, and the settle rate is copied into
        // requestSettleRate from the new value.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        mData.setRsp23QueryMobileOrderCommonInfo(data.initData, mRspOilGasConfigInfo)
        addOrderMobileVerifyMixin.applyInit(data, mData.orderAddressInfo)
        mOrderCommonInfo = data.initData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        showTips()
        refreshInitData()
        // The init check runs with false as its second argument, and its result does not stop the
        // steps that follow.
        handleCheckResult(mData.checkInit(), false)
        // An external order number pulls cargo and addresses through query 33, and
        // onReq33QueryCargoDespatchOrDeliveryInfo applies them.
        if (!outOrderNumber.isNullOrEmpty()) {
            viewModel?.queryCargoDespatchOrDeliveryInfo33(outOrderNumber ?: "")
        }
        getTonRule()
        setAgreement()
    }

    /**
     * 设置新的协议
     */
    private fun setAgreement() {
        // Adds a local agreement entry named by the server's contractName. The current time is
        // appended as _t, so each URL differs.
        view!!.findViewById<AgreementView>(R.id.agreementView)
            .queryAgreement(viewModel, true, {
                it.add(EAgreement().apply {
                    type = EAgreement.Query.LOCAL
                    hookShow = true
                    contentDescAlias = mOrderCommonInfo.contractName
                    url = HttpConfig.getWebUrl("form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor")
                })
            })
    }


    @LiveDataMatch
    open fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        // Posts EventSaveDraftsSuccess so other screens listening on the bus can react to the
        // saved draft.
        RxBusEventManager.postEvent(EventSaveDraftsSuccess("0", 2))
    }

    @LiveDataMatch
    open fun onAddressChangeQueryNil(mAddressChangeNormalData: AddressChangeNormalData) {
        // Mobile-verify state is applied from the new response, and the address view is refreshed
        // before the rate logic below.
        addOrderMobileVerifyMixin.applyInit(
            mAddressChangeNormalData,
            mData.orderAddressInfo
        )
        addOrderMobileVerifyMixin.refreshAddressView(
            view!!.findViewById<AddOrderAddressView>(R.id.address_view),
            mData.orderAddressInfo
        )
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        // The earlier rate is kept so the change check below compares it with the new one.
        val oldSettleRateData = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.settleRateData =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        mOrderCommonInfo.shortFlag = mAddressChangeNormalData.mRspQueryMobileSettleRate?.shortFlag
        mOrderCommonInfo.distance = mAddressChangeNormalData.mRspQueryMobileSettleRate?.distance

        // If the new settle rate is empty, the check gets a block that redraws both totals and the
        // address. The method then returns before the change check and the policy and oil updates.
        if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
                refreshTotalAmountV1()
                refreshTotalAmountV2()
                refreshAddress()
            })
            return

        // The old rate is put back so checkSettleRateChange sees the old rate in the config and
        // the new one as its argument. If that check calls its block, requestSettleRate takes the
        // new rate and the first total is redrawn.
        mOrderCommonInfo.settleRateData = oldSettleRateData
        handleCheckResult(
            mData.checkSettleRateChange(
                mOrderCommonInfo,
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            )
        ) {
            mData.orderInfo.requestSettleRate =
                mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()
        }
        // The new rate is stored in the config after the check, whatever the check decided.
        mOrderCommonInfo.settleRateData =
            mAddressChangeNormalData.mRspQueryMobileSettleRate?.settleRateData

        refreshTotalAmountV2()
        refreshAddress()

        // 判断是否在政策范围的品类
        if (StringUtil.isTrue(mAddressChangeNormalData.mRspQueryPolicyTipsFlagByCargoName?.policyTipsFlag)) {
            // When the cargo falls under the tips rule, the guarantee is switched off and
            // agreeChangePolicyToCarrier forced true, as onQueryPolicyTipsFlagByCargoName does.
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
        // The oil config may differ for the new route, so it is replaced, applied through
        // unDeDaOil and the oil card is redrawn with true.
        mRspOilGasConfigInfo = mAddressChangeNormalData.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mData.unDeDaOil(mOrderCommonInfo, mRspOilGasConfigInfo)
        refreshSdOilCard(true)
        // The guarantee is queried again only when the cargo-money view already shows a policy
        // amount.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()))
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())

    }

    @LiveDataMatch
    open fun onJumpToMobileSeniorConsignorUpdateOrderNil(data: JumpNormalData) {
        // Loads an existing order for editing. setJumpData fills mData from the response and jump
        // data before the mixin and address view are updated.
        mRspOilGasConfigInfo = data.mRspOilGasConfigInfo ?: RspOilGasConfigInfo()
        mRspEnergyConfigInfo = data.mRspEnergyConfigInfo ?: RspEnergyConfigInfo()
        mData.setJumpData(data, mJumpData, mRspOilGasConfigInfo)
        addOrderMobileVerifyMixin.applyInit(
            data,
            mData.orderAddressInfo
        )
        addOrderMobileVerifyMixin.refreshAddressView(
            view!!.findViewById<AddOrderAddressView>(R.id.address_view),
            mData.orderAddressInfo
        )
        // The balance tip is shown when the flag is "1", as showTips does for the init path.
        if (TextUtils.equals(data.initData?.availableBalanceTipsFlag, "1")) {
            showDialogToast(data.initData?.availableBalanceTips)
        }
        // Guarantee tips come straight from the order response, and agreeChangePolicyToCarrier is
        // forced true.
        mData.orderInfo.agreeChangePolicyToCarrier = true
        policyTipsData.policyTipsFlagByCargoName = StringUtil.isTrue(data.policyTipsFlag)
        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        policyTipsData.policyTipsFlag = data.policyTipsFlag
        // Falls back to an empty config when the response has no initData, so later reads get
        // defaults.
        mOrderCommonInfo = data.initData ?: Rsp23QueryMobileOrderCommonInfo()
        mData.orderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        refreshDraftsData()
        // A refresh block redraws the first total when the settle-rate check calls it.
        handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) { refreshTotalAmountV1() }
        queryPolicyInfo(mData.orderInfo.cargoMoney)
        // checkNew runs with false, the way checkInit runs on the new-order path.
        handleCheckResult(mData.checkNew(mOrderCommonInfo), false)
        getTonRule()
        setAgreement()
        // 按货物查询推荐车型
        getViewModel(DeliverAddOrderNilModelV2::class.java).queryRecommendVehicleType(
            ReqQueryRecommendVehicleType(
                CollectionUtil.toCommaString(mData.cargoList) { it.cargoName }
            )
        )
    }


    //保障弹框是否只查看详情

    //吨位问题
    private fun getTonRule() {
        // Only when the server enables the ton rule is it queried, using the cargo names. The
        // response goes to queryTonRuleByCargoNameSuccess.
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowTonRule)) {
            viewModel?.queryTonRuleByCargoName(ReqQueryTonRuleByCargoName(CollectionUtil.toCommaString(mData.cargoList) { it.cargoName }))
        }
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        // The fetched receipt info replaces what mData held, and warnings V2, V3 and V4 on the
        // deposit view are cleared.
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
        view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV4(false)
        view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV3(false)
        view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
    }

    @LiveDataMatch
    fun onQueryOrderPolicyInfo(data: RspQueryOrderPolicyInfo, cargoMoney: String) {
        // The not-supported reason is kept in three places, the tips data, the config and
        // orderInfo, so each reader sees the same value.
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        // Reason "2" also shows the server's resultMsg.
        if (TextUtils.equals("2", data.notSupportReason)) {
            showToast(data.resultMsg)
        }
        refreshPolicyHint()
        // The high loss-ratio toast appears only when the cargo is not under the tips rule, the
        // guarantee is moved to the carrier and the server flags the loss ratio.
        if (!policyTipsData.policyTipsFlagByCargoName && StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier) && StringUtil.isTrue((data.orderPolicyInfo).lossRatioOverLimitFlag)) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
        // The remaining guarantee shows as "" for special cargo with orderModel on. Otherwise,
        // with policyFlag off, it shows only if the guarantee moved to the carrier, and with
        // policyFlag on it always shows guaranteeLeft.
        if (StringUtil.isTrue(data.specialCargo) && StringUtil.isTrue(mData.orderInfo.orderModel)) {
            refreshCargoMoneyGuaranteeLeft("")
        } else if (!StringUtil.isTrue(mData.orderInfo.policyFlag)) {
            if (StringUtil.isTrue(mData.orderInfo.changePolicyToCarrier)) {
                refreshCargoMoneyGuaranteeLeft((data.orderPolicyInfo).guaranteeLeft)
            } else {
                refreshCargoMoneyGuaranteeLeft("")
            }
        } else {
            refreshCargoMoneyGuaranteeLeft((data.orderPolicyInfo).guaranteeLeft)
        }
    }

    /**
     * 控制 支持还是不支持 货物保障显示
     */
    @LiveDataMatch
    fun onQueryOrderPolicyInfoDialog(data: RspQueryOrderPolicyInfo) {
        // Reads and resets the flag first, so a later non-detail response is not treated as
        // detail-only.
        val detailOnly = policyDialogDetailOnly
        policyDialogDetailOnly = false

        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.orderInfo.notSupportReason = data.notSupportReason
        // In detail-only mode the dialog opens but the policy flag and hint are not refreshed.
        if (StringUtil.isTrue(data.supportPolicyFlag)) {
            if (!detailOnly) {
                refreshPolicyHint()
            }
            DeliverNewGoodsSafeHintDialog().setData(getViewModel(DeliverAddOrderNilModelV2::class.java), data, mData.orderInfo.orderModel, {
                if (!detailOnly) {
                    refreshPolicyFlag()
                    refreshPolicyHint()
                }
            })
                .setDetailOnly(detailOnly).show(this)
        } else {
            // When the guarantee is not supported, the hint is shown every time. Outside
            // detail-only mode, the flags are also cleared and the policy view is hidden.
            showDialogToast("不支持购买货物保障服务")
            if (!detailOnly) {
                mData.orderInfo.policyFlag = "0"
                mData.orderInfo.changePolicyToCarrier = "0"
                refreshCargoMoneyGuaranteeLeft("")
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
                view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
            }
        }
    }

    /**
     * 保障提示
     */
    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {
        // A positive tips flag switches the guarantee off and forces agreeChangePolicyToCarrier
        // true, matching onAddressChangeQueryNil.
        if (StringUtil.isTrue(data.policyTipsFlag)) {
            policyTipsData.policyTipsFlagByCargoName = true
            mData.orderInfo.apply {
                agreeChangePolicyToCarrier = true
                policyFlag = "0"
                changePolicyToCarrier = "0"
            }
        } else {
            policyTipsData.policyTipsFlagByCargoName = false
        }
        //赋值给提示数据
        policyTipsData.run {
            policyTipsFlag = data.policyTipsFlag
            autoBuyFlag = data.autoBuyFlag
            policyMode = data.policyMode
            openMonthlyServiceFlag = data.openMonthlyServiceFlag
            monthlyServiceMsg = data.monthlyServiceMsg
            monthlyPolicyMode = data.monthlyPolicyMode
        }

        refreshPolicyFlag()
        refreshPolicyHint()
        // The guarantee is queried again only when a policy amount is already shown.
        if (!TextUtils.isEmpty(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())) {
            queryPolicyInfo(view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney())
        }
    }

    fun queryPolicyInfo(s: String) {
        // checkQueryPolicy decides from the tips flag and the amount s whether a request is
        // allowed. When it is not, the reason is cleared in all three places and the guarantee
        // display is reset.
        val map = (mData).checkQueryPolicy(policyTipsData.policyTipsFlagByCargoName, s)
        if (handleCheckResult(map)) {
            viewModel?.queryOrderPolicyInfo((mData), mOrderCommonInfo.giftMoney, s)
        } else {
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.orderInfo.notSupportReason = ""
            refreshCargoMoneyGuaranteeLeft("")
            refreshPolicyHint()
        }
    }

    /**
     * 按押金查询结果提示后查询发布须知
     */
    @LiveDataMatch
    fun onQueryMobileDepositInfoForOrder(data: RspQueryMobileDepositInfoForOrder, type: String) {
        // Stored first, so later publish steps can see whether the cargo value is over the limit.
        mData.orderInfo.cargoValueOverLimit = data.cargoValueOverLimit //货值是否超限
        depositInfo = data
        // Every path that continues calls this with null. When the normal view model is missing,
        // nothing is sent and the chain stops.
        val queryPublishNotice = { beEssentialOrderStr: String? ->
            val viewModel = getViewModel(DeliverAddOrderNormalModelV2::class.java)
            if (null != viewModel) {
                val deliverPro = mData.orderAddressInfo.deliverPro
                val despatchPro = mData.orderAddressInfo.despatchPro
                val cargoNames = (mData.cargoList).getCargoNames()
                viewModel.queryPublishNotice(ReqPublishNotice(despatchPro, deliverPro, cargoNames, beEssentialOrderStr), type)
            }
        }
        // Expired documents end the flow after showing the message.
        if (data.expiryDateFlag) { //证件过期
            showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
            return
        }
        // The checks run in order, expiry first, then confirmFlag, advanceFlag, warningFlag and
        // cargoValueOverLimit, and only the first match applies. For low credit, the notice query
        // runs only after "继续发布" is pressed.
        if (StringUtil.isTrue(data.confirmFlag)) { //额度不足
            showDialog(
                DialogBuilder()
                    .setTitle("额度不足")
                    .setHideCancel(false)
                    .setMessage(data.resultMsg)
                    .setOKText("继续发布")
                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        queryPublishNotice.invoke(null)
                    }
            )
        } else if (data.advanceFlag) {
            // The advance dialog's view button calls advanceMobile. No button on it continues to
            // the publish notice.
            showDialog(
                DialogBuilder()
                    .setViewListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        PhoneUtil.callPhone(context, data.advanceMobile)
                    }
                    .setMessage(data.advanceMsg)
            )
        } else if (data.warningFlag) {
            // In the warning dialog the view button calls advanceMobile. OK continues, and when
            // cargoValueOverLimit is "1" a second guarantee dialog must be confirmed first.
            showDialog(
                DialogBuilder()
                    .setMessage(data.warningMsg)
                    .setViewListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        PhoneUtil.callPhone(context, data.advanceMobile)
                    }
                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        if ("1" == data.cargoValueOverLimit) {
                            showDialog(
                                DialogBuilder()
                                    .setTitle("保障服务确认")
                                    .setHideCancel(true)
                                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                                        di.dismiss()
                                        queryPublishNotice.invoke(null)
                                    })
                        } else {
                            queryPublishNotice.invoke(null)
                        }
                    }
            )
        } else if ("1" == data.cargoValueOverLimit) {
            // An over-limit cargo value without other flags needs one confirmation before the
            // publish notice query.
            showDialog(
                DialogBuilder()
                    .setTitle("保障服务确认")
                    .setHideCancel(true)
                    .setMessage("此单货值超出货物保障限额，需联系客服400-000-0000或客户经理线下购买货物保障服务。")
                    .setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                        di.dismiss()
                        queryPublishNotice.invoke(null)
                    }
            )
        } else {
            queryPublishNotice.invoke(null)
        }
    }


    @LiveDataMatch
    open fun onCommitSuccess() {
        // After the toast, EventNewGoodsSuccess is posted, the plugin server switches the main
        // menu and the elapsed time since nowTime is logged.
        showToast("发货成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        ZStatistics.onViewClick(
            "DeliverAddOrderNilFragmentV2",
            "DeliverAddOrderNilFragmentV2",
            "time",
            System.currentTimeMillis() - nowTime
        )
    }

    @LiveDataMatch
    open fun onReq33QueryCargoDespatchOrDeliveryInfo(data: Rsp33QueryCargoDespatchOrDeliveryInfo?) {
        // Applied only when the response contains cargoDespatchOrDeliveryInfo: cargo, then start
        // and end addresses, then the address view is redrawn.
        data?.cargoDespatchOrDeliveryInfo?.let {
            mData.setDetailsDataV1(it.cargoInfo)
            mData.setAddressStart(it.despatchInfo)
            mData.setAddressEnd(it.deliverInfo)
            refreshAddress()
            view!!.findViewById<AddOrderAddressView>(R.id.address_view)
                .setEndWarning(false)
        }
    }

    @LiveDataMatch
    open fun onCommitNoMoneyNew(result: RspAddResult) {
        // The highlighted message comes from createHighlightSpannableText. The joined plain text
        // is what gets logged.
        val spannable = result.createHighlightSpannableText()
        val s: String = result.alertMsgArray.joinToString("")
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("您的可用余额不足")
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setMessage(spannable)
        dialogBuilder.setOKText("我知道了")
        showDialog(dialogBuilder)
        OnEventUtil.showDialogEvent(s)
    }

    @LiveDataMatch
    open fun onCommitNoMoney(result: RspAddResult) {
        // Same dialog as onCommitNoMoneyNew, but each message part is drawn in one color and
        // nothing is logged.
        val hepler = SpannableHepler()
        result.alertMsgArray.forEach {
            hepler.append(SpannableHepler.Txt(it, "#333333"))
        }
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("您的可用余额不足")
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setMessage(hepler.builder())
        dialogBuilder.setOKText("我知道了")
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onCommitAddressErrorV1(msg: String?) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setMessage(msg)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setOKText("修改发货人地址")
        dialogBuilder.setOkListener { di, i ->
            di.dismiss()
            // The consignor edit (type 1) uses the start-address request code, and the consignee
            // edit (type 2) uses the end-address request code.
            DeliverAddressEditActivity.start(this, DeliverAddressEditActivity.TYPE_SENDER, mData.addressStart, REQUEST_ADDRESS_START)
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onCommitAddressErrorV2(msg: String?) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setMessage(msg)
        dialogBuilder.setGravity(Gravity.LEFT)
        dialogBuilder.setOKText("修改收货人地址")
        dialogBuilder.setOkListener { di, i ->
            di.dismiss()
            DeliverAddressEditActivity.start(this, DeliverAddressEditActivity.TYPE_RECEIVER, mData.addressEnd, REQUEST_ADDRESS_END)
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        // The helper gets a lambda that reads addressEnd when called, so it sees the current end
        // address.
        DeliverAddOrderMissingIdCardHelper.show(this, error) {
            mData.addressEnd
        }
    }

    @LiveDataMatch
    open fun onCommitMobileVerifyNotPassed(msg: String?) {
        // The dialog is shown and the same message is logged through OnEventUtil.
        showAddOrderMobileVerifyNotPassedDialog(msg)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    open fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(msg)
    }


    /*************************************发货缺陷提示 *****************************************/


    @LiveDataMatch
    open fun onGetPendingOrderIdsSuccess(data: RspGetPendingOrderIds) {
        // Each of the three codes opens its own list screen with the order ids. Any other code
        // does nothing. For the first two codes, a dealFlag other than "0" passes 1, and "0"
        // passes 0.
        when (data.code) {
            "3027" -> {
                DialogBuilder().run {
                    setMessage(data.msg)
                    setCancelText("关闭")
                    setTitle("提示")
                    setOKText("立即处理")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        OrderExpressMainActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                }.apply {
                    showDialog(this)
                }
            }
            "3028" -> {
                DialogBuilder().run {
                    setMessage(data.msg)
                    setCancelText("关闭")
                    setTitle("提示")
                    setOKText("立即处理")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        ReturnedOrderConfirmListActivity.start(
                            context,
                            if (data.dealFlag != "0") 1 else 0,
                            data.orderIds
                        )
                    }
                }.apply {
                    showDialog(this)
                }
            }
            "3029" -> {
                DialogBuilder().run {
                    setMessage(data.msg)
                    setCancelText("关闭")
                    setTitle("提示")
                    setOKText("立即处理")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        // Settlement applications always open with 0, whatever dealFlag holds.
                        SettlementApplicationListActivity.start(
                            context,
                            0,
                            data.orderIds
                        )
                    }
                }.apply {
                    showDialog(this)
                }
            }
        }
    }


    @LiveDataMatch
    open fun queryTonRuleByCargoNameSuccess(data: RspQueryTonRuleByCargoName) {
        // Stores the response for the loss dialog and redraws the ton rule field.
        mRspQueryTonRuleByCargoName = data
        refreshTonRule()
    }

    override fun showTips() {
        // Shows the balance tip only when its flag is exactly "1".
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }

    private fun queryElectricityMoney(){
        // The request is built from mData each time. When the check fails, the electricity reward
        // display is cleared instead of queried.
        val reqQueryEnergyRewardInfoByPublish = mData.setReqQueryEnergyRewardInfoByPublishV1()
        if (handleCheckResult(mData.checkQueryElectricity(mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderNormalModelV2::class.java)
                .queryEnergyRewardInfoByPublishV3(reqQueryEnergyRewardInfoByPublish)
        }else{
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }

    }

    private fun queryNewEnergyMoney(){
        // Same as queryElectricityMoney, but for the new-energy view and request.
        val reqQueryEnergyRewardInfoByPublish = mData.setReqQueryEnergyRewardInfoByPublishV2()
        if (handleCheckResult(mData.checkQueryNewEnergy(mOrderCommonInfo))) {
            getViewModel(DeliverAddOrderNormalModelV2::class.java)
                .queryEnergyRewardInfoByPublishV4(reqQueryEnergyRewardInfoByPublish)
        }else{
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }


    }

    private fun refreshOilRewardInfo() {
        // Steps out unless isSupportEnergy is "1" and oilConfig is not "0".
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            return
        }

        if (TextUtils.equals("0", mOrderCommonInfo.oilConfig)){
            return
        }

        if (!mData.orderInfo.oilGesEmpty()){
            // A real total that is zero or does not parse counts as 0.0 and clears the display.
            // For example, "abc" becomes 0.0, while "1200" goes on to the modeType check.
            if ((mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0) == 0.0){
                refreshOilGasPreferential("")
                return
            }
            if (StringUtil.isTrue(mData.orderInfo.modeType)){
                refreshOilGasPreferential("")
                return
            }
            getViewModel(DeliverAddOrderNormalModelV2::class.java)
                .queryOilRewardInfoByPublish(Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(mData))
        } else {
            refreshOilGasPreferential("")
        }
    }

    @LiveDataMatch
    open fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        // When the oil card is already on, the reward amount is shown directly. Otherwise the user
        // is asked whether to turn it on.
        if (StringUtil.isTrue(data.haveReward)) {
            if (StringUtil.isTrue(mData.orderInfo.supportSdOilCardFlag)) {
                refreshOilGasPreferential(data.money ?: "")
            } else {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setMessage("选择配置油/气品最高可获得${data.money}元现金奖励用于抵扣发单运费，是否继续配油/气？")
                dialogBuilder.setCancelText("放弃奖励")
                dialogBuilder.setOKText("配置油/气")
                dialogBuilder.setCancelListener { di, i ->
                    onAbandonOilReward(di, i)
                }
                // Accepting the offer turns on the oil card and shows the reward amount.
                // Declining turns it off and marks the reward as abandoned.
                dialogBuilder.setOkListener { di, i ->
                    onConfirmOilReward(data, di, i)
                }
                // Once the reward has been declined, later reward responses no longer show the
                // dialog.
                if (!mData.orderInfo.abandonOilReward) {
                    showDialog(dialogBuilder)
                }
            }
        } else {
            refreshOilGasPreferential("")
        }
    }

    // 弹出是否需要油卡奖励
    private fun onConfirmOilReward(data: Rsp37QueryOilRewardInfoByPublish, di: DialogBuilder.DialogInterface?, which: Int) {
        // Accepting sets supportSdOilCardFlag to "1", redraws the card and shows the reward money,
        // or "" when it is missing.
        di?.run { dismiss() }
        mData.orderInfo.supportSdOilCardFlag = "1"
        refreshSdOilCard()
        refreshOilGasPreferential(data.money ?: "")
    }

    //  弹出是否需要放弃油卡奖励
    private fun onAbandonOilReward(di: DialogBuilder.DialogInterface?, which: Int) {
        // Declining sets the card off and abandonOilReward true, which stops the dialog from
        // reappearing.
        di?.run { dismiss() }
        mData.orderInfo.supportSdOilCardFlag = "0"
        mData.orderInfo.abandonOilReward = true
        refreshSdOilCard()
        refreshOilGasPreferential("")
    }

    /**
     * 电力奖励查询结果：刷新电力优惠显示
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV3(data: RspQueryEnergyRewardInfoByPublish?) {
        // A null response or no reward flag clears the display. Otherwise it shows
        // getOilHzCashRebateMoney.
        data?.run {
            if (data.haveElectricityRewardFlag) {
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .refreshNewEnergyPreferential(getOilHzCashRebateMoney())
            } else {
                view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
            .refreshNewEnergyPreferential(null)
    }

    /**
     * 电力奖励查询结果：有奖励时弹窗确认是否配置电力
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV1(data: RspQueryEnergyRewardInfoByPublish?) {
        // A null response resets the electricity type to "0", clears flag, ratio and money, and
        // redraws the view.
        data ?: run {
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        // With a reward, OK sets the type to "2", redraws and refreshes the preview, while "放弃奖励"
        // resets the type as the null case does.
        if (data.haveElectricityRewardFlag) {
            DialogBuilder().apply {
                setMessage("选择配置电力最高可获得" + data.getOilHzCashRebateMoney() + "元现金奖励用于抵扣发单运费，是否继续配电力")
                setTitle("提示")
                setCancelText("放弃奖励")
                setCancelListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbElectricityType = "0"
                    mData.orderInfo.pbElectricityFlag = null
                    mData.orderInfo.pbElectricityRatio = null
                    mData.orderInfo.pbElectricityMoney = null
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
                    view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                        .refreshNewEnergyPreferential(null)
                }
                setOKText("配置电力")
                setOkListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbElectricityType = "2"
                    (view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view))
                        .onLinkageData(mData.orderInfo)
                    queryElectricityMoney()
                }
                showDialog(this)
            }
        } else {
            // Without a reward, the same reset as the null case is applied.
            mData.orderInfo.pbElectricityType = "0"
            mData.orderInfo.pbElectricityFlag = null
            mData.orderInfo.pbElectricityRatio = null
            mData.orderInfo.pbElectricityMoney = null
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }


    /**
     * 新能源奖励查询结果：刷新新能源优惠显示
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV4(data: RspQueryEnergyRewardInfoByPublish?) {
        // Mirrors V3 for the new-energy view. It reads haveElectricityRewardFlag from the response
        // as well.
        data?.run {
            if (data.haveElectricityRewardFlag) {
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(getOilHzCashRebateMoney())
            } else {
                view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                    .refreshNewEnergyPreferential(null)
            }
        } ?: view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
            .refreshNewEnergyPreferential(null)
    }

    /**
     * 新能源奖励查询结果：有奖励时弹窗确认是否配置新能源
     */
    @LiveDataMatch
    fun queryNormalEnergyRewardInfoByPublishSuccessV2(data: RspQueryEnergyRewardInfoByPublish?) {
        // A null response resets the new-energy type to "0", clears its fields and redraws the
        // view.
        data ?: run {
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
            return
        }
        // With a reward, OK sets the type to "2" and refreshes the preview, while declining resets
        // the fields as for a null response.
        if (data.haveElectricityRewardFlag) {
            DialogBuilder().apply {
                setMessage("选择配置新能源最高可获得" + data.getOilHzCashRebateMoney() + "元现金奖励用于抵扣发单运费，是否继续配新能源")
                setTitle("提示")
                setCancelText("放弃奖励")
                setCancelListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbNewEnergyType = "0"
                    mData.orderInfo.pbNewEnergyFlag = null
                    mData.orderInfo.pbNewEnergyRatio = null
                    mData.orderInfo.pbNewEnergyMoney = null
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
                    view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                        .refreshNewEnergyPreferential(null)
                }
                setOKText("配置能源燃料")
                setOkListener { di, _ ->
                    di.dismiss()
                    mData.orderInfo.pbNewEnergyType = "2"
                    (view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view))
                        .onLinkageData(mData.orderInfo)
                    queryNewEnergyMoney()
                }
                showDialog(this)
            }
        } else {
            // Without a reward, the new-energy fields are reset as in the null case.
            mData.orderInfo.pbNewEnergyType = "0"
            mData.orderInfo.pbNewEnergyFlag = null
            mData.orderInfo.pbNewEnergyRatio = null
            mData.orderInfo.pbNewEnergyMoney = null
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
            view!!.findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }

}

// Handles the result of the activities that pick addresses, goods details,
// vehicle type and other order fields, and then refreshes the matching views.
