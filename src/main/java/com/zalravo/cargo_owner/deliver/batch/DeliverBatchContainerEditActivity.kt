/*
 * Lets a consignor edit and republish an existing batch container order. initData asks the view
 * model for the order by its hugeOrderId extra. The LiveDataMatch callback that receives the order
 * fills the shared request mData and the common info mOrderContainerCommonInfo, then refreshes
 * every view. Each step listener writes user edits into mData, either directly or through the
 * request codes of the child screens it starts. Committing runs as a fixed chain: agreement and
 * form checks, a risk-area query, an optional confirmation dialog, a pre-commit check, a deposit
 * prompt and then the commit, whose success posts an event and closes the screen.
 */
package com.zalravo.cargo_owner.deliver.batch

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
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCommInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.ContainerCargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.HugeContainerOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchContainerModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.createHighlightSpannableText
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspAddResult
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderReceipt
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPolicyTipsFlagByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.container.AddressChangeContainerData
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.cargo_owner.deliver.addorder.req.container.InitHugeContainerData
import com.zalravo.cargo_owner.deliver.addorder.req.container.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.ReqJumpToMobileSeniorConsignorContainerUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.container.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.formatAppointCarrierInfoStr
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
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.addressStart
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.addressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.goodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.expectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.appointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.appointCarrierSocialList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.receiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkAll
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableValidity
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkFreightCalculationBase
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkSettleRateChange
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkInit
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderBatchContainerViewV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderMarkActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZDYBHActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZXHYQActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverGoodsContainerDetailsActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverVehicleTypeActivity
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddContainerBatchFreightAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.deliver.batch.model.RepublishContainerSuccess
import com.zalravo.cargo_owner.deliver.bean.DeliverContainerCargoDetailsData
import com.zalravo.cargo_owner.deliver.carrier.DeliverAppointCarrierActivity
import com.zalravo.cargo_owner.deliver.databinding.DeliverAddOrderBatchContainerActivityBinding
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

import java.util.Calendar

import kotlin.jvm.JvmStatic

class DeliverBatchContainerEditActivity : DeliverAddOrderBatchContainerViewV2<DeliverAddOrderBatchContainerModelV2>() {

    /**
     * Request codes passed to the child screens started below. onActivityResult routes each result
     * by its code, so every code has to stay distinct within this activity.
     */
    companion object {
        private const val REQUEST_ADDRESS_START = 65
        private const val REQUEST_ADDRESS_END = 66
        private const val REQUEST_GOODS_DETAIL = 67
        private const val REQUEST_VEHICLE_TYPE = 68
        private const val REQUEST_SHIPPER_CARRIER = 69
        private const val REQUEST_RECEIPT_ADDRESS = 70
        private const val REQUEST_ZXHYQ = 73
        private const val REQUEST_ZDYBH = 74
        private const val REQUEST_ORDER_MARK = 90
        private const val REQUEST_POLICY = 72
        @JvmStatic
        fun start(context: Context?, hugeOrderId: String?) {
            val intent = Intent(context, DeliverBatchContainerEditActivity::class.java)
            intent.putExtra("hugeOrderId", hugeOrderId)
            context?.startActivity(intent)
        }
    }

    /**
     * Set in bindView and read by every listener and callback, so nothing may touch it before
     * bindView has run.
     */
    private lateinit var binding: DeliverAddOrderBatchContainerActivityBinding
    override fun getLayout(): Int = R.layout.deliver_add_order_batch_container_activity

    /**
     * The request being edited. Every listener, child-screen result and load callback writes into
     * this single object, and the commit path sends it as it stands.
     */
    override val mData = Req36AddHugeContainerOrderForSeniorConsignor()
    override val mJumpData = JumpNewGoodsData()
    /**
     * Time of the last accepted OK press in the deposit dialog. It is used to drop presses that
     * come less than 1000 ms after that one.
     */
    private var lastTime: Long = 0
    /**
     * Replaced as a whole when the order loads. Its settle rate is also swapped by
     * onAddressChangeQueryContainer, and the money listeners read it on each keystroke.
     */
    override var mOrderContainerCommonInfo = Rsp35QueryMobileContainerHugeOrderCommonInfo()
    override var policyTipsData: PolicyTipsData = PolicyTipsData(false)

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, so the layout from getLayout must already
        // be inflated. The step listeners are attached before the commit button gets its click
        // binding.
        binding = DeliverAddOrderBatchContainerActivityBinding.bind(
            this.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        initStepView()
        bindClickEvent(binding.btnCommit)
    }

    override fun initData() {
        // A missing extra is passed on as null. The loaded order arrives later in
        // jumpToMobileSeniorConsignorContainerUpdateHugeOrderSuccess.
        val hugeOrderId = intent.getStringExtra("hugeOrderId")
        getViewModel().jumpToMobileSeniorConsignorContainerUpdateHugeOrder(ReqJumpToMobileSeniorConsignorContainerUpdateHugeOrder(hugeOrderId))
    }

    override fun onSingleClick(v: View?) {
        super.onSingleClick(v)
        v ?: return
        when (v.id) {
            // Commit stops at the first failure. An unchecked agreement shows a toast naming it;
            // otherwise the full form check runs against the common info. Only when both pass is
            // the risk-area query sent, with the despatch and delivery province, city and district
            // and the tag "republish".
            R.id.btn_commit -> {
                if (!binding.agreementViewBacth.checkBox.isChecked) {
                    showDialogToast("请阅读并勾选" + binding.agreementViewBacth.agreementText)
                    return
                }
                if (!handleCheckResult(mData.checkAll(mOrderContainerCommonInfo)))
                    return
                getViewModel()?.checkAddressIsInRiskArea(
                    Req53CheckAddressIsInRiskArea(
                        Req53CheckAddressIsInRiskAreaV1(mData.hugeOrderAddressInfo.despatchPro, mData.hugeOrderAddressInfo.despatchCity, mData.hugeOrderAddressInfo.despatchDis),
                        Req53CheckAddressIsInRiskAreaV1(mData.hugeOrderAddressInfo.deliverPro, mData.hugeOrderAddressInfo.deliverCity, mData.hugeOrderAddressInfo.deliverDis)
                    ), "republish"
                )
            }
        }
    }

    /**
     * 开始Activity后返回的方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens are ignored, and so are request codes not listed here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // After a new start or end address, the address row is redrawn, its warning is
                // cleared and the view model re-queries for the changed route.
                // onAddressChangeQueryContainer takes the resulting AddressChangeContainerData and
                // updates the settle rate.
                REQUEST_ADDRESS_START -> {
                    mData.setAddressStart(DeliverAddressMainActivity.obtainData(data))
                    refreshAddress()
                    binding.addressView.setStartWarning(false)
                    getViewModel(DeliverAddOrderBatchContainerModelV2::class.java)
                        .onAddressChangeQuery(mData)
                }
                REQUEST_ADDRESS_END -> {
                    mData.setAddressEnd(DeliverAddressMainActivity.obtainData(data))
                    refreshAddress()
                    binding.addressView.setEndWarning(false)
                    getViewModel(DeliverAddOrderBatchContainerModelV2::class.java)
                        .onAddressChangeQuery(mData)
                }
                // The first returned entry supplies both the container list and the container
                // item, so the detail screen must return at least one entry. Money, freight quote
                // and policy tips are then refreshed; the policy tips query is keyed by the
                // comma-joined base cargo names.
                REQUEST_GOODS_DETAIL -> {
                    val containerData =
                        DeliverGoodsContainerDetailsActivity.obtainDataV1(data)
                    mData.setGoodsDetail(containerData)
                    mData.setContainerList(containerData[0].hugeOrderContainerInfo)
                    mData.setContainerItem(containerData[0].containerItem)
                    refreshGoodsDetail()
                    refreshCargoMoney()
                    refreshTotalMoney()
                    refreshFreightQuote()
                    getViewModel()?.queryPolicyTipsFlagByCargoName(
                        mData.hugeOrderAddressInfo,
                        CollectionUtil.toCommaString(containerData) { data1: DeliverContainerCargoDetailsData -> data1.cargoName.baseName }
                    )
                    // The default validity is now plus a day count taken from the common info.
                    // Cargo category "2" uses volumeDay, and other categories pick a count by
                    // weight. Example: weight "6000" with weightAboveDay "3" gives now plus three
                    // days, formatted "yyyy-MM-dd HH:mm". A missing or unparsable day count gives
                    // 0, so the validity is now.
                    if (mData.hugeCargoInfo.cargoCategory.equals("2")) {
                        val hintList = mOrderContainerCommonInfo.volumeDay?.toIntOrNull () ?: 0
                        val date = Calendar.getInstance()
                        date.add(Calendar.DATE, hintList)
                        mData.hugeOrderInfo.validityTime = CalendarUtil.getDefTime(date, "yyyy-MM-dd HH:mm")
                        refreshValidityTime()
                    } else {
                        // A null or unparsable weight counts as 0.0 and takes weightBelowDay. A
                        // weight that parses to NaN fails both comparisons and gets 0 days.
                        val hintList = if (mData.hugeCargoInfo.weight?.toDoubleOrNull() ?: 0.0 > 5000) {
                            mOrderContainerCommonInfo.weightAboveDay?.toIntOrNull () ?: 0
                        } else if (mData.hugeCargoInfo.weight?.toDoubleOrNull() ?: 0.0 <= 5000) {
                            mOrderContainerCommonInfo.weightBelowDay?.toIntOrNull () ?: 0
                        } else {
                            0
                        }
                        val date = Calendar.getInstance()
                        date.add(Calendar.DATE, hintList)
                        mData.hugeOrderInfo.validityTime = CalendarUtil.getDefTime(date, "yyyy-MM-dd HH:mm")
                        refreshValidityTime()
                    }
                }
                // The chosen vehicle type replaces the stored one, and only the type and length
                // row is redrawn.
                REQUEST_VEHICLE_TYPE -> {
                    val containerData =
                        DeliverVehicleTypeActivity.obtainData(data)
                    mData.setVehicleType(containerData)
                    refreshTypeLength()
                }
                // Both the direct and the social carrier lists are read from the result and stored
                // together with the common info.
                REQUEST_SHIPPER_CARRIER -> {
                    mData.setAppointCarrierList(
                        DeliverAppointCarrierActivity.obtainData(data),
                        DeliverAppointCarrierActivity.obtainSocialData(data),
                        mOrderContainerCommonInfo
                    )
                    refreshAppointCarrier()
                    binding.inputAppointCarrier.setWarning(false)
                }
                REQUEST_RECEIPT_ADDRESS -> {
                    mData.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                    refreshReceipt()
                }
                // Stores both the load-fee info and the prompt text returned by the same screen.
                REQUEST_ZXHYQ -> {
                    mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                    mData.hugeOrderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    refreshZXHYQ()
                }
                REQUEST_ZDYBH -> {
                    mData.hugeOrderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                    refreshZDYBH()
                }
                REQUEST_ORDER_MARK -> {
                    mData.hugeOrderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                    refreshOrderMark()
                }
            }
        }
    }

    /**
     * Wires every input row once. Each handler writes into mData and redraws only its own row
     * unless noted otherwise. The rows read mData at click time, so child screens open with the
     * current values.
     */
    private fun initStepView() {
        binding.also {
            it.addressView.listener = object : AddOrderAddressView.Listener {
                override fun onClickStart() {
                    DeliverAddressMainActivity.start(this@DeliverBatchContainerEditActivity, DeliverAddressMainActivity.TYPE_SENDER, mData.addressStart, REQUEST_ADDRESS_START, true)
                }

                override fun onClickEnd() {
                    DeliverAddressMainActivity.start(this@DeliverBatchContainerEditActivity, DeliverAddressMainActivity.TYPE_RECEIVER, mData.addressEnd, REQUEST_ADDRESS_END, true)
                }

                // Swaps start and end inside hugeOrderAddressInfo and redraws the row, without
                // re-querying the settle rate.
                override fun onClickSwitchArrow() {
                    mData.hugeOrderAddressInfo.switchAddress()
                    refreshAddress()
                }
            }
            it.inputGoodsDetail.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    DeliverGoodsContainerDetailsActivity.startBatch(
                        this@DeliverBatchContainerEditActivity,
                        REQUEST_GOODS_DETAIL, mData.goodsDetail, mData.hugeOrderContainerList.run {
                            val list: ArrayList<ContainerList> = ArrayList()
                            for (i in this.indices) {
                                list.add(this[i])
                            }
                            list
                        },
                        mData.hugeCargoInfo.containerItem
                    )
                }

            })
            it.inputVehicleType.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    DeliverVehicleTypeActivity.start(this@DeliverBatchContainerEditActivity, mData.vehicleType, REQUEST_VEHICLE_TYPE)
                }
            })
            it.inputDespatchTimeStart.setListener(object :
                InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    // An empty or unparsable loading time makes the picker start one hour from
                    // now. The picked time is stored and shown directly, without a full refresh.
                    var calendar = mData.hugeOrderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")
                    if(calendar==null){
                        calendar =Calendar.getInstance()
                        calendar.add(Calendar.HOUR,1)
                    }
                   DeliverNewGoodsNormalDialog.chooseTimeDialog(
                       this@DeliverBatchContainerEditActivity,
                       "装货时间",
                       calendar!!
                   ) { time ->
                       mData.hugeOrderInfo.despatchStart = time
                       binding.inputDespatchTimeStart.setContent(time)
                   }
                }

                // The title-right action only shows an info dialog built from the common info and
                // changes no data.
                override fun onClickTitleRight(viewId: Int, it: InputViewClick) {
                    super.onClickTitleRight(viewId, it)
                    DeliverNewGoodsTimeDialog()
                        .setData(mOrderContainerCommonInfo.getDeliverNewGoodsTimeData())
                        .show(this@DeliverBatchContainerEditActivity)
                }
            })
            it.inputValidityTime.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    // The validity picker opens only if checkEnableValidity passes. With no stored
                    // time it starts at now, and the choice is redrawn through
                    // refreshValidityTime.
                    if (!handleCheckResult(mData.checkEnableValidity()))
                        return
                    var calendar = mData.hugeOrderInfo.validityTime.toCalendar("yyyy-MM-dd HH:mm")
                    if(calendar==null){
                        calendar =Calendar.getInstance()
                    }
                    DeliverNewGoodsNormalDialog.chooseTimeDialogV1(
                        this@DeliverBatchContainerEditActivity,
                        "有效期至",
                        calendar!!
                    ) { time ->
                        mData.hugeOrderInfo.validityTime = time
                        refreshValidityTime()
                    }
                }
            })
            // Each method of this listener returns the text the freight view should show, and
            // returns an empty string whenever a check fails.
            it.containerBatchFreightAmountView.listener = object : AddContainerBatchFreightAmountView.Listener{
                override fun onClick() {
                    handleCheckResult(mData.checkEnableTotalAmount())
                }

                // The freight-base and empty-rate checks run only for non-empty text, so clearing
                // the field skips them. The enable check always runs and blanks totalAmount when
                // it fails. On success the typed amount is stored, the warning is cleared and the
                // formatted real total is returned.
                override fun onTextChanged(text: String): String {
                    if (text.isNotEmpty() && !handleCheckResult(mData.checkFreightCalculationBase())) {
                        return ""
                    }
                    if (text.isNotEmpty() && !handleCheckResult(mData.checkSettleRateEmpty(mOrderContainerCommonInfo), block = { refreshAddress() })) {
                        return ""
                    }
                    if (!handleCheckResult(mData.checkEnableTotalAmount())) {
                        mData.hugeOrderInfo.totalAmount=""
                        return ""
                    }
                    mData.hugeOrderInfo.totalAmount=text
                    binding.containerBatchFreightAmountView.setWarning(false)
                    return mData.formatRealTotalMoney()
                }

                // A total typed in the first field is stored first. If both checks pass, the
                // no-tax amount is derived from it with the current settle rate and returned for
                // the second field.
                override fun onClickView1(text: String): String? {
                    mData.hugeOrderInfo.totalAmount = text
                    if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                        return ""
                    }
                    if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderContainerCommonInfo), block = { refreshAddress() })) {
                        return ""
                    }
                    mData.hugeOrderInfo.consignorNoTaxMoney = mData.formatDriverMoney(mOrderContainerCommonInfo.settleRateData.toString())
                    return mData.hugeOrderInfo.consignorNoTaxMoney?:""
                }

                // Mirror of onClickView1: the typed no-tax amount is stored, and the total is
                // derived back from it with the settle rate.
                override fun onClickView2(text: String): String? {
                    mData.hugeOrderInfo.consignorNoTaxMoney = text
                    if (!handleCheckResult(mData.checkFreightCalculationBase())) {
                        return ""
                    }
                    if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderContainerCommonInfo), block = { refreshAddress() })) {
                        return ""
                    }
                    mData.hugeOrderInfo.totalAmount = mData.formatOwnerMoney(mOrderContainerCommonInfo.settleRateData.toString())
                    return mData.hugeOrderInfo.totalAmount
                }

                // Only records the chosen basis; the radio text is not used.
                override fun onFreightCalculationBasisClick(freightCalculationBase: String, radioStr: String?) {
                    mData.hugeOrderInfo.freightCalculationBase = freightCalculationBase
                }
            }

            it.inputOfferTimeEnd.setListener(object :
                InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    // The picker starts from the calendar that mData derives from the stored
                    // expectTime.
                    DeliverNewGoodsNormalDialog.chooseTimeDialog(
                        this@DeliverBatchContainerEditActivity,
                        "报价结束时间",
                        mData.expectTimeCalender
                    ) { time ->
                        mData.hugeOrderInfo.expectTime = time
                        binding.inputOfferTimeEnd.setContent(time)
                    }
                }
            })
            // Cargo unit money is stored exactly as typed, with no checks. A tap only shows the
            // result of the enable-total check.
            it.batchCargoMoneyView.listener = object : AddBatchCargoMoneyView.Listener{
                override fun onClick() {
                    handleCheckResult(mData.checkEnableTotalAmount())
                }

                override fun onTextChanged(text: String): String {
                    mData.hugeOrderInfo.cargoUnitMoney = text
                    return text
                }
            }
            it.inputAppointCarrier.setListener(object : InputViewClick.Listener() {
                // Carrier limits and switches come from the common info. The current social check
                // state tells the picker whether social appointing is selected.
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    val info = AppointCarrierCommInfo()
                    info.supportSocialAppointFlag = mOrderContainerCommonInfo.supportSocialAppointFlag.isTrue()
                    info.appointCarrierSwitch = mOrderContainerCommonInfo.appointCarrierSwitch.isTrue()
                    info.appointCarrierMaxMumber = mOrderContainerCommonInfo.appointCarrierMaxMumber
                    info.appointGroupMaxMumber = mOrderContainerCommonInfo.appointGroupMaxMumber
                    info.selectAppointFlag = it.addBatchOrderSocialView.getCheckState()
                    DeliverAppointCarrierActivity.start(
                        this@DeliverBatchContainerEditActivity,
                        mData.appointCarrierList, mData.appointCarrierSocialList,
                        "2",
                        REQUEST_SHIPPER_CARRIER,info,false
                    )
                }
            })
            it.addBatchOrderSocialView.setListeners(object : InputViewCheckV2.Listener() {
                // Changing the social option marks the carrier row required for 1 or optional for
                // 2. It then clears the row and both carrier lists, so carriers picked under the
                // other mode never carry over.
                override fun onClickCheck(viewId: Int, inputView: InputViewCheckV2, check: Int, content: String?): Boolean {
                    binding.inputAppointCarrier.setContent("")
                    when (check) {
                        1 -> {
                            binding.inputAppointCarrier.setContentHint("必填")
                            mData.hugeOrderInfo.isSelectSocial="1"
                        }

                        2 -> {
                            binding.inputAppointCarrier.setContentHint("选填")
                            mData.hugeOrderInfo.isSelectSocial ="0"
                        }
                    }
                    mData.setAppointCarrierList(listOf(), listOf(), mOrderContainerCommonInfo)
                    refreshAppointCarrier()
                    return true
                }
            })

            it.inputReceipt.setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(viewId: Int, inputView: InputViewCheckV2, check: Int, content: String?): Boolean {
                    // Option 1 does not set the receipt itself; it queries the saved receipt,
                    // which onQueryOrderReceiptSuccess applies. Option 2 sets receiptFlag to "0"
                    // and resets the receipt info. Any other value returns true and changes
                    // nothing.
                    when (check) {
                        1 -> {
                            getViewModel()?.queryOrderReceipt()
                            return false
                        }

                        2 -> {
                            mData.hugeOrderInfo.receiptFlag = "0"
                            mData.hugeOrderReceiptInfo = OrderReceiptInfo()
                            refreshReceipt()
                            return false
                        }

                        else -> return true
                    }
                }

                override fun onClickTitleRight(viewId: Int, it: InputViewCheckV2) {
                    super.onClickTitleRight(viewId, it)
                    DeliverNewGoodsReceiptDialog().show(this@DeliverBatchContainerEditActivity)
                }
            })
            // Receipt money, contact name and the phone rows are copied into mData on every
            // keystroke. The numeric rows accept number input only.
            it.inputReceiptMoney.setInputType(InputType.TYPE_CLASS_NUMBER)
            it.inputReceiptMoney.setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, inputView: InputViewEdit, text: String) {
                    mData.hugeOrderReceiptInfo.receiptMoney = text
                    binding.inputReceiptMoney.setWarning(false)
                }
            })
            it.inputReceiptAddress.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    DeliverReceiptMainActivity.start(this@DeliverBatchContainerEditActivity, mData.receiptAddress, REQUEST_RECEIPT_ADDRESS, true)
                }
            })
            it.editContactName.setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, inputView: InputViewEdit, text: String) {
                    mData.hugeOrderInfo.contactName = text
                    binding.editContactName.setWarning(false)
                }
            })
            it.editContactPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
            it.editContactPhone.setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, inputView: InputViewEdit, text: String) {
                    mData.hugeOrderInfo.contactPhone = text
                    binding.editContactPhone.setWarning(false)
                }
            })
            it.inputZdzxdh.setInputType(InputType.TYPE_CLASS_NUMBER)
            it.inputZdzxdh.setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, inputView: InputViewEdit, text: String) {
                    mData.hugeOrderInfo.delistConsultMobile = text
                    binding.inputZdzxdh.setWarning(false)
                }
            })
            it.inputJszxdh.setInputType(InputType.TYPE_CLASS_NUMBER)
            it.inputJszxdh.setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, inputView: InputViewEdit, text: String) {
                    mData.hugeOrderInfo.settleConsultMobile = text
                }
            })
            it.inputZxhyq.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    // Passes an empty list when the common info has no prompt types, along with
                    // the current load-fee info as JSON.
                    DeliverAddOrderZXHYQActivityV2.start(
                        this@DeliverBatchContainerEditActivity, mOrderContainerCommonInfo.promptTypeList ?: arrayListOf(),
                        JsonUtil.toJson(mData.loadFeeInfo),
                        mData.hugeOrderInfo.prompt,null,null,
                        REQUEST_ZXHYQ
                    )
                }
            })
            it.inputZdybh.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    DeliverAddOrderZDYBHActivityV2.start(this@DeliverBatchContainerEditActivity, mData.hugeOrderInfo.selfComment, REQUEST_ZDYBH)
                }
            })
            it.inputOrderMarkBatch.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, inputView: InputViewClick, content: String?) {
                    DeliverAddOrderMarkActivityV2.start(this@DeliverBatchContainerEditActivity, mData.hugeOrderInfo.orderMark, REQUEST_ORDER_MARK)
                }
            })
        }
    }

    /**
     * Applies the settle rate, short flag and distance from an address-change query. The new rate
     * is set before the empty-rate check so that the check sees it. If that check fails, the
     * method returns with the new rate and requestSettleRate kept, and neither totals nor policy
     * tips are refreshed.
     */
    @LiveDataMatch
    fun onAddressChangeQueryContainer(
        mAddressChangeContainerData: AddressChangeContainerData
    ) {
        val oldSettleRate = mOrderContainerCommonInfo.settleRateData
        mOrderContainerCommonInfo.settleRateData = mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData
        mData.hugeOrderInfo.requestSettleRate=mOrderContainerCommonInfo.settleRateData
        mOrderContainerCommonInfo.shortFlag=mAddressChangeContainerData.mRspQueryMobileSettleRate?.shortFlag
        mOrderContainerCommonInfo.distance=mAddressChangeContainerData.mRspQueryMobileSettleRate?.distance
        if (!handleCheckResult(mData.checkSettleRateEmpty(mOrderContainerCommonInfo), block = { refreshAddress() }))
            return
        // The previous rate is put back for this check, so it compares the old rate with the new
        // one. handleCheckResult has no branch for this entry and never runs a block for it, so a
        // changed rate clears blockMoney and empties the price fields here, and any money typed
        // under the old rate is dropped.
        mOrderContainerCommonInfo.settleRateData = oldSettleRate
        if (!handleCheckResult(mData.checkSettleRateChange(mOrderContainerCommonInfo, mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData))) {
            mData.hugeOrderInfo.blockMoney = ""
            binding.containerBatchFreightAmountView.clearPriceFieldAndSubtitle()
        }
        // The new rate is put back after the comparison and copied into the request, so the next
        // commit sends it.
        mOrderContainerCommonInfo.settleRateData = mAddressChangeContainerData.mRspQueryMobileSettleRate?.settleRateData
        mData.hugeOrderInfo.requestSettleRate = mOrderContainerCommonInfo.settleRateData
        // Policy tips returned with the address change go through the same handler as a direct
        // policy query.
        val policyTipsData = mAddressChangeContainerData.mRspQueryPolicyTipsFlagByCargoName
        if (policyTipsData != null) {
            onQueryPolicyTipsFlagByCargoName(policyTipsData)
        }
        refreshTotalMoney()
        refreshAddress()
    }

    @LiveDataMatch
    fun jumpToMobileSeniorConsignorContainerUpdateHugeOrderSuccess(
        initHugeContainerData: InitHugeContainerData?
    ) {
        // A null result skips the copy, but the views are still refreshed, the initial check is
        // shown and the agreement is queried. Missing order, cargo and receipt parts fall back to
        // empty objects.
        if (initHugeContainerData != null) {
            mOrderContainerCommonInfo = initHugeContainerData.initData
            mData.hugeOrderInfo = initHugeContainerData.mContainerDetail.hugeOrderInfo?:HugeContainerOrderInfo()
            mData.hugeCargoInfo = initHugeContainerData.mContainerDetail.hugeCargoInfo ?: ContainerCargoInfo()
            mData.hugeOrderInfo.requestSettleRate=mOrderContainerCommonInfo.settleRateData
            // The total container weight is the sum of containerTotalWeight over the list, with
            // nulls counting as 0. Weights 10 and null give "10", and a missing list gives "0".
            mData.hugeCargoInfo.containerAllWeight = (initHugeContainerData.mContainerDetail.hugeOrderContainerList?.run {
                var total = 0L
                this.forEach { rspHugeOrderDetail ->
                    total += rspHugeOrderDetail.containerTotalWeight ?: 0L
                }
                total
            } ?: 0L).toString()
            // The first container becomes the cargo's container item, so a list that is present
            // must not be empty.
            mData.hugeCargoInfo.containerItem = initHugeContainerData.mContainerDetail.hugeOrderContainerList?.get(0)
            mData.hugeOrderAddressInfo = initHugeContainerData.mContainerDetail.formatOrderAddressInfo()
            mData.hugeOrderContainerList = initHugeContainerData.mContainerDetail.hugeOrderContainerList?: arrayListOf()
            mData.hugeAppointCarrierInfo = initHugeContainerData.mContainerDetail.formatAppointCarrierInfoStr()
            mData.hugeOrderReceiptInfo = initHugeContainerData.mContainerDetail.hugeOrderReceiptInfo ?: OrderReceiptInfo()
        }
        refreshAllView()
        // The check result is not used here, so on load it only reports problems in the stored
        // form.
        handleCheckResult(mData.checkInit(), false)
        setAgreement()
    }

    private fun setAgreement() {
        binding.agreementViewBacth.queryAgreement(
           viewModel,
            true,
            {
                // Adds one local agreement entry named after contractName. The URL carries the
                // current time in its _t parameter, so it differs on every call.
                val agreement = EAgreement()
                agreement.type = EAgreement.Query.LOCAL
                agreement.hookShow = true
                agreement.contentDescAlias = mOrderContainerCommonInfo.contractName
                agreement.url = HttpConfig.getWebUrl("form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/consignor")
                it.add(agreement)
            }
        )
    }

    @LiveDataMatch
    fun onQueryOrderReceiptSuccess(rspQueryOrderReceipt: RspQueryOrderReceipt) {
        // Applies the queried receipt and clears the warnings on the receipt money and receipt
        // address rows.
        mData.setReceiptInfo(rspQueryOrderReceipt.receiptInfo)
        refreshReceipt()
        binding.inputReceiptMoney.setWarning(false)
        binding.inputReceiptAddress.setWarning(false)
    }

    @LiveDataMatch
    fun onQueryPolicyTipsFlagByCargoName(data: RspQueryPolicyTipsFlagByCargoName) {
        // A true flag forces the four policy fields on the order to fixed values; a false flag
        // leaves them as they were. Either way, the service and mode fields and the flag itself
        // are copied into policyTipsData.
        data.policyTipsFlag.isTrue().let {
            if(it){
                mData.hugeOrderInfo.policyFlag = "0"
                mData.hugeOrderInfo.policyTimes = "1"
                mData.hugeOrderInfo.changePolicyToCarrier = "0"
                mData.hugeOrderInfo.agreeChangePolicyToCarrier = true
            }
            policyTipsData.autoBuyFlag = data.autoBuyFlag
            policyTipsData.policyMode = data.policyMode
            policyTipsData.openMonthlyServiceFlag = data.openMonthlyServiceFlag
            policyTipsData.monthlyServiceMsg = data.monthlyServiceMsg
            policyTipsData.monthlyPolicyMode = data.monthlyPolicyMode
            policyTipsData.policyTipsFlagByCargoName = it
        }
    }

    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskArea) {
        // The warning text and its tappable link are built on every call, but they are shown only
        // when either end lies in a risk area.
        val value =
            SpannableStringBuilder("由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认发单，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准")
        val ssb = SpannableString("《远航速达平台特殊情况补偿标准》")
        // The span covers the whole link text. Tapping it opens a dialog with the compensation
        // terms, and the paint override colours the link without an underline.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) { // 在onClick()回调方法中处理点击事件
                val builder = DialogBuilder()
                builder.setTitle( "远航速达平台特殊情况补偿标准" )
                builder.setMessage( "特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里" )
                builder.setGravity( Gravity.CENTER )
                showDialog( builder )
            }

            override fun updateDrawState(ds: TextPaint) { // 此方法可以设置可点击文本的样式
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#5086FC") // 设置文本颜色
                ds.isUnderlineText = false // 不显示下划线
            }
        }, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        value.append(ssb)
        value.append( "，补偿费用与运费一并结算。上述内容如有异议请勿发单，谢谢！" )
        // With neither end flagged, the pre-commit check runs at once; otherwise it runs only
        // after the user confirms. Both paths pass the tag "commit", which is the type
        // onQueryMobileDepositInfoForHugeOrder commits on.
        if (!data.despatch && !data.deliver) {
            getViewModel()?.commitBeforeCheck(mData, "commit")
            return
        }
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("确认发布")
        dialogBuilder.setMessage(value)
        dialogBuilder.setGravity(Gravity.CENTER)
        dialogBuilder.setOkListener { dialog, _ ->
            dialog.dismiss()
            getViewModel()?.commitBeforeCheck(mData, "commit")
        }
       OrderBCToastDialog.newToastDialog(this).showDialog(dialogBuilder)
    }

    @LiveDataMatch
    fun onQueryMobileDepositInfoForHugeOrder(data: Rsp37QueryMobileDepositInfoForContainerHugeOrder,type: String) {
        // Shows the deposit message. OK dismisses the dialog and, for type "commit" only, commits
        // mData with the page state from mJumpData.
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(data.alertMsgText)
        builder.setOkListener { dialog,_ ->
            dialog.dismiss()
            // Presses less than 1000 ms after the last accepted one are dropped without updating
            // lastTime. OK at 5000 ms and again at 5600 ms commits once, and lastTime stays 5000.
            val timeMillis = System.currentTimeMillis()
            if (timeMillis - lastTime < 1000) {
                return@setOkListener
            }
            lastTime = timeMillis
            if("commit" == type){
                getViewModel()?.commit(mData, mJumpData.pageState)
            }
        }
        showDialog(builder)
    }


    @LiveDataMatch
    fun onCommitSuccess() {
        // RxBusEventManager posts RepublishContainerSuccess before finish, so subscribers learn of
        // the republish before this screen closes.
        showToast("发货成功")
        RxBusEventManager.postEvent(RepublishContainerSuccess())
        finish()
    }

    @LiveDataMatch
    fun onCommitNoMoneyNew(result: RspAddResult) {
        // The dialog shows the highlighted text, while the event receives the alert messages
        // joined with no separator.
        val info = result.createHighlightSpannableText()
        val orderCodeStr = result.alertMsgArray.joinToString(separator = "")
        val builder = DialogBuilder()
        builder.setTitle("您的可用余额不足")
        builder.setHideCancel(true)
        builder.setGravity(Gravity.LEFT)
        builder.setMessage(info)
        builder.setOKText("我知道了")
        showDialog(builder)
        OnEventUtil.showDialogEvent(orderCodeStr)
    }

    @LiveDataMatch
    fun onCommitNoMoney(data: RspAddResult?) {
        // Each alert message is appended in order, all in the same fixed colour. Unlike
        // onCommitNoMoneyNew, this dialog keeps its cancel button.
        val spannableHepler = SpannableHepler()
        for (text in data!!.alertMsgArray) {
            spannableHepler.append(SpannableHepler.Txt(text, "#333333"))
        }
        val builder = DialogBuilder()
        builder.setTitle("您的可用余额不足")
        builder.setHideCancel(false)
        builder.setMessage(spannableHepler.builder())
        showDialog(builder)
    }


}
