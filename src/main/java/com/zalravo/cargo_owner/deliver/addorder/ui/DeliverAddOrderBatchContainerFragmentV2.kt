/*
 * Runs the batch container order form: the fragment collects addresses, container goods, vehicle,
 * times, freight, receipt and contact fields into the shared request object mData, then submits it
 * through a chain of view-model calls. Picker screens report back through onActivityResult, keyed
 * by the request codes in the companion, and each branch writes into mData and then refreshes its
 * own section. View-model results arrive in the @LiveDataMatch methods, which update mData and
 * mOrderContainerCommonInfo; the second holds the server defaults and the settle rate that most
 * checks and money conversions read. Submission runs in a fixed order: agreement box, flying-order
 * control, checkAll, risk-area check and commitBeforeCheck; the deposit-alert and publish-notice
 * handlers then lead to commit.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.utils.ex.getFormatTime
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.isDeliverAddOrderLazyTabLoad
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.getCargoNames
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderMissingIdCardHelper
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchContainerModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.container.AddressChangeContainerData
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.cargo_owner.deliver.addorder.req.container.InitHugeContainerData
import com.zalravo.cargo_owner.deliver.addorder.req.container.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp37QueryMobileDepositInfoForContainerHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setContainerList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setContainerItem
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setRsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.addressStart
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.addressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.goodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.receiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.expectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkAll
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableValidity
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkFreightCalculationBase
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkInit
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddContainerBatchFreightAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.PublishNoticeDialog
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressEditActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.mobileverify.MobileVerifyEvent
import com.zalravo.comm.mobileverify.req.RspConsignorMobileVerifyStatus
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import java.util.ArrayList
import java.util.Calendar

import kotlin.collections.mutableListOf
import kotlin.text.toIntOrNull
import kotlin.text.toDoubleOrNull

/**
 * Form screen for one container batch order. It implements the tab-load contract, so a host can
 * hold back the first init request until the tab is shown. mData and mOrderContainerCommonInfo are
 * the two pieces of state that every listener and handler below reads and writes.
 */
class DeliverAddOrderBatchContainerFragmentV2 : DeliverAddOrderBatchContainerView<DeliverAddOrderBatchContainerModelV2>(),
    DeliverAddOrderTabLoadContract {
    /**
     * Set once the init request has gone out, so doAddBatchOrderInitRequestV2 is sent at most once
     * per fragment instance, whether the call comes from initData or from the host.
     */
    private var initialTabDataLoaded = false
    /**
     * Time in milliseconds of the last accepted OK tap in the deposit alert. It starts at 0, so
     * the first tap always passes the one-second guard.
     */
    private var lastTime: Long = 0
    /**
     * Captured when the fragment object is created. onCommitSuccess reports the milliseconds from
     * this moment to a successful commit.
     */
    val nowTime = System.currentTimeMillis()//点击发货进入时间埋点

    /** 冲冲冲发单数据 */
    override val mData: Req36AddHugeContainerOrderForSeniorConsignor =
        Req36AddHugeContainerOrderForSeniorConsignor()
    /**
     * Parsed from the EXTRA_JUMP_DATA JSON string on first access. When the arguments or the
     * string are missing, it falls back to an empty JumpNewGoodsData. Its pageState is passed to
     * commit.
     */
    override val mJumpData: JumpNewGoodsData by lazy {
        val json = arguments?.getString(EXTRA_JUMP_DATA)
        json?.let { JsonUtil.toJsonObject(it, JumpNewGoodsData::class.java) } ?: JumpNewGoodsData()
    }
    /**
     * Holds the last deposit response seen by onQueryMobileDepositInfoForHugeOrder.
     */
    private var depositInfo :Rsp37QueryMobileDepositInfoForContainerHugeOrder?=null

    /** 冲冲冲发单公共信息 */
    override var mOrderContainerCommonInfo = Rsp35QueryMobileContainerHugeOrderCommonInfo()
    /**
     * Filled from the cargo-name policy query in onQueryPolicyTipsFlagByCargoName, one field at a
     * time.
     */
    override var policyTipsData=PolicyTipsData()
    override fun getLayout() = R.layout.deliver_add_order_batch_container_fragment_v2

    /**
     * Wires every input listener before any data arrives and registers the commit button, so that
     * its taps reach onSingleClick.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        initStepView()
        bindClickEvent(requireView().findViewById(R.id.btn_commit))
    }

    /**
     * Logs the jump data, then sends the init request at once unless lazy tab loading is on. With
     * lazy loading on, the host triggers the request through loadInitialTabDataIfNeeded.
     */
    override fun initData() {
        UtilLog.e(TAG, "initData, mJumpData = ${JsonUtil.toJson(mJumpData)}")
        if (!isDeliverAddOrderLazyTabLoad) {
            loadInitialTabDataIfNeeded()
        }
    }

    /**
     * The flag is set before the request is sent. A second call, for example from initData and
     * then from the host, therefore returns without sending another init request or resetting the
     * task id.
     */
    override fun loadInitialTabDataIfNeeded() {
        if (initialTabDataLoaded) {
            return
        }
        initialTabDataLoaded = true
        viewModel?.doAddBatchOrderInitRequestV2()
        OnEventUtil.initTaskID("DeliverAddOrderBatchContainerFragmentV2")
    }

    /**
     * Handles only the commit button. Every later step of submission is asynchronous, so this
     * method returns long before any order is sent.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_commit -> {
                // Commit is refused until the agreement checkbox is ticked. The toast and the
                // logged event both name the agreement text that the view currently shows.
                if (!requireView().findViewById<AgreementView>(R.id.agreementViewBacth).checkBox.isChecked) {
                    showDialogToast("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).agreementText}")
                    OnEventUtil.showDialogEvent("请阅读并勾选${requireView().findViewById<AgreementView>(R.id.agreementViewBacth).agreementText}")
                    return
                }
                // All local validation runs inside this callback. Nothing is checked until the
                // flying-order control query answers and the user gets past any flying-order
                // dialog.
                queryFlyingOrderControl {
                // checkAll validates the whole request against the common info. The block given to
                // handleCheckResult refreshes the address section, and doCommit runs only when the
                // result is true.
                if (handleCheckResult(
                        map = mData.checkAll(mOrderContainerCommonInfo)
                    ) {
                        refreshAddress()
                    }
                ) {
                    doCommit()
                }
                }
            }
        }
    }

    /**
     * Starts submission with the risk-area check for the despatch and deliver province, city and
     * district, tagged "save_and_commit". checkAddressIsInRiskAreaSuccess takes the reply and
     * continues with commitBeforeCheck.
     */
    fun doCommit() {
        viewModel?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskArea(
                Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.despatchCity,
                    mData.hugeOrderAddressInfo.despatchDis
                ), Req53CheckAddressIsInRiskAreaV1(
                    mData.hugeOrderAddressInfo.deliverPro,
                    mData.hugeOrderAddressInfo.deliverCity,
                    mData.hugeOrderAddressInfo.deliverDis
                )
            ), "save_and_commit"
        )
    }

    /**
     * Applies the result of each picker screen to mData. Any result code other than RESULT_OK
     * changes nothing, and each branch refreshes only the sections it touched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // New start address: it is stored, passed to the mobile-verify mixin with true for the
            // start side, and its warning is cleared. The route is then queried again so the
            // settle rate and policy tips follow the new address.
            REQUEST_ADDRESS_START -> {
                val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                mData.setAddressStart(deliverAddressData)
                addOrderMobileVerifyMixin.onAddressSelected(
                    viewModel, true,
                    mData.hugeOrderAddressInfo, deliverAddressData,
                    requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                )
                refreshAddress()
                requireView().findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(false)
                getViewModel(DeliverAddOrderBatchContainerModelV2::class.java).onAddressChangeQuery(mData)
            }

            // Same steps as the start branch, with false for the end side and the end warning
            // cleared.
            REQUEST_ADDRESS_END -> {
                val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                mData.setAddressEnd(deliverAddressData)
                addOrderMobileVerifyMixin.onAddressSelected(
                    viewModel, false,
                    mData.hugeOrderAddressInfo, deliverAddressData,
                    requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                )
                refreshAddress()
                requireView().findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
                getViewModel(DeliverAddOrderBatchContainerModelV2::class.java).onAddressChangeQuery(mData)
            }

            // Goods detail comes back as a list of container groups. The whole list is kept, but
            // the container list and the container type are read from entry 0 only.
            REQUEST_GOODS_DETAIL -> {
                //选择分组列表
                val containerInfo = DeliverGoodsContainerDetailsActivity.obtainDataV1(data)
                mData.setGoodsDetail(containerInfo)
                //这里强制给第一个柜子
                mData.setContainerList(containerInfo[0].hugeOrderContainerInfo)
                //同样取第一个柜子的柜型
                mData.setContainerItem(containerInfo[0].containerItem)
                refreshGoodsDetail()
                // Cargo money and total money are refreshed because the goods just changed.
                refreshCargoMoney()
                refreshTotalMoney()
                // Policy tips are requested with the base cargo names of all returned groups
                // joined into one comma string, together with the current addresses.
                viewModel?.queryPolicyTipsFlagByCargoName(
                    mData.hugeOrderAddressInfo,
                    CollectionUtil.toCommaString(containerInfo) { it.cargoName.baseName }
                )
                // The recommended-vehicle request uses hugeCargoInfo.cargoName as set by
                // setGoodsDetail. Its answer arrives in queryRecommendVehicleTypeSuccess.
                getViewModel(DeliverAddOrderBatchContainerModelV2::class.java).queryRecommendVehicleType(
                    ReqQueryRecommendVehicleType(
                        mData.hugeCargoInfo.cargoName
                    )
                )
                // Picks the default validity days. Category "2" takes volumeDay; any other
                // category picks by weight, with 5000 as the split. A day count that is missing or
                // not a number counts as 0.
                var validityDays = 0
                if (mData.hugeCargoInfo.cargoCategory == "2") {
                    validityDays = mOrderContainerCommonInfo.volumeDay.toIntOrNull() ?: 0
                } else {
                    // For an ordinary weight exactly one of these two tests passes. "6000" uses
                    // weightAboveDay, while "5000" and an unparseable weight (read as 0.0) use
                    // weightBelowDay.
                    if ((mData.hugeCargoInfo.weight.toDoubleOrNull() ?: 0.0) > 5000) {
                        validityDays = mOrderContainerCommonInfo.weightAboveDay.toIntOrNull() ?: 0
                    }
                    if ((mData.hugeCargoInfo.weight.toDoubleOrNull() ?: 0.0) <= 5000) {
                        validityDays = mOrderContainerCommonInfo.weightBelowDay.toIntOrNull() ?: 0
                    }
                }
                // Validity defaults to now plus the chosen days. For example, a day count of "3"
                // sets it three days ahead in yyyy-MM-dd HH:mm form, and a day count of 0 leaves
                // the current time.
                val calendar = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, validityDays)
                }
                mData.hugeOrderInfo.validityTime =
                    CalendarUtil.getDefTime(calendar, "yyyy-MM-dd HH:mm")
                refreshValidityTime()
            }

            // The chosen vehicle type replaces the stored one, and only the type and length row is
            // redrawn.
            REQUEST_VEHICLE_TYPE -> {
                val deliverVehicleTypeData =
                    DeliverVehicleTypeActivity.obtainData(data)
                mData.setVehicleType(deliverVehicleTypeData)
                refreshTypeLength()
            }

            // The receipt address is written into the receipt info, and the receipt section is
            // redrawn.
            REQUEST_RECEIPT_ADDRESS -> {
                val deliverReceiptData = DeliverReceiptMainActivity.obtainData(data)
                mData.setReceiptAddress(deliverReceiptData)
                refreshReceipt()
            }

            // Stores the custom number text returned by the editor screen.
            REQUEST_ZDYBH -> {
                // 自定义编号
                mData.hugeOrderInfo.selfComment =
                    DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                refreshZDYBH()
            }

            REQUEST_ZXHYQ -> {
                // 装卸货要求
                val mRspDeliverOrderHandling = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                // Handling fees come back as a separate object, and the prompt text comes from a
                // second read of the same result intent.
                mData.loadFeeInfo = mRspDeliverOrderHandling
                mData.hugeOrderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                refreshZXHYQ()
            }

            // Stores the order remark returned by the editor screen.
            REQUEST_ORDER_MARK -> {
                // 订单备注
                mData.hugeOrderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                refreshOrderMark()
            }
        }
    }

    /**
     * Connects each form row to its picker screen, dialog or text handler. Every handler writes
     * into mData, and most of them redraw their own row afterwards.
     */
    private fun initStepView() {
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).listener = object :
            AddOrderAddressView.Listener {
            // Opens the sender address list with the current start address preselected. The result
            // comes back under REQUEST_ADDRESS_START.
            override fun onClickStart() {
                DeliverAddressMainActivity.start(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                    DeliverAddressMainActivity.TYPE_SENDER,
                    mData.addressStart,
                    REQUEST_ADDRESS_START, true
                )
            }

            // Opens the receiver address list with the current end address preselected. The result
            // comes back under REQUEST_ADDRESS_END.
            override fun onClickEnd() {
                DeliverAddressMainActivity.start(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                    DeliverAddressMainActivity.TYPE_RECEIVER,
                    mData.addressEnd,
                    REQUEST_ADDRESS_END, true
                )
            }

            // Swaps start and end in place, then queries the route again so the settle rate and
            // tips match the reversed direction.
            override fun onClickSwitchArrow() {
                mData.hugeOrderAddressInfo.switchAddress()
                refreshAddress()
                getViewModel(DeliverAddOrderBatchContainerModelV2::class.java).onAddressChangeQuery(
                    mData
                )
            }

        }

        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The current containers are copied into a new ArrayList and passed to the picker,
                // along with the goods detail and container type, so the picker opens on the
                // existing selection.
                val containerList = ArrayList<ContainerList>()
                mData.hugeOrderContainerList.forEach {
                    containerList.add(it)
                }
                DeliverGoodsContainerDetailsActivity.startBatch(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                    REQUEST_GOODS_DETAIL,
                    mData.goodsDetail,
                    containerList,
                    mData.hugeCargoInfo.containerItem
                )
            }
        })
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The vehicle picker gets the recommended list from the common info and shows it
                // only when showRecommendVehicle counts as true. queryRecommendVehicleTypeSuccess
                // updates both values.
                DeliverVehicleTypeActivity.start(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                    mData.vehicleType,
                    isShow = StringUtil.isTrue(mOrderContainerCommonInfo.showRecommendVehicle),
                    vehicleTypeList = mOrderContainerCommonInfo.recommendVehicleList,
                    REQUEST_VEHICLE_TYPE
                )
            }
        })
        // Taps are limited to one per 500 ms. The dialog's callback redraws the recommended-models
        // row.
        UtilRxView.clicks(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels), 500) {

            DeliverOrderRecommendedCarModelsDialog(
                mOrderContainerCommonInfo.recommendVehicleList
            ) {
                refreshRecommendedCarModels()
            }.show(this)
        }
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start).setListener(object :
            InputViewClick.Listener() {
            // Loading-time picker. The info text explains the earliest and latest loading rules;
            // only the start time is taken from the dialog.
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val loadTimeRangeDialog = LoadTimeRangeDialog()
                loadTimeRangeDialog.setTitle("装货时间")
                loadTimeRangeDialog.setInfoVisible(true)
                loadTimeRangeDialog.setInfoContent(
                    "最早装货时间：需在当前时间至少1小时之后;" +
                            "\n最晚装货时间：需在当前时间至少4小时之后;" +
                            "\n以保证承运方有充足时间到装货地装货。"
                )
                loadTimeRangeDialog.setTimeRangeVisible(false)

                // The dialog opens at the stored despatchStart. When that string cannot be turned
                // into a calendar, the ?. call passes null instead.
                loadTimeRangeDialog.setStartRange(
                    StringUtil.toCalendar(mData.hugeOrderInfo.despatchStart, "yyyy-MM-dd HH:mm")?.time)
                loadTimeRangeDialog.setStartRangeHour(0)
                // Only the first time the dialog returns is stored, formatted as yyyy-MM-dd HH:mm.
                // The second value is ignored.
                loadTimeRangeDialog.setOnTimeSelected_2 { startTime, _ ->
                    mData.hugeOrderInfo.despatchStart = startTime.getFormatTime("yyyy-MM-dd HH:mm")
                    refreshDespatchTime()
                }

                loadTimeRangeDialog.show(this@DeliverAddOrderBatchContainerFragmentV2)
                return
            }

            override fun onClickTitleRight(
                viewId: Int,
                view: InputViewClick
            ) {
                // The title-right action shows the loading-time explanation built from the common
                // info.
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsTimeDialog().setData(mOrderContainerCommonInfo.getDeliverNewGoodsTimeData())
                    .show(this@DeliverAddOrderBatchContainerFragmentV2)
            }
        })
        requireView().findViewById<InputViewClick>(R.id.input_validity_time).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The validity picker opens only after checkEnableValidity passes. Otherwise
                // handleCheckResult deals with the failed check and the dialog never appears.
                if (!handleCheckResult(mData.checkEnableValidity())){
                    return
                }
                val loadTimeRangeDialog = LoadTimeRangeDialog()
                loadTimeRangeDialog.setTitle("有效期")
                loadTimeRangeDialog.setTimeRangeVisible(false)
                // Like the loading picker, this one starts from the despatch start time, not from
                // the stored validity time.
                loadTimeRangeDialog.setStartRange(
                    StringUtil.toCalendar(mData.hugeOrderInfo.despatchStart, "yyyy-MM-dd HH:mm")?.time)
                loadTimeRangeDialog.setStartRangeHour(0)
                loadTimeRangeDialog.setOnTimeSelected_2 { validityTime, _ ->
                    mData.hugeOrderInfo.validityTime = validityTime.getFormatTime("yyyy-MM-dd HH:mm")
                    refreshValidityTime()
                }
                loadTimeRangeDialog.show(this@DeliverAddOrderBatchContainerFragmentV2)
            }
        })

        // Freight entry. The total amount and the consignor untaxed amount can each be typed, and
        // the other is derived through the settle rate in the common info.
        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).listener = object :
            AddContainerBatchFreightAmountView.Listener {
            override fun onClick() {
                // A tap on the view only runs the enable check for the total amount and changes no
                // data.
                handleCheckResult(mData.checkEnableTotalAmount())
            }
            //运费合计处理逻辑
            override fun onTextChanged(totalAmount: String):String {
                // Returns the display text for the typed total, or "" when a check fails. While
                // the field has focus, an empty settle rate also clears focus and the price
                // fields, so typing stops straight away.
                val freightEditV2=requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).freightEditView
                if (totalAmount.isNotEmpty() && freightEditV2.editText.hasFocus()){
                    val checkSettleRateEmpty = mData.checkSettleRateEmpty(mOrderContainerCommonInfo)
                    if (!handleCheckResult(checkSettleRateEmpty) {
                            freightEditV2.editText.clearFocus()
                            requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).clearPriceFieldAndSubtitle()
                        }) {
                        return ""
                    }
                }
                // A non-empty amount must pass the calculation-base check and the settle-rate
                // check. An empty amount skips both and goes straight to the enable check.
                if (totalAmount.isNotEmpty()) {

                    // 校验运费计算基准
                    val checkFreightCalculationBase = mData.checkFreightCalculationBase()
                    if (!handleCheckResult(checkFreightCalculationBase)) {
                        return ""
                    }

                    // 校验运费比例是否为空
                    val checkSettleRateEmpty = mData.checkSettleRateEmpty(mOrderContainerCommonInfo)
                    if (!handleCheckResult(checkSettleRateEmpty) {
                            requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).clearPriceFieldAndSubtitle()
                        }) {
                        return ""
                    }
                }
                // When the enable check fails, the stored total is cleared, so mData never keeps
                // an amount that failed it.
                if (!handleCheckResult(
                        map = mData.checkEnableTotalAmount(),
                        needScroll = true,
                    )
                ) {
                    mData.hugeOrderInfo.totalAmount = ""
                    return ""
                }
                // On success the typed total is stored and the warning removed. The return value
                // is the formatted real total from formatRealTotalMoney.
                mData.hugeOrderInfo.totalAmount = totalAmount
                requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setWarning(
                    false
                )
                return mData.formatRealTotalMoney()
            }

            // Converts the total into the consignor untaxed amount. The total is stored first.
            // After both checks pass, consignorNoTaxMoney comes from formatDriverMoney, given the
            // settle rate as a string. It returns "" when a check fails or when the result is
            // null.
            override fun onClickView1(totalAmount: String): String {
                mData.hugeOrderInfo.totalAmount = totalAmount
                if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                    return ""
                }
                // 校验运费比例能否为空
                val c2 = mData.checkSettleRateEmpty(mOrderContainerCommonInfo)
                if (!handleCheckResult(c2) {
                        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).clearPriceFieldAndSubtitle()
                    }) {
                    return ""
                }
                mData.hugeOrderInfo.consignorNoTaxMoney =
                    mData.formatDriverMoney(mOrderContainerCommonInfo.settleRateData.toString())
                return mData.hugeOrderInfo.consignorNoTaxMoney ?: ""
            }

            // Reverse of onClickView1: it stores the untaxed amount, then derives totalAmount
            // through formatOwnerMoney with the same settle-rate string and the same two checks.
            override fun onClickView2(consignorNoTaxMoney: String): String {
                mData.hugeOrderInfo.consignorNoTaxMoney = consignorNoTaxMoney
                if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                    return ""
                }
                val c2 = mData.checkSettleRateEmpty(mOrderContainerCommonInfo)
                if (!handleCheckResult(c2) {
                        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).clearPriceFieldAndSubtitle()
                    }) {
                    return ""
                }
                mData.hugeOrderInfo.totalAmount =
                    mData.formatOwnerMoney(mOrderContainerCommonInfo.settleRateData.toString())
                return mData.hugeOrderInfo.totalAmount
            }

            override fun onFreightCalculationBasisClick(
                freightCalculationBase: String,
                radioStr: String?
            ) {
                // Only the chosen basis is stored. No amount is recalculated here.
                mData.hugeOrderInfo.freightCalculationBase = freightCalculationBase
            }
        }
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The offer end-time dialog starts from expectTimeCalender, and the chosen value
                // is written straight into expectTime.
                DeliverNewGoodsNormalDialog.chooseTimeDialog(
                    context,
                    "报价结束时间",
                    mData.expectTimeCalender
                ) {
                    mData.hugeOrderInfo.expectTime = it
                }
            }
        })
        // Unit cargo money is stored as typed and echoed back unchanged.
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).listener = object :
            AddBatchCargoMoneyView.Listener {
            override fun onClick() {
                // A tap runs the total-amount enable check, the same one the freight view runs.
                handleCheckResult(mData.checkEnableTotalAmount())
            }

            override fun onTextChanged(cargoUnitMoney: String): String {
                mData.hugeOrderInfo.cargoUnitMoney = cargoUnitMoney
                return cargoUnitMoney
            }
        }

        // Receipt and deposit block. The click handlers switch the receipt mode or type, and the
        // input handlers store the amount and cap it.
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).apply {
            //回单金额的默认选择
            click1 = {
                viewModel?.queryOrderReceipt()
            }
            // Choosing no receipt sets receiptFlag to "0" and replaces the receipt info with a
            // fresh OrderReceiptInfo, dropping any type, amount and address chosen before.
            click2 = {
                mData.hugeOrderInfo.receiptFlag = "0"
                mData.hugeOrderReceiptInfo = OrderReceiptInfo()
                refreshReceipt()
                this.setWarningV1(false)
            }
            click3 = {
                DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderBatchContainerFragmentV2)
            }
            // The receipt address result comes back under REQUEST_RECEIPT_ADDRESS and is applied
            // in onActivityResult.
            click4 = {
                //回单地址选择
                DeliverReceiptMainActivity.start(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                    mData.receiptAddress,
                    REQUEST_RECEIPT_ADDRESS, true
                )
            }
            //切换回单类型
            click5 = {
                mData.hugeOrderReceiptInfo.receiptType = "1"
                mData.hugeOrderReceiptInfo.receiptMoney = ""
                refreshReceipt()
            }
            // Switching to type "2", like switching to type "1" just above, clears the amount, so
            // a value entered under one type is not carried over to the other.
            click6 = {
                mData.hugeOrderReceiptInfo.receiptType = "2"
                mData.hugeOrderReceiptInfo.receiptMoney = ""
                refreshReceipt()
            }

            //固定回单输入
            input1 = setInput1@{
                // The typed fixed amount is stored first. The return value is the cap when the
                // amount is above receiptMaxFixed, and "" otherwise. With a cap of "500", typing
                // "650" returns "500" and typing "300" returns "".
                mData.hugeOrderReceiptInfo.receiptMoney = it
                this.setWarningV3(false)
                if (it.isNotEmpty() && mOrderContainerCommonInfo.receiptMaxFixed.isNotEmpty()) {
                    if (it.toDouble() > mOrderContainerCommonInfo.receiptMaxFixed.toDouble()) {
                        return@setInput1 mOrderContainerCommonInfo.receiptMaxFixed
                    }
                }
                return@setInput1 ""
            }

            input2 = setInput2@{
                // Same steps as the fixed amount, capped by receiptMaxRatio instead. The ratio
                // check is skipped when either string is empty.
                mData.hugeOrderReceiptInfo.receiptMoney = it
                this.setWarningV4(false)
                if (it.isNotEmpty() && mOrderContainerCommonInfo.receiptMaxRatio.isNotEmpty()) {
                    if (it.toDouble() > mOrderContainerCommonInfo.receiptMaxRatio.toDouble()) {
                        return@setInput2 mOrderContainerCommonInfo.receiptMaxRatio
                    }
                }
                return@setInput2 ""
            }

        }
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {
                // Each keystroke stores the contact name and removes that row's warning.
                mData.hugeOrderInfo.contactName = text
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setWarning(false)
            }
        })
        // The phone and consult-number rows take digits only. Each keystroke copies the text into
        // its own mData field.
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {
                mData.hugeOrderInfo.contactPhone = text
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setWarning(false)
            }
        })
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {
                mData.hugeOrderInfo.delistConsultMobile = text
                requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh).setWarning(false)
            }
        })
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh).setListener(object :
            InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {
                // The settlement consult number is stored as typed. This handler clears no
                // warning.
                mData.hugeOrderInfo.settleConsultMobile = text
            }
        })
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Opens the handling-requirements editor with the prompt types (an empty list when
                // null), the current fees as JSON and the current prompt. Request code 73 equals
                // REQUEST_ZXHYQ, so the result is handled in that branch.
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                        mOrderContainerCommonInfo.promptTypeList?:ArrayList(),
                    JsonUtil.toJson(mData.loadFeeInfo), mData.hugeOrderInfo.prompt,
                    requestCode = 73
                )
            }
        })
        requireView().findViewById<InputViewClick>(R.id.input_zdybh).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The custom-number editor opens on the current text and answers under
                // REQUEST_ZDYBH.
                DeliverAddOrderZDYBHActivityV2.start(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                    mData.hugeOrderInfo.selfComment, REQUEST_ZDYBH
                )
            }
        })
        requireView().findViewById<InputViewClick>(R.id.input_order_mark_batch).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The remark editor opens on the current remark and answers under
                // REQUEST_ORDER_MARK.
                DeliverAddOrderMarkActivityV2.start(
                    this@DeliverAddOrderBatchContainerFragmentV2,
                    mData.hugeOrderInfo.orderMark, REQUEST_ORDER_MARK
                )
            }

        })
    }

    /** 查询推荐车型成功*/
    @LiveDataMatch
    fun queryRecommendVehicleTypeSuccess(data: RspQueryRecommendVehicleType) {
        // Overwrites the flag and the list that the vehicle picker and the recommended-models
        // dialog read, then redraws that row.
        mOrderContainerCommonInfo.showRecommendVehicle = data.showRecommendVehicle
        mOrderContainerCommonInfo.recommendVehicleList = data.recommendVehicleList
        refreshRecommendedCarModels()
    }

    /** 校验地址是否在疫情风险区域成功*/
    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // Nothing happens while the fragment has no context, and commitBeforeCheck is not reached
        // in that case either.
        if (context != null) {
            val sp =
                SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
            // The standard's title becomes one clickable span across its whole length. Tapping it
            // opens a dialog with the fixed compensation rates and logs the same text.
            val supplement = SpannableString("《远航物流平台特殊情况补偿标准》")
            supplement.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.title = "远航物流平台特殊情况补偿标准"
                    dialogBuilder.message = "特殊情况压车补偿标准：300元/天" +
                            "\n特殊情况变更卸货地补偿标准：10元/公里"
                    dialogBuilder.gravity = Gravity.CENTER
                    showDialog(dialogBuilder)
                    OnEventUtil.showDialogEvent("特殊情况压车补偿标准：300元/天" +
                            "\n特殊情况变更卸货地补偿标准：10元/公里")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Link colour without underline, so the span reads as a link inside the
                    // message.
                    ds.color = Color.parseColor("#5086FC")
                    ds.isUnderlineText = false
                }
            }, 0, supplement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(supplement)
            sp.append("，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！")
            // The confirm dialog appears only when the despatch or the deliver area is flagged; OK
            // closes it and calls commitBeforeCheck with "commit". When neither is flagged, the
            // same call is made at once.
            if (data.despatch || data.deliver) {
                val dialog = DialogBuilder()
                dialog.title = "确认发布"
                dialog.message = sp
                dialog.gravity = Gravity.CENTER
                dialog.setOkListener { dialog_, _ ->
                    dialog_.dismiss()
                    viewModel?.commitBeforeCheck(mData, "commit")
                }
                OrderBCToastDialog.newToastDialog(context).showDialog(dialog)
                OnEventUtil.showDialogEvent(sp.toString())
            } else {
                viewModel?.commitBeforeCheck(mData, "commit")
            }
        }
    }

    @LiveDataMatch
    fun onQueryOrderReceiptListSuccess(data: RspQueryOrderReceipt) {
        // Shows the receipt amounts the server offers with the current amount preselected. A
        // choice replaces receiptMoney and redraws the receipt block.
        ChooseDialogV1.instance(data.receiptInfo.receiptMoneyList).setTitle("请选择回单金额")
            .setChoose(mData.hugeOrderReceiptInfo.receiptMoney)
            .setClick { content, options ->
                mData.hugeOrderReceiptInfo.receiptMoney = content
                refreshReceipt()
            }.show(this)
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(data: RspQueryOrderReceipt) {
        // Default receipt info from the server replaces the stored one before the block is
        // redrawn.
        mData.setReceiptInfo(data.receiptInfo)
        refreshReceipt()
    }

    @LiveDataMatch
    fun onQueryMobileVerifyStatusSuccess(result: MobileVerifyEvent<RspConsignorMobileVerifyStatus>?) {
        // Hands the verify tag and audit status to the mixin together with the current addresses
        // and the address view. Each value is null when the result is null.
        addOrderMobileVerifyMixin.onQueryMobileVerifyStatusSuccess(
            result?.tag,
            result?.data?.verifyAuditStatus,
            mData.hugeOrderAddressInfo,
            requireView().findViewById<AddOrderAddressView>(R.id.address_view)
        )
    }

    /** 冲冲冲初始化信息成功*/
    @LiveDataMatch
    fun onReq35QueryMobileContainerHugeOrderCommonInfo(data: InitHugeContainerData) {
        // Init result. The defaults go into mData first, and the mixin applies its part to the
        // addresses. mOrderContainerCommonInfo is replaced before the settle rate is copied, the
        // sections are redrawn, the init check runs and the agreement is set up, because those
        // later steps read the new common info.
        mData.setRsp24QueryMobileHugeOrderCommonInfo(data.initData)
        addOrderMobileVerifyMixin.applyInit(data, mData.hugeOrderAddressInfo)
        mOrderContainerCommonInfo = data.initData
        mData.hugeOrderInfo.requestSettleRate = mOrderContainerCommonInfo.settleRateData
        showTips()
        refreshInitData()
        handleCheckResult(mData.checkInit(), false)
        setAgreement()
    }

    /** 地址变化通知*/
    @LiveDataMatch
    fun onAddressChangeQueryContainer(mAddressChangeContainerData: AddressChangeContainerData) {
        // The mixin gets the new route data first, and the address view is redrawn before any of
        // the rate checks below.
        addOrderMobileVerifyMixin.applyInit(
            mAddressChangeContainerData,
            this.mData.hugeOrderAddressInfo
        )
        addOrderMobileVerifyMixin.refreshAddressView(
            requireView().findViewById<AddOrderAddressView>(R.id.address_view),
            this.mData.hugeOrderAddressInfo
        )
        // The new rate, short flag and distance are copied in before the empty check, so it sees
        // the values for the new route. The earlier rate is put back only for the change check.
        val oldSettleRateData = mOrderContainerCommonInfo.settleRateData
        mOrderContainerCommonInfo.settleRateData =
            mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData
        mData.hugeOrderInfo.requestSettleRate = mOrderContainerCommonInfo.settleRateData
        mOrderContainerCommonInfo.shortFlag =
            mAddressChangeContainerData.mRspQueryMobileSettleRate?.shortFlag
        mOrderContainerCommonInfo.distance =
            mAddressChangeContainerData.mRspQueryMobileSettleRate?.distance
        // 运费比例为空校验
        val checkSettleRateEmpty = mData.checkSettleRateEmpty(mOrderContainerCommonInfo)
        // When the new route has no settle rate, the method stops here. The values copied above
        // stay, and the policy tips and total money are not refreshed.
        if (!handleCheckResult(checkSettleRateEmpty){
                refreshAddress()
            }) {
            return
        }
        // 运费比例变更校验,弹框提醒，非强校验
        mOrderContainerCommonInfo.settleRateData = oldSettleRateData
        // With the earlier rate put back, checkSettleRateChange compares it to the new one. The
        // block given with it stores the new rate in both places, clears blockMoney and empties
        // the price fields.
        handleCheckResult(
            mData.checkSettleRateChange(mOrderContainerCommonInfo,
                mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData
            )
        ){
            mOrderContainerCommonInfo.settleRateData =
                mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData
            // 如果运费比例有变化，将费用清空，必须重新计算，防止和服务端不一致
            mData.hugeOrderInfo.requestSettleRate =
                mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData
            mData.hugeOrderInfo.blockMoney = ""
            requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).clearPriceFieldAndSubtitle()
        }
        // Whatever the change check did, the common info leaves this method holding the new
        // route's rate.
        mOrderContainerCommonInfo.settleRateData =
            mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData

        // Policy tips sent along with the route answer go through the same handler as a direct
        // cargo-name query.
        mAddressChangeContainerData.mRspQueryPolicyTipsFlagByCargoName?.let {
            onQueryPolicyTipsFlagByCargoName(it)
        }
        refreshTotalMoney()
        refreshAddress()
    }

    private fun setAgreement() {
        // Adds one local agreement entry whose display name is the contract name from the common
        // info. The timestamp in _t makes each load's URL different.
        requireView().findViewById<AgreementView>(R.id.agreementViewBacth)
            .queryAgreement(viewModel, true, {
                val e = EAgreement()
                e.type = EAgreement.Query.LOCAL
                e.hookShow = true
                e.contentDescAlias = mOrderContainerCommonInfo.contractName
                e.url =
                    HttpConfig.getWebUrl("form_h5/contract/index.html?_t=${System.currentTimeMillis()}#/consignor")
                it.add(e)
            })
    }

    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {

        // A true flag presets the policy fields in mData. policyTipsData is updated whether the
        // flag is true or false.
        val policyTipsFlag = StringUtil.isTrue(data.policyTipsFlag)
        if (policyTipsFlag) {
            mData.hugeOrderInfo.policyFlag = "0"
            mData.hugeOrderInfo.policyTimes = "1"
            mData.hugeOrderInfo.changePolicyToCarrier = "0"
            mData.hugeOrderInfo.agreeChangePolicyToCarrier = true
        }
        policyTipsData.apply {
            this.autoBuyFlag=data.autoBuyFlag
            this.policyMode=data.policyMode
            this.openMonthlyServiceFlag=data.openMonthlyServiceFlag
            this.monthlyServiceMsg=data.monthlyServiceMsg
            this.monthlyPolicyMode=data.monthlyPolicyMode
            this.policyTipsFlagByCargoName=policyTipsFlag
        }
    }

    @LiveDataMatch
    fun onQueryMobileDepositInfoForHugeOrder(
        data: Rsp37QueryMobileDepositInfoForContainerHugeOrder,
        type: String
    ) {
        // Stores the deposit reply and shows its alert. The publish-notice query starts only from
        // the alert's OK button.
        depositInfo=data
        showDialog(DialogBuilder().setMessage(data.alertMsgText).setOkListener { dialog, which ->
            dialog.dismiss()
            val currentTimeMillis = System.currentTimeMillis()
            // Taps less than 1000 ms after the last accepted one are dropped. Taps at 10000 and
            // 10600 ms let only the first through, and lastTime moves only on accepted taps.
            if (currentTimeMillis - lastTime < 1000) {
                return@setOkListener
            }
            lastTime = currentTimeMillis
            // Notices are queried for the despatch and deliver provinces and the single cargo in
            // hugeCargoInfo. The type is passed through unchanged so onQueryPublishNotice can tell
            // a commit from other flows.
            val cargoNameList = arrayListOf<String>()
            cargoNameList.add(mData.hugeCargoInfo.cargoName)

            getViewModel(DeliverAddOrderNormalModelV2::class.java).queryPublishNotice(
                ReqPublishNotice(
                    mData.hugeOrderAddressInfo.despatchPro,
                    mData.hugeOrderAddressInfo.deliverPro,
                    (mutableListOf(mData.hugeCargoInfo)).getCargoNames()?.filterNotNull(),
                    "1"
                ), type
            )
        })
        OnEventUtil.showDialogEvent(data.alertMsgText)
    }

    @LiveDataMatch
    fun onQueryPublishNotice(rsp: PageList<RspPublishNotice>, type: String, confirmFlag: String) {
        // With notices, the commit waits for the notice dialog's callback. Without notices, a
        // "commit" type commits at once. Any other type does nothing in either case.
        if (rsp.rootArray.isNotEmpty()) {
            PublishNoticeDialog(rsp.rootArray) {
                if (type == "commit") {
                    viewModel?.commit(mData, mJumpData.pageState)
                }
            }.show(this)
        } else if (type == "commit") {
            viewModel?.commit(mData, mJumpData.pageState)
        }
    }

    @LiveDataMatch
    fun onCommitSuccess() {
        // After a commit, a success event is posted, the main menu switches to the waybill page,
        // and the time since nowTime is reported.
        showToast("发货成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
        AMainServer.getPluginServer().changeMenu(context, "jump_waybill")
        ZStatistics.onViewClick("DeliverAddOrderBatchContainerFragmentV2","DeliverAddOrderBatchContainerFragmentV2","time",System.currentTimeMillis()-nowTime)
    }

    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        // The dialog shows the highlighted spans. The logged event gets the same messages joined
        // with no separator.
        val sp = result.createHighlightSpannableText()
        val message = result.alertMsgArray.joinToString("")
        val dialog = DialogBuilder()
        dialog.title = "您的可用余额不足"
        dialog.setHideCancel(true)
        dialog.gravity = Gravity.LEFT
        dialog.message = sp
        dialog.okText = "我知道了"
        showDialog(dialog)
        OnEventUtil.showDialogEvent(message)
    }

    @LiveDataMatch
    fun onCommitNoMoney(result: RspAddResult) {
        // Same balance dialog, but every message is appended as plain #333333 text and no event is
        // logged.
        val hepler = SpannableHepler()
        result.alertMsgArray.forEach {
            hepler.append(SpannableHepler.Txt(it, "#333333"))
        }
        val dialog = DialogBuilder()
        dialog.title = "您的可用余额不足"
        dialog.setHideCancel(true)
        dialog.gravity = Gravity.LEFT
        dialog.message = hepler.builder()
        dialog.okText = "我知道了"
        showDialog(dialog)
    }

    @LiveDataMatch
    fun onSaveDraftsSuccess() {
        // Saving a draft posts the same success event as a commit but does not switch the menu.
        showToast("保存草稿成功")
        RxBusEventManager.postEvent(EventNewGoodsSuccess())
    }

    @LiveDataMatch
    fun onCommitAddressErrorV1(msg: String?) {
        // Shows the server message. OK opens the sender address editor on the current start
        // address with request code 50.
        val dialogBuilder = DialogBuilder()
        dialogBuilder.title = "提示"
        dialogBuilder.setHideCancel(false)
        dialogBuilder.message = msg
        dialogBuilder.gravity = Gravity.LEFT
        dialogBuilder.okText = "修改发货人地址"
        dialogBuilder.setOkListener { dialog_, which ->
            dialog_.dismiss()
            DeliverAddressEditActivity.start(this, DeliverAddressEditActivity.TYPE_SENDER, mData.addressStart, 50)
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    fun onCommitAddressErrorV2(msg: String?) {
        // Same dialog for the receiver side. OK opens the receiver editor on the current end
        // address.
        val dialogBuilder = DialogBuilder()
        dialogBuilder.title = "提示"
        dialogBuilder.setHideCancel(false)
        dialogBuilder.message = msg
        dialogBuilder.gravity = Gravity.LEFT
        dialogBuilder.okText = "修改收货人地址"
        dialogBuilder.setOkListener { dialog_, which ->
            dialog_.dismiss()
            DeliverAddressEditActivity.start(this, DeliverAddressEditActivity.TYPE_RECEIVER, mData.addressEnd, 50)
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    fun onCommitMissingDeliverIdCard(error: DeliverMissingIdCardError?) {
        // The helper receives a lambda, so it reads the end address at the time it calls it.
        DeliverAddOrderMissingIdCardHelper.show(this, error) {
            mData.addressEnd
        }
    }

    @LiveDataMatch
    fun onCommitMobileVerifyNotPassed(msg: String?) {
        // The mobile-verify failure dialog comes from the shared mixin helper, and its message is
        // also logged as an event.
        showAddOrderMobileVerifyNotPassedDialog(msg)
        OnEventUtil.showDialogEvent(msg)
    }

    @LiveDataMatch
    fun onCommitMobileConsistent(msg: String?) {
        showAddOrderMobileConsistentDialog(msg)
    }

    override fun showTips() {
        // The balance tip is shown only when availableBalanceTipsFlag is exactly "1".
        if (TextUtils.equals(mOrderContainerCommonInfo.availableBalanceTipsFlag, "1")) {
            showDialogToast(mOrderContainerCommonInfo.availableBalanceTips)
        }
    }

    /**
     * 飞行单控制
     */
    private fun queryFlyingOrderControl(runnable: Runnable?){
        // Asks the server whether the flying-order policy applies and runs the callback on the UI
        // thread. policyHit "0" runs it at once. Any other value shows a dialog whose submit
        // button runs it. A failed response shows only its message, so the callback is not run.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl()) { rsp ->
            activity?.runOnUiThread {
                if (rsp.success()) {
                    if ("0" == rsp.data?.policyHit) {
                        runnable?.run()
                    } else {
                        FlyingSingleDialog().apply {
                            setOnFlyingSingleClickListener(object : OnFlyingSingleClickListener {
                                override fun onSubmit() {
                                    runnable?.run()
                                }

                                override fun onCustomerService() {
                                    AMainServer.getPluginServer().showLineServerPhone(activity)
                                }
                            })
                            // The dialog is not cancellable, so back and outside taps do not
                            // dismiss it.
                            setCancelable(false)
                            // needTime is set when policyTimeUnit is "1". second falls back to 30
                            // when policyTime is null.
                            needTime = "1" == rsp.data?.policyTimeUnit
                            second = rsp.data?.policyTime?.let { Integer.parseInt(it) } ?: 30
                            content = rsp.data?.resultMsg ?: ""
                        }.show(this)
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }
    }
    /**
     * Each request code selects a branch in onActivityResult. Code 73 is also passed as a literal
     * when the handling-requirements editor is opened.
     */
    companion object {
        private const val REQUEST_ADDRESS_START = 65
        private const val REQUEST_ADDRESS_END = 66
        private const val REQUEST_GOODS_DETAIL = 67 //货物详情
        private const val REQUEST_VEHICLE_TYPE = 68
        private const val REQUEST_POLICY = 72
        private const val REQUEST_ZXHYQ = 73
        private const val REQUEST_ZDYBH = 74
        private const val REQUEST_RECEIPT_ADDRESS = 70
        private const val REQUEST_ORDER_MARK = 90
        private const val EXTRA_JUMP_DATA = "extra_jump_data"


        /**
         * Builds the fragment with its arguments. The jump data goes in as JSON under
         * EXTRA_JUMP_DATA, where mJumpData reads it back, and the lazy-load flag goes under its
         * own key.
         */
        fun instance(
            context: Context,
            data: JumpNewGoodsData? = null,
            lazyTabLoad: Boolean = false,
        ): DeliverAddOrderBatchContainerFragmentV2 {
            return DeliverAddOrderBatchContainerFragmentV2().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_JUMP_DATA, JsonUtil.toJson(data))
                    putBoolean("deliver_add_order_lazy_tab_load", lazyTabLoad)
                }
            }
        }
    }
}
