/*
 * Keeps the widgets of a normal add-order form in step with the order request in mData. Settings
 * come from mOrderCommonInfo, and the policy, ton-rule, oil and energy responses come from the
 * subclass. Each refresh method reads these objects and pushes text, visibility, check states and
 * cleared warnings into widgets found by id under requireView(), so any refresh may only run while
 * the fragment has a view. Many refreshes also write back into mData: they clear or default fields
 * that the current settings do not allow, so the request matches what the form shows.
 * refreshInitData and refreshDraftsData run the refreshes in a fixed order, so later steps read
 * fields that earlier steps have already adjusted.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoCategory
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.showLatestSettleBasisType
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyViewMixin
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.deliverTimeIntervalHour
import com.zalravo.cargo_owner.deliver.addorder.req.comm.overTonConfig
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showMsg
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.showJiaKouRule
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.visible
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * Abstract base for the normal order screen. Subclasses supply the request, the jump data and
 * every server response read below, and they must assign the lateinit-style abstract vars before
 * any refresh runs.
 */
abstract class DeliverAddOrderNormalView<VM : BaseViewModel> : BaseFragment<VM>() {

	/**
	 * The order request being edited. Refreshes here both display it and mutate it, so its state
	 * after a refresh pass can differ from the state loaded from a draft.
	 */
	abstract val mData: ReqAddOrderForSeniorConsignor
	abstract val mJumpData: JumpNewGoodsData

	/**
	 * Policy tip data. refreshPolicyHint reads its cargo-name flag and not-support reason, and
	 * refreshPolicyFlag passes it whole to the policy view.
	 */
	abstract var policyTipsData: PolicyTipsData
	/**
	 * Drives refreshPersonPolicyFlag, where personPolicyType can overwrite
	 * mData.orderInfo.personPolicyFlag.
	 */
	abstract var personPolicyTipsData: RspQueryPersonPolicy
	/**
	 * Account and config flags that decide which sections are visible and which request fields are
	 * cleared or defaulted.
	 */
	abstract var mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
	/**
	 * Holds tonRuleList, the candidates refreshTonRule picks from when it shows or defaults a ton
	 * rule.
	 */
	abstract var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName


	/**
	 * Shared helper that also receives the address view and address info on every refreshAddress
	 * call.
	 */
	val addOrderMobileVerifyMixin = AddOrderMobileVerifyViewMixin()

	/**
	 * Fills a new order. refreshFreightTypeNew overwrites freightType before
	 * refreshSettleBasisType reads it, refreshPreset sets pbPresetSelectFlag before refreshZXHYQ
	 * reads it, and refreshPlatformSelectedVehicleSource normalises that flag before
	 * refreshDespatchTime and refreshMobileV1 read it. Moving these calls changes what those later
	 * steps see.
	 */
	fun refreshInitData() {
		refreshAddress()
		refreshContact()
		refreshGoodsDetail()
		refreshTypeLength()

		// Runs after the address, goods and vehicle fields, and sets the order-mode check, the
		// expect-time field and the total-amount visibility from orderModel.
		refreshOrderModel()

		refreshLanBiaoJia()
		// From here on, freightType holds the account's latest value, not whatever mData held
		// before.
		refreshFreightTypeNew()
		refreshSettleBasisType()
		refreshRule()
		refreshTonRule()

		refreshReceipt()
		// true is passed as isInterfaceBack, the same value refreshAllView passes.
		refreshSdOilCard(true)
		refreshElectricityView()
		refreshNewEnergyView()

		refreshMobile()
		refreshTotalAmount()

		refreshCargoMoney()
		refreshInputExpectedFreightRate()
		// The Init variant also copies bulkConsignorFlag into mData before it fills the bulk cargo
		// view.
		refreshAddOrderBigCargoViewInit()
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
		refreshDespatchTime()
		refreshMobileV1()
	}

	/**
	 * 普通订单草稿箱数据刷新
	 */
	fun refreshDraftsData() {
		// Drafts go through the full refresh, which keeps the draft's freightType and
		// bulkCargoFlag instead of overwriting them with account values.
		refreshAllView()
	}

	/**
	 * 刷新整个页面
	 */
	private fun refreshAllView() {
		refreshPolicyHint()
		refreshAddress()
		refreshGoodsDetail()
		refreshTypeLength()

		// Runs before refreshPlatformSelectedVehicleSource in this pass, so the time view reads
		// platformSelectedVehicleSource as the draft stored it.
		refreshDespatchTime()
		refreshExpectTime()
		refreshOrderModel()

		refreshLanBiaoJia()
		refreshFreightType()
		refreshRule()
		refreshTonRule()
		// Placed after refreshFreightType, so the check against freight type "0" sees the draft's
		// value.
		refreshSettleBasisType()

		refreshTotalAmount()
		refreshCargoMoney()

		refreshPolicyFlag()
		refreshPersonPolicyFlag()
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
		// refreshPreset above has already settled pbPresetSelectFlag, which picks between the
		// required and optional form of this field.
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
	 * Reports overload only for cargoCategory other than "2" and only when overTonConfig() holds.
	 * Unparsable numbers count as 0.0. With allWeight "35" and overTonConfigValue "32" the result
	 * is true. An empty weight gives 0.0 > 32, which is false. An empty config value with weight
	 * "1" gives 1 > 0, which is true.
	 */
	fun isOverLoad(): Boolean {
		return if (TextUtils.equals("2", mData.cargoList.cargoCategory)) {
			false
		} else {
			if (mOrderCommonInfo.overTonConfig()) {
				(mData.cargoList.allWeight.toDoubleOrNull() ?: 0.0) >
						(mOrderCommonInfo.overTonConfigValue.toDoubleOrNull() ?: 0.0)
			} else {
				false
			}
		}
	}

	/**
	 * Chooses one of three states. When modeType holds, both the hint and the policy view are
	 * hidden. When the cargo-name tip flag is set, only the hint is shown. Otherwise the hint is
	 * hidden and the policy view appears only under the condition below.
	 */
	fun refreshPolicyHint() {
		if (mData.orderInfo.modeType.isTrue()) {
			requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view).visible = false
			requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
		} else {
			if (policyTipsData.policyTipsFlagByCargoName) {
				requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view).visible = true
				requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
			} else {
				requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view).visible = false
				// The policy view shows only when notSupportReason is not "2" and isChangJvUser
				// does not hold. Either condition alone hides it.
				if (!TextUtils.equals("2", policyTipsData.notSupportReason) && !mOrderCommonInfo.isChangJvUser.isTrue()) {
					requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(true)
				} else {
					requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setSelfVisible(false)
				}
			}
		}
	}

	/**
	 * 刷新地址
	 */
	fun refreshAddress() {
		// The address view is looked up four times. The same instance receives the address, the
		// short-distance flag, the distance and then the mixin's refresh.
		requireView().findViewById<AddOrderAddressView>(R.id.address_view).setAddress(mData.orderAddressInfo, mOrderCommonInfo.isAnhuiFlag.isTrue(), true)
		requireView().findViewById<AddOrderAddressView>(R.id.address_view).setShortImg(mOrderCommonInfo.shortFlag)
		requireView().findViewById<AddOrderAddressView>(R.id.address_view).setDistanceData(mOrderCommonInfo.distance)
		addOrderMobileVerifyMixin.refreshAddressView(requireView().findViewById<AddOrderAddressView>(R.id.address_view), mData.orderAddressInfo)
	}

	/**
	 * 刷新货物详情
	 */
	fun refreshGoodsDetail() {
		// Kotlin chooses between the two imported formatDetailStr extensions by receiver type, so
		// cargoList and the vehicle type at refreshTypeLength may be formatted by different
		// functions.
		requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setContent(mData.cargoList.formatDetailStr())
	}

	/**
	 * 刷新子账号查看
	 */
	fun refreshChildLook() {
		// A null child name is shown as an empty string instead of the previous content.
		requireView().findViewById<InputViewClick>(R.id.input_child_account).setContent(mData.childName ?: "")
	}

	/**
	 * 刷新指定发货人
	 */
	fun refreshAssignConsignor() {
		requireView().findViewById<InputViewClick>(R.id.input_assign_consignor).setContent(mData.assignConsignorName ?: "")
	}

	/**
	 * 刷新车辆车型/车长
	 */
	fun refreshTypeLength() {
		// getVehicleType() derives the vehicle value from mData before it is formatted into the
		// click field.
		requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setContent(mData.getVehicleType().formatDetailStr())
	}

	/**
	 * 隐藏推荐车型
	 */
	fun refreshRecommendedCarModels() {
		requireView().findViewById<TextView>(R.id.tvRecommendedCarModels).visible = false
	}


	/**
	 * 刷新上货，下货及卸货时间
	 */
	fun refreshDespatchTime() {
		// The time view's platform flag and interval are assigned before the times are set. Both
		// come from state that other refreshes may have changed.
		requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).platformSelectedVehicleSource = mData.orderInfo.platformSelectedVehicleSource.isTrue()
		requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).deliverTimeIntervalHour = mOrderCommonInfo.deliverTimeIntervalHour()
		requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime1(mData.orderInfo.despatchStart, mData.orderInfo.despatchEnd)
		requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime2(mData.orderInfo.receiveDate)
		// The warning is cleared on every refresh, so an earlier validation mark does not survive
		// a reload.
		requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(false)
	}

	/**
	 * 刷新截止时间
	 */
	fun refreshExpectTime() {
		// Only orderModel "1" shows the end-time field with expectTime. Any other model hides it
		// and blanks its content, but mData.orderInfo.expectTime itself is left unchanged.
		if (mData.orderInfo.orderModel == "1") {
			requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).visible = true
			requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent(mData.orderInfo.expectTime)
		} else {
			requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).visible = false
			requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent("")
		}
		requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(false)
	}

	/**
	 * 刷新订单模式
	 */
	fun refreshOrderModel() {
		// Maps orderModel "0" to check 1 and "1" to check 2. For any other value the check is set
		// to 3, and the end-time and total-amount visibility are left as they were.
		when (mData.orderInfo.orderModel) {
			"0" -> {
				requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(1)
				requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).visible = false
				requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).visible = true
			}
			"1" -> {
				requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(2)
				requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent(mData.orderInfo.expectTime)
				requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).visible = true
				requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).visible = false
			}
			else -> {
				requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(3)
			}
		}
		requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
	}

	/**
	 * 刷新拦标价
	 */
	fun refreshLanBiaoJia() {
		// Visible only for orderModel "1". Content, warning and input type are still set when the
		// field is hidden, so a later mode switch shows current values.
		requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).visible = mData.orderInfo.orderModel == "1"
		requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setContent(mData.orderInfo.blockMoney)
		requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
		CommUtils.setEditTextInputType(requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText, 4)
		// The title text depends on freightType. "0" gives the plain title, and any other value
		// appends the extra suffix. The second argument is true exactly when ruleId is non-empty.
		// For example, freightType "1" with ruleId "" yields the suffixed title with false.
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

	/**
	 * 刷新运费类型
	 */
	fun refreshFreightType() {
		// Only displays freightType, mapping "0" to 1, "1" to 2 and anything else, including
		// empty, to 3. mData is not changed.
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

	/**
	 * 运费类型 使用最近一次的运费类型
	 */
	fun refreshFreightTypeNew() {
		// Unlike refreshFreightType, this writes the account's latestFreightType into mData first.
		// The mapping then uses that same value, so the screen and the request agree.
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
	 * 刷新货主自定扣款
	 */
	fun refreshDeductionView() {
		// The deduction field is shown only when consignorDeductionFlag holds.
		requireView().findViewById<InputViewClick>(R.id.input_add_deductions).visible =
				mOrderCommonInfo.consignorDeductionFlag.isTrue()
		if (mOrderCommonInfo.consignorDeductionFlag.isTrue()) {
			requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
				.setContent(mData.orderDeductionDtos.showJiaKouRule())
		} else {
			// With the flag off, any deductions carried over from a draft are dropped from the
			// request.
			mData.orderDeductionDtos = null
		}
	}

	/**
	 * 抹零金额设置
	 */
	fun refreshWipeMoneyView() {
		// Shown only when backOrderIgnoreChangeSwitch holds, and then filled with the stored type
		// and flag.
		requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal).visible = mOrderCommonInfo.backOrderIgnoreChangeSwitch.isTrue()
		if (mOrderCommonInfo.backOrderIgnoreChangeSwitch.isTrue()) {
			requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal).setNormalData(mData.orderInfo.ignoreSmallChangeType, mData.orderInfo.ignoreSmallChangeFlag)
		} else {
			// Only the type is nulled here. ignoreSmallChangeFlag keeps its value.
			mData.orderInfo.ignoreSmallChangeType = null
		}
	}

	/**
	 * 刷新结算依据
	 */
	fun refreshSettleBasisType() {
		// An empty settle basis is filled from latestSettleBasisType, and then the freight-type
		// rule below may empty it again. Example: empty draft value, latest "4", freightType "0"
		// gives "4" first, then "". The field shows the resulting text.
		if (mData.orderInfo.settleBasisType.isEmpty()) {
			mData.orderInfo.settleBasisType = mOrderCommonInfo.latestSettleBasisType
		}
		// 一口价情况 不支持车货前结算
		if (mData.orderInfo.freightType == "0" && mData.orderInfo.settleBasisType == "4") {
			mData.orderInfo.settleBasisType = ""
		}

		requireView().findViewById<InputViewClick>(R.id.input_balance).visible = true
		requireView().findViewById<InputViewClick>(R.id.input_balance).setContent(mData.orderInfo.showLatestSettleBasisType())
		requireView().findViewById<InputViewClick>(R.id.input_balance).setWarning(false)
	}

	/**
	 * 刷新订单规则
	 */
	fun refreshRule() {
		// The rule field is visible only when orderModel is "1" and supportAutoDealFlag is "1".
		// ruleName is written even while the field is hidden.
		requireView().findViewById<InputViewClick>(R.id.input_rule).visible = (mData.orderInfo.orderModel == "1") && mOrderCommonInfo.supportAutoDealFlag == "1"
		requireView().findViewById<InputViewClick>(R.id.input_rule).setContent(mData.orderInfo.ruleName)
		requireView().findViewById<InputViewClick>(R.id.input_rule).setWarning(false)
	}

	/**
	 * 刷新砍价选择框
	 */
	fun refreshBidRuleCheck() {
		// Visibility needs orderModel "1" and bargainBidSupportFlag "1". A bargainBidType other
		// than "1" or "2" leaves the check state as it was.
		requireView().findViewById<InputViewCheckV2>(com.zalravo.cargo_owner.deliver.R.id.checkBidSelection).visible = (mData.orderInfo.orderModel == "1") && mOrderCommonInfo.bargainBidSupportFlag == "1"
		when (mData.orderInfo.bargainBidType) {
			"1" -> {
				requireView().findViewById<InputViewCheckV2>(com.zalravo.cargo_owner.deliver.R.id.checkBidSelection).setCheck(1)
			}
			"2" -> {
				requireView().findViewById<InputViewCheckV2>(com.zalravo.cargo_owner.deliver.R.id.checkBidSelection).setCheck(2)
			}
		}
		requireView().findViewById<InputViewCheckV2>(com.zalravo.cargo_owner.deliver.R.id.checkBidSelection).setWarning(false)
	}

	/**
	 * 刷新砍价规则
	 */
	fun refreshBidRule(){
		requireView().findViewById<InputViewClick>(com.zalravo.cargo_owner.deliver.R.id.checkBidRule).visible = (mData.orderInfo.orderModel == "1") && mOrderCommonInfo.bargainBidSupportFlag == "1"
		// Shows the same ruleName that refreshRule puts into input_rule.
		requireView().findViewById<InputViewClick>(com.zalravo.cargo_owner.deliver.R.id.checkBidRule).setContent(mData.orderInfo.ruleName)
		requireView().findViewById<InputViewClick>(com.zalravo.cargo_owner.deliver.R.id.checkBidRule).setWarning(false)
	}

	/**
	 * 刷新吨位规则
	 */
	fun refreshTonRule() {
		// Visible only when whetherShowTonRule is "1". A null tonRuleList leaves both the field
		// and tonRuleId untouched.
		requireView().findViewById<InputViewClick>(R.id.input_order_loss).visible = (mOrderCommonInfo.whetherShowTonRule == "1")
		if (mOrderCommonInfo.whetherShowTonRule == "1") {
			mRspQueryTonRuleByCargoName.tonRuleList?.let {
				// With no stored id, every item flagged "1" is applied in turn, so if several are
				// flagged the last one wins. If none is flagged, the content and the empty id stay
				// as they are.
				if (mData.orderInfo.tonRuleId.isNullOrEmpty()) {
					it.forEach { item ->
						if (TextUtils.equals(item.tonRuleDefaultFlag, "1")) {
							requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent(item.tonRuleName)
							mData.orderInfo.tonRuleId = item.tonRuleId
						}
					}
				} else {
					// tonRuleId is non-null here because the branch above handled null and empty.
					// A stored id missing from the list falls back to the default item, just like
					// an empty id does.
					val selected = hasTonRuleId(it, mData.orderInfo.tonRuleId!!)
					if (selected == null) {
						it.forEach { item ->
							if (TextUtils.equals(item.tonRuleDefaultFlag, "1")) {
								requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent(item.tonRuleName)
								mData.orderInfo.tonRuleId = item.tonRuleId
							}
						}
					} else {
						requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent(selected.tonRuleName)
						mData.orderInfo.tonRuleId = selected.tonRuleId
					}
				}
			}
		} else {
			// When ton rules are hidden, the request carries an empty rule id.
			mData.orderInfo.tonRuleId = ""
		}
	}

	/**
	 * Returns the first item whose tonRuleId equals the given id, or null when there is no match,
	 * for example for an id from an older list.
	 */
	private fun hasTonRuleId(tonRuleNameJSONArray: List<OrderCommonTonRuleItem>, tonRuleId: String): OrderCommonTonRuleItem? {
		return tonRuleNameJSONArray.filter { TextUtils.equals(it.tonRuleId, tonRuleId) }.run {
			if (this.isEmpty()) {
				null
			} else {
				this[0]
			}
		}
	}

	/**
	 * 刷新货主期望运费
	 */
	fun refreshTotalAmount() {
		// Clears both warnings before setData, then enables editing only when
		// checkEnableTotalAmount returns an empty map. Any entry in the map locks the amount.
		requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setWarning(false)
		requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setDriverPriceWarning(false)
		requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setData(mData, mOrderCommonInfo.supportConsignorNoTaxMoneyFlag, mOrderCommonInfo.shortFlag)
		val map = mData.checkEnableTotalAmount(mOrderCommonInfo)
		requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setEditEnable(map.isEmpty())
	}

	/**
	 * Forwards the flag to the amount view's subtitle.
	 */
	fun refreshTotalAmountSubTitle(show: Boolean) {
		requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).refreshSubTitleView(show)
	}

	fun refreshTotalAmountV1() {
		// Clears the amount view's data without touching mData here.
		requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).clearData()
	}

	fun refreshTotalAmountV2() {
		// Re-applies only the shortFlag to the amount view.
		requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).refreshShortView(mOrderCommonInfo.shortFlag)
	}

	fun refreshCargoMoney() {
		// Works like refreshTotalAmount for cargo value. Editing is enabled only when
		// checkEnableCargoMoney returns an empty map, and the stored cargoMoney is shown either
		// way.
		val map = mData.checkEnableCargoMoney(mOrderCommonInfo)
		requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setEditEnable(map.isEmpty())
		requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setData(mData.orderInfo.cargoMoney)
	}

	fun refreshHitHighCargoValueWhiteLineFlag(hit: Boolean) {
		// Passes the hit flag straight to the cargo money view.
		requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setHitHighCargoValueWhiteLineFlag(hit)
	}

	fun refreshCargoMoneyV1() {
		// Recomputes only whether cargo value is editable. The displayed amount stays as it is.
		val map = mData.checkEnableCargoMoney(mOrderCommonInfo)
		requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setEditEnable(map.isEmpty())
	}

	/**
	 * 货值险保底
	 */
	fun refreshCargoMoneyGuaranteeLeft(guaranteeLeft: String) {
		// The view also gets changePolicyToCarrier and orderModel, which it uses together with the
		// guarantee value.
		requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setGuaranteeLeft(guaranteeLeft, mData.orderInfo.changePolicyToCarrier, mData.orderInfo.orderModel)
	}


	/**
	 * 刷新货运险
	 */
	fun refreshPolicyFlag() {
		// The warning is cleared before the policy view rebuilds from the tip data, the order info
		// and the config.
		requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
		requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).refreshNormalData(policyTipsData, mData.orderInfo, mOrderCommonInfo)
	}

	/**
	 * 个人专享保险
	 */
	fun refreshPersonPolicyFlag() {
		// personPolicyType "3" forces personPolicyFlag "0" and "1" forces "1". Any other type
		// keeps the flag from the draft or user.
		when (personPolicyTipsData.personPolicyType) {
			"3" -> {
				mData.orderInfo.personPolicyFlag = "0"
			}
			"1" -> {
				mData.orderInfo.personPolicyFlag = "1"
			}
		}
		requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view).setNormalData(personPolicyTipsData, mData.orderInfo)
	}

	/**
	 * 刷新回单保证金
	 */
	fun refreshReceipt() {
		// The deposit view reads the whole request and config to build its receipt section.
		requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).refreshNormalReceiptView(mData, mOrderCommonInfo)
	}

	/**
	 * 刷新司地加油卡
	 */
	fun refreshSdOilCard(isInterfaceBack: Boolean = false) {
		// For modeType orders the card is only hidden. The early return skips resetOilData, so oil
		// fields already in mData remain.
		if (mData.orderInfo.modeType.isTrue()) {
			requireView().findViewById<OilCardView>(R.id.oilCardView).visible = false
			return
		}

		// Unless isSupportEnergy is exactly "1", oil data is reset in the request and the card is
		// hidden. Otherwise the card receives the oil-gas config and isInterfaceBack.
		if ("1" != mOrderCommonInfo.isSupportEnergy) {
			mData.orderInfo.resetOilData()
			requireView().findViewById<OilCardView>(R.id.oilCardView).visible = false
		} else {
			requireView().findViewById<OilCardView>(R.id.oilCardView).refreshNormalData(mData.orderInfo, mOrderCommonInfo, mRspOilGasConfigInfo, isInterfaceBack)
		}
	}

	/**
	 * 刷新充电卡
	 */
	fun refreshElectricityView() {
		// Same isSupportEnergy gate as the oil card, but with no modeType check, so modeType
		// orders can still show this view.
		if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
			mData.orderInfo.resetElectricity()
			requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).visible = false
		} else {
			requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).refreshNormalData(mRspEnergyConfigInfo,
				mData.orderInfo, mOrderCommonInfo)
		}
	}

	fun refreshNewEnergyView() {
		// Same gate and reset pattern as refreshElectricityView, but for new-energy fields.
		if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
			mData.orderInfo.resetNewEnergy()
			requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).visible = false
		} else {
			requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).refreshNormalData(mRspEnergyConfigInfo,
				mData.orderInfo, mOrderCommonInfo
			)
		}
	}

	/**
	 * 油卡优惠金额
	 */
	fun refreshOilGasPreferential(money: String) {
		// Passes the discount amount text straight to the oil card.
		requireView().findViewById<OilCardView>(R.id.oilCardView).refreshOilGasPreferential(money)
	}

	/**
	 * Config that refreshSdOilCard hands to the oil card. It must be assigned before that refresh
	 * runs.
	 */
	abstract var mRspOilGasConfigInfo: RspOilGasConfigInfo
	/**
	 * Config that the electricity and new-energy views both receive.
	 */
	abstract var mRspEnergyConfigInfo: RspEnergyConfigInfo

	/**
	 * 刷联系人
	 */
	fun refreshContact() {
		// The stored contact is shown first. Then both request fields are emptied and both inputs
		// hidden, so after this call the request carries no contact name or phone until something
		// sets them again.
		requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setContent(mData.orderInfo.contactName)
		requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setContent(mData.orderInfo.contactPhone)
		mData.orderInfo.contactName = ""
		mData.orderInfo.contactPhone = ""
		requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).visible = false
		requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).visible = false
	}

	/**
	 * 刷新结算电话
	 */
	fun refreshMobile() {
		// Shows the stored settle consult phone with no visibility or required-state change.
		requireView().findViewById<InputViewEdit>(R.id.input_jszxdh).setContent(mData.orderInfo.settleConsultMobile)
	}

	/**
	 * 刷新摘单电话
	 */
	fun refreshMobileV1() {
		requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setContent(mData.orderInfo.delistConsultMobile)
		// The phone becomes required when any one of four flags holds: the preset config,
		// priorSelectFlag, driverConsultSwitch or platformSelectedVehicleSource. The hint text
		// follows the same choice.
		if (mOrderCommonInfo.consignorPresetConfigEnable.isTrue() || mData.orderInfo.priorSelectFlag.isTrue() || mData.orderInfo.driverConsultSwitch.isTrue() || mData.orderInfo.platformSelectedVehicleSource.isTrue()) {
			requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTitle("摘单咨询电话", true)
			requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTvHint("必填")
		} else {
			requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTitle("摘单咨询电话", false)
			requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTvHint("选填")
		}
	}

	/**
	 * 装卸货要求
	 */
	fun refreshZXHYQ() {
		// The first branch that matches wins, in this order: the request's pbPresetSelectFlag,
		// then platformSelectedVehicleSource, then the account's preset config. All three required
		// branches show prompt plus loadFeeInfo.showMsg(). The optional branch shows prompt alone.
		requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setWarning(false)
		// 首先判断是否预选车源     如果预选车源了那么装卸货配置必填
		if (mData.orderInfo.pbPresetSelectFlag.isTrue()) {
			// 预选车源开关
			requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("必填")
			requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", true)
			requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt + mData.loadFeeInfo.showMsg())
		} else if (mData.orderInfo.platformSelectedVehicleSource.isTrue()) {
			// 平台优选车源开关
			requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("必填")
			requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", true)
			requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
				.setContent(mData.orderInfo.prompt + mData.loadFeeInfo.showMsg())
		} else if (mOrderCommonInfo.consignorPresetConfigEnable.isTrue()) {
			// 优选车源开关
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
	 * 刷新自定义编号
	 */
	fun refreshZDYBH() {
		// Shows selfComment as stored.
		requireView().findViewById<InputViewClick>(R.id.input_zdybh).setContent(mData.orderInfo.selfComment)
	}

	/**
	 * 刷新订单标记
	 */
	fun refreshOrderMark() {
		// Shows orderMark as stored.
		requireView().findViewById<InputViewClick>(R.id.input_order_mark).setContent(mData.orderInfo.orderMark)
	}

	/**
	 * 刷新优选车源开关
	 */
	fun refreshPreset(auto: Boolean = true) {
		// modeType orders always end with pbPresetSelectFlag "0". Otherwise a disabled config
		// clears it. When auto is true and the config is enabled, presetType "1" or "2" then sets
		// it to "1".
		if (mData.orderInfo.modeType.isTrue()) {
			mData.orderInfo.pbPresetSelectFlag = "0"
		} else {
			if (!mOrderCommonInfo.consignorPresetConfigEnable.isTrue()) {
				mData.orderInfo.pbPresetSelectFlag = "0"
			}

			// presetType values other than "1" or "2", or a call with auto set to false, leave
			// whatever flag the draft or an earlier call set, as long as the config is enabled.
			if (auto && mOrderCommonInfo.consignorPresetConfigEnable.isTrue()) {
				when (mOrderCommonInfo.presetType) {
					"1" -> {
						mData.orderInfo.pbPresetSelectFlag = "1"
					}
					"2" -> {
						mData.orderInfo.pbPresetSelectFlag = "1"
					}
				}
			}
		}
	}

	fun refreshAddOrderBigCargoViewInit() {
		// Only the init path copies bulkConsignorFlag into the request before filling the view.
		// Drafts keep their own bulkCargoFlag.
		mData.orderInfo.bulkCargoFlag = mOrderCommonInfo.bulkConsignorFlag
		requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setNormalData(mData)
	}

	fun refreshAddOrderBigCargoView() {
		// Refills the bulk cargo view from mData without changing bulkCargoFlag.
		requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView).setNormalData(mData)
	}

	abstract var initJump: Boolean

	/**
	 * 货主期望司机报价
	 */
	fun refreshInputExpectedFreightRate() {
		// Requires autoPushCarrierPrice "2" and orderModel.isTrue(). When these hold, the field
		// shows fixed text and publishAutoPushCarrierPrice is set to "1". The else branch only
		// hides the field and leaves publishAutoPushCarrierPrice as it was.
		if (TextUtils.equals("2", mOrderCommonInfo.autoPushCarrierPrice) && mData.orderInfo.orderModel.isTrue()) {
			requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).visible = true
			requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).visible = true
			requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setContent("实时推送")
			mData.orderInfo.publishAutoPushCarrierPrice = "1"
		} else {
			requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).visible = false
			requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).visible = false
		}
	}

	fun refreshConsultation() {
		// Only visibility is set here. The check state of input_consultation is left unchanged.
		requireView().findViewById<InputViewCheckV2>(R.id.input_consultation).visible = mOrderCommonInfo.driverNeedsToConsultPickTheTicketSwitch.isTrue()
	}

	fun refreshStrategicMaterial() {
		// The check is set even when the switch hides the field. showDisplayFlag "1" maps to check
		// 2, and any other value maps to check 1.
		requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).visible = mOrderCommonInfo.strategicMaterialSwitch.isTrue()
		if (mData.orderInfo.showDisplayFlag == "1") {
			requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setCheck(2)
		} else {
			requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setCheck(1)
		}
	}

	/**
	 * 冷链定温运输开关 入口
	 */
	fun refreshColdLuck() {
		// The cold-chain entry appears only when isSupportedColdTestRun holds. The stored type "1"
		// then shows the temperature and humidity fields.
		if (mOrderCommonInfo.isSupportedColdTestRun.isTrue()) {
			requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).visible = true
			if (mData.orderInfo.coldChainTransportationType == "1") {
				requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setCheck(1)
				requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control).visible = true
				requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2).visible = true
				// The title comes from the temperatureControl value of the object setColdData()
				// returns. A value that fromValue does not know shows as empty.
				requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control)
					.setContent(TemperatureControlType.fromValue(mData.setColdData().temperatureControl)?.bTitle
						?: "")
				requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2).setHumidityRange(
					mData.coldChainInfo?.humidityMin, mData.coldChainInfo?.humidityMax
				)
			} else {
				requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setCheck(2)
				// Any type other than "1" is forced to "0" and the cold chain details are dropped,
				// so a hidden section sends no cold data.
				mData.orderInfo.coldChainTransportationType = "0"
				mData.coldChainInfo = null
				requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control).visible = false
				requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2).visible = false
			}
		} else {
			// Without support, the same reset happens and the entry itself is also hidden.
			requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setCheck(2)
			mData.orderInfo.coldChainTransportationType = "0"
			mData.coldChainInfo = null
			requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).visible = false
			requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control).visible = false
			requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2).visible = false
		}
	}

	/**
	 * 平台优选车源
	 */
	fun refreshPlatformSelectedVehicleSource() {
		// When the platform flag holds, "1" maps to check 1, "0" maps to check 2, and any other
		// value maps to check 3 and is nulled in the request.
		if (mOrderCommonInfo.platformSelectedVehicleSourceFlag.isTrue()) {
			requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source).visible = true
			requireView().findViewById<ImageView>(R.id.iv_normal_platform_selected_vehicle_source).visible = true
			when (mData.orderInfo.platformSelectedVehicleSource) {
				"1" -> {
					requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source).setCheck(1)
				}
				"0" -> {
					requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source).setCheck(2)
				}
				else -> {
					requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source).setCheck(3)
					mData.orderInfo.platformSelectedVehicleSource = null
				}
			}
		} else {
			// When the feature is off, the request value is always nulled, which is what
			// refreshDespatchTime, refreshMobileV1 and refreshZXHYQ read if they run after this.
			requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source).setCheck(3)
			mData.orderInfo.platformSelectedVehicleSource = null
			requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source).visible = false
			requireView().findViewById<ImageView>(R.id.iv_normal_platform_selected_vehicle_source).visible = false
		}
	}
}
