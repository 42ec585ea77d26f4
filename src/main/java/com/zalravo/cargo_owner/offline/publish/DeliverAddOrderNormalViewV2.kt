/*
 * Fills the consignor's order-publishing form from the request mData2 and the shared config
 * mOrderCommonInfo, and in a few places writes defaults back into mData2. Subclasses supply the
 * data through the abstract properties and pick an entry point: refreshInitData for a fresh form,
 * or refreshDraftsData to redisplay a saved draft across every field. Each refresh method finds
 * its widget by id, sets its content or visibility, and often clears the widget's warning state.
 * refreshSettleBasisType, refreshTonRule, refreshReceipt and refreshInputExpectedFreightRate also
 * change mData2, so calling them can alter what mData2 holds afterward.
 */
package com.zalravo.cargo_owner.offline.publish

import android.text.TextUtils
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.bean.formatAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.showLatestSettleBasisType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * Base fragment that copies the order being built (mData2) and the common configuration into
 * the publish form's widgets. Every refresh looks widgets up through the fragment's view, so call
 * them only after the view exists; requireView() throws IllegalStateException otherwise.
 */
abstract class DeliverAddOrderNormalViewV2<VM : BaseViewModel?> : BaseFragment<VM>() {

    /**
     * Request being edited; every refresh reads it, and some write defaults into its orderInfo and
     * orderReceiptInfo.
     */
    abstract val mData2: ReqAddTenderOrderForSeniorConsignor

    /**
     * Source of the visibility flags (supportAutoDealFlag, whetherShowTonRule,
     * whetherShowBackOrderChoose, autoPushCarrierPrice) and of the fallback settle basis type.
     */
    abstract var mOrderCommonInfo: RspQueryMobileTenderOrderCommonInfo

    /**
     * Read only by refreshSdOilCard, which hands it to the oil card widget together with orderInfo
     * and mOrderCommonInfo.
     */
    abstract var mRspOilGasConfigInfo: RspOilGasConfigInfo

    abstract val mJumpData: JumpNewGoodsData?

    abstract var policyTipsData: PolicyTipsData

    abstract var initJump: Boolean

    /**
     * Its tonRuleList is the candidate list for refreshTonRule; a null list leaves the ton rule
     * field and tonRuleId untouched.
     */
    abstract var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName

    /**
     * Covers a smaller set than refreshAllView. Goods detail, vehicle type, order mode, freight
     * type, expect time, the policy hint and the free-text fields are not refreshed here, so those
     * widgets keep whatever state they already had.
     */
    protected fun refreshInitData() {
        refreshAddress()
        refreshContact()
        refreshSettleBasisType()
        refreshLabiaojia()
        refreshRule()
        refreshTonRule()
        refreshSdOilCard()
        refreshMoble()
        refreshTotalAmount()
        refreshOrderType()
        refreshProjectName()
        refreshOrderProcess()
        refreshDespatchTime()
    }

    /**
     * A null guaranteeLeft is passed on and becomes "" before it reaches
     * refreshCargoMoneyGuaranteeLeft.
     */
    protected fun refreshDraftsData(guaranteeLeft: String?) {
        refreshAllView(guaranteeLeft)
    }

    /**
     * refreshOrderModel runs before refreshLabiaojia, refreshRule and refreshTotalAmount, which
     * set the same widgets' visibility or data afterward. refreshSettleBasisType runs before
     * refreshTotalAmount, so any default it writes is already in mData2 when refreshTotalAmount
     * passes mData2 to checkEnableTotalAmount.
     */
    private fun refreshAllView(guaranteeLeft: String?) {
        refreshPolicyHint()
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()//回显发货日期
        refreshExpectTime()
        refreshOrderModel()
        refreshLabiaojia()
        refreshRule()
        refreshFreightType()
        refreshRule()
        refreshTonRule()
        refreshSettleBasisType()
        refreshTotalAmount()
        refreshCargoMoney()
        refreshCargoMoneyGuaranteeLeft(guaranteeLeft?:"")
        refreshPolicyFlag()
        refreshSdOilCard()
        refreshContact()
        refreshMoble()
        refreshZXHYQ()
        refreshZDYBH()
        refreshOrderMark()
        refreshOrderType()
        refreshProjectName()
        refreshOrderProcess()
    }

    protected fun refreshCargoMoney() {

    }

    protected fun refreshCargoMoneyGuaranteeLeft(guaranteeLeft: String) {

    }

    protected fun refreshPolicyFlag() {

    }

    /**
     * Visibility follows policyTipsFlagByCargoName. This uses view!!, so a missing view throws
     * NullPointerException here rather than the IllegalStateException raised by requireView.
     */
    protected fun refreshPolicyHint() {
        if (policyTipsData.policyTipsFlagByCargoName) {
            view!!.findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view).setVisible(true)
        } else {
            view!!.findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view).setVisible(false)
        }
    }

    /**
     * The address widget receives both the order address and whether isAnhuiFlag counts as true.
     */
    protected fun refreshAddress() {
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .setAddress(mData2.orderAddressInfo, mOrderCommonInfo.isAnhuiFlag.isTrue())
    }

    protected fun refreshGoodsDetail() {
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
            .content = mData2.cargoList.formatDetailStr()
    }

    protected fun refreshTypeLength() {
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
            .content = mData2.getVehicleType().formatDetailStr()
    }

    /**
     * Sets the platform vehicle-source flag first, then both time ranges, and clears the warning
     * last.
     */
    protected fun refreshDespatchTime() {
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
            .platformSelectedVehicleSource = mData2.orderInfo.platformSelectedVehicleSource.isTrue()
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
            .setTime1(mData2.orderInfo.despatchStart, mData2.orderInfo.despatchEnd)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
            .setTime2(mData2.orderInfo.receiveDate)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(false)
    }

    /**
     * The widget is shown and filled only when orderModel is "1". Otherwise it is hidden and
     * blanked in the widget only; mData2.orderInfo.expectTime keeps its value.
     */
    internal fun refreshExpectTime() {
        if (mData2.orderInfo.orderModel == "1") {
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(true)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
                .setContent(mData2.orderInfo.expectTime)
        } else {
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(false)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
                .setContent("")
        }
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(false)
    }

    /**
     * Maps orderModel to a check index: "0" gives 1 (precise) with the offer end hidden and the
     * total amount view shown, "1" gives 2 (grab-order quote) with the reverse, and any other
     * value, including empty, gives 3 with visibilities left as they were.
     */
    protected fun refreshOrderModel() {
        val orderModelStatus = mData2.orderInfo.orderModel
        if (orderModelStatus == "0") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).check = 1
            //精准
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(false)
            requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
                .setVisible(true)
        } else if (orderModelStatus == "1") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).check = 2
            //抢单报价
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
                .setContent(mData2.orderInfo.expectTime)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(true)
            requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
                .setVisible(false)
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).check = 3
        }
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
    }

    /**
     * Shown only for orderModel "1", but blockMoney is written into the field even while it is
     * hidden.
     */
    protected fun refreshLabiaojia() {
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setVisible(mData2.orderInfo.orderModel == "1")
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setContent(mData2.orderInfo.blockMoney)
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
    }

    protected fun refreshFreightType() {
        // Maps freightType "0" to check 1 and "1" to check 2. Any other value, including empty,
        // maps to 3.
        val freightType = mData2.orderInfo.freightType
        if (freightType == "0") {
            //交易金额
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).check = 1
        } else if (freightType == "1") {
            //运费
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).check = 2
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).check = 3
        }
    }

    /**
     *设置结算依据
     */
    internal fun refreshSettleBasisType() {
        // Fills an empty settle basis type from the common config before display. For example, if
        // settleBasisType is "", it takes mOrderCommonInfo.latestSettleBasisType; a non-empty
        // value is kept. Either way the result is stored in mData2.
        if (mData2.orderInfo.settleBasisType.isEmpty()) {
            mData2.orderInfo.settleBasisType = mOrderCommonInfo.latestSettleBasisType
        }
        requireView().findViewById<InputViewClick>(R.id.input_balance).setVisible(true)
        requireView().findViewById<InputViewClick>(R.id.input_balance)
            .setContent(mData2.orderInfo.showLatestSettleBasisType())
        requireView().findViewById<InputViewClick>(R.id.input_balance).setWarning(false)
    }

    /**
     * 设置承运规则
     */
    internal fun refreshRule() {
        // Visible only when orderModel is "1" and supportAutoDealFlag is "1". ruleName is written
        // into the field regardless of visibility.
        requireView().findViewById<InputViewClick>(R.id.input_rule).setVisible(
            (mData2.orderInfo.orderModel == "1" && mOrderCommonInfo.supportAutoDealFlag == "1")
        )
        requireView().findViewById<InputViewClick>(R.id.input_rule)
            .setContent(mData2.orderInfo.ruleName)
        requireView().findViewById<InputViewClick>(R.id.input_rule).setWarning(false)
    }

    /**
     * 设置吨检规则
     */
    private fun refreshTonRule() {
        // The widget is shown only when whetherShowTonRule is "1"; the else branch at the end
        // clears tonRuleId so a hidden rule is not kept.
        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
            .setVisible(TextUtils.equals("1", mOrderCommonInfo.whetherShowTonRule))
        //是否显示吨检规则 1是 0否
        if (mOrderCommonInfo.whetherShowTonRule == "1") {
            val tonRuleNameJSONArray = mRspQueryTonRuleByCargoName.tonRuleList
            // With a null list, neither the field nor tonRuleId changes.
            if (tonRuleNameJSONArray != null) {
                val tonRuleId = mData2.orderInfo.tonRuleId
                if (!TextUtils.isEmpty(tonRuleId)) {
                    // Example: if saved id "7" is in the list, it stays selected. If it is not,
                    // and the item with id "3" has default flag "1", the field shows item 3's name
                    // and tonRuleId becomes "3".
                    val tonRuleItem = hasTonRuleId(tonRuleNameJSONArray, tonRuleId)
                    if (tonRuleItem == null) {
                        // 如果跟 各吨检找不到相同的 就找默认的
                        for (tonRule in tonRuleNameJSONArray) {
                            // Every item with default flag "1" overwrites the field and tonRuleId,
                            // so the last such item in list order wins. If there is none, both
                            // keep their previous values.
                            if (TextUtils.equals(tonRule.tonRuleDefaultFlag, "1")) {
                                requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                                    .setContent(tonRule.tonRuleName)
                                mData2.orderInfo.tonRuleId = tonRule.tonRuleId
                            }
                        }
                    } else {
                        // 如果各吨检 有保存时选定的吨检规则  则选中
                        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                            .setContent(tonRuleItem.tonRuleName)
                        mData2.orderInfo.tonRuleId = tonRuleItem.tonRuleId
                    }
                } else {
                    // An empty saved id takes the same default search, with the same last-wins and
                    // no-default behaviour.
                    for (tonRule in tonRuleNameJSONArray) {
                        if (TextUtils.equals(tonRule.tonRuleDefaultFlag, "1")) {
                            requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                                .setContent(tonRule.tonRuleName)
                            mData2.orderInfo.tonRuleId = tonRule.tonRuleId
                        }
                    }
                }
            }
        } else {
            mData2.orderInfo.tonRuleId = ""
        }
    }

    /**
     * Returns the first item whose tonRuleId equals the given id, or null. An empty filter result
     * becomes null through ifEmpty, so get(0) never runs on an empty list.
     */
    private fun hasTonRuleId(
        tonRuleNameJSONArray: List<OrderCommonTonRuleItem>,
        tonRuleId: String
    ): OrderCommonTonRuleItem? {
        return tonRuleNameJSONArray
            .filter { TextUtils.equals(it.tonRuleId, tonRuleId) }
            .ifEmpty { null }
            ?.get(0)
    }


    protected fun refreshTotalAmount() {
        // Only freightType "1" gets a computed real total (formatRealTotalMoney). For "0" or any
        // other value, "" is passed as the freight money.
        val freightMoney =
            if (mData2.orderInfo.freightType == "1") mData2.formatRealTotalMoney() else ""
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
            .setWarning(false)
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
            .setDriverPriceWarning(false)
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
            .setData(
                mData2.orderInfo.freightType,
                mData2.orderInfo.totalAmount,
                mData2.cargoList,
                freightMoney,
                mData2.orderInfo.orderModel,
                mOrderCommonInfo.supportConsignorNoTaxMoneyFlag,
                mData2.orderInfo.consignorNoTaxMoney,
                shortFlag = null,
            )
        // Editing is allowed only when checkEnableTotalAmount returns an empty map; any entry
        // locks the amount field.
        val map = mData2.checkEnableTotalAmount(mOrderCommonInfo)
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
            .setEditEnable(map.isEmpty())
    }

    protected fun refreshReceipt() {
        // If whetherShowBackOrderChoose is not true, the choice is hidden and the receipt data in
        // mData2 is reset, as in the else branch below.
        if (mOrderCommonInfo.whetherShowBackOrderChoose.isTrue()) {
            requireView().findViewById<InputViewCheckV2>(R.id.input_receipt).setVisible(true)
            val autoBackOrderChooseFlag = mData2.orderInfo.receiptFlag
            // receiptFlag "0" maps to check 2 with money and address hidden, "1" maps to check 1
            // with both shown and filled, and any other value maps to check 3 with visibilities
            // unchanged.
            if (autoBackOrderChooseFlag == "0") {
                requireView().findViewById<InputViewCheckV2>(R.id.input_receipt).check = 2
                requireView().findViewById<InputViewEdit>(R.id.input_receipt_money)
                    .setVisible(false)
                requireView().findViewById<InputViewClick>(R.id.input_receipt_address)
                    .setVisible(false)
            } else if (autoBackOrderChooseFlag == "1") {
                requireView().findViewById<InputViewCheckV2>(R.id.input_receipt).check = 1
                requireView().findViewById<InputViewEdit>(R.id.input_receipt_money)
                    .setVisible(true)
                requireView().findViewById<InputViewClick>(R.id.input_receipt_address)
                    .setVisible(true)
                requireView().findViewById<InputViewEdit>(R.id.input_receipt_money)
                    .setContent(mData2.orderReceiptInfo.receiptMoney)
                requireView().findViewById<InputViewClick>(R.id.input_receipt_address)
                    .setContent(mData2.orderReceiptInfo.formatAddress())
            } else {
                requireView().findViewById<InputViewCheckV2>(R.id.input_receipt).check = 3
            }
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.input_receipt).setVisible(false)
            // Forces "no receipt" and replaces orderReceiptInfo with a fresh instance, so a hidden
            // choice cannot carry earlier receipt money or address.
            mData2.orderInfo.receiptFlag = "0"
            mData2.orderReceiptInfo = OrderReceiptInfo()
        }
    }

    /**
     * Hands the whole orderInfo to the oil card widget together with the common config and the oil
     * and gas config.
     */
    protected fun refreshSdOilCard() {
        val oilCardData: OrderInfo = mData2.orderInfo
        requireView().findViewById<OilCardView>(R.id.oilCardView)
            .refreshNormalData(oilCardData, mOrderCommonInfo, mRspOilGasConfigInfo)
    }

    /**
     * money is passed straight through and may be null.
     */
    protected fun refreshOilGasPreferential(money: String?) {
        requireView().findViewById<OilCardView>(R.id.oilCardView)
            .refreshOilGasPreferential(money)
    }

    protected fun refreshContact() {
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
            .setContent(mData2.orderInfo.contactName)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setContent(mData2.orderInfo.contactPhone)
    }

    protected fun refreshMoble() {
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh)
            .setContent(mData2.orderInfo.delistConsultMobile)
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setContent(mData2.orderInfo.settleConsultMobile)
    }

    protected fun refreshZXHYQ() {
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
            .setContent(mData2.orderInfo.prompt)
    }

    protected fun refreshZDYBH() {
        requireView().findViewById<InputViewClick>(R.id.input_zdybh)
            .setContent(mData2.orderInfo.selfComment)
    }

    protected fun refreshOrderMark() {
        requireView().findViewById<InputViewClick>(R.id.input_order_mark)
            .setContent(mData2.orderInfo.orderMark)
    }

    internal fun refreshOrderType() {
        // Only "0", "1" and "2" set a label. Any other orderCargoType leaves the field's content
        // unchanged.
        when (mData2.orderInfo.orderCargoType) {
            "0" -> {
                requireView().findViewById<InputViewClick>(R.id.input_waybill_type).content = "普货"
            }
            "1" -> {
                requireView().findViewById<InputViewClick>(R.id.input_waybill_type).content = "大件"
            }
            "2" -> {
                requireView().findViewById<InputViewClick>(R.id.input_waybill_type).content = "小包"
            }
        }
    }

    protected fun refreshProjectName() {
        requireView().findViewById<InputViewClick>(R.id.input_project_name)
            .setContent(mData2.orderInfo.projectName)
    }

    internal fun refreshOrderProcess() {
        // Only "0", "1" and "2" set a label. Any other monitorFlag leaves the field's content
        // unchanged.
        when (mData2.orderInfo.monitorFlag) {
            "0" -> {
                requireView().findViewById<InputViewClick>(R.id.check_deliver_process).content =
                    "否"
            }
            "1" -> {
                requireView().findViewById<InputViewClick>(R.id.check_deliver_process).content =
                    "监控收发货流程"
            }
            "2" -> {
                requireView().findViewById<InputViewClick>(R.id.check_deliver_process).content =
                    "仅监控收货流程"
            }
        }
    }

    fun refreshInputExpectedFreightRate() {
        // The row and its title appear only when autoPushCarrierPrice is "2" and orderModel counts
        // as true through isTrue.
        if (TextUtils.equals(
                "2",
                mOrderCommonInfo.autoPushCarrierPrice
            ) && mData2.orderInfo.orderModel.isTrue()
        ) {
            //发布默认 1实时推送
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setVisible(true)
            requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).setVisible(true)
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
                .setContent("实时推送")

            // Sets the publish default "1" only in this branch. The hidden branch leaves
            // publishAutoPushCarrierPrice as it was.
            mData2.orderInfo.publishAutoPushCarrierPrice = "1"
        } else {
            //其他配置  都不显示该配置
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setVisible(false)
            requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).setVisible(false)
        }
    }
}
