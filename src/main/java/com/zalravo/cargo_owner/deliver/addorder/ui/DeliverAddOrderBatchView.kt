/*
 * Binds a batch cargo-order request to the widgets of an order-entry fragment, and turns
 * validation results back into on-screen warnings. Subclasses supply the request being edited and
 * several server configuration responses. Each refresh method reads them and writes a widget found
 * by id in the fragment's view. Many refreshers also rewrite request fields so the request matches
 * what is shown, for example clearing data for features the configuration turns off.
 * refreshAllView and refreshInitData chain the refreshers in a fixed order, so later ones read
 * fields that earlier ones have already normalised, and handleCheckResult maps check items to the
 * fields it marks.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.vehicleType
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.showLatestSettleBasisType
import com.zalravo.cargo_owner.deliver.addorder.bean.formatCargoCategory
import com.zalravo.cargo_owner.deliver.addorder.bean.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyViewMixin
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.computeGuideNum
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.AddOrderBatchCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryTonRuleByCargoName
import com.zalravo.cargo_owner.deliver.addorder.req.comm.showMsg
import com.zalravo.cargo_owner.deliver.addorder.req.batch.firstEarlyDeliverTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.firstLatestDeliverTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.planEndLatestDeliverDateTime
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanList
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanTotalVehicle
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanTotalVehicleWeight
import com.zalravo.cargo_owner.deliver.addorder.req.normal.showJiaKouRule
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderGoodsPlanView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSubSingleTimelinessControlView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.util.Calendar

/**
 * Every method goes through requireView(), which throws IllegalStateException when the fragment
 * has no view, so calls belong between view creation and view destruction. The abstract properties
 * are read without null checks, so the subclass must have them set before the first refresh
 * touches them.
 */
abstract class DeliverAddOrderBatchView<VM : BaseViewModel> : BaseFragment<VM>() {
    /**
     * Shared helper for the address widget; refreshAddress passes it the address view and the
     * order's address info after the view's own data has been set.
     */
    val addOrderMobileVerifyMixin = AddOrderMobileVerifyViewMixin()
    
    /**
     * Common configuration for this screen; most refreshers test its string flags, either against
     * literals such as "1" or through StringUtil.isTrue, to choose visibility and to decide which
     * request fields to clear.
     */
    abstract var mOrderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
    /**
     * Energy configuration handed to the electricity and new-energy widgets, only when
     * isSupportEnergy in the common info is "1".
     */
    abstract var mRspEnergyConfigInfo: RspEnergyConfigInfo
    /**
     * Read by refreshPolicyHint for policyTipsFlagByCargoName and notSupportReason, and passed
     * whole to the policy view by refreshPolicyFlag.
     */
    abstract var policyTipsData: PolicyTipsData
    /**
     * Its personPolicyType decides the request's personPolicyFlag in refreshPersonPolicyFlag
     * before the person-policy widget is bound.
     */
    abstract var personPolicyTipsData: RspQueryPersonPolicy
    /**
     * Supplies the tonRuleList that refreshTonRule searches for the stored or default rule.
     */
    abstract var mRspQueryTonRuleByCargoName: RspQueryTonRuleByCargoName
    /**
     * Oil and gas configuration passed to the oil card widget while energy support is on.
     */
    abstract var mRspOilGasConfigInfo: RspOilGasConfigInfo
    /**
     * The request under construction. Refreshers both display it and write normalised values back
     * into it, so it is mutable state shared with the subclass, and a refresh can change what a
     * later submit sends.
     */
    abstract val mData: ReqAddHugeOrderForSeniorConsignor
    abstract val mJumpData: JumpNewGoodsData?
    fun refreshAllView() {
        refreshPolicyHint()
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()
        refreshValidityTime()
        refreshOrderModel()
        refreshFreightType()
        refreshSettleBasisType()
        refreshLabiaojia()
        refreshTotalAmount()
        refreshCarNum()
        refreshGuideCarNum()
        refreshExpectTime()
        refreshCargoMoney()
        refreshPolicyFlag()
        refreshPersonPolicyFlag()
        refreshChildLook()
        refreshAssignConsignor()
        refreshReceipt()
        refreshSdOilCard(true)
        refreshElectricityView()
        refreshNewEnergyView()
        refreshContact()
        refreshMobile()
        refreshZDYBH()
        refreshTonRule()
        refreshOrderMark()
        refreshSubSingleShippingTimeliness()
        refreshInputExpectedFreightRate()
        refreshPreset()
        refreshAddOrderBigCargoView()
        refreshPlan()
        refreshZXHYQ()
        refreshDeductionView()
        refreshWipeMoneyView()
        refreshConsultation()
        refreshStrategicMaterial()
        refreshColdLuck()
        refreshPlatformSelectedVehicleSource()
        refreshMobileV1()
    }

    /**
     * Runs the same refreshers as refreshAllView in its own order, minus nine: policy hint, goods
     * detail, vehicle type, expect time, policy flag, person policy flag, self comment, order mark
     * and sub-order timeliness. refreshPreset still precedes refreshZXHYQ, and
     * refreshPlatformSelectedVehicleSource still precedes refreshMobileV1. Neither chain calls
     * refreshEarlyDeliverTimeAndLatestDeliverTime or refreshRecommendedCarModels.
     */
    fun refreshInitData() {
        refreshAddress()
        refreshOrderModel()
        refreshFreightType()
        refreshDespatchTime()
        refreshValidityTime()
        refreshSettleBasisType()
        refreshLabiaojia()
        refreshChildLook()
        refreshAssignConsignor()
        refreshCargoMoney()
        refreshReceipt()
        refreshSdOilCard(true)
        refreshElectricityView()
        refreshNewEnergyView()
        refreshMobile()
        refreshContact()
        refreshTotalAmount()
        refreshCarNum()
        refreshGuideCarNum()
        refreshTonRule()
        refreshInputExpectedFreightRate()
        refreshPreset()
        refreshAddOrderBigCargoView()
        refreshPlan()
        refreshZXHYQ()
        refreshDeductionView()
        refreshWipeMoneyView()
        refreshConsultation()
        refreshStrategicMaterial()
        refreshColdLuck()
        refreshPlatformSelectedVehicleSource()
        refreshMobileV1()
    }

    /**
     * Shows input_order_loss only when whetherShowTonRule is "1", then picks a rule. It uses the
     * stored tonRuleId when the list contains it, otherwise the entry whose tonRuleDefaultFlag is
     * "1". For example, with stored id "B" and list [A (default), B], the field shows B's name and
     * keeps B; with stored id "C", it falls back to A. When the rule is hidden, the id is emptied.
     */
    fun refreshTonRule() {
        val input_order_loss = requireView().findViewById<InputViewClick>(R.id.input_order_loss)

        ViewUtil.setVisible(input_order_loss, mOrderCommonInfo.whetherShowTonRule == "1")
        if (mOrderCommonInfo.whetherShowTonRule == "1") {
            val tonRuleList = mRspQueryTonRuleByCargoName.tonRuleList
            // A null rule list leaves both the field text and the stored id untouched.
            if (tonRuleList != null) {
                var tonRuleId: String = if (mData.hugeOrderInfo.tonRuleId == null) {
                    ""
                } else {
                    mData.hugeOrderInfo.tonRuleId!!
                }
                // A null stored id has been turned into an empty string, which skips the lookup
                // and goes straight to the default search.
                if (!TextUtils.isEmpty(tonRuleId)) {
                    var bean = hasTonRuleId(tonRuleList, tonRuleId)
                    if (bean != null) {
                        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                            .setContent(
                                bean.tonRuleName
                            )
                        mData.hugeOrderInfo.tonRuleId = bean.tonRuleId
                    } else {
                        // Every entry flagged "1" is written in turn, so with several defaults the
                        // last one in the list wins. With none flagged, the unmatched id stays in
                        // the request and the field text is not changed.
                        for (p in tonRuleList) {
                            if (TextUtils.equals("1", p.tonRuleDefaultFlag)) {
                                requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                                    .setContent(
                                        p.tonRuleName
                                    )
                                mData.hugeOrderInfo.tonRuleId = p.tonRuleId
                            }
                        }
                    }
                } else {
                    // Same default search for an empty stored id; if no entry is flagged, the id
                    // stays empty.
                    for (p in tonRuleList) {
                        if (TextUtils.equals("1", p.tonRuleDefaultFlag)) {
                            requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                                .setContent(
                                    p.tonRuleName
                                )
                            mData.hugeOrderInfo.tonRuleId = p.tonRuleId
                        }
                    }
                }
            }
        } else {
            // A hidden ton rule clears the id and skips the selection below.
            mData.hugeOrderInfo.tonRuleId = ""
            return
        }
        // This second pass runs only when the rule is shown. It repeats the same
        // match-or-default selection.
        val tonRuleList = mRspQueryTonRuleByCargoName.tonRuleList
        if (tonRuleList != null) {
            var tonRuleId: String = if (mData.hugeOrderInfo.tonRuleId == null) {
                ""
            } else {
                mData.hugeOrderInfo.tonRuleId!!
            }
            if (!TextUtils.isEmpty(tonRuleId)) {
                var bean = hasTonRuleId(tonRuleList, tonRuleId)
                if (bean != null) {
                    requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                        .setContent(
                            bean.tonRuleName
                        )
                    mData.hugeOrderInfo.tonRuleId = bean.tonRuleId
                } else {
                    for (p in tonRuleList) {
                        if (TextUtils.equals("1", p.tonRuleDefaultFlag)) {
                            requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                                .setContent(
                                    p.tonRuleName
                                )
                            mData.hugeOrderInfo.tonRuleId = p.tonRuleId
                        }
                    }
                }
            } else {
                for (p in tonRuleList) {
                    if (TextUtils.equals("1", p.tonRuleDefaultFlag)) {
                        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                            .setContent(
                                p.tonRuleName
                            )
                        mData.hugeOrderInfo.tonRuleId = p.tonRuleId
                    }
                }
            }
        }
    }

    /**
     * Scans the whole list, collecting each item whose tonRuleId equals the given id by
     * TextUtils.equals. It returns the first collected item, or null when nothing matched, so
     * duplicate ids resolve to the earliest entry in list order.
     */
    private fun hasTonRuleId(
        tonRuleNameJSONArray: List<OrderCommonTonRuleItem>,
        tonRuleId: String
    ): OrderCommonTonRuleItem? {
        val list = ArrayList<OrderCommonTonRuleItem>()
        for (json in tonRuleNameJSONArray) {
            if (TextUtils.equals(json.tonRuleId, tonRuleId)) {
                list.add(json)
            }
        }
        return if (list.isEmpty()) null else list[0]
    }

    /**
     * When policyTipsFlagByCargoName is true, the hint view appears and the policy view is hidden.
     * Otherwise the hint is hidden, and the policy view shows unless notSupportReason is "2" or
     * isChangJvUser is true.
     */
    fun refreshPolicyHint() {
        if (policyTipsData.policyTipsFlagByCargoName) {
            ViewUtil.setVisible(requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view), true)
            requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view)
                .setSelfVisible(false)
        } else {
            ViewUtil.setVisible(requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view), false)

            if (!TextUtils.equals(
                    "2",
                    policyTipsData.notSupportReason
                ) && !StringUtil.isTrue(mOrderCommonInfo.isChangJvUser)
            ) {
                requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view)
                    .setSelfVisible(true)
            } else {
                requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view)
                    .setSelfVisible(false)
            }
        }
    }

    /**
     * input_lanbiaojia is visible only in order model "1", but its content is rebound from
     * blockMoney and its warning cleared in every model.
     */
    fun refreshLabiaojia() {
        ViewUtil.setVisible(
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia),
            mData.hugeOrderInfo.orderModel == "1"
        )
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setContent(mData.hugeOrderInfo.blockMoney)
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setWarning(false)
        // The title suffix comes from StringUtils.orderFreightTypeV1 with the order model, freight
        // type and cargo category, and is placed in parentheses after the fixed label.
        val title = StringUtils.orderFreightTypeV1(
            mData.hugeOrderInfo.orderModel,
            mData.hugeOrderInfo.freightType,
            mData.hugeCargoInfo.cargoCategory
        )
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setTitleSB("拦标价(${title})", false)
    }

    /**
     * Binds the address info with the isAnhuiFlag result, then the shortFlag image and the
     * distance from common info. The mobile-verify mixin runs last on the same view, after those
     * values are set.
     */
    fun refreshAddress() {
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setAddress(
            mData.hugeOrderAddressInfo,
            StringUtil.isTrue(mOrderCommonInfo.isAnhuiFlag), true
        )
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setShortImg(mOrderCommonInfo.shortFlag)
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setDistanceData(mOrderCommonInfo.distance)
        addOrderMobileVerifyMixin.refreshAddressView(
            requireView().findViewById<AddOrderAddressView>(R.id.address_view),
            mData.hugeOrderAddressInfo
        )
    }

    /**
     * A null childName shows as empty text.
     */
    fun refreshChildLook() {
        requireView().findViewById<InputViewClick>(R.id.input_child_account)
            .setContent(
                mData.childName ?: ""
            )
    }

    /**
     * A null assignConsignorName shows as empty text.
     */
    fun refreshAssignConsignor() {
        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor)
            .setContent(
                mData.assignConsignorName ?: ""
            )
    }

    /**
     * The warning is cleared on every refresh, so a red mark set by handleCheckResult lasts only
     * until this field is refreshed again.
     */
    fun refreshGoodsDetail() {
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
            .setContent(mData.hugeCargoInfo.formatDetailStr())
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
    }

    fun refreshTypeLength() {
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setContent(
            mData.vehicleType.formatDetailStr()
        )
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
    }

    /**
     * input_despatch_time_start is hidden when platformSelectedVehicleSource is true; its content
     * and cleared warning are still applied while hidden.
     */
    fun refreshDespatchTime() {
        ViewUtil.setVisible(
            requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start),
            !StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)
        )
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start)
            .setContent(mData.hugeOrderInfo.despatchStart)
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start)
            .setWarning(false)
    }

    /**
     * Binds the validity time, then derives despatchEnd from it. When both the order's
     * platformSelectedVehicleSource and the common platformSelectedVehicleSourceFlag are true, the
     * field is locked and validity is recomputed as one hour before the plan list's latest end
     * time; otherwise the field is editable and the stored value is kept. For example, a plan
     * ending at 18:00 gives validity 17:00, and despatchEnd returns to 18:00.
     */
    fun refreshValidityTime() {
        //有效期
        requireView().findViewById<InputViewClick>(R.id.input_validity_time).let {
            it.setContent(mData.hugeOrderInfo.validityTime)
            it.setWarning(false)
            val isPrevail =
                StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource) && StringUtil.isTrue(
                    mOrderCommonInfo.platformSelectedVehicleSourceFlag
                )
            if (isPrevail) {
                requireView().findViewById<InputViewClick>(R.id.input_validity_time)
                    .setEnabled(false)
                // An empty plan end time skips parsing and leaves lastDate null, as does a string
                // for which toCalendar returns null; the null date then goes to
                // DateUtil.getFormatTime as is.
                val lastDate =
                    mData.hugeOrderPlanDtos.planEndLatestDeliverDateTime()
                        .takeIf { it.isNotEmpty() }?.let {
                            // Calendar.add on HOUR carries across midnight, so an end time of
                            // 00:30 gives 23:30 of the previous day.
                            StringUtil.toCalendar(it, "yyyy-MM-dd HH:mm")?.let {
                                //减去1小时
                                it.add(Calendar.HOUR, -1)
                                it.time
                            }
                        }
                mData.hugeOrderInfo.validityTime = DateUtil.getFormatTime(lastDate, "yyyy-MM-dd HH:mm")
                it.setContent(mData.hugeOrderInfo.validityTime)
            } else {
                requireView().findViewById<InputViewClick>(R.id.input_validity_time)
                    .setEnabled(true)
            }
        }
        //结束装货时间
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).let {
            // inputEffectiveTime's title and content are restyled to 16sp in the same grey on
            // every call, not only the first.
            it.tvTitle.textSize = 16f
            it.tvTitle.setTextColor(Color.parseColor("#999999"))
            it.tvContent.textSize = 16f
            it.tvContent.setTextColor(Color.parseColor("#999999"))
            it.tvContent.setHintTextColor(Color.parseColor("#999999"))
        }
        // Runs after validityTime may have been replaced above, so despatchEnd always follows the
        // value just stored, one hour later.
        mData.hugeOrderInfo.despatchEnd = DateUtil.getFormatTime(
            //有效期后一个小时
            StringUtil.toCalendar(mData.hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm")?.let {
                //加1个小时
                it.add(Calendar.HOUR, 1)
                it.time
            }, "yyyy-MM-dd HH:mm"
        )
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime)
            .setContent(mData.hugeOrderInfo.despatchEnd)
        // Hidden under platformSelectedVehicleSource, but despatchEnd has already been written to
        // the request in both cases.
        ViewUtil.setVisible(
            requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime),
            !StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)
        )
    }

    /**
     * orderModel "0" selects option 1 and hides the offer end field. "1" selects option 2, shows
     * that field and fills it with expectTime. Any other value leaves the check and the offer
     * field as they were; only the warning is cleared.
     */
    fun refreshOrderModel() {
        if (mData.hugeOrderInfo.orderModel == "0") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(1)
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), false)
        } else if (mData.hugeOrderInfo.orderModel == "1") {
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
                .setContent(mData.hugeOrderInfo.expectTime)
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), true)
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(2)
        }
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
    }

    /**
     * check_freight_type shows only when consignorSupportCharterCarFlag is true, and the total
     * amount widget only in order model "0". freightType "0" selects option 1; any other value,
     * including null or empty, selects option 2.
     */
    fun refreshFreightType() {
        ViewUtil.setVisible(
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type),
            StringUtil.isTrue(mOrderCommonInfo.consignorSupportCharterCarFlag)
        )
        ViewUtil.setVisible(
            requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view),
            TextUtils.equals("0", mData.hugeOrderInfo.orderModel)
        )
        if (mData.hugeOrderInfo.freightType == "0") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(1)
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(2)
        }
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setWarning(false)
    }

    /**
     * Only an empty settleBasisType is filled from latestSettleBasisType, so an earlier choice
     * survives a refresh. The text shown comes from showLatestSettleBasisType() on the updated
     * info.
     */
    fun refreshSettleBasisType() {
        if (mData.hugeOrderInfo.settleBasisType.isEmpty()) {
            mData.hugeOrderInfo.settleBasisType = mOrderCommonInfo.latestSettleBasisType
        }
        requireView().findViewById<InputViewClick>(R.id.input_balance).setContent(
            mData.hugeOrderInfo.showLatestSettleBasisType()
        )
        requireView().findViewById<InputViewClick>(R.id.input_balance).setWarning(false)
    }

    /**
     * Clears both warnings and binds the whole request with the no-tax and shortFlag settings.
     * Editing is allowed only when checkEnableTotalAmount(mData) returns an empty map.
     */
    fun refreshTotalAmount() {
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view).setWarning(
            false
        )
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)
            .setDriverPriceWarning(false)
        //设置运费报价
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)
            .setData(
                mData,
                mOrderCommonInfo.supportConsignorNoTaxMoneyFlag,
                mOrderCommonInfo.shortFlag
            )
        val errorMsgMap = checkEnableTotalAmount(mData)
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)
            .setEditEnable(errorMsgMap.isEmpty())
    }

    fun refreshTotalAmountV1() {
        //清空二口价数据
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)
            .clearData()
    }

    fun refreshTotalAmountSubTitle(show: Boolean) {
        //刷新二口价tips
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)
            .refreshSubTitleView(show)
    }

    fun refreshTotalAmountV2() {
        //刷新二口价2.0数据
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)
            .refreshShortView(mOrderCommonInfo.shortFlag)
    }

    /**
     * The vehicle count applies only to freightType "0". Other types hide the field and leave
     * vehicleNum alone. Under platformSelectedVehicleSource, the field is locked and vehicleNum is
     * recomputed from the plans.
     */
    fun refreshCarNum() {
        if (mData.hugeOrderInfo.freightType == "0") {
            ViewUtil.setVisible(requireView().findViewById<InputViewEditV2>(R.id.batch_car_num), true)
            if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)) {
                requireView().findViewById<InputViewEditV2>(R.id.batch_car_num)
                    .setEnabled(false)
                // The plan total is parsed as a double and truncated, so "12.0" and "12.7" both
                // become "12". A null plan list or a non-numeric total stores "".
                mData.hugeOrderInfo.vehicleNum = mData.hugeOrderPlanDtos?.toHugeOrderPlanTotalVehicle()
                    ?.toDoubleOrNull()?.toInt()?.toString().orEmpty()
            } else {
                requireView().findViewById<InputViewEditV2>(R.id.batch_car_num)
                    .setEnabled(true)
            }
            // A null vehicleNum displays as empty text.
            requireView().findViewById<InputViewEditV2>(R.id.batch_car_num)
                .setContent(
                    mData.hugeOrderInfo.vehicleNum ?: ""
                )
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewEditV2>(R.id.batch_car_num), false)
        }
        requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setWarning(false)
    }

    /**
     * batch_guide_car_num is always read-only. For freightType "0", vehicleWeight is written into
     * the request before display: from the plan totals under platformSelectedVehicleSource,
     * otherwise from computeGuideNum(). Other freight types hide the field without touching
     * vehicleWeight. The second title line is set in every case.
     */
    fun refreshGuideCarNum() {
        if (mData.hugeOrderInfo.freightType == "0") {
            ViewUtil.setVisible(requireView().findViewById<InputViewEditV2>(R.id.batch_guide_car_num), true)
            if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)) {
                // A null plan list stores an empty vehicleWeight.
                mData.hugeOrderInfo.vehicleWeight = mData.hugeOrderPlanDtos?.toHugeOrderPlanTotalVehicleWeight() ?: ""
            } else {
                mData.hugeOrderInfo.vehicleWeight = mData.computeGuideNum()
            }

            requireView().findViewById<InputViewEditV2>(R.id.batch_guide_car_num)
                .setContent(
                    mData.hugeOrderInfo.vehicleWeight
                )
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewEditV2>(R.id.batch_guide_car_num), false)
        }
        requireView().findViewById<InputViewEditV2>(R.id.batch_guide_car_num).setEnabled(false)
        requireView().findViewById<InputViewEditV2>(R.id.batch_guide_car_num).setTitle2(
            "实际承运数量可能" + "存在浮动，以司机实际装卸过磅为准"
        )
    }

    /**
     * batch_cargo_money_view is editable only when checkEnableCargoMoney(mData) reports no errors.
     * It shows cargoMoney for freightType "0" and cargoUnitMoney for any other type, with a title
     * chosen from cargo category and freight type.
     */
    fun refreshCargoMoney() {
        val uploadErrorMap = checkEnableCargoMoney(mData)
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
            .setEditEnable(uploadErrorMap.isEmpty())
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
            .setData(
                if (mData.hugeOrderInfo.freightType == "0") mData.hugeOrderInfo.cargoMoney else mData.hugeOrderInfo.cargoUnitMoney
            )
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
            .setCargoMoneyTitle(
                mData.hugeCargoInfo.cargoCategory,
                mData.hugeOrderInfo.freightType
            )
    }

    /**
     * Outside order model "1", the offer end field is hidden and its text emptied, but expectTime
     * in the request is not cleared.
     */
    fun refreshExpectTime() {
        if (mData.hugeOrderInfo.orderModel == "1") {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), true)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
                .setContent(mData.hugeOrderInfo.expectTime)
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), false)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent("")
        }
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(false)
    }

    /**
     * The warning is reset before the policy view rebinds from policyTipsData, the order info and
     * the common info.
     */
    fun refreshPolicyFlag() {
        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view)
            .setWarning(false)
        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view)
            .refreshBatchData(policyTipsData, mData.hugeOrderInfo, mOrderCommonInfo)
    }

    /**
     * personPolicyType "3" forces personPolicyFlag to "0" and "1" forces it to "1". Any other type
     * keeps the current flag. The widget is then bound with the possibly updated info.
     */
    fun refreshPersonPolicyFlag() {
        val personPolicyType = personPolicyTipsData.personPolicyType
        if (personPolicyType == "3") {
            mData.hugeOrderInfo.personPolicyFlag = "0"
        } else if (personPolicyType == "1") {
            mData.hugeOrderInfo.personPolicyFlag = "1"
        }
        requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view).setHugeData(
            personPolicyTipsData, mData.hugeOrderInfo
        )
    }

    /**
     * Both daily time fields show only under platformSelectedVehicleSource with a non-empty plan
     * list. Their text comes from firstEarlyDeliverTime and firstLatestDeliverTime of that list.
     * The call to refreshValidityTime at the end recomputes validity and despatchEnd, which read
     * the plan end time.
     */
    fun refreshEarlyDeliverTimeAndLatestDeliverTime() {
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_start),StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)&& !mData.hugeOrderPlanDtos.isNullOrEmpty() )
        ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_end),StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)&& !mData.hugeOrderPlanDtos.isNullOrEmpty() )
        //每日最早装货时间
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_start).setContent(
            mData.hugeOrderPlanDtos.firstEarlyDeliverTime()
        )
        //每日最晚装货时间
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_end).setContent(
            mData.hugeOrderPlanDtos.firstLatestDeliverTime()
        )
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_start).setWarning(false)
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_end).setWarning(false)
        refreshValidityTime()
    }

    /**
     * If isSupportedColdTestRun is false, or coldChainTransportationType is not "1", the type is
     * forced to "0", coldChainInfo is dropped, and the temperature and humidity fields are hidden.
     * When unsupported, the option itself is hidden as well. Only a supported run with type "1"
     * shows the fields filled from the cold-chain data.
     */
    fun refreshColdLuck() {
        var isSupportedColdTestRun = StringUtil.isTrue(mOrderCommonInfo.isSupportedColdTestRun)
        if (isSupportedColdTestRun) {
            ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck), true)
            if (mData.hugeOrderInfo.coldChainTransportationType == "1") {
                requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck)
                    .setCheck(1)
                ViewUtil.setVisible(
                    requireView().findViewById<InputViewClick>(R.id.input_batch_temperature_control),
                    true
                )
                ViewUtil.setVisible(
                    requireView().findViewById<AddOrderHumidityRangeView>(R.id.addBatchOrderHumidityRangeView2),
                    true
                )
                ///冷链温度类型
                requireView().findViewById<InputViewClick>(R.id.input_batch_temperature_control)
                    .setContent(TemperatureControlType.fromValue(mData.setColdData().temperatureControl)?.bTitle.orEmpty())
                // coldChainInfo may be null here, in which case both humidity bounds are passed as
                // null.
                requireView().findViewById<AddOrderHumidityRangeView>(R.id.addBatchOrderHumidityRangeView2)
                    .setHumidityRange(
                        mData.coldChainInfo?.humidityMin,
                        mData.coldChainInfo?.humidityMax
                    )
            } else {
                requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck)
                    .setCheck(2)
                mData.hugeOrderInfo.coldChainTransportationType = "0"
                mData.coldChainInfo = null
                ViewUtil.setVisible(
                    requireView().findViewById<InputViewClick>(R.id.input_batch_temperature_control),
                    false
                )
                ViewUtil.setVisible(
                    requireView().findViewById<AddOrderHumidityRangeView>(R.id.addBatchOrderHumidityRangeView2),
                    false
                )
            }
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck)
                .setCheck(2)
            mData.hugeOrderInfo.coldChainTransportationType = "0"
            mData.coldChainInfo = null
            ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck), false)
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.input_batch_temperature_control), false)
            ViewUtil.setVisible(
                requireView().findViewById<AddOrderHumidityRangeView>(R.id.addBatchOrderHumidityRangeView2),
                false
            )
        }
    }

    /**
     * With platformSelectedVehicleSourceFlag on, "1" selects option 1 and "0" selects option 2.
     * Any other value, including null or empty, selects option 3 and is stored as null. With the
     * flag off, the check and its icon are hidden, option 3 is selected and the value is set to
     * null, so later refreshers see no platform source.
     */
    fun refreshPlatformSelectedVehicleSource() {
        if (StringUtil.isTrue(mOrderCommonInfo.platformSelectedVehicleSourceFlag)) {
            ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source), true)
            ViewUtil.setVisible(requireView().findViewById<ImageView>(R.id.iv_batch_platform_selected_vehicle_source), true)
            when (mData.hugeOrderInfo.platformSelectedVehicleSource) {
                "1" -> requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source)
                    .setCheck(1)

                "0" -> requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source)
                    .setCheck(2)

                else -> {
                    requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source)
                        .setCheck(3)
                    // Normalises unknown values to null, so the request only ever carries "1", "0"
                    // or null after this call.
                    mData.hugeOrderInfo.platformSelectedVehicleSource = null
                }
            }
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source)
                .setCheck(3)
            mData.hugeOrderInfo.platformSelectedVehicleSource = null
            ViewUtil.setVisible(requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source), false)
            ViewUtil.setVisible(requireView().findViewById<ImageView>(R.id.iv_batch_platform_selected_vehicle_source), false)
        }
    }

    /**
     * Passes the remaining guarantee amount along with the order and cargo info to the policy
     * view.
     */
    fun refreshCargoMoneyGuaranteeLeft(guaranteeLeft: String) {
        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view)
            .setGuaranteeLeft(guaranteeLeft, mData.hugeOrderInfo, mData.hugeCargoInfo)
    }

    /**
     * Always hides the text view; no data is read.
     */
    fun refreshRecommendedCarModels() {
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels), false)
    }

    /**
     * Hands the whole request and the common info to the deposit widget.
     */
    fun refreshReceipt() {
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView)
            .refreshBatchReceiptView(
                mData, mOrderCommonInfo
            )
    }

    /**
     * isInterfaceBack defaults to false; both refresh chains pass true. Unless isSupportEnergy is
     * "1", the oil data in the request is reset through resetOilData() and the card is hidden.
     * Otherwise the card rebinds from the order info and both configurations.
     */
    fun refreshSdOilCard(isInterfaceBack : Boolean = false) {
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            mData.hugeOrderInfo.resetOilData()
            ViewUtil.setVisible(requireView().findViewById<OilCardView>(R.id.oilCardView), false)
        } else {
            requireView().findViewById<OilCardView>(R.id.oilCardView)
                .refreshHugeData(mData.hugeOrderInfo, mOrderCommonInfo, mRspOilGasConfigInfo, isInterfaceBack)
        }
    }

    fun refreshOilGasPreferential(money: String) {
        requireView().findViewById<OilCardView>(R.id.oilCardView)
            .refreshOilGasPreferential(money)
    }

    /**
     * Same energy rule as the oil card: without isSupportEnergy "1", resetElectricity() clears the
     * request's electricity data and the widget is hidden.
     */
    fun refreshElectricityView() {
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            mData.hugeOrderInfo.resetElectricity()
            ViewUtil.setVisible(
                requireView().findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view),
                false
            )
        } else {
            requireView().findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view)
                .refreshHugeData(mRspEnergyConfigInfo, mData.hugeOrderInfo, mOrderCommonInfo)
        }
    }

    /**
     * Same rule again for the new-energy widget, with resetNewEnergy() on the request.
     */
    fun refreshNewEnergyView() {
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            mData.hugeOrderInfo.resetNewEnergy()
            ViewUtil.setVisible(
                requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view),
                false
            )
        } else {
            requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view)
                .refreshHugeData(mRspEnergyConfigInfo, mData.hugeOrderInfo, mOrderCommonInfo)
        }
    }

    /**
     * The big-cargo widget receives the whole request.
     */
    fun refreshAddOrderBigCargoView() {
        requireView().findViewById<AddBatchOrderBigCargoView>(R.id.addOrderBigCargoView)
            .setBatchData(
                mData
            )
    }

    /**
     * Copies contactName and contactPhone into their inputs, then blanks both request fields and
     * hides both inputs. The order matters: the inputs receive the values before the fields are
     * cleared, so a second call binds empty strings.
     */
    fun refreshContact() {
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
            .setContent(mData.hugeOrderInfo.contactName)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setContent(mData.hugeOrderInfo.contactPhone)
        //入参置空
        mData.hugeOrderInfo.contactName = ""
        mData.hugeOrderInfo.contactPhone = ""

        ViewUtil.setVisible(
            requireView().findViewById<InputViewEdit>(R.id.edit_contact_name),
            false
        )
        ViewUtil.setVisible(
            requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone),
            false
        )
    }

    fun refreshMobile() {
        //结算咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setContent(mData.hugeOrderInfo.settleConsultMobile)
    }

    fun refreshMobileV1() {
        //摘单咨询电话：任一开关开启时必填
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
            .setContent(mData.hugeOrderInfo.delistConsultMobile)
        // Only the required mark and hint change between the two branches; the content is bound
        // the same way before the check.
        if (StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable) ||
            StringUtil.isTrue(mData.hugeOrderInfo.priorSelectFlag) ||
            StringUtil.isTrue(mData.hugeOrderInfo.driverConsultSwitch) ||
            StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)
        ) {
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
                .setTitle("摘单咨询电话", true)
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTvHint("必填")
        } else {
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
                .setTitle("摘单咨询电话", false)
            requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setTvHint("选填")

        }
    }

    /**
     * input_zxhyq is required if pbPresetSelectFlag is true, else if platformSelectedVehicleSource
     * is true, else if consignorPresetConfigEnable is true. These three branches act the same and
     * append loadFeeInfo.showMsg() to prompt. Otherwise the field is optional and shows prompt
     * alone. For example, prompt "X" and fee text "Y" give "XY" when required and "X" when
     * optional.
     */
    fun refreshZXHYQ() {
        if (StringUtil.isTrue(mData.hugeOrderInfo.pbPresetSelectFlag)) {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContentHint("必填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setTitle("装卸货要求", true)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContent(mData.hugeOrderInfo.prompt + mData.loadFeeInfo.showMsg())
        } else if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)) {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContentHint("必填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setTitle("装卸货要求", true)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContent(mData.hugeOrderInfo.prompt + mData.loadFeeInfo.showMsg())
        } else if (StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable)) {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContentHint("必填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setTitle("装卸货要求", true)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContent(mData.hugeOrderInfo.prompt + mData.loadFeeInfo.showMsg())
        } else {
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContentHint("选填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setTitle("装卸货要求", false)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
                .setContent(mData.hugeOrderInfo.prompt)
        }
    }

    fun refreshZDYBH() {
        requireView().findViewById<InputViewClick>(R.id.input_zdybh)
            .setContent(mData.hugeOrderInfo.selfComment)
    }

    fun refreshOrderMark() {
        requireView().findViewById<InputViewClick>(R.id.input_order_mark_batch).setContent(
            mData.hugeOrderInfo.orderMark
        )
    }

    /**
     * The sub-order timeliness widget is bound from subTransportTimeLimit.
     */
    fun refreshSubSingleShippingTimeliness() {
        requireView().findViewById<AddOrderSubSingleTimelinessControlView>(
            R.id.addOrderSubSingleTimelinessControlView
        ).setData(mData.hugeOrderInfo.subTransportTimeLimit)
    }

    /**
     * With consignorDeductionFlag off, the field is hidden and hugeOrderDeductionDtos is set to
     * null. With it on, the field shows the text from showJiaKouRule().
     */
    fun refreshDeductionView() {
        ViewUtil.setVisible(
            requireView().findViewById<InputViewClick>(R.id.input_add_deductions),
            StringUtil.isTrue(mOrderCommonInfo.consignorDeductionFlag)
        )
        if (!StringUtil.isTrue(mOrderCommonInfo.consignorDeductionFlag)) {
            mData.hugeOrderDeductionDtos = null
        } else {
            requireView().findViewById<InputViewClick>(R.id.input_add_deductions).setContent(
                mData.hugeOrderDeductionDtos.showJiaKouRule()
            )
        }
    }

    /**
     * With backOrderIgnoreChangeSwitch off, the widget is hidden and ignoreSmallChangeType becomes
     * null, while ignoreSmallChangeFlag is left as it was. With it on, both values are bound.
     */
    fun refreshWipeMoneyView() {
        ViewUtil.setVisible(
            requireView().findViewById<AddOrderWipeMoneyView>(
                R.id.addOrderWipeMoneyViewNormal
            ),
            StringUtil.isTrue(mOrderCommonInfo.backOrderIgnoreChangeSwitch)
        )
        if (!StringUtil.isTrue(mOrderCommonInfo.backOrderIgnoreChangeSwitch)) {
            mData.hugeOrderInfo.ignoreSmallChangeType = null
        } else {
            requireView().findViewById<AddOrderWipeMoneyView>(
                R.id.addOrderWipeMoneyViewNormal
            )
                .setBatchData(
                    mData.hugeOrderInfo.ignoreSmallChangeType,
                    mData.hugeOrderInfo.ignoreSmallChangeFlag
                )
        }
    }

    /**
     * The forced-off rules run first and the default-on rule runs last. So with showAnimation on,
     * order model "0" and presetType "1" or "2", preset is switched on only when permission is
     * present and the new model flag is off.
     */
    fun refreshPreset(showAnimation: Boolean = true) {
        // 开启新运价或拦标价模式时不勾选预配
        if (StringUtil.isTrue(mOrderCommonInfo.newModelFlag) || TextUtils.equals(
                "1",
                mData.hugeOrderInfo.orderModel
            )
        ) {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        // 未开通预配置权限
        if (!StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable)) {
            mData.hugeOrderInfo.pbPresetSelectFlag = "0"
        }
        // 默认勾起
        if (showAnimation && TextUtils.equals("0", mData.hugeOrderInfo.orderModel) &&
            StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable) &&
            !StringUtil.isTrue(mOrderCommonInfo.newModelFlag)
        ) {
            // Preset types other than "1" and "2" leave the flag as the forced-off rules left it.
            // With showAnimation false, this method can only turn preset off.
            if (TextUtils.equals(
                    "1",
                    mOrderCommonInfo.presetType
                )
            ) {
                mData.hugeOrderInfo.pbPresetSelectFlag = "1"
            } else if (TextUtils.equals(
                    "2",
                    mOrderCommonInfo.presetType
                )
            ) {
                mData.hugeOrderInfo.pbPresetSelectFlag = "1"
            }
        }
    }

    /**
     * Under platformSelectedVehicleSource, the plan editor shows with the plans, formatted cargo
     * category and hugePlanUpLimit. Otherwise it is reset with null plans and hidden. The
     * deliver_goods_plan rows show only in order model "0" without platform source, so the editor
     * and those rows are never visible together.
     */
    fun refreshPlan() {
        if (StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)) {
            ViewUtil.setVisible(
                requireView().findViewById<AddOrderGoodsPlanView>(R.id.layout_goods_plan),
                true
            )
            requireView().findViewById<AddOrderGoodsPlanView>(R.id.layout_goods_plan)
                .setPlanData(
                    mData.hugeOrderPlanDtos,
                    mData.hugeCargoInfo.formatCargoCategory(),
                    mOrderCommonInfo.hugeOrderPlanDictConfig?.hugePlanUpLimit
                )
        } else {
            requireView().findViewById<AddOrderGoodsPlanView>(R.id.layout_goods_plan)
                .setPlanData(null, "", mOrderCommonInfo.hugeOrderPlanDictConfig?.hugePlanUpLimit)
            ViewUtil.setVisible(
                requireView().findViewById<AddOrderGoodsPlanView>(R.id.layout_goods_plan),
                false
            )
        }

        if (TextUtils.equals(
                mData.hugeOrderInfo.orderModel,
                "0"
            ) && !StringUtil.isTrue(mData.hugeOrderInfo.platformSelectedVehicleSource)
        ) {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan), true)
            ViewUtil.setVisible(
                requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan_book),
                true
            )

            // A null plan list shows as empty text; otherwise the rows show the list summary from
            // toHugeOrderPlanList.
            requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan)
                .setContent(
                    mData.hugeOrderPlanDtos?.let {
                        it.toHugeOrderPlanList(mData.hugeCargoInfo.formatCargoCategory())
                    } ?: ""
                )
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan), false)
            ViewUtil.setVisible(
                requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan_book),
                false
            )
            requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan)
                .setContent("")
        }
    }

    /**
     * The condition needs autoPushCarrierPrice "2" and StringUtil.isTrue(orderModel) together. In
     * the hidden branch, publishAutoPushCarrierPrice is left as it was.
     */
    fun refreshInputExpectedFreightRate() {
        if (TextUtils.equals(
                "2",
                mOrderCommonInfo.autoPushCarrierPrice
            ) && StringUtil.isTrue(mData.hugeOrderInfo.orderModel)
        ) {
            //承运方期望运价推送规则为2时显示
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), true)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), true)
            // Each call that takes this branch writes "1" into publishAutoPushCarrierPrice, so a
            // refresh replaces any other value stored earlier.
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
                .setContent("实时推送")
            //默认实时推送
            mData.hugeOrderInfo.publishAutoPushCarrierPrice = "1"
        } else {
            ViewUtil.setVisible(requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), false)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), false)
        }
    }

    /**
     * Sets visibility from driverNeedsToConsultPickTheTicketSwitch only; the check state is not
     * set here.
     */
    fun refreshConsultation() {
        ViewUtil.setVisible(
            requireView().findViewById<InputViewCheckV2>(R.id.input_consultation),
            StringUtil.isTrue(mOrderCommonInfo.driverNeedsToConsultPickTheTicketSwitch)
        )
    }

    fun refreshStrategicMaterial() {
        ViewUtil.setVisible(
            requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material),
            StringUtil.isTrue(mOrderCommonInfo.strategicMaterialSwitch)
        )
        // showDisplayFlag "1" selects option 2 and anything else selects option 1; this is applied
        // even when the switch keeps the field hidden.
        if (mOrderCommonInfo.showDisplayFlag == "1") {
            requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
                .setCheck(2)
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
                .setCheck(1)
        }
    }

    /**
     * @param map 校验结果，key是校验项，value是错误文案
     * @return 校验通过：true，失败：false
     */
    fun handleCheckResult(
        map: Map<AddOrderBatchCheckMenu, String>,
        needScroll: Boolean = true,
        needRed: Boolean = true,
        block: () -> Unit = {},
        block2: (() -> Unit)? = null
    ): Boolean {
        // ret marks whether the first error is still pending. It starts true, every handler
        // returns false, and most branches store that result back, so only the first handled entry
        // scrolls, shows a toast or runs a callback. The method's return value is map.isEmpty(),
        // not ret.
        var ret = true
        // 首个错误项：滚动定位并提示错误文案
        var f: (Boolean, View, String) -> Boolean = { first, view, msg ->
            if (first) {
                if (needScroll) {
                    // ViewGroup passes requestChildFocus up through its parents, which lets an
                    // enclosing ScrollView bring the field into view.
                    view.parent?.requestChildFocus(view, view)
                }
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
            false
        }
        // Like the default handler, but also runs block() after the toast.
        var fv: (Boolean, View, String) -> Boolean = { first, view, msg ->
            if (first) {
                if (needScroll) {
                    view.parent?.requestChildFocus(view, view)
                }
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                block()
            }
            false
        }
        // Scrolls and runs block() with no toast; the message argument is ignored.
        var fv3: (Boolean, View, String) -> Boolean = { first, view, _ ->
            if (first) {
                if (needScroll) {
                    view.parent?.requestChildFocus(view, view)
                }
                block()
            }
            false
        }
        // Shows the toast, then runs block2 only if it is not null.
        var fv4: (Boolean, View, String) -> Boolean = { first, view, msg ->
            if (first) {
                if (needScroll) {
                    view.parent?.requestChildFocus(view, view)
                }
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                block2?.invoke()
            }
            false
        }
        // Same steps as fv: scroll, toast, then block().
        var fv5: (Boolean, View, String) -> Boolean = { first, view, msg ->
            if (first) {
                if (needScroll) {
                    view.parent?.requestChildFocus(view, view)
                }
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                block()
            }
            false
        }
        // Entries are visited in the map's own iteration order, which decides which field counts
        // as first. Example with default arguments: {批_货物明细: "a", 批_用车数: "b"} marks both fields
        // red, scrolls to input_goods_detail, toasts "a" only, and returns false. An empty map
        // changes nothing and returns true.
        for (i in map) {
            val value = i.value
            when (i.key) {
                // needRed controls only the red marks; scrolling depends on needScroll, and toasts
                // and callbacks depend on ret.
                AddOrderBatchCheckMenu.批_从 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<AddOrderAddressView>(R.id.address_view), value)
                }

                AddOrderBatchCheckMenu.批_到 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<AddOrderAddressView>(R.id.address_view), value)
                }

                AddOrderBatchCheckMenu.批_货物明细 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
                            .setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_goods_detail), value)
                }

                AddOrderBatchCheckMenu.批_车长车型 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
                            .setWarning(true)
                    }
                    f(ret, requireView().findViewById<InputViewClick>(R.id.input_vehicle_type), value)
                }

                AddOrderBatchCheckMenu.批_每日最早装货时间 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_start).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_start), value)
                }

                AddOrderBatchCheckMenu.批_每日最晚装货时间 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_end).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_end), value)
                }

                AddOrderBatchCheckMenu.批_装货时间,
                AddOrderBatchCheckMenu.批_装货时间_校验 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start)
                            .setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start), value)
                }

                AddOrderBatchCheckMenu.批_有效期, AddOrderBatchCheckMenu.批_有效期_校验 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_validity_time).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_validity_time), value)
                }

                AddOrderBatchCheckMenu.批_子单运输时效 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderSubSingleTimelinessControlView>(
                            R.id.addOrderSubSingleTimelinessControlView
                        )
                            .setWarning(true)
                    }
                    ret = f(
                        ret,
                        requireView().findViewById<AddOrderSubSingleTimelinessControlView>(
                            R.id.addOrderSubSingleTimelinessControlView
                        ),
                        value
                    )
                }

                AddOrderBatchCheckMenu.批_定价模式 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode), value)
                }

                AddOrderBatchCheckMenu.批_结算依据 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_balance).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_balance), value)
                }

                AddOrderBatchCheckMenu.批_运费报价 -> {
                    if (needRed) {
                        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)
                            .setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view), value)
                }

                AddOrderBatchCheckMenu.批_货主不含税运费 -> {
                    if (needRed) {
                        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view)!!
                            .setDriverPriceWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view), value)
                }

                AddOrderBatchCheckMenu.批_报价结束时间_校验 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), value)
                }

                AddOrderBatchCheckMenu.批_单位货值 -> {
                    if (needRed) {
                        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
                            .setWarning(true)
                    }
                    // A message that begins with "您填写的运单货值为" goes through fv, so block() also
                    // runs; any other message uses the plain handler.
                    ret = if (value.startsWith("您填写的运单货值为")) {
                        fv(ret, requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view), value)
                    } else {
                        f(ret, requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view), value)
                    }
                }

                // Uses fv5, so block() runs after the toast when this is the first entry.
                AddOrderBatchCheckMenu.批_高货值阈值判定 -> {
                    if (needRed) {
                        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).setWarning(true)
                    }
                    ret = fv5(ret, requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view), value)
                }

                AddOrderBatchCheckMenu.批_购买货物保障服务 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view)
                            .setWarning(true)
                    }
                    f(ret, requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view), value)
                }

                AddOrderBatchCheckMenu.批_购买货物保障服务_条约 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view), value)
                }

                AddOrderBatchCheckMenu.批_是否押回单 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView)
                            .setWarningV1(true)
                    }
                    ret = f(ret, requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView), value)
                }

                // The deposit widget gets two separate warnings, V3 and V4, for this one item.
                AddOrderBatchCheckMenu.批_回单押金 -> {
                    if (needRed) {
                        val depositView = requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView)
                        depositView.setWarningV3(true)
                        depositView.setWarningV4(true)
                    }
                    ret = f(ret, requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView), value)
                }

                AddOrderBatchCheckMenu.批_押回单收件地址 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView)
                            .setWarningV2(true)
                    }
                    ret = f(ret, requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView), value)
                }

                AddOrderBatchCheckMenu.批_是否包含油品 -> {
                    if (needRed) {
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                    ret = f(ret, requireView().findViewById<OilCardView>(R.id.oilCardView), value)
                }

                AddOrderBatchCheckMenu.批_油品计算方式 -> {
                    if (needRed) {
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                    ret = f(ret, requireView().findViewById<OilCardView>(R.id.oilCardView), value)
                }

                AddOrderBatchCheckMenu.批_油品比例 -> {
                    if (needRed) {
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                    ret = f(ret, requireView().findViewById<OilCardView>(R.id.oilCardView), value)
                }

                AddOrderBatchCheckMenu.批_油品固定额度 -> {
                    if (needRed) {
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                    ret = f(ret, requireView().findViewById<OilCardView>(R.id.oilCardView), value)
                }

                AddOrderBatchCheckMenu.批_摘单咨询电话 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh), value)
                }

                AddOrderBatchCheckMenu.批_承运方期望运价推送规则 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
                            .setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), value)
                }

                // No red mark is set for this item; only the scroll and toast apply.
                AddOrderBatchCheckMenu.批_是否抹零 -> {
                    ret = f(
                        ret,
                        requireView().findViewById<AddOrderWipeMoneyView>(
                            R.id.addOrderWipeMoneyViewNormal
                        ),
                        value
                    )
                }

                AddOrderBatchCheckMenu.批_装卸货要求 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewClick>(R.id.input_zxhyq), value)
                }

                AddOrderBatchCheckMenu.批_是否需要司机咨询 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewCheckV2>(R.id.input_consultation).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewCheckV2>(R.id.input_consultation), value)
                }

                AddOrderBatchCheckMenu.批_发货计划 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode), value)
                }

                AddOrderBatchCheckMenu.批_运费计算方式 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type), value)
                }

                AddOrderBatchCheckMenu.批_用车数 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setWarning(true)
                    }
                    ret = f(ret, requireView().findViewById<InputViewEditV2>(R.id.batch_car_num), value)
                }

                // No red mark here either; the cold-run check only scrolls and toasts.
                AddOrderBatchCheckMenu.批_冷运检查 -> {
                    ret = f(ret, requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck), value)
                }

                AddOrderBatchCheckMenu.批_结算税率校验 -> {
                    // 展示在地址上面
                    ret = fv4(ret, requireView().findViewById<AddOrderAddressView>(R.id.address_view), value)
                }

                // Marks nothing and reuses the total amount widget as the scroll target.
                AddOrderBatchCheckMenu.批_运费计算基准校验 -> {
                    ret = f(ret, requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view), value)
                }

                // Uses fv4, so the optional block2 runs instead of block for a humidity error.
                AddOrderBatchCheckMenu.批_冷运温湿度校验 -> {
                    ret = fv4(ret, requireView().findViewById<AddOrderHumidityRangeView>(R.id.addBatchOrderHumidityRangeView2), value)
                }

                AddOrderBatchCheckMenu.批_平台精选车源检查 -> {
                    // The value "PLATFORM_SELECTED_COM_ALERT" is matched as a code, not shown. It
                    // goes to fv3, which scrolls and runs block() without a toast. Any other value
                    // is toasted through the plain handler.
                    if (TextUtils.equals("PLATFORM_SELECTED_COM_ALERT", value)) {
                        ret = fv3(ret, requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source), value)
                    } else {
                        ret = f(ret, requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source), value)
                    }
                }
                else -> {}
            }
        }
        return map.isEmpty()
    }
}
