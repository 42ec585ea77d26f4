/*
 * Runs the whole-pack batch order form: pickers, dialogs and input widgets write into the request
 * mData, and the fragment keeps that request, the server config in mOrderCommonInfo and the views
 * in step. The init result fills mOrderCommonInfo. Edits to address, goods or amounts re-run the
 * settle-rate, insurance, personal-policy and oil-reward queries, and their @LiveDataMatch
 * handlers write the answers back. Submitting follows a fixed chain: agreement, flying-order
 * control, checkAll, risk area, commitBeforeCheck, deposit and publish-notice dialogs, then
 * viewModel.commit, with the type "commit" carried along. Most gates call handleCheckResult and
 * stop when it returns false.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetPolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsPresetPublishDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchWholePackModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.AddressChangePackData
import com.zalravo.cargo_owner.deliver.addorder.req.InitHugePackData
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspQueryMobileDepositInfoForHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req18QueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getExpectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.setGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.setRsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkAll
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkEnableValidity
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkQueryPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddWholePackTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import kotlinx.android.synthetic.main.deliver_add_order_batch_whole_pack_fragment_v2.*
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements the tab-load contract so the init request can wait until loadInitialTabDataIfNeeded
 * is called instead of running in initData.
 */
class DeliverAddOrderBatchWholePackFragmentV2 : DeliverAddOrderBatchWholePackView<DeliverAddOrderBatchWholePackModelV2>(), DeliverAddOrderTabLoadContract {

    /**
     * Guards the init request so it is sent at most once per fragment instance, whether
     * loadInitialTabDataIfNeeded is reached from initData or from another caller of the contract
     * method.
     */
    private var initialTabDataLoaded: Boolean = false


    /**
     * The order request being edited. Every listener and activity result writes into its
     * hugeOrderInfo, hugeOrderAddressInfo or hugeCargoInfo parts, and the commit calls send this
     * same object. It is a val, so the instance is never replaced, only mutated.
     */
    override val mData: ReqAddHugeWholePackOrderForSeniorConsignor = ReqAddHugeWholePackOrderForSeniorConsignor()
    /**
     * Server form config. It starts as an empty object and is replaced wholesale in
     * onReq24QueryMobileHugePackOrderCommonInfo. Address and vehicle-recommend results then patch
     * single fields such as settleRateData and recommendVehicleList, and handlers that run before
     * init arrives read the empty defaults.
     */
    override var mOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo = RspQueryMobileWholeBagHugeOrderCommonInfo()
    /**
     * Insurance tip state from the cargo-name query. policyTipsFlagByCargoName feeds
     * checkQueryPolicy, and notSupportReason is kept equal to the copies in mOrderCommonInfo and
     * hugeOrderInfo.
     */
    override var policyTipsData: PolicyTipsData = PolicyTipsData(false)
    /**
     * Latest personal accident policy result. A null response is replaced by a fresh default
     * before refreshPersonPolicyFlag reads it.
     */
    override var personPolicyTipsData: RspQueryPersonPolicy = RspQueryPersonPolicy()

    /**
     * Set by onQueryMobileDepositInfoForHugeOrder and read later by onQueryPublishNotice and
     * lastTimeCommit, so the deposit step has to finish before the publish-notice step uses its
     * flags and messages.
     */
    var depositInfo: RspQueryMobileDepositInfoForHugeOrder? = null

    override fun getLayout(): Int = R.layout.deliver_add_order_batch_whole_pack_fragment_v2

    /**
     * Listeners are wired before any data arrives, and the commit button is registered through
     * bindClickEvent so its clicks reach onSingleClick.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initStepView()
        bindClickEvent(btn_commit)
    }

    /**
     * When the lazy flag written by instance is set, the init request waits for
     * loadInitialTabDataIfNeeded. Otherwise it is sent here.
     */
    override fun initData() {
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    /**
     * The flag is set before the request goes out, so a second call returns at once even while the
     * first request is still in flight.
     */
    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) {
            return
        }
        initialTabDataLoaded = true
        viewModel?.doAddBatchOrderInitRequestV2()
    }

    /**
     * Commit path: the policy flag is reset first and the agreement must be ticked. Then the
     * flying-order control request runs, and only its go-ahead runs the full check and doCommit.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_commit -> {
                mData.hugeOrderInfo.resetPolicyFlag()
                // An unticked agreement stops the submit here, before any network call; the toast
                // names the agreement text shown by the view.
                if (!agreementViewBacth.checkBox.isChecked) {
                    showDialogToast("请阅读并勾选" + agreementViewBacth.agreementText)
                    return
                }
                // The Runnable runs after the control response arrives, either at once or after
                // the user confirms the dialog in queryFlyingOrderControlHandle. checkAll
                // therefore sees the form as it is at that later moment.
                queryFlyingOrderControl(object : Runnable {
                    override fun run() {
                        val map = mData.checkAll(mOrderCommonInfo)
                        if (handleCheckResult(map) { refreshTotalAmountV1() }) {
                            doCommit()
                        }
                    }
                })
            }
        }
    }

    /**
     * Sends the start and end province, city and district for the risk-area check, tagged
     * "commit". The reply in checkAddressIsInRiskAreaSuccess carries the submit chain forward.
     */
    internal fun doCommit() {
        viewModel?.checkAddressIsInRiskArea(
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
            ),
            "commit"
        )
    }

    /**
     * Routes picker results by request code. Only RESULT_OK is handled, so a cancelled picker
     * leaves mData untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ORDER_MARK -> {
                    mData.hugeOrderInfo.orderMark =
                        DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                }

                // Stores the new start address and lets the mobile-verify mixin react to it. It
                // then redraws the address and clears the start warning, and asks the whole-pack
                // view model to re-query what depends on the route, using the updated mData.
                REQUEST_ADDRESS_START -> {
                    val obtainData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressStart(obtainData)
                    addOrderMobileVerifyMixin.onAddressSelected(
                        viewModel,
                        true,
                        mData.hugeOrderAddressInfo,
                        obtainData,
                        address_view
                    )
                    refreshAddress()
                    address_view.setStartWarning(false)
                    getViewModel(DeliverAddOrderBatchWholePackModelV2::class.java).onAddressChangeQuery(
                        mData
                    )
                }

                // Same steps as for the start address, applied to the end side.
                REQUEST_ADDRESS_END -> {
                    val obtainData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressEnd(obtainData)
                    addOrderMobileVerifyMixin.onAddressSelected(
                        viewModel,
                        false,
                        mData.hugeOrderAddressInfo,
                        obtainData,
                        address_view
                    )
                    refreshAddress()
                    address_view.setEndWarning(false)
                    getViewModel(DeliverAddOrderBatchWholePackModelV2::class.java).onAddressChangeQuery(
                        mData
                    )
                }

                // A goods change touches most of the form. Amounts, freight type, the whole-pack
                // price, cargo value and oil card are redrawn. Then the cargo-name policy tips,
                // recommended vehicle types, ton rule and personal policy are queried again.
                REQUEST_GOODS_DETAIL -> {
                    val obtainData = DeliverGoodsWholePackDetailsActivity.obtainData(data)
                    mData.setGoodsDetail(obtainData)
                    refreshGoodsDetail()
                    refreshTotalAmount()
                    refreshFreightType()
                    refreshBaochejia()
                    refreshCargoMoney()
                    refreshSdOilCard()
                    // The cargo base names are joined into one comma-separated string for the
                    // policy-tips query.
                    viewModel?.queryPolicyTipsFlagByCargoName(mData.hugeOrderAddressInfo, CollectionUtil.toCommaString(obtainData) { it.cargoName.baseName })
                    getViewModel(DeliverAddOrderBatchWholePackModelV2::class.java).queryRecommendVehicleType(
                        ReqQueryRecommendVehicleType(mData.hugeCargoInfo.cargoName)
                    )
                    getTonRuleList(this)
                    // Validity days come from the init config. Cargo category "2" uses volumeDay;
                    // otherwise a weight above 5000 uses weightAboveDay, and a weight at or under
                    // 5000 uses weightBelowDay. Example: weight "6000" with weightAboveDay "3"
                    // gives 3. A day value that is not an integer falls back to 0.
                    val expireDay = when {
                        mData.hugeCargoInfo.cargoCategory == "2" -> mOrderCommonInfo.volumeDay.toIntOrNull()
                            ?: 0
                        mData.hugeCargoInfo.weight.toDouble() > 5000 -> mOrderCommonInfo.weightAboveDay.toIntOrNull()
                            ?: 0
                        mData.hugeCargoInfo.weight.toDouble() <= 5000 -> mOrderCommonInfo.weightBelowDay.toIntOrNull()
                            ?: 0
                        else -> 0
                    }
                    // The validity time is the current time plus those days, formatted to the
                    // minute. With 3 days, a goods pick made at 14:00 gives 14:00 three days
                    // later; with 0 days it is the current minute.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, expireDay)
                    mData.hugeOrderInfo.validityTime =
                        CalendarUtil.getDefTime(calendar = calendar, dateFormat = "yyyy-MM-dd HH:mm")
                    refreshValidityTime()
                    refreshEditVehicleWeight()
                    queryPersonPolicy()
                }

                REQUEST_VEHICLE_TYPE -> {
                    val obtainData = DeliverVehicleTypeActivity.obtainData(data)
                    mData.setVehicleType(obtainData)
                    refreshTypeLength()
                }

                REQUEST_ZXHYQ -> {
                    mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                    mData.hugeOrderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    refreshZXHYQ()
                }

                REQUEST_ZDYBH -> {
                    mData.hugeOrderInfo.selfComment =
                        DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                    refreshZDYBH()
                }

                // A non-empty rate means a policy was chosen: insurance is switched on, not
                // transferred to the carrier, and its times are taken from the result. The
                // guarantee text and the policy view are refreshed even when the rate is empty.
                REQUEST_POLICY -> {
                    val obtainData = DeliverAddOrderPolicyActivity.obtainData(data)
                    if (obtainData.rate.isNotEmpty()) {
                        //1 开启运费险
                        mData.hugeOrderInfo.policyFlag = "1"
                        //0 不转保
                        mData.hugeOrderInfo.changePolicyToCarrier = "0"
                        mData.hugeOrderInfo.policyTimes = obtainData.policyTimes
                    }
                    refreshCargoMoneyGuaranteeLeft(obtainData.guaranteeLeft)
                    refreshPolicyFlag()
                }
            }
        }
    }

    /**
     * The ton-rule query is sent only when the init config turns on whetherShowTonRule. It reads
     * the cargo name from the given fragment's mData, so it should run after goods or init data
     * are stored.
     */
    private fun getTonRuleList(fragent: DeliverAddOrderBatchWholePackFragmentV2) {
        if (StringUtil.isTrue(fragent.mOrderCommonInfo.whetherShowTonRule)) {
            fragent.viewModel?.queryTonRuleByCargoName(
                ReqQueryTonRuleByCargoName(fragent.mData.hugeCargoInfo.cargoName)
            )
        }
    }

    /**
     * Attaches every form widget's listener. Each one writes its field into mData and triggers the
     * refreshes or queries that depend on it. self lets the anonymous listeners pass this fragment
     * to the picker starters.
     */
    private fun initStepView() {
        val self = this


        //2、地址
        address_view.listener = object : AddOrderAddressView.Listener {
            override fun onClickStart() {
                DeliverAddressMainActivity.start(
                    self,
                    DeliverAddressMainActivity.TYPE_SENDER,
                    mData.getAddressStart(),
                    REQUEST_ADDRESS_START,
                    true
                )
            }

            override fun onClickEnd() {
                DeliverAddressMainActivity.start(
                    self,
                    DeliverAddressMainActivity.TYPE_RECEIVER,
                    mData.getAddressEnd(),
                    REQUEST_ADDRESS_END,
                    true
                )
            }

            // Swapping start and end changes the route, so the address-dependent queries run
            // again, as they do after picking an address.
            override fun onClickSwitchArrow() {
                mData.hugeOrderAddressInfo.switchAddress()
                refreshAddress()
                getViewModel(DeliverAddOrderBatchWholePackModelV2::class.java).onAddressChangeQuery(
                    mData
                )
            }

        }

        //物品明细
        input_goods_detail.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                // The goods picker gets the current goods plus the unit-display flag and floor
                // config from init data, and the warning flag and weight from the order info.
                DeliverGoodsWholePackDetailsActivity.startBatch(
                    this@DeliverAddOrderBatchWholePackFragmentV2,
                    mData.getGoodsDetail(),
                    REQUEST_GOODS_DETAIL,
                    mOrderCommonInfo.cargoStandardUnitShowFlag,
                    batchModel = true,
                    needWarningFlag = mData.hugeOrderInfo.needWarningFlag,
                    warningWeight = mData.hugeOrderInfo.warningWeight,
                    floorConfig = mOrderCommonInfo.floorConfig

                )
            }
        })

        //车型
        input_vehicle_type.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                // The vehicle picker shows recommendations only when showRecommendVehicle is true.
                // Both that flag and the list are refreshed by queryRecommendVehicleTypeSuccess
                // after goods change.
                DeliverVehicleTypeActivity.start(
                    self,
                    mData.getVehicleType(),
                    StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                    mOrderCommonInfo.recommendVehicleList,
                    REQUEST_VEHICLE_TYPE
                )
            }
        })
        UtilRxView.clicks(tvRecommendedCarModels, 500) { _ ->
            DeliverOrderRecommendedCarModelsDialog(mOrderCommonInfo.recommendVehicleList) {
            }.show(this@DeliverAddOrderBatchWholePackFragmentV2)
        }

        //装货时间
        input_despatch_time_start.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                // The start range comes from the stored despatchStart. If despatchStart is empty
                // or not in "yyyy-MM-dd HH:mm" form, the parse gives null and no start time is
                // passed. The picked time comes back through DespatchStartPicked.
                LoadTimeRangeDialog().apply {
                    setTitle("装货时间")
                    setInfoVisible(true)
                    setInfoContent("最早装货时间：需在当前时间至少1小时之后;\n最晚装货时间：需在当前时间至少4小时之后;\n以保证承运方有充足时间到装货地装货。")
                    setTimeRangeVisible(false)
                    setStartRange(
                        StringUtil.toCalendar(
                            mData.hugeOrderInfo.despatchStart,
                            "yyyy-MM-dd HH:mm"
                        )?.time
                    )
                    setStartRangeHour(0)
                    setOnTimeSelected(DespatchStartPicked(this@DeliverAddOrderBatchWholePackFragmentV2))
                }
                    .show(this@DeliverAddOrderBatchWholePackFragmentV2)

            }

            override fun onClickTitleRight(viewId: Int, view: InputViewClick) {
                super.onClickTitleRight(viewId, view)
                // The title-right action only shows the time rules built from the init data; it
                // does not change mData.
                DeliverNewGoodsTimeDialog().setData(mOrderCommonInfo.getDeliverNewGoodsTimeData())
                    .show(this@DeliverAddOrderBatchWholePackFragmentV2)
            }
        })
        //有效期
        input_validity_time.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                // The validity picker opens only after checkEnableValidity passes. It builds its
                // start range from despatchStart in the same way as the despatch picker, and the
                // result comes back through ValidityTimePicked.
                val map = mData.checkEnableValidity()
                if (!handleCheckResult(map)) {
                    return
                }
                LoadTimeRangeDialog().apply {
                    setTitle("有效期")
                    setTimeRangeVisible(false)
                    setStartRange(
                        StringUtil.toCalendar(
                            mData.hugeOrderInfo.despatchStart,
                            "yyyy-MM-dd HH:mm"
                        )?.time
                    )
                    setStartRangeHour(0)
                    setOnTimeSelected(ValidityTimePicked(this@DeliverAddOrderBatchWholePackFragmentV2))
                }.show(this@DeliverAddOrderBatchWholePackFragmentV2)
            }
        })
        //拦标价
        CommUtils.setEditTextInputType(input_lanbiaojia.editText, 4)
        // Block price listener. Each accepted change is stored in blockMoney, clears the field
        // warning, and re-runs the oil reward and personal policy queries.
        input_lanbiaojia.setListener(object : InputViewEditV2.Listener() {

            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                // When the user is typing, the settle rate must exist. If it does not, focus is
                // cleared, the field is emptied and the value is not stored. Programmatic text
                // changes skip this check.
                if (view.editText.hasFocus()) {
                    val map = mData.checkSettleRateEmpty(mOrderCommonInfo)
                    if (!handleCheckResult(map) { view.editText.setText("") }) {
                        view.editText.clearFocus()
                        return
                    }
                }
                // Reached for programmatic changes, and for typed text once the settle-rate check
                // passes.
                mData.hugeOrderInfo.blockMoney = s
                input_lanbiaojia.setWarning(false)
                refreshOilRewardInfo()
                queryPersonPolicy()
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewEditV2) {
                super.onClickTitleRight(viewId, view)
                val builder = DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("提示")
                    .setOkListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .setOKText("我知道了")
                    .setMessage("所有报价不能高于拦标价")
                showDialog(builder)
            }
        })
        //运费类型
        check_freight_type.setListener(object : InputViewCheckV2.Listener() {
            // Choice 1 maps to freightType "0" and choice 2 to "1". Both amount fields are cleared
            // first, so an amount entered under one freight type does not carry over to the other.
            // The callback returns true for every choice.
            override fun onClickCheck(
                viewId: Int,
                viewCheckV2: InputViewCheckV2,
                item: Int,
                radioStr: String
            ): Boolean {
                mData.hugeOrderInfo.consignorNoTaxMoney = ""
                mData.hugeOrderInfo.totalAmount = ""
                when (item) {
                    1 -> mData.hugeOrderInfo.freightType = "0"
                    2 -> mData.hugeOrderInfo.freightType = "1"
                }
                refreshFreightType()
                refreshBaochejia()
                queryPersonPolicy()
                return true
            }

        })
        //包车金额
        CommUtils.setEditTextInputType(edit_total_amount.editText, 4)
        edit_total_amount.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                // Typed total and vehicle weight are stored only while freightType is "0". Under
                // "1" these text changes leave mData as it is.
                if (mData.hugeOrderInfo.freightType == "0") {
                    mData.hugeOrderInfo.totalAmount = s
                    edit_total_amount.setWarning(false)
                }

            }
        })

        //车预估重量
        CommUtils.setEditTextInputType(edit_vehicle_weight.editText, 4)
        edit_vehicle_weight.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                if (mData.hugeOrderInfo.freightType == "0") {
                    mData.hugeOrderInfo.vehicleWeight = s
                    edit_vehicle_weight.setWarning(false)
                }

            }
        })


        // The whole-pack amount view converts between the owner total and the driver no-tax amount
        // using settleRateData. Each callback returns the text handed back to the view, or an
        // empty string when the settle-rate check fails.
        batch_total_amount_view.listener = object : AddWholePackTotalAmountView.Listener {
            override fun onTextChanged(price: String?): String? {
                val s = price ?: ""
                mData.hugeOrderInfo.totalAmount = s
                refreshSdOilCard()
                // An empty amount skips the rate check, so clearing the field still reaches
                // queryPolicy, which then clears the not-supported reason.
                if (s.isNotEmpty()) {
                    val map = mData.checkSettleRateEmpty(mOrderCommonInfo)
                    if (!handleCheckResult(map) { refreshSdOilCard() }) return ""
                }
                queryPolicy(s)
                refreshOilRewardInfo()
                queryPersonPolicy()
                return mData.formatRealTotalMoney()
            }

            // View1 path: the owner total is stored, and the no-tax amount is derived from it with
            // formatDriverMoney at the current settle rate.
            override fun onClickView1(price: String?): String? {
                val s = price ?: ""
                mData.hugeOrderInfo.totalAmount = s
                if (handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) { refreshSdOilCard() }) {
                    mData.hugeOrderInfo.consignorNoTaxMoney =
                        mData.formatDriverMoney(mOrderCommonInfo.settleRateData.toString())
                    refreshOilRewardInfo()
                    queryPersonPolicy()
                    return mData.hugeOrderInfo.consignorNoTaxMoney
                } else {
                    return ""
                }
            }

            // View2 path runs the other way: the no-tax amount is stored, and the total is derived
            // from it with formatOwnerMoney.
            override fun onClickView2(price: String?): String? {
                val s = price ?: ""
                mData.hugeOrderInfo.consignorNoTaxMoney = s
                if (handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) { refreshSdOilCard() }) {
                    mData.hugeOrderInfo.totalAmount =
                        mData.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString())
                    refreshOilRewardInfo()
                    queryPersonPolicy()
                    return mData.hugeOrderInfo.totalAmount
                } else {
                    return ""
                }
            }

            // Only surfaces the checkEnableTotalAmount result; the returned Boolean is ignored.
            override fun onClick() {
                handleCheckResult(mData.checkEnableTotalAmount())
            }


        }

        input_offer_time_end.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                DeliverNewGoodsNormalDialog.chooseTimeDialog(
                    context,
                    "报价结束时间",
                    mData.getExpectTimeCalender()
                ) {

                }
            }
        })

        batch_cargo_money_view.listener = object : AddBatchCargoMoneyView.Listener {
            // The cargo unit value is stored as typed, the policy query re-runs with it, and the
            // formatted cargo money goes back to the view.
            override fun onTextChanged(s: String): String {
                mData.hugeOrderInfo.cargoUnitMoney = s
                queryPolicy(s)
                return mData.formatCargoMoney()
            }

            override fun onClick() {
                handleCheckResult(mData.checkEnableTotalAmount())
            }
        }

        //11、 个人意外险保障
        add_order_person_policy_view.listener = object : AddOrderPersonPolicyView.Listener {
            override fun onCheckPolicyMoney(check: Boolean) {
                mData.hugeOrderInfo.personPolicyFlag = if (check) "1" else "0"
                refreshPersonPolicyFlag()
            }

            override fun onClickInfo() {

                val dialogBuilder = DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("意外身故、残疾最高保障10万，意外医疗保障1万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天")
                    setGravity(Gravity.LEFT)
                    setHideCancel(true)
                    setOKTextListener("我知道了") { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                }
                showDialog(dialogBuilder)
            }
        }


        //12、立即购买运费险
        add_batch_order_policy_view.listener = object : AddOrderPolicyView.Listener {
            // Turning the policy on opens the policy activity once checkEnablePolicyFlag passes,
            // and its result arrives as REQUEST_POLICY. Turning it off resets the flag, the
            // transfer, the agreement and the times to their defaults. Both paths return false, so
            // the checked state follows mData through refreshPolicyFlag.
            override fun canClickPolicy(policy: Boolean): Boolean {
                if (policy) {
                    if (!handleCheckResult(mData.checkEnablePolicyFlag())) {
                        return false
                    }
                    mData.hugeOrderInfo.changePolicyToCarrier = "0"
                    DeliverAddOrderPolicyActivity.start(
                        this@DeliverAddOrderBatchWholePackFragmentV2,
                        mData.hugeCargoInfo,
                        mData.formatCargoMoney(),
                        mData.formatRealTotalMoney(),
                        mData.hugeOrderInfo.orderModel,
                        mData.hugeOrderInfo.changePolicyToCarrier,
                        JsonUtil.toJson(mData.hugeOrderAddressInfo),
                        requestCode = REQUEST_POLICY
                    )
                } else {
                    mData.hugeOrderInfo.policyFlag = "0"
                    mData.hugeOrderInfo.changePolicyToCarrier = "0"
                    mData.hugeOrderInfo.agreeChangePolicyToCarrier = false
                    mData.hugeOrderInfo.policyTimes = "1"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                }
                return false
            }

            // The view's flags are copied into mData before checkEnablePolicyFlagV1 runs. They
            // therefore stay stored even when the check fails and the policy query is skipped.
            override fun onDataChange(viewData: AddOrderPolicyView.ViewData) {
                mData.hugeOrderInfo.run {
                    policyFlag = viewData.policyFlag
                    changePolicyToCarrier = viewData.changePolicyToCarrier
                    agreeChangePolicyToCarrier = viewData.agreeChangePolicyToCarrier
                }
                val map = mData.checkEnablePolicyFlagV1()
                if (!handleCheckResult(map)) return
                queryPolicy(mData.hugeOrderInfo.totalAmount)
            }

            // Uses the V3 policy query, whose handler shows vehicleFee, and returns true only when
            // checkEnablePolicyFlagV1 passes.
            override fun onClickView1(): Boolean {
                val map = mData.checkEnablePolicyFlagV1()
                if (!handleCheckResult(map)) return false
                val info = Req18QueryHugeOrderPolicyInfo()
                info.setData(mData)
                viewModel?.queryHugeOrderPolicyInfoV3(info)
                return true
            }

            override fun onClickView2(): Boolean {
                refreshCargoMoneyGuaranteeLeft("")
                return true
            }

            override fun onClickLookPolicyDetail() {
                DeliverAddOrderPolicyActivity.start(
                    this@DeliverAddOrderBatchWholePackFragmentV2,
                    mData.hugeCargoInfo,
                    mData.formatCargoMoney(),
                    mData.formatRealTotalMoney(),
                    mData.hugeOrderInfo.orderModel,
                    mData.hugeOrderInfo.changePolicyToCarrier,
                    JsonUtil.toJson(
                        mData.hugeOrderAddressInfo
                    ),
                    detailOnly = false,
                    requestCode = REQUEST_POLICY
                )
            }

        }


        // Oil card edits are stored through setOidData, which also receives isSupportEnergy, and
        // then the reward query re-runs.
        oilCardView.listener = object : OilCardView.Listener {
            override fun onDataChange(viewData: OilCardView.ViewData) {
                mData.setOidData(viewData, mOrderCommonInfo.isSupportEnergy)
                refreshOilRewardInfo()
            }

            override fun onClickFixed(): Boolean {
                val map = mData.checkEnableOilFixedCredit()
                return handleCheckResult(map)

            }

            // The fixed amount is stored before any check, and the checks after it only toast or
            // warn. Kotlin matches needs the whole string to match, so "12" and "0" pass while
            // "012" and "1.5" do not.
            override fun onFillFixedAmount(fillFixedAmount: String) {
                mData.hugeOrderInfo.oilFixedCredit = fillFixedAmount
                if (fillFixedAmount.isEmpty()) {
                    return
                }
                // A total that is blank or not a number counts as 0.0, and the method stops with a
                // prompt to enter the freight quote.
                val total = mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0
                if (total <= 0.0) {
                    showToast("请输入运费报价")
                    return
                }
                if (!"^[1-9]\\d*|0$".toRegex().matches(fillFixedAmount)) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                    return
                }
            }

            // The gas amount follows the same steps as the oil amount above, storing the value in
            // gasFixedCredit first.
            override fun onGasFixedAmount(fillFixedAmount: String) {
                mData.hugeOrderInfo.gasFixedCredit = fillFixedAmount

                if (fillFixedAmount.isEmpty()) {
                    return
                }
                val total = mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0
                if (total <= 0.0) {
                    showToast("请输入运费报价")
                    return
                }
                if (!"^[1-9]\\d*|0$".toRegex().matches(fillFixedAmount)) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                    return
                }

            }

        }
        input_zxhyq.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                // Passes the current loadFeeInfo as JSON and the current prompt so the editor
                // opens with them. A null promptTypeList becomes an empty list.
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderBatchWholePackFragmentV2,
                    mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                    extraData = JsonUtil.toJson(mData.loadFeeInfo),
                    promptData = mData.hugeOrderInfo.prompt,
                    requestCode = REQUEST_ZXHYQ
                )
            }
        })
        input_zdybh.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                DeliverAddOrderZDYBHActivityV2.start(
                    this@DeliverAddOrderBatchWholePackFragmentV2,
                    mData.hugeOrderInfo.selfComment,
                    REQUEST_ZDYBH
                )
            }

        })
        ViewUtil.setVisible(tvExpectedFreightRate, false)
        //期望运价接单推送内容
        inputExpectedFreightRate.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                // The current content is preselected, and the chosen push mode is handled by
                // ExpectedFreightRateSelected.
                val data = ArrayList<String>()
                data.add("实时推送")
                data.add("统一推送")
                ChooseDialogV1.instance(data)
                    .setTitle("请选择推送方式")
                    .setChoose(item.content)
                    .setClick(ExpectedFreightRateSelected(this@DeliverAddOrderBatchWholePackFragmentV2)).show(this@DeliverAddOrderBatchWholePackFragmentV2)
            }
        })

        // Each free-text field from here on is capped at 50 characters and copied into
        // hugeOrderInfo on every change.
        input_name_producer.setMaxLength(50)
        input_name_producer.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                mData.hugeOrderInfo.billCreater = s
            }
        })

        //发运类型
        input_shipping_type.setListener(object :
            InputViewClick.Listener()
        {
            override fun onClick(viewId: Int, item: InputViewClick, s: String) {
                val data = ArrayList<String>()
                data.add("调拨")
                data.add("销售")
                // The chosen type is handled by TransportTypeSelected, which receives the clicked
                // item as well as the fragment.
                ChooseDialogV1.instance(data)
                    .setTitle("发运类型")
                    .setChoose(item.content)
                    .setClick(TransportTypeSelected(item, this@DeliverAddOrderBatchWholePackFragmentV2)).show(this@DeliverAddOrderBatchWholePackFragmentV2)
            }
        })

        //销售合同编号
        input_sales_contract_number.setMaxLength(50)
        input_sales_contract_number.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                mData.hugeOrderInfo.sellerContract = s
            }
        })

        //费用承担方
        input_assumption_of_costs.setMaxLength(50)
        input_assumption_of_costs.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                mData.hugeOrderInfo.feeName = s
            }
        })

        //超出运费承担方
        input_excess_fees.setMaxLength(50)
        input_excess_fees.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                mData.hugeOrderInfo.overFeeName = s
            }
        })

        //出库费用名称
        input_name_outbound_charge.setMaxLength(50)
        input_name_outbound_charge.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                mData.hugeOrderInfo.outStorageFeeName = s
            }
        })

        //运单号
        input_tracking_number.setMaxLength(50)
        input_tracking_number.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, editTextView: InputViewEdit, s: String) {
                mData.hugeOrderInfo.transportNo = s
            }
        })
    }

    /**
     * Sends the personal accident policy query only after checkPersonPolicy passes. The request is
     * built from the order info, the address info and the single cargo wrapped in a list. It goes
     * through the batch model, not the whole-pack model.
     */
    private fun queryPersonPolicy() {
        val personPolicy = mData.checkPersonPolicy()
        if (handleCheckResult(personPolicy)) {
            val req = ReqQueryPersonPolicy().setData(
                "2",
                mData.hugeOrderInfo,
                mData.hugeOrderAddressInfo,
                mutableListOf(mData.hugeCargoInfo)
            )
            getViewModel(DeliverAddOrderBatchModelV2::class.java).queryPersonPolicy(req)
        }

    }

    /**
     * An empty amount first clears the not-supported reason in all three holders and redraws the
     * hint, then still goes through checkQueryPolicy. Requests that pass use V3 when the policy is
     * transferred to the carrier and V2 otherwise. A failed check clears the guarantee text.
     */
    private fun queryPolicy(s: String) {
        if (s.isEmpty()){
            policyTipsData.notSupportReason = ""
            mOrderCommonInfo.notSupportReason = ""
            mData.hugeOrderInfo.notSupportReason = ""
            refreshPolicyHint()
        }
        val map = mData.checkQueryPolicy(policyTipsData.policyTipsFlagByCargoName, s)
        if (handleCheckResult(map)) {
            val req = Req18QueryHugeOrderPolicyInfo()
            req.setData(mData)
            if (StringUtil.isTrue(mData.hugeOrderInfo.changePolicyToCarrier)) {
                viewModel?.queryHugeOrderPolicyInfoV3(req)
            } else {
                viewModel?.queryHugeOrderPolicyInfoV2(req)
            }
        } else {
            refreshCargoMoneyGuaranteeLeft("")
        }
    }

    /**
     * Stores the recommendation data that the vehicle picker and the recommended-models dialog
     * read.
     */
    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        mOrderCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }


    /**
     * The control response is handled on the UI thread because the handler shows dialogs or runs
     * the commit checks. If the activity is gone, nothing runs and the commit stops.
     */
    private fun queryFlyingOrderControl(runnable: Runnable) {
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { baseRsp ->
            activity?.runOnUiThread {
                queryFlyingOrderControlHandle(baseRsp, runnable)
            }
        }
    }

    /**
     * policyHit "0" runs the commit at once. Any other value, including missing data, shows a
     * non-cancelable dialog whose submit runs the same Runnable and whose other button opens
     * customer service. A failed request only shows its message.
     */
    private fun queryFlyingOrderControlHandle(baseRsp: BaseRsp<ReqQueryFlyingOrderControlData>, runnable: Runnable?) {
        if (baseRsp.success()) {
            if ((baseRsp.data as? ReqQueryFlyingOrderControlData)?.policyHit == "0") {
                runnable?.run()
            } else {
                FlyingSingleDialog()
                    .apply {
                        setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                            override fun onSubmit() {
                                runnable?.run()
                            }

                            override fun onCustomerService() {
                                AMainServer.getPluginServer().showLineServerPhone(activity)
                            }
                        })
                        setCancelable(false)
                        // needTime is true only for policyTimeUnit "1". The countdown length falls
                        // back to 30 when policyTime is null.
                        needTime = (baseRsp.data as? ReqQueryFlyingOrderControlData)?.policyTimeUnit == "1"
                        second =
                            (baseRsp.data as? ReqQueryFlyingOrderControlData)?.policyTime?.toInt()
                                ?: 30
                        content = (baseRsp.data as? ReqQueryFlyingOrderControlData)?.resultMsg ?: ""
                    }
                    .show(this@DeliverAddOrderBatchWholePackFragmentV2)
            }
        } else {
            showDialogToast(baseRsp.msg)
        }
    }

    /**
     * Also called directly from onAddressChangeQueryPack with that pack's personal policy result.
     */
    @LiveDataMatch
    fun queryPersonPolicyBatchSuccess(data: RspQueryPersonPolicy?) {
        personPolicyTipsData = data ?: RspQueryPersonPolicy()
        refreshPersonPolicyFlag()
    }

    /**
     * Applies the results that depend on the address: mobile-verify state, settle rate, short flag
     * and distance, policy tips and personal policy.
     */
    @LiveDataMatch
    fun onAddressChangeQueryPack(mAddressChangePackData: AddressChangePackData) {
        //地址
        addOrderMobileVerifyMixin.applyInit(
            mAddressChangePackData,
            mData.hugeOrderAddressInfo
        )
        addOrderMobileVerifyMixin.refreshAddressView(
            address_view,
            mData.hugeOrderAddressInfo
        )
        //最低报价
        mOrderCommonInfo.shortFlag = mAddressChangePackData.mRspQueryMobileSettleRate?.shortFlag
        // The earlier rate is kept so the change check below compares it with the new one.
        val oldSettleRateData = mOrderCommonInfo.settleRateData
        // requestSettleRate follows the new rate at once. If checkSettleRateEmpty fails, the
        // method returns with the new rate stored; the redraws of the amounts and address are
        // handed to handleCheckResult as its block.
        mOrderCommonInfo.settleRateData =
            mAddressChangePackData.mRspQueryMobileSettleRate?.settleRateData
        mData.hugeOrderInfo.requestSettleRate = mOrderCommonInfo.settleRateData

        mOrderCommonInfo.shortFlag = mAddressChangePackData.mRspQueryMobileSettleRate?.shortFlag
        mOrderCommonInfo.distance = mAddressChangePackData.mRspQueryMobileSettleRate?.distance
        if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderCommonInfo)) {
                refreshTotalAmountV1()
                refreshTotalAmountV2()
                refreshAddress()
            }) {
            return
        }
        // The old rate is put back for a moment, so that checkSettleRateChange sees the old value
        // in mOrderCommonInfo and the new one as its argument, for example 0.05 against 0.06. Its
        // block adopts the new rate as requestSettleRate and redraws the amounts. The new rate is
        // then stored for good.
        mOrderCommonInfo.settleRateData = oldSettleRateData
        handleCheckResult(
            mData.checkSettleRateChange(
                mOrderCommonInfo,
                mAddressChangePackData.mRspQueryMobileSettleRate?.settleRateData
            )
        ) {
            mData.hugeOrderInfo.requestSettleRate =
                mAddressChangePackData.mRspQueryMobileSettleRate?.settleRateData
            refreshTotalAmountV1()
        }
        mOrderCommonInfo.settleRateData =
            mAddressChangePackData.mRspQueryMobileSettleRate?.settleRateData
        refreshTotalAmountV2()
        refreshAddress()
        //政策提示
        val mRspQueryPolicyTipsFlagByCargoName =
            mAddressChangePackData.mRspQueryPolicyTipsFlagByCargoName
        // Policy tips are applied only when the pack carries them. The personal policy is applied
        // even when null, which resets it to the default.
        if (mRspQueryPolicyTipsFlagByCargoName != null) {
            onQueryPolicyTipsFlagByCargoName(mRspQueryPolicyTipsFlagByCargoName)
        }
        //个人意外险保障
        queryPersonPolicyBatchSuccess(mAddressChangePackData.mRspQueryPersonPolicy)
    }

    /**
     * Builds the risk notice with a tappable compensation link. If either end is in a risk area,
     * the user must confirm before commitBeforeCheck runs; otherwise it runs at once. Without a
     * context, nothing runs.
     */
    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        context?.let { context ->
            val spanD = SpannableStringBuilder(
                "由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准"
            )
            val tail = SpannableString("《示例物流平台特殊情况补偿标准》")
            tail.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val builder = DialogBuilder()
                    builder.setTitle("示例物流平台特殊情况补偿标准")
                    builder.setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                    builder.setGravity(Gravity.CENTER)
                    showDialog(builder)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#5086FC")
                    ds.isUnderlineText = false
                }
            }, 0, tail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanD.append(tail)
            spanD.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
            if (data.despatch || data.deliver) {
                DialogBuilder()
                    .setTitle("确认发布")
                    .setMessage(spanD)
                    .setGravity(Gravity.CENTER)
                    .setOkListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        viewModel?.commitBeforeCheck(mData, "commit")
                    }.let {
                        OrderBCToastDialog.newToastDialog(context).showDialog(it)
                    }
            } else {
                viewModel?.commitBeforeCheck(mData, "commit")
            }
        }
    }

    /**
     * Forwards the event tag and the verify audit status to the mixin, together with the current
     * address info and view; a null event passes nulls.
     */
    @LiveDataMatch
    fun onQueryMobileVerifyStatusSuccess(event: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        addOrderMobileVerifyMixin.onQueryMobileVerifyStatusSuccess(
            event?.tag,
            event?.data?.verifyAuditStatus,
            mData.hugeOrderAddressInfo,
            address_view
        )
    }


    /**
     * Init handler, where order matters. mData is filled from the init data before
     * mOrderCommonInfo is replaced, and the settle rate is then copied into the request.
     * getTonRuleList and setAgreement run last because they read whetherShowTonRule and
     * contractName from the new config.
     */
    @LiveDataMatch
    fun onReq24QueryMobileHugePackOrderCommonInfo(data: InitHugePackData) {
        mData.setRsp24QueryMobileHugeOrderCommonInfo(data.initData)
        addOrderMobileVerifyMixin.applyInit(data, mData.hugeOrderAddressInfo)
        mOrderCommonInfo = data.initData
        mData.hugeOrderInfo.requestSettleRate = mOrderCommonInfo.settleRateData
        showTips()
        refreshInitData()
        handleCheckResult(mData.checkInit(), false)
        getTonRuleList(this)
        setAgreement()
    }


    /**
     * Runs only when isSupportEnergy is "1" and oilConfig is not "0". If no oil or gas is chosen,
     * or the total is 0 or not a number, the preferential text is cleared instead of querying.
     */
    private fun refreshOilRewardInfo() {
        if (TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            if (TextUtils.equals("0", mOrderCommonInfo.oilConfig)) {

            } else {
                if (mData.hugeOrderInfo.oilGesEmpty()) {
                    refreshOilGasPreferential("")
                } else {
                    if (mData.formatRealTotalMoney().toDoubleOrNull() ?: 0.0 == 0.0) {
                        refreshOilGasPreferential("")
                    } else {
                        viewModel?.queryOilRewardInfoByPublish(
                            Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(mData)
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds a local agreement entry carrying the contract name. The current time in milliseconds in
     * the query string makes each load's URL different.
     */
    private fun setAgreement() = agreementViewBacth.queryAgreement(
        viewModel,
        true, { listData ->
        listData.add(EAgreement().apply {
            type = EAgreement.Query.LOCAL
            hookShow = true
            contentDescAlias = mOrderCommonInfo.contractName
            url =
                HttpConfig.getWebUrl("form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor")
        })
    })


    /**
     * Copies the reason into all three holders so the hint and later checks agree. Only reason "2"
     * also toasts resultMsg.
     */
    private fun handleHugeOrderPolicyNotSupportReason(data: RspQueryHugeOrderPolicyInfo) {
        policyTipsData.notSupportReason = data.notSupportReason
        mOrderCommonInfo.notSupportReason = data.notSupportReason
        mData.hugeOrderInfo.notSupportReason = data.notSupportReason


        if (TextUtils.equals("2", data.notSupportReason)){
            showToast(data.resultMsg)
        }

        refreshPolicyHint()
    }

    /**
     * V1 result: records the reason, and warns about the loss ratio when its flag is true.
     */
    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoV1(data: RspQueryHugeOrderPolicyInfo) {
        handleHugeOrderPolicyNotSupportReason(data)
        if (StringUtil.isTrue(data.hugeOrderPolicyInfo.lossRatioOverLimitFlag)) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
    }

    /**
     * V2 guarantee text. Special cargo with orderModel true shows nothing. Without policyFlag, a
     * carrier transfer shows vehicleFee and no transfer shows nothing. With policyFlag it shows
     * guaranteeLeft.
     */
    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoV2(data: RspQueryHugeOrderPolicyInfo) {
        handleHugeOrderPolicyNotSupportReason(data)
        //保费
        if (StringUtil.isTrue(data.specialCargo) && StringUtil.isTrue(mData.hugeOrderInfo.orderModel)) {
            refreshCargoMoneyGuaranteeLeft("")
        } else if (!StringUtil.isTrue(mData.hugeOrderInfo.policyFlag)) {
            if (StringUtil.isTrue(mData.hugeOrderInfo.changePolicyToCarrier)) {
                refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.vehicleFee)
            } else {
                refreshCargoMoneyGuaranteeLeft("")
            }
        } else {
            refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.guaranteeLeft)
        }
    }

    /**
     * V3 result: records the reason, then always shows vehicleFee as the guarantee text.
     */
    @LiveDataMatch
    fun onQueryHugeOrderPolicyInfoV3(data: RspQueryHugeOrderPolicyInfo) {
        handleHugeOrderPolicyNotSupportReason(data)
        refreshCargoMoneyGuaranteeLeft(data.hugeOrderPolicyInfo.vehicleFee)
    }

    /**
     * When the cargo has policy tips, insurance is forced off with times "1", no transfer and
     * agreement true. The tip fields are then copied and the views redrawn.
     */
    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {

        val policyTipsFlag = StringUtil.isTrue(data.policyTipsFlag)

        if (policyTipsFlag) {
            mData.hugeOrderInfo.policyFlag = "0"
            mData.hugeOrderInfo.policyTimes = "1"
            //不转保
            mData.hugeOrderInfo.changePolicyToCarrier = "0"
            mData.hugeOrderInfo.agreeChangePolicyToCarrier = true
        }

        policyTipsData.autoBuyFlag = data.autoBuyFlag
        policyTipsData.policyMode = data.policyMode
        policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
        policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
        policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
        policyTipsData.policyTipsFlagByCargoName = policyTipsFlag
        policyTipsData.policyTipsFlag = data.policyTipsFlag

        refreshPolicyFlag()
        refreshPolicyHint()
    }

    /**
     * Deposit gate, checked in order. An expiry message stops the commit. An advance message with
     * a tappable phone number also stops it. A warning message with a phone number goes on to the
     * publish-notice query on OK, and with no flag the query runs directly. The type is passed
     * through unchanged.
     */
    @LiveDataMatch
    fun onQueryMobileDepositInfoForHugeOrder(data: RspQueryMobileDepositInfoForHugeOrder, type: String) {
        depositInfo = data
        // showAlert sends both provinces and the non-null cargo names to the publish-notice query,
        // keeping the type for the next step.
        val showAlert: () -> Unit = {
            //提示
            getViewModel(DeliverAddOrderNormalModelV2::class.java).queryPublishNotice(
                ReqPublishNotice(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.deliverPro,
                    mutableListOf(mData.hugeCargoInfo).getCargoNames()?.filterNotNull(),
                ),
                type
            )
        }

        if (data.expiryDateFlag) {
            showDialog(DialogBuilder().setMessage(data.expiryDateMsg))
        } else {
            if (data.advanceFlag) {
                val sp1 = SpannableStringBuilder()
                val sp1a = SpannableString(data.advanceMsg)
                val sp1b =
                    SpannableString(data.advanceMobile)
                sp1b.setSpan(object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        CommUtils.callPhone(textView.context, data.advanceMobile)
                    }
                }, 0, sp1b.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sp1b.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF5086FC")),
                    0,
                    sp1b.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sp1.append(sp1a).append(sp1b)
                showDialog(
                    DialogBuilder()
                        .setMessage(sp1)
                )
            } else {
                if (data.warningFlag) {
                    val sp2 = SpannableStringBuilder()
                    val sp2a = SpannableString(data.warningMsg)
                    val sp2b =
                        SpannableString(data.warningMobile)
                    sp2b.setSpan(object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            CommUtils.callPhone(textView.context, data.warningMobile)
                        }
                    }, 0, sp2b.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sp2b.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF5086FC")),
                        0,
                        sp2b.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    sp2.append(sp2a).append(sp2b)
                    showDialog(
                        DialogBuilder()
                            .setMessage(sp2)
                            .setOkListener { dialogInterface, i ->
                                dialogInterface.dismiss()
                                showAlert.invoke()
                            }
                    )
                } else {
                    showAlert.invoke()
                }
            }
        }
    }

    /**
     * Any notices are shown first, and commitFun runs after them. With orderPresetPublishFlag
     * true, the preset dialog leads to commitAfterNotice; otherwise OK on the alert text leads to
     * lastTimeCommit.
     */
    @LiveDataMatch
    fun onQueryPublishNotice(rsp: PageList<RspPublishNotice>, type: String, confirmFlag: String) {
        val commitFun: () -> Unit = {
            if (StringUtil.isTrue(depositInfo?.orderPresetPublishFlag)) {
                DeliverNewGoodsPresetPublishDialog()
                    .setData(depositInfo?.alertMsgArray) {
                        commitAfterNotice(type)
                    }.show(this)
            } else {
                val builder = DialogBuilder()
                    .setMessage(depositInfo?.alertMsgText)
                    .setOkListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        lastTimeCommit(type)
                    }
                showDialog(builder)
            }
        }
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray) {
                commitFun.invoke()
            }.show(this)
        } else {
            commitFun.invoke()
        }
    }

    /**
     * Commits only for type "commit". Unlike lastTimeCommit, it neither throttles nor copies
     * orderPresetPublishFlag into the request.
     */
    private fun commitAfterNotice(type: String) {
        if (type == "commit") {
            viewModel?.commit(mData)
        }
    }

    /**
     * Time of the last accepted commit in milliseconds. The starting 0 lets the first commit
     * through.
     */
    var lastTime = 0L

    /**
     * Throttle trace: a commit accepted at 5000 ms stores 5000; a tap at 5600 differs by 600 and
     * returns; a tap at 6100 differs by 1100 and commits. The preset flag from depositInfo is
     * copied into the request before the commit.
     */
    private fun lastTimeCommit(type: String) {
        //1秒内重复点击只提交一次
        val time = System.currentTimeMillis()
        if (time - lastTime < 1000) {
            return
        }
        lastTime = time
        mData.hugeOrderInfo.orderPresetPublishFlag =
            depositInfo?.orderPresetPublishFlag.toString()
        if (type == "commit") {
            viewModel?.commit(mData)
        }
    }

    /**
     * On success a toast is shown, EventNewGoodsSuccess is posted on the Rx bus for its
     * subscribers, and the main menu is switched.
     */
    @LiveDataMatch
    fun onCommitSuccess() {
        showToast("发货成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill") //发布成功回到运单页
    }

    /**
     * Shows the highlighted message built from the result, and logs the plain text of
     * alertMsgArray joined with no separator.
     */
    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        val msgContent = result.createHighlightSpannableText()
        val content = result.alertMsgArray.joinToString("")
        val builder = DialogBuilder()
        builder.setTitle("您的可用余额不足")
        builder.setHideCancel(true)
        builder.setGravity(Gravity.LEFT)
        builder.setMessage(msgContent)
        builder.setOKText("我知道了")
        showDialog(builder)
        OnEventUtil.showDialogEvent(content)
    }

    /**
     * Each alert message is appended in the same grey color, with no separator between messages.
     */
    @LiveDataMatch
    fun onCommitNoMoney(result: RspAddResult) {
        val spannableHepler = SpannableHepler()
        for (msg in result.alertMsgArray) {
            SpannableHepler.Txt(msg, "#333333").let {
                spannableHepler.append(it)
            }

        }
        val builder = DialogBuilder()
        builder.setTitle("您的可用余额不足")
        builder.setHideCancel(true)
        builder.setGravity(Gravity.LEFT)
        builder.setMessage(spannableHepler.builder())
        builder.setOKText("我知道了")
        showDialog(builder)
    }

    @LiveDataMatch
    fun onSaveDraftsSuccess() {
        showToast("保存草稿成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
    }

    /**
     * The OK button opens the sender address editor with the current start address; cancel stays
     * visible so the user can leave the dialog instead.
     */
    @LiveDataMatch
    fun onCommitAddressErrorV1(msg: String?) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setHideCancel(false)
        builder.setMessage(msg)
        builder.setGravity(Gravity.LEFT)
        builder.setOKText("修改发货人地址")
        builder.setOkListener { dialogInterface, i ->
            dialogInterface.dismiss()
            DeliverAddressEditActivity.start(
                this,
                DeliverAddressEditActivity.TYPE_SENDER,
                mData.getAddressStart(),
                50
            )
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
        builder.setOkListener { dialogInterface, i ->
            dialogInterface.dismiss()
            DeliverAddressEditActivity.start(
                this,
                DeliverAddressEditActivity.TYPE_RECEIVER,
                mData.getAddressEnd(),
                50
            )
        }
        showDialog(builder)
    }

    /**
     * The helper receives a lambda, so it reads the end address at the moment it needs it rather
     * than at call time.
     */
    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        DeliverAddOrderMissingIdCardHelper.show(
            fragment = this,
            error = error,
            getAddressEnd = { mData.getAddressEnd() }
        )
    }

    /**
     * Shows the verify-failed dialog and records the message as a dialog event.
     */
    @LiveDataMatch
    fun onCommitMobileVerifyNotPassed(msg: String?) {
        showAddOrderMobileVerifyNotPassedDialog(msg)
        //事件埋点
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(msg)
    }


    /**
     * The request codes are distinct so onActivityResult can tell the picker results apart.
     */
    companion object {
        private const val REQUEST_ORDER_MARK = 90
        private const val REQUEST_ADDRESS_START = 65
        private const val REQUEST_ADDRESS_END = 66
        private const val REQUEST_GOODS_DETAIL = 67
        private const val REQUEST_VEHICLE_TYPE = 68
        private const val REQUEST_ZXHYQ = 73

        private const val REQUEST_ZDYBH = 74
        private const val REQUEST_POLICY = 72


        /**
         * @param lazyTabLoad 为 true 时不在 initData 中请求初始化接口
         */
        fun instance(context: Context, lazyTabLoad: Boolean = false) =
            DeliverAddOrderBatchWholePackFragmentV2().apply {
                // Stores the lazy flag in the fragment arguments under
                // "deliver_add_order_lazy_tab_load".
                arguments = Bundle().apply { putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad) }
            }
    }

    /**
     * With a reward and the oil card already on, only the amount is shown; otherwise the user is
     * offered the reward unless it was abandoned. Giving it up sets both flags to "0" and sets
     * abandonOilReward, so later results skip the dialog. Accepting sets both flags to "1" and
     * shows the amount.
     */
    @LiveDataMatch
    fun onQueryOilRewardInfoByPublish(data: Rsp37QueryOilRewardInfoByPublish) {
        if (StringUtil.isTrue(data.haveReward)) {
            if (StringUtil.isTrue(mData.hugeOrderInfo.supportSdOilCardFlag)) {
                refreshOilGasPreferential(data.money)
            } else {
                DialogBuilder().setMessage("选择配置油/气品最高可获得${data.money}元现金奖励用于抵扣发单运费，是否继续配油/气？")
                    .setCancelText("放弃奖励")
                    .setOKText("配置油/气")
                    .setCancelListener { dialogInterface, i ->
                        dialogInterface?.dismiss()
                        mData.hugeOrderInfo.supportSdOilCardFlag = "0"
                        mData.hugeOrderInfo.oilCalculateType = "0"
                        mData.hugeOrderInfo.abandonOilReward = true
                        refreshSdOilCard()
                    }
                    .setOkListener { dialogInterface, i ->
                        dialogInterface?.dismiss()
                        mData.hugeOrderInfo.supportSdOilCardFlag = "1"
                        mData.hugeOrderInfo.oilCalculateType = "1"
                        refreshSdOilCard()
                        refreshOilGasPreferential(data.money)
                    }
                    .run {
                        if (!mData.hugeOrderInfo.abandonOilReward) {
                            showDialog(this)
                        }
                    }
            }
        } else {
            refreshOilGasPreferential("")
        }
    }


    /**
     * Shows the balance tip only when availableBalanceTipsFlag is "1". It is called from the init
     * handler after mOrderCommonInfo is replaced.
     */
    override fun showTips() {
        if (TextUtils.equals(mOrderCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderCommonInfo.availableBalanceTips)
        }
    }

}
