/*
 * Fills the add-order form from an order request object (mData) and the shared order settings
 * (mOrderCommonInfo), both supplied by a subclass through abstract properties. Each refresh method
 * looks up its widgets by id through requireView(), so they are meant to run only while the
 * fragment's view exists. refreshInitData fills the form for a new order, and refreshDraftsData
 * reloads every section from a saved draft. Several refreshers also write back into mData:
 * settleBasisType, tonRuleId, the oil, electricity and new-energy fields, and
 * publishAutoPushCarrierPrice. So the request can change just from being shown, and later reads of
 * mData see those values.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoCategory
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.showLatestSettleBasisType
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyViewMixin
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.deliverTimeIntervalHour
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * Abstract base fragment whose subclasses own the data. They must set every abstract property
 * below before any refresh method runs.
 */
abstract class DeliverAddOrderNilView<VM: BaseViewModel> : BaseFragment<VM>() {

    abstract var initJump: Boolean
    abstract var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName
    abstract var mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
    abstract val mJumpData: JumpNewGoodsData
    abstract var policyTipsData: PolicyTipsData
    /**
     * mData is read by every refresher and is also changed in place by several of them, so it
     * works as shared, mutable form state rather than a snapshot.
     */
    abstract val mData: ReqAddLTCOrderForSeniorConsignor

    /**
     * A single mixin per fragment, used by refreshAddress to update the address view after its
     * address has been set.
     */
    val addOrderMobileVerifyMixin = AddOrderMobileVerifyViewMixin()

    abstract var mRspEnergyConfigInfo: RspEnergyConfigInfo
    abstract var mRspOilGasConfigInfo: RspOilGasConfigInfo

    /**
     * Initial fill covers only the sections with defaults or settings: address, contact,
     * settlement, rules, receipt, energy cards, phones, total amount and times. refreshSdOilCard
     * receives true here, as it does on the draft path.
     */
    fun refreshInitData() {

        refreshAddress()
        refreshContact()
        refreshSettleBasisType()
        refreshLabiaojia()
        refreshRule()
        refreshTonRule()
        refreshReceipt()
        refreshSdOilCard(true)

        refreshElectricityView()
        refreshNewEnergyView()

        refreshMoble()
        refreshTotalAmount()
        refreshInputExpectedFreightRate()
        refreshDespatchTime()
    }

    /**
     * Drafts can carry any field, so this path reloads the whole form instead of the initial
     * subset.
     */
    fun refreshDraftsData() {
        refreshAllView()
    }

    // 草稿使用
    private fun refreshAllView() {

        refreshPolicyHint()
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()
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

        refreshPolicyFlag()
        refreshReceipt()
        refreshSdOilCard(true)
        refreshElectricityView()
        refreshNewEnergyView()

        refreshContact()
        refreshMoble()
        refreshZXHYQ()
        refreshZDYBH()
        refreshOrderMark()

        refreshInputExpectedFreightRate()
    }

    // 刷新保障提示
    fun refreshPolicyHint() {
        // There are three cases. If modeType is true, the hint and the policy view are both
        // hidden. If the cargo-name flag is set, the hint is shown and the policy view is hidden.
        // Otherwise the hint is hidden, and the policy view is shown unless notSupportReason is
        // "2" or the user is a ChangJv user.
        if (StringUtil.isTrue(mData.orderInfo.modeType)) {
            val policyHint = requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view)
            ViewUtil.setVisible(policyHint, false)
            requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
        } else if (policyTipsData.policyTipsFlagByCargoName) {
            val policyHint = requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view)
            ViewUtil.setVisible(policyHint, true)
            requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
        } else {
            val policyHint = requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view)
            ViewUtil.setVisible(policyHint, false)
            if (TextUtils.equals("2", policyTipsData.notSupportReason) || StringUtil.isTrue(mOrderCommonInfo.isChangJvUser)) {
                requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
            } else {
                requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(true)
            }
        }
    }

    // 刷新起点终点
    fun refreshAddress() {
        // The same address view gets the address (with the Anhui flag), the short-order image and
        // the distance. The mixin then refreshes it against the same address info.
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setAddress(mData.orderAddressInfo, StringUtil.isTrue(mOrderCommonInfo.isAnhuiFlag))
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setShortImg(mOrderCommonInfo.shortFlag)
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setDistanceData(mOrderCommonInfo.distance)
        addOrderMobileVerifyMixin.refreshAddressView(requireView().findViewById<AddOrderAddressView>(R.id.address_view), mData.orderAddressInfo)
    }

    // 刷新货物明细
    fun refreshGoodsDetail() {

        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setContent(mData.cargoList.formatDetailStr())

    }

    // 刷新车型和车长
    fun refreshTypeLength() {
        // Uses the vehicleType extension on the request and then formatDetailStr to build the
        // single summary text.
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setContent(mData.vehicleType.formatDetailStr())
    }

    // 隐藏推荐车型
    fun refreshRecommendedCarModels() {
        val tvRecommendedCarModels = requireView().findViewById<TextView>(R.id.tvRecommendedCarModels)
        ViewUtil.setVisible(tvRecommendedCarModels, false)
    }

    // 刷新配送时间
    fun refreshDespatchTime() {
        // The view receives the platform-selected-vehicle flag and the delivery interval hours
        // before both time ranges are set. The warning is cleared last, so a redraw from data
        // starts without an error state.
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).platformSelectedVehicleSource =
                StringUtil.isTrue(mData.orderInfo.platformSelectedVehicleSource)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).deliverTimeIntervalHour = mOrderCommonInfo.deliverTimeIntervalHour()
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime1(mData.orderInfo.despatchStart, mData.orderInfo.despatchEnd)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime2(mData.orderInfo.receiveDate)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(false)
    }


    // 刷新期望时间
    fun refreshExpectTime() {
        // Only orderModel "1" shows the expect-time row. For any other value the row is hidden and
        // its text blanked, so an old value cannot stay on screen.
        if (mData.orderInfo.orderModel == "1") {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), true)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent(mData.orderInfo.expectTime)
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), false)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent("")
        }
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(false)
    }

    // 刷新订单模式
    fun refreshOrderModel() {
        // Maps "0" to option 1 and "1" to option 2; any other value, including empty, selects
        // option 3. Mode "0" hides the expect time and shows the total amount, and mode "1" does
        // the reverse. Option 3 leaves both visibilities as they were.
        when (mData.orderInfo.orderModel) {
            "0" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(1)
                ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), false)
                ViewUtil.setVisible(requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view), true)
            }
            "1" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(2)
                requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent(mData.orderInfo.expectTime)
                ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), true)
                ViewUtil.setVisible(requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view), false)
            }
            else -> requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(3)
        }
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
    }

    // 刷新拦标价
    fun refreshLabiaojia() {
        // The row is visible only for orderModel "1". The title gets the " 含税" suffix for any
        // freightType other than "0", and the second setTitleSB argument is whether a rule is
        // chosen. Example: freightType "1" and empty ruleId give "拦标价(…) 含税" with false.
        ViewUtil.setVisible(requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia), mData.orderInfo.orderModel == "1")
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setContent(mData.orderInfo.blockMoney)
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
        if (mData.orderInfo.freightType == "0") {
            if (mData.orderInfo.ruleId.isNotEmpty()) {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType, mData.cargoList.cargoCategory)})", true)
            } else {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType, mData.cargoList.cargoCategory)})", false)
            }
        } else {
            if (mData.orderInfo.ruleId.isNotEmpty()) {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType, mData.cargoList.cargoCategory)}) 含税", true)
            } else {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType, mData.cargoList.cargoCategory)}) 含税", false)
            }
        }
    }

    // 刷新是否含税
    fun refreshFreightType() {
        // "0" selects option 1, "1" selects option 2, and anything else selects option 3, matching
        // the mapping used in refreshOrderModel.
        when (mData.orderInfo.freightType) {
            "0" -> requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(1)
            "1" -> requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(2)
            else -> requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(3)
        }
    }

    // 刷新结算方式
    fun refreshSettleBasisType() {
        // An empty settlement type is filled from the latest one in the common info, which changes
        // mData. A draft that already has a value keeps it. The row is always made visible.
        if (mData.orderInfo.settleBasisType.isEmpty()) {
            mData.orderInfo.settleBasisType = mOrderCommonInfo.latestSettleBasisType
        }
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_balance), true)
        requireView().findViewById<InputViewClick>(R.id.input_balance).setContent(mData.orderInfo.showLatestSettleBasisType())
        requireView().findViewById<InputViewClick>(R.id.input_balance).setWarning(false)

    }

    // 刷新规则
    fun refreshRule() {
        // The rule row appears only when the order mode is "1" and auto-deal support is "1".
        // Content and warning are reset either way.
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_rule), mData.orderInfo.orderModel == "1" && mOrderCommonInfo.supportAutoDealFlag == "1")
        requireView().findViewById<InputViewClick>(R.id.input_rule).setContent(mData.orderInfo.ruleName)
        requireView().findViewById<InputViewClick>(R.id.input_rule).setWarning(false)
    }

    // 刷新吨规则
    fun refreshTonRule() {
        // When the ton rule is not shown, tonRuleId is cleared. If tonRuleList is null, nothing
        // changes. A saved id found in the list is kept. Otherwise every item flagged default is
        // applied, so with several defaults the last one wins. If there is no default, the old id
        // and text remain. Example: items (1, default "0") and (2, default "1") with saved id "3"
        // result in id "2".
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_order_loss), TextUtils.equals("1", mOrderCommonInfo.whetherShowTonRule))
        if (mOrderCommonInfo.whetherShowTonRule == "1") {
            mRspQueryTonRuleByCargoName.tonRuleList?.also {
                var tonRuleId = mData.orderInfo.tonRuleId
                if (!TextUtils.isEmpty(tonRuleId)) {
                    val tonRuleNameForUpdate = hasTonRuleId(it, tonRuleId)
                    if (tonRuleNameForUpdate == null) {
                        // 没有就用默认的
                        it.forEach {
                            if (TextUtils.equals(it.tonRuleDefaultFlag, "1")) {
                                requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent(it.tonRuleName)
                                mData.orderInfo.tonRuleId = it.tonRuleId
                            }
                        }
                    } else {
                        requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent(tonRuleNameForUpdate.tonRuleName)
                        mData.orderInfo.tonRuleId = tonRuleNameForUpdate.tonRuleId
                    }
                } else {
                    it.forEach {
                        if (TextUtils.equals(it.tonRuleDefaultFlag, "1")) {
                            requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent(it.tonRuleName)
                            mData.orderInfo.tonRuleId = it.tonRuleId
                        }
                    }
                }
            }
        } else {
            mData.orderInfo.tonRuleId = ""
        }
    }

    /**
     * Returns the first item whose id equals tonRuleId, or null when there is no match or the list
     * is empty.
     */
    private fun hasTonRuleId(tonRuleNameJSONArray: List<OrderCommonTonRuleItem>, tonRuleId: String): OrderCommonTonRuleItem? {
        val collect = tonRuleNameJSONArray.filter {
            TextUtils.equals(it.tonRuleId, tonRuleId)
        }.toMutableList()
        return if (collect.isEmpty()) null else collect[0]
    }

    // 清空总价
    fun refreshTotalAmountV1() {
        // Empties the total-amount view without touching mData.
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).clearData()
    }

    /**
     * Redraws only the short-order part of the total-amount view from shortFlag.
     */
    fun refreshTotalAmountV2() {
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).refreshShortView(mOrderCommonInfo.shortFlag)
    }

    // 刷新总价
    fun refreshTotalAmount() {
        // The real total is formatted only when freightType is "1"; any other freight type passes
        // an empty string to the view.
        val realTotalMoney = if (mData.orderInfo.freightType == 1.toString()) {
            mData.formatRealTotalMoney()
        } else ""
        // Both warnings are cleared before new data is set, so stale errors do not survive a
        // reload.
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setWarning(false)
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setDriverPriceWarning(false)
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setData(
                mData.orderInfo.freightType,
                mData.orderInfo.totalAmount,
                mData.cargoList,
                realTotalMoney,
                mData.orderInfo.orderModel,
                mOrderCommonInfo.supportConsignorNoTaxMoneyFlag,
                mData.orderInfo.consignorNoTaxMoney,
                shortFlag = mOrderCommonInfo.shortFlag
        )
        // An empty result from checkEnableTotalAmount enables editing, and any non-empty result
        // locks the field.
        val enableTotalAmount = mData.checkEnableTotalAmount(mOrderCommonInfo)
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setEditEnable(enableTotalAmount.isEmpty())
    }

    // 刷新货值
    fun refreshCargoMoney() {
        // Same rule as the total amount: editing is enabled only when checkEnableCargoMoney
        // returns empty. After that the value and title are reset from mData.
        val enableCargoMoney = mData.checkEnableCargoMoney(mOrderCommonInfo)
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setEditEnable(enableCargoMoney.isEmpty())
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setData(mData.orderInfo.cargoMoney)
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setTitleV1()
    }

    // 刷新货值
    fun refreshCargoMoneyV1() {
        // Updates only whether the cargo money can be edited. The value shown in the view is left
        // unchanged.
        val enableCargoMoney = mData.checkEnableCargoMoney(mOrderCommonInfo)
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setEditEnable(enableCargoMoney.isEmpty())
    }

    // 刷新保障剩余额度
    fun refreshCargoMoneyGuaranteeLeft(guaranteeLeft: String) {
        // Passes the remaining guarantee together with changePolicyToCarrier and orderModel, so
        // the policy view can use all three when it redraws.
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setGuaranteeLeft(guaranteeLeft, mData.orderInfo.changePolicyToCarrier, mData.orderInfo.orderModel)
    }

    //刷新保障赔偿
    fun refreshPolicyFlag() {
        // The warning is cleared before the view reloads from policyTipsData, the order info and
        // the common info.
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).refreshNormalData(policyTipsData, mData.orderInfo, mOrderCommonInfo)
    }

    // 刷新回单
    fun refreshReceipt() {
        // The deposit view reads the receipt settings itself from the full request and the common
        // info.
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).refreshNilReceiptView(mData, mOrderCommonInfo)
    }

    // 刷新油卡
    fun refreshSdOilCard(isInterfaceBack: Boolean = false) {
        // A true modeType hides the card but keeps any oil data. Without energy support ("1"), the
        // oil fields in mData are reset before hiding. Only otherwise does the card get the data
        // and the oil-gas config, along with isInterfaceBack, which defaults to false.
        if (StringUtil.isTrue(mData.orderInfo.modeType)) {
            ViewUtil.setVisible(requireView().findViewById<OilCardView>(R.id.oilCardView), false)
            return
        }
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            mData.orderInfo.resetOilData()
            ViewUtil.setVisible(requireView().findViewById<OilCardView>(R.id.oilCardView), false)
            return
        }
        requireView().findViewById<OilCardView>(R.id.oilCardView).refreshNilData(mData, mOrderCommonInfo, mRspOilGasConfigInfo, isInterfaceBack)
    }

    // 刷新 电卡
    fun refreshElectricityView() {
        // Same gate as the oil card but with no modeType check: without energy support, the
        // electricity fields are reset and the view hidden; otherwise the view reloads from the
        // energy config.
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            mData.orderInfo.resetElectricity()
            ViewUtil.setVisible(requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view), false)
            return
        }
        requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNilData(mRspEnergyConfigInfo, mData, mOrderCommonInfo)
    }

    // 刷新 新能源电卡
    fun refreshNewEnergyView() {
        // Same pattern for new energy: its fields in mData are reset and the view hidden unless
        // isSupportEnergy is "1".
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            mData.orderInfo.resetNewEnergy()
            ViewUtil.setVisible(requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view), false)
            return
        }
        requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNilData(mRspEnergyConfigInfo, mData, mOrderCommonInfo)
    }

    // 刷新加油加气优惠
    fun refreshOilGasPreferential(money: String) {
        // Forwards the discount text unchanged to the oil card view.
        requireView().findViewById<OilCardView>(R.id.oilCardView).refreshOilGasPreferential(money)
    }

    // 刷新联系人和电话
    fun refreshContact() {
        // Name and phone are set into two separate edit views from the order info.
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setContent(mData.orderInfo.contactName)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setContent(mData.orderInfo.contactPhone)
    }

    // 刷新摘单咨询电话和结算咨询电话
    fun refreshMoble() {
        // Both consult numbers come straight from the order info, with no formatting.
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh).setContent(mData.orderInfo.delistConsultMobile)
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh).setContent(mData.orderInfo.settleConsultMobile)
    }

    // 刷新装卸货要求
    fun refreshZXHYQ() {
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt)
    }

    // 刷新自定义编号
    fun refreshZDYBH() {
        //自定义编号
        requireView().findViewById<InputViewClick>(R.id.input_zdybh).setContent(mData.orderInfo.selfComment)
    }

    // 刷新订单标签
    fun refreshOrderMark() {
        //订单标签
        requireView().findViewById<InputViewClick>(R.id.input_order_mark).setContent(mData.orderInfo.orderMark)
    }


    /**
     * Shows the expected-freight row only when autoPushCarrierPrice is "2" and orderModel is true.
     * In that case the request is marked with publishAutoPushCarrierPrice "1". The else branch
     * only hides the rows and leaves that field as it was, so a "1" set earlier stays in mData.
     */
    fun refreshInputExpectedFreightRate() {
        if (TextUtils.equals("2", mOrderCommonInfo.autoPushCarrierPrice)
                && StringUtil.isTrue(mData.orderInfo.orderModel)) {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), true)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), true)
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setContent("实时推送")
            mData.orderInfo.publishAutoPushCarrierPrice = "1"
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), false)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), false)
        }
    }
}
