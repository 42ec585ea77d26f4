/*
 * Keeps a multi-order add-order form screen in sync with one request object, `mData`, and one
 * server configuration object, `mOrderCommonInfo`, which a subclass supplies through abstract
 * properties. Each refresh method reads those two objects, updates one widget, and often writes
 * defaults or resets back into `mData`. As a result, `mData` ends up holding what will be
 * submitted. `refreshInitData` (first load) and `refreshDraftsData` (restoring a draft) call these
 * refreshers in fixed sequences. Order matters because later refreshers read fields, such as
 * `orderModel` or `pbPresetSelectFlag`, that earlier ones overwrite. Every method calls
 * `requireView()`, so none may run before the fragment's view exists or after it is destroyed.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSocialView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr as formatVehicleTypeDetailStr
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoCategory
import com.zalravo.cargo_owner.deliver.addorder.bean.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.bean.formatStr
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.showLatestSettleBasisType
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.overTonConfig
import com.zalravo.cargo_owner.deliver.addorder.req.comm.deliverTimeIntervalHour
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showMsg
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAppointCarrierSocialList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRspCheckAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableCargoMoney

/**
 * Base fragment that only supplies screen logic; the subclass owns the view model and every piece
 * of state the refreshers read. All widget lookups go through `requireView().findViewById` on each
 * call, with no cached references, so each method sees the current view hierarchy.
 */
abstract class DeliverAddOrderMultiView<VM : BaseViewModel> : BaseFragment<VM>() {

    /**
     * Server-side order configuration; every visibility and requirement flag consulted below comes
     * from here, mostly as "1"/"0" strings.
     */
    abstract var mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
    /**
     * The request being built and later submitted; refreshers both display it and write defaults
     * or cleared values into it.
     */
    abstract val mData: ReqAddOrderForSeniorConsignor
    abstract var policyTipsData: PolicyTipsData
    abstract var personPolicyTipsData: RspQueryPersonPolicy
    abstract var initJump: Boolean
    abstract val mJumpData: JumpNewGoodsData
    abstract var mRspEnergyConfigInfo: RspEnergyConfigInfo
    abstract var mRspOilGasConfigInfo: RspOilGasConfigInfo
    abstract var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName

    /**
     * Sequence for a fresh form. `refreshOrderModel` must run before `refreshLanBiaoJia`,
     * `refreshRule`, `refreshBidRuleCheck`, `refreshBidRule` and
     * `refreshInputExpectedFreightRate`, because it forces `orderModel` to "0" and those read it.
     * `refreshSettleBasisType` runs before `refreshFreightTypeNew`, so its freightType check sees
     * the value `mData` held before `latestFreightType` is copied in.
     */
    fun refreshInitData() {
        refreshAddress()
        refreshContact()

        refreshGoodsDetail()
        refreshTypeLength()
        refreshOrderModel()
        refreshSettleBasisType()
        refreshLanBiaoJia()
        refreshFreightTypeNew()
        refreshRule()
        refreshTonRule()
        refreshReceipt()
        refreshAdvance()
        // Runs before `refreshPreset`, so the `pbPresetSelectFlag` branch here sees the flag as it
        // was before `refreshPreset` sets it.
        refreshAppointCarrier()
        refreshSocialView()
        refreshSdOilCard(true)
        refreshElectricityView()
        refreshNewEnergyView()
        refreshMobile()
        refreshTotalAmount()
        refreshCargoMoney()
        refreshInputExpectedFreightRate()
        // Init variant: copies `bulkConsignorFlag` into `mData` before binding, unlike the draft
        // path, which keeps the draft's value.
        refreshAddOrderBigCargoViewInit()
        refreshPreset()
        // Runs after `refreshPreset`, so the required/optional decision uses the just-computed
        // `pbPresetSelectFlag`.
        refreshZXHYQ()
        refreshBidRuleCheck()
        refreshBidRule()
        refreshDeductionView()
        refreshWipeMoneyView()
        refreshConsultation()
        refreshStrategicMaterial()
        refreshColdLuck()
        // Resets `platformSelectedVehicleSource` to "0". `refreshDespatchTime` and
        // `refreshMobileV1` are called after it, so both read "0".
        refreshPlatformSelectedVehicleSource()
        refreshDespatchTime()
        refreshMobileV1()
    }


    fun refreshDraftsData() {
        // Drafts use the full redraw. It binds saved fields such as the custom number, remark and
        // expect time, which the init sequence leaves alone.
        refreshAllView()
    }
    /**
     * 刷新页面
     */
    private fun refreshAllView() {
        // Draft sequence. Compared with init, it reads freight type from `mData`
        // (`refreshFreightType`) instead of overwriting it from config, and it also resets policy
        // flags and binds `selfComment`/`orderMark`. `refreshDespatchTime` runs here before
        // `refreshPlatformSelectedVehicleSource`, so the time view still gets the draft's own
        // value.
        refreshPolicyHint()
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()
        // Called before `refreshOrderModel`, so it sees the draft's `orderModel`; the later call
        // then forces `orderModel` to "0" but does not re-hide this field itself.
        // `refreshOrderModel` does hide `input_offer_time_end` anyway.
        refreshExpectTime()

        refreshOrderModel()
        refreshLanBiaoJia()
        refreshFreightType()
        refreshRule()
        refreshTonRule()
        refreshSettleBasisType()

        refreshTotalAmount()
        refreshCargoMoney()
        refreshPolicyFlag()
        refreshPersonPolicyFlag()
        refreshAppointCarrier()
        refreshSocialView()
        refreshAdvance()
        refreshReceipt()
        refreshSdOilCard(true)
        refreshElectricityView()
        refreshNewEnergyView()
        refreshContact()
        refreshMobile()
        refreshZDYBH()
        refreshOrderMark()
        refreshInputExpectedFreightRate()
        refreshAddOrderBigCargoView()
        refreshPreset()
        refreshZXHYQ()
        refreshBidRuleCheck()
        refreshBidRule()
        refreshDeductionView()
        refreshWipeMoneyView()
        refreshConsultation()
        refreshStrategicMaterial()
        refreshColdLuck()
        refreshPlatformSelectedVehicleSource()
        refreshMobileV1()
    }

    /**
     * True only when cargo category is not "2", the over-ton check is enabled in config, and total
     * weight strictly exceeds the configured limit. Unparseable or empty numbers count as 0.0.
     * Example: weight "35.5" with limit "30" gives true. Weight "abc" becomes 0.0, which is not >
     * 30, so false. A limit of "" becomes 0.0, so any positive weight gives true.
     */
    fun isOverLoad(): Boolean {
        return if (TextUtils.equals("2",
                mData.cargoList.cargoCategory)) {
            false
        } else if (mOrderCommonInfo.overTonConfig()) {
            var num1 = mData.cargoList.allWeight.toDoubleOrNull()
            if (num1 == null) {
                num1 = 0.0
            }
            var num2 = mOrderCommonInfo.overTonConfigValue.toDoubleOrNull()
            if (num2 == null) {
                num2 = 0.0
            }
            num1 > num2
        } else {
            false
        }
    }


    fun refreshPolicyHint() {
        // Both the policy hint and the policy view are always hidden on this screen.
        ViewUtil.setVisible(requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view), false)
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
    }

    fun refreshAddress() {
        // The second argument is the config's `isAnhuiFlag` turned into a Boolean. The
        // short-distance image and distance come straight from config, not from `mData`.
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setAddress(mData.orderAddressInfo,
            StringUtil.isTrue(mOrderCommonInfo.isAnhuiFlag), true)
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setShortImg(mOrderCommonInfo.shortFlag)
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setDistanceData(mOrderCommonInfo.distance)
    }

    fun refreshGoodsDetail() {
        // Summary text is built from the cargo list by the `formatDetailStr` extension.
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setContent(mData.cargoList.formatDetailStr())
    }


    fun refreshChildLook() {
        requireView().findViewById<InputViewClick>(R.id.input_child_account).apply {
            // A null `childName` shows as an empty field rather than the text "null".
            setContent(mData.childName ?: "")
        }
    }

    fun refreshAssignConsignor() {
        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor).apply {
            // A null `assignConsignorName` likewise shows as empty.
            setContent(mData.assignConsignorName ?: "")
        }
    }

    fun refreshTypeLength() {
        // Uses the vehicle-bean `formatDetailStr`, imported under an alias so it doesn't clash
        // with the cargo-list extension of the same name.
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setContent(mData.getVehicleType().formatVehicleTypeDetailStr())
    }


    fun refreshRecommendedCarModels() {
        requireView().findViewById<TextView>(R.id.tvRecommendedCarModels).apply {
            // The recommended-models label is always hidden here, whatever the data.
            ViewUtil.setVisible(this, false)
        }
    }

    fun refreshDespatchTime() {
        // The vehicle-source flag and the interval hours are pushed into the time view before the
        // times are set; the times then come from `mData`.
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).platformSelectedVehicleSource = StringUtil.isTrue(mData.orderInfo.platformSelectedVehicleSource)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).deliverTimeIntervalHour = mOrderCommonInfo.deliverTimeIntervalHour()
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime1(mData.orderInfo.despatchStart, mData.orderInfo.despatchEnd)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime2(mData.orderInfo.receiveDate)
        // Clears any validation highlight left from an earlier submit attempt.
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(false)
    }

    fun refreshExpectTime() {
        // The expect-time field is shown only for `orderModel` "1". Otherwise it is hidden and
        // blanked on screen; `mData.orderInfo.expectTime` itself is not touched here.
        if (mData.orderInfo.orderModel == "1") {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), true)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent(mData.orderInfo.expectTime)
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), false)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent("")
        }
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(false)
    }

    /**
     * 刷新订单模式
     */
    fun refreshOrderModel() {
        // Forces the order model to "0" and clears the expect time in the request, whatever the
        // draft or config said. Every later check for `orderModel == "1"` therefore comes out
        // false after this runs.
        mData.orderInfo.orderModel = "0"
        mData.orderInfo.expectTime = ""
        // Selects the third check state. Only the left text is left visible, labelled "抢单", and
        // clicks are disabled, so the user cannot change the mode.
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(3)
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).imgLeft, false)
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).imgRight, false)
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).tvRight, false)
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).tvLeft, true)
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).tvLeft.text = "抢单"
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCanClick(false)
        //抢单不显示期望抢单时间
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), false)
        //刷新费用总额输入
        ViewUtil.setVisible(requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view), true)
        // Clears the mode field's warning; the total-amount view made visible above stays shown in
        // every case.
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
    }

    /**
     * 刷新拦标价
     */
    fun refreshLanBiaoJia() {
        // Visible only for `orderModel` "1". After `refreshOrderModel` this is always hidden, but
        // the content is still bound.
        ViewUtil.setVisible(requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia), mData.orderInfo.orderModel == "1")
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setContent(mData.orderInfo.blockMoney)
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
        // Restricts the edit text's input type through the shared helper; the code 4 is passed
        // as-is.
        CommUtils.setEditTextInputType(requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText,
            4)
        // The title adds "含税" unless `freightType` is "0". The Boolean passed to `setTitleSB` is
        // true exactly when `ruleId` is non-empty. Example: freightType "1" with ruleId "R1" gives
        // the title ending in "含税" and the flag true.
        if (mData.orderInfo.freightType == "0") {
            if (mData.orderInfo.ruleId.length > 0) {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    .setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType,
                        mData.cargoList.cargoCategory)})", true)
            } else {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    .setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType,
                        mData.cargoList.cargoCategory)})", false)
            }
        } else {
            if (mData.orderInfo.ruleId.length > 0) {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    .setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType,
                        mData.cargoList.cargoCategory)}) 含税", true)
            } else {
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    .setTitleSB("拦标价(${StringUtils.orderFreightTypeV1(mData.orderInfo.orderModel, mData.orderInfo.freightType,
                        mData.cargoList.cargoCategory)}) 含税", false)
            }
        }
    }


    /**
     * 运费类型
     */
    fun refreshFreightType() {
        // Maps the request's freight type to a check index: "0"→1, "1"→2, and any other value,
        // including empty, →3.
        when (mData.orderInfo.freightType) {
            "0" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(1)
            }

            "1" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(2)
            }

            else -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(3)
            }
        }
    }

    fun refreshFreightTypeNew() {
        // Unlike `refreshFreightType`, first overwrites the request's freight type with the
        // config's `latestFreightType`, then applies the same "0"→1, "1"→2, else→3 mapping.
        mData.orderInfo.freightType = mOrderCommonInfo.latestFreightType
        when (mOrderCommonInfo.latestFreightType) {
            "0" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(1)
            }

            "1" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(2)
            }

            else -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(3)
            }
        }
    }

    /**
     * 刷新增加抵扣
     */
    fun refreshDeductionView() {
        // Deductions are dropped from the request entirely, not just hidden, so none are submitted
        // from this screen.
        mData.orderDeductionDtos = null
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_add_deductions), false)
    }

    /**
     * 刷新抹零
     */
    fun refreshWipeMoneyView() {
        // Null rather than "0", so the request carries no wipe-small-change choice at all.
        mData.orderInfo.ignoreSmallChangeType = null
        mData.orderInfo.ignoreSmallChangeFlag = null
        ViewUtil.setVisible(requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal), false)
    }

    /**
     * 刷新运费计算依据
     */
    fun refreshSettleBasisType() {
        // Fills an empty settle basis from the config's latest value, but keeps a value that is
        // already set, such as one from a draft.
        if (mData.orderInfo.settleBasisType.length == 0) {
            mData.orderInfo.settleBasisType = mOrderCommonInfo.latestSettleBasisType
        }
        // A basis of "4" is not kept with freight type "0". Example: latest basis "4" and
        // freightType "0" gives an empty basis and a blank field; with freightType "1" the "4" is
        // kept.
        if (mData.orderInfo.freightType == "0" && mData.orderInfo.settleBasisType == "4") {
            mData.orderInfo.settleBasisType = ""
        }
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_balance), true)
        // The display text comes from the `showLatestSettleBasisType` extension on `orderInfo`, so
        // it follows the value just normalised.
        requireView().findViewById<InputViewClick>(R.id.input_balance).setContent(mData.orderInfo.showLatestSettleBasisType())
        requireView().findViewById<InputViewClick>(R.id.input_balance).setWarning(false)
    }

    /**
     * 刷新包单规则
     */
    fun refreshRule() {
        // Needs both `orderModel` "1" and `supportAutoDealFlag` "1"; the rule name is bound even
        // while hidden.
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_rule), mData.orderInfo.orderModel == "1" && mOrderCommonInfo.supportAutoDealFlag == "1")
        requireView().findViewById<InputViewClick>(R.id.input_rule).setContent(mData.orderInfo.ruleName)
        requireView().findViewById<InputViewClick>(R.id.input_rule).setWarning(false)
    }

    /**
     * 刷新议价抢单选择
     */
    fun refreshBidRuleCheck() {
        // Shown only for `orderModel` "1" with bargain bidding supported in config.
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection),
            mData.orderInfo.orderModel == "1" && mOrderCommonInfo.bargainBidSupportFlag == "1")
        // Only "1" and "2" change the selection; any other `bargainBidType`, including empty,
        // leaves the current check state as it is.
        when (mData.orderInfo.bargainBidType) {
            "1" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection).setCheck(1)
            }

            "2" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection).setCheck(2)
            }

        }
        requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection).setWarning(false)
    }

    /**
     * 刷新议价抢单包单规则
     */
    fun refreshBidRule() {
        // Same visibility rule as the bid selection. It shows the same `ruleName` that
        // `refreshRule` shows, so both fields always display one value.
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.checkBidRule), mData.orderInfo.orderModel == "1" && mOrderCommonInfo.bargainBidSupportFlag == "1")
        requireView().findViewById<InputViewClick>(R.id.checkBidRule).setContent(mData.orderInfo.ruleName)
        requireView().findViewById<InputViewClick>(R.id.checkBidRule).setWarning(false)
    }

    /**
     * 刷新冷链运输
     */
    fun refreshColdLuck() {
        //刷新订单详情-冷链运输
        mData.orderInfo.coldChainTransportationType = "0"
        // Cold-chain details are removed from the request, and the type is set to "0" just above,
        // so no cold-chain data is submitted.
        mData.coldChainInfo = null
        // The "no" option (index 2) is selected before the views are hidden, so the hidden state
        // matches the reset data.
        requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setCheck(2)
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck), false)
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control), false)
        ViewUtil.setVisible(requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2), false)
    }

    /**
     * 是否平台自选车源
     */
    fun refreshPlatformSelectedVehicleSource() {
        // Written before `refreshMobileV1` and, on init, before `refreshDespatchTime`, both of
        // which read this flag.
        mData.orderInfo.platformSelectedVehicleSource = "0"
        //默认选否
        requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source).setCheck(2)
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source), false)
        ViewUtil.setVisible(requireView().findViewById<ImageView>(R.id.iv_normal_platform_selected_vehicle_source), false)
    }

    fun refreshTonRule() {
        // The ton rule is always cleared and its field hidden; `mRspQueryTonRuleByCargoName` is
        // not consulted here.
        mData.orderInfo.tonRuleId = ""

        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_order_loss), false)

    }


    /**
     * Returns the first item whose `tonRuleId` equals the argument, compared with
     * `TextUtils.equals` so nulls match only nulls, or null when nothing matches. All matches are
     * collected before the first is taken.
     */
    private fun List<OrderCommonTonRuleItem>.hasTonRuleId(tonRuleId: String): OrderCommonTonRuleItem? {
        val list = mutableListOf<OrderCommonTonRuleItem>()
        this.forEach {
            if (TextUtils.equals(it.tonRuleId, tonRuleId)) {
                list.add(it)
            }
        }
        return if (list.isEmpty()) {
            null
        } else {
            list[0]
        }
    }


    /**
     * 刷新费用总额
     */
    fun refreshTotalAmount() {
        // Defaults the calculation base to "1" only when it is null; an empty string is kept.
        mData.orderInfo.freightCalculationBase = mData.orderInfo.freightCalculationBase ?: "1"
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setWarning(false)
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setDriverPriceWarning(false)
        // Binds the whole request plus two config flags; the view reads amounts from `mData`
        // itself.
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setData(mData, mOrderCommonInfo.supportConsignorNoTaxMoneyFlag, mOrderCommonInfo.shortFlag)
        // The inner calculation-basis toggle is hidden when present; the safe call skips layouts
        // that lack it.
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).findViewById<View>(R.id.check_freight_calculation_basis)?.let { ViewUtil.setVisible(it, false) }
        // The helper returns something with `isEmpty()`; editing is enabled only when it is empty,
        // so any returned entry locks the amount.
        val checkEnableTotalAmount = mData.checkEnableTotalAmount(mOrderCommonInfo)
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setEditEnable(checkEnableTotalAmount.isEmpty())
    }

    /**
     * 刷新费用总额配置项
     */
    fun refreshTotalAmountSubTitle(showVisibility: Boolean) {
        // Passes the visibility choice straight to the view's subtitle refresh.
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).refreshSubTitleView(showVisibility)
    }


    /**
     * 刷新费用总额
     */
    fun refreshTotalAmountV1() {
        // Clears the total-amount view's own data; `mData` is not touched here.
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).clearData()
    }


    /**
     * 刷新费用总额
     */
    fun refreshTotalAmountV2() {
        // Re-renders the short-distance part of the view from the config's `shortFlag`.
        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).refreshShortView(mOrderCommonInfo.shortFlag)
    }


    /**
     * 刷新货值，打开输入货值可修改
     */
    fun refreshCargoMoney() {
        // Same lock rule as the total amount: cargo money is editable only when
        // `checkEnableCargoMoney` returns an empty result.
        val checkEnableTotalAmount = mData.checkEnableCargoMoney(mOrderCommonInfo)
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setEditEnable(checkEnableTotalAmount.isEmpty())
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setData(mData.orderInfo.cargoMoney)
        // The unit child inside the view is hidden when the layout has it.
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).findViewById<View>(R.id.child_edit_cargo_money_unit)?.let { ViewUtil.setVisible(it, false) }
    }


    /**
     * 刷新货值，打开输入货值可修改
     */
    fun refreshCargoMoneyV1() {
        // Updates only the editable state, for use after config or data change without rebinding
        // the value.
        val checkEnableTotalAmount = mData.checkEnableCargoMoney(mOrderCommonInfo)
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setEditEnable(checkEnableTotalAmount.isEmpty())
    }

    /**
     * 报单保险
     */
    fun refreshPolicyFlag() {
        // Both policy flags are forced to "0", so no policy or transfer to the carrier is
        // requested from this screen.
        mData.orderInfo.policyFlag = "0"
        mData.orderInfo.changePolicyToCarrier = "0"
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)

        ViewUtil.setVisible(requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view), false)
    }

    /**
     * 专属运费保险
     */
    fun refreshPersonPolicyFlag() {
        // The exclusive freight policy is switched off in the request and its view hidden.
        mData.orderInfo.personPolicyFlag = "0"
        ViewUtil.setVisible(requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view), false)
    }

    /**
     * 支持指定车主或者社会车辆
     */
    fun refreshSocialView() {
        // The social-vehicle view decides its own state from the order info and config.
        requireView().findViewById<AddOrderSocialView>(R.id.add_order_social_view)
            .refreshNormalData(mData.orderInfo, mOrderCommonInfo)
    }

    /**
     * Read live from the social view on every access, so it reflects the user's current selection
     * rather than `mData`.
     */
    val checkState: Boolean
        get() = requireView().findViewById<AddOrderSocialView>(R.id.add_order_social_view).getCheckState()

    /**
     * 支持指定车主
     */
    fun refreshAppointCarrier() {
        // Branches are tried in order, and the first match wins. With `modeType` true the field is
        // hidden, but the appoint lists are left as they are.
        if (StringUtil.isTrue(mData.orderInfo.modeType)) {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), false)//当模式为专票的时候，不展示
        } else if (StringUtil.isTrue(mData.orderInfo.pbPresetSelectFlag)) {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), false)//当模式为专票的时候，不展示
            mData.orderInfo.isSelectSocial = "0" //默认不显示
            mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)
        } else if (StringUtil.isTrue(mData.orderInfo.pbPresetSelectFlag)) {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), false)//当模式为专票的时候，不展示
            mData.orderInfo.isSelectSocial = "0" //默认不显示
            mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)
        } else if (StringUtil.isTrue(mOrderCommonInfo.appointCarrierSwitch) && !StringUtil.isTrue(mOrderCommonInfo.supportSocialAppointFlag)) {
            //支持指定车主，但是不支持指定社会车辆
            if (StringUtil.isTrue(mData.orderInfo.isSelectSocial)) {
                ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), true)
                // Text is the owner list's summary followed directly by the social list's summary,
                // with no separator added here.
                requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier).setContent(mData.getAppointCarrierList().formatStr()
                    + mData.getAppointCarrierSocialList().formatStr())
            } else {
                ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), false)
                mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)
            }
        } else if (StringUtil.isTrue(mOrderCommonInfo.appointCarrierSwitch) && StringUtil.isTrue(mOrderCommonInfo.supportSocialAppointFlag)) {
            //既支持指定车主，又支持指定社会车辆
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), true)
            requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier).setContent(mData.getAppointCarrierList().formatStr()
                + mData.getAppointCarrierSocialList().formatStr())
        } else if (!StringUtil.isTrue(mOrderCommonInfo.appointCarrierSwitch) && StringUtil.isTrue(mOrderCommonInfo.supportSocialAppointFlag)) {
            //只支持指定社会车辆，不支持指定车主
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), true)
            requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier).setContent(mData.getAppointCarrierList().formatStr()
                + mData.getAppointCarrierSocialList().formatStr())
        } else {
            //两个都不支持
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier), false)
            // Neither supported: hidden, and both lists are emptied through the extension, which
            // also receives the config.
            mData.setAppointCarrierList(emptyList(), emptyList(), mOrderCommonInfo)
        }
    }

    /**
     * 预支比例
     */
    fun refreshAdvance() {
        // Advance payment is switched off, and the advance info is reset with empty strings
        // through the extension.
        mData.orderInfo.advanceFlag = "0"
        mData.setRspCheckAdvanceInfo("", "")

        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.check_advance), false)
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_advance_ratio), false)
    }

    /**
     * 回单信息
     */
    fun refreshReceipt() {
        // Receipt deposit is switched off and its view hidden.
        mData.orderInfo.receiptFlag = "0"
        ViewUtil.setVisible(requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView), false)
    }

    fun refreshCargoMoneyGuaranteeLeft(guaranteeLeft: String) {
    }

    /**
     * 油卡
     */
    fun refreshSdOilCard(isInterfaceBack: Boolean = false) {
        // Oil data is reset through the `orderInfo` extension; the Boolean argument does not
        // change this path.
        mData.orderInfo.resetOilData()
        ViewUtil.setVisible(requireView().findViewById<OilCardView>(R.id.oilCardView), false)
    }

    /**
     * 电子路权卡
     */
    fun refreshElectricityView() {
        // Electronic road-right data is reset through the extension before the view is hidden.
        mData.orderInfo.resetElectricity()
        ViewUtil.setVisible(requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view), false)
    }

    /**
     * 新能源
     */
    fun refreshNewEnergyView() {
        // New-energy data is reset the same way.
        mData.orderInfo.resetNewEnergy()
        ViewUtil.setVisible(requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view), false)
    }

    /**
     * 刷新油卡优惠金额
     */
    fun refreshOilGasPreferential(money: String) {
        // Forwards the amount string unchanged to the oil card view, even though that view is
        // hidden by `refreshSdOilCard`.
        requireView().findViewById<OilCardView>(R.id.oilCardView).refreshOilGasPreferential(money)
    }

    /**
     * 联系人
     */
    fun refreshContact() {
        // The fields are filled from the request first, then the request's contact name and phone
        // are blanked and the fields hidden. The submitted request therefore carries empty contact
        // values, while the hidden views keep the old text.
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setContent(mData.orderInfo.contactName)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setContent(mData.orderInfo.contactPhone)
        mData.orderInfo.contactName = ""
        mData.orderInfo.contactPhone = ""
        ViewUtil.setVisible(requireView().findViewById<InputViewEdit>(R.id.edit_contact_name), false)
        ViewUtil.setVisible(requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone), false)
    }

    /**
     * 结算咨询电话
     */
    fun refreshMobile() {
        // Binds the settlement consult phone as-is; requirement rules are not applied here.
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh).setContent(mData.orderInfo.settleConsultMobile)
    }

    /**
     * 摘单咨询电话
     */
    fun refreshMobileV1() {
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setContent(mData.orderInfo.delistConsultMobile)
        // Required when any of four flags is true: preset config enabled, prior select, driver
        // consult switch, or platform-selected source. The hint switches between "必填" and "选填" to
        // match.
        if (StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable) || StringUtil.isTrue(mData.orderInfo.priorSelectFlag) || StringUtil.isTrue(mData.orderInfo.driverConsultSwitch) || StringUtil.isTrue(mData.orderInfo.platformSelectedVehicleSource)) {
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTitle("摘单咨询电话", true)
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTvHint("必填")
        } else {
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTitle("摘单咨询电话", false)
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTvHint("选填")
        }
    }

    /**
     * 装卸要求
     */
    fun refreshZXHYQ() {
        // Warning is cleared first so every branch starts from a clean state.
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setWarning(false)
        // Three conditions give the same required display: preset selected, platform-selected
        // source, or preset config enabled. Required mode appends the load-fee message to the
        // prompt, while optional mode shows the prompt alone. Example: prompt "轻放" plus load-fee
        // text "X" shows "轻放X".
        if (StringUtil.isTrue(mData.orderInfo.pbPresetSelectFlag)) {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("必填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", true)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt + mData.loadFeeInfo.showMsg())
        } else if (StringUtil.isTrue(mData.orderInfo.platformSelectedVehicleSource)) {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("必填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", true)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt + mData.loadFeeInfo.showMsg())
        } else if (StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable)) {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("必填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", true)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt + mData.loadFeeInfo.showMsg())
        } else {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("选填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", false)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt)
        }

    }

    /**
     * 自定义编号
     */
    fun refreshZDYBH() {
        // Custom number is bound only in the draft path.
        requireView().findViewById<InputViewClick>(R.id.input_zdybh).setContent(mData.orderInfo.selfComment)
    }

    /**
     * 刷新备注
     */
    fun refreshOrderMark() {
        // Remark is likewise bound only when restoring a draft.
        requireView().findViewById<InputViewClick>(R.id.input_order_mark).setContent(mData.orderInfo.orderMark)
    }

    /**
     * 刷新专票模式
     */
    fun refreshPreset(setFlag: Boolean = true) {
        // `modeType` true forces preset off regardless of config.
        if (StringUtil.isTrue(mData.orderInfo.modeType)) {
            mData.orderInfo.pbPresetSelectFlag = "0"
        } else {
            // Without preset config the flag is turned off. With preset config on, it is turned on
            // only when `setFlag` is true and `presetType` is "1" or "2". Any other type, or
            // `setFlag` false, keeps the existing value. Example: config on, `presetType` "3" and
            // a draft value "1" leaves "1".
            if (!StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable)) {
                mData.orderInfo.pbPresetSelectFlag = "0"
            }

            var flage = false
            if(setFlag && StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable)) {
                when(mOrderCommonInfo.presetType){
                    "1"->{
                        flage = true
                    }
                    "2"->{
                        flage = true
                    }
                }
                if (flage) {
                    mData.orderInfo.pbPresetSelectFlag = "1"
                }
            }
        }
    }

    /**
     * 刷新大宗商品
     */
    fun refreshAddOrderBigCargoViewInit() {
        // Copies the config's bulk flag into the request before the view binds `mData`, so the
        // view sees the config value.
        mData.orderInfo.bulkCargoFlag = mOrderCommonInfo.bulkConsignorFlag
        requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setNormalData(mData)
    }

    /**
     * 刷新大宗商品
     */
    fun refreshAddOrderBigCargoView() {
        // Binds the request as it stands, keeping a draft's bulk flag.
        requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setNormalData(mData)
    }


    /**
     * 刷新预期运价率输入框
     */
    fun refreshInputExpectedFreightRate() {
        // Shown only when config's `autoPushCarrierPrice` is "2" and `orderModel` is true. Showing
        // it also sets `publishAutoPushCarrierPrice` to "1"; the hidden branch leaves that field
        // unchanged.
        if (TextUtils.equals("2", mOrderCommonInfo.autoPushCarrierPrice) && StringUtil.isTrue(mData.orderInfo.orderModel)) {
            //显示
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), true)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), true)
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setContent("实时推送")
            mData.orderInfo.publishAutoPushCarrierPrice = "1"
        } else {
            //不显示
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), false)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), false)
        }
    }

    fun refreshConsultation() {
        // The consultation option is always hidden here.
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_consultation), false)
    }

    /**
     * 战略物资选择
     */
    fun refreshStrategicMaterial() {
        // Visible only with the strategic-material switch on in config. `showDisplayFlag` "1"
        // selects option 2, and any other value, including empty, selects option 1.
        ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material), StringUtil.isTrue(mOrderCommonInfo.strategicMaterialSwitch))
        if (mData.orderInfo.showDisplayFlag == "1") {
            requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setCheck(2)
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setCheck(1)
        }
    }
}
