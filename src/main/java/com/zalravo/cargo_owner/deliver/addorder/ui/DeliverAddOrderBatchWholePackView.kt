/*
 * Renders and validates the form for a whole-pack batch order. Each refresh method copies values
 * from the order request mData and from the server data in mOrderCommonInfo, policyTipsData and
 * personPolicyTipsData into views it looks up by id. Every lookup goes through requireView(), so a
 * refresh may run only while the fragment's view exists and after the subclass has assigned the
 * abstract properties. Several refreshes also write into mData. In refreshAllView, later calls
 * override visibility set by earlier ones. handleCheckResult takes the map from a validation pass,
 * marks failing fields red and shows at most one dialog, for the first handled entry.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.showLatestSettleBasisType
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyViewMixin
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.AddOrderBatchWholePackCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddWholePackTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr as formatVehicleTypeDetailStr
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.util.Calendar

/**
 * Subclasses supply the view model type, a layout holding every id used here, and the four data
 * properties. Besides those, the only state this class holds is the mobile-verify mixin.
 */
abstract class DeliverAddOrderBatchWholePackView<VM : BaseViewModel> : BaseFragment<VM>() {


    /**
     * One mixin instance per fragment. refreshAddress hands it the address view and the address
     * info each time the address is redrawn.
     */
    val addOrderMobileVerifyMixin: AddOrderMobileVerifyViewMixin = AddOrderMobileVerifyViewMixin()

    /**
     * Server-side common info for the order. Its flags (shortFlag, isSupportEnergy,
     * autoPushCarrierPrice, isChangJvUser and others) decide what several refreshes show, so it
     * must be set before any refresh runs.
     */
    abstract var mOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo
    /**
     * Cargo policy tips. They decide whether the hint or the policy view is shown, and they supply
     * the autoBuyFlag that refreshPolicyFlag copies into mData.
     */
    abstract var policyTipsData: PolicyTipsData
    /**
     * Person policy tips. personPolicyType decides how refreshPersonPolicyFlag sets
     * personPolicyFlag in mData.
     */
    abstract var personPolicyTipsData: RspQueryPersonPolicy
    /**
     * The order being built. The reference is read-only, but refreshes such as
     * refreshSettleBasisType, refreshPolicyFlag and refreshSdOilCard change fields inside it.
     */
    abstract val mData: ReqAddHugeWholePackOrderForSeniorConsignor

    /**
     * This is a smaller refresh than refreshAllView: address, publish mode, pricing, cargo value, oil and push
     * rule only. Goods, vehicle, times and policies are not redrawn.
     */
    fun refreshInitData() {
        refreshAddress()
        refreshOrderModel()
        refreshFreightType()
        // This also forces settleBasisType to "3" in mData, so even this smaller refresh changes
        // the order.
        refreshSettleBasisType()
        refreshLabiaojia()
        refreshCargoMoney()
        // When energy is not supported, this clears the oil data in mData as well as hiding the
        // card.
        refreshSdOilCard()//加卡权益
        refreshTotalAmount()
        refreshInputExpectedFreightRate()
    }

    /**
     * 刷新整车 所有视图
     */
    fun refreshAllView() {
        // Several refreshes write back into mData, such as the settle basis type,
        // autoBuyFlag, personPolicyFlag, oil data and the publish push flag. Calling this changes
        // the order data as well as the views.
        refreshPolicyHint()
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()
        refreshValidityTime()
        // refreshOrderModel shows the total amount view for orderModel "0". refreshFreightType,
        // called next, hides it again when freightType is "0", so this pair must keep its order.
        refreshOrderModel()
        refreshFreightType()
        refreshSettleBasisType()
        refreshLabiaojia()
        refreshTotalAmount()
        refreshBaochejia()
        // This repeats the offer end time visibility chosen by refreshOrderModel. For any
        // orderModel other than "1" it also empties that field's text.
        refreshExpectTime()
        refreshCargoMoney()
        refreshPolicyFlag()
        refreshPersonPolicyFlag()//人身意外险开关
        refreshSdOilCard()//加卡权益
        refreshZXHYQ()
        refreshZDYBH()
        refreshInputExpectedFreightRate()
    }

    fun refreshPolicyHint() {
        // The hint and the policy view exclude each other: when the cargo name triggers the hint,
        // the policy view is hidden.
        if (policyTipsData.policyTipsFlagByCargoName) {
            requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view).setVisible(true)
            requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).setSelfVisible(false)
        } else {
            requireView().findViewById<AddOrderPolicyHintView>(R.id.policy_hint_view).setVisible(false)
            // The policy view stays hidden when notSupportReason is "2" or isChangJvUser is true,
            // and is shown in every other case.
            if (TextUtils.equals(
                    "2",
                    policyTipsData.notSupportReason
                ) || StringUtil.isTrue(mOrderCommonInfo.isChangJvUser)
            ) {
                requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).setSelfVisible(false)
            } else {
                requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).setSelfVisible(true)
            }
        }
    }

    /**
     * 刷新拦标价
     */
    fun refreshLabiaojia() {
        // Only orderModel "1" shows the field. blockMoney is still written when the field is
        // hidden, so it always holds the current value.
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setVisible(mData.hugeOrderInfo.orderModel == "1")
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setContent(mData.hugeOrderInfo.blockMoney)
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
    }

    /**
     * 刷新地址,纠正,地址补贴
     */
    fun refreshAddress() {
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).also {
            // isAnhuiFlag is turned into a Boolean through StringUtil.isTrue before it reaches the
            // address view.
            it.setAddress(mData.hugeOrderAddressInfo, StringUtil.isTrue(mOrderCommonInfo.isAnhuiFlag))
            it.setShortImg(mOrderCommonInfo.shortFlag)
            it.setDistanceData(mOrderCommonInfo.distance)
            // The mixin receives the same address view and address info, so its part of the
            // display follows each address redraw.
            addOrderMobileVerifyMixin.refreshAddressView(it, mData.hugeOrderAddressInfo)
        }
    }

    /**
     * 刷新发运类型
     */
    fun refreshTransportType() {
        // Only the red warning is cleared; the content is not set here.
        requireView().findViewById<InputViewClick>(R.id.input_shipping_type).setWarning(false)
    }

    /**
     * 刷新货物明细
     */
    fun refreshGoodsDetail() {
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).also {
            // The text is built by the formatDetailStr extension on hugeCargoInfo. The warning is
            // cleared so that a mark left by an earlier failed check goes away.
            it.setContent(mData.hugeCargoInfo.formatDetailStr())
            it.setWarning(false)
        }
    }

    /**
     * 刷新车长车型
     */
    fun refreshTypeLength() {
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).also {
            // The vehicle type is read through the getVehicleType extension on mData and formatted
            // by the aliased formatDetailStr from the bean package.
            it.setContent(mData.getVehicleType().formatVehicleTypeDetailStr())
            it.setWarning(false)
        }
    }

    /**
     * 刷新推荐车型
     */
    fun refreshRecommendedCarModels() {
        // Always hides the recommended models label, whatever the data holds.
        requireView().findViewById<TextView>(R.id.tvRecommendedCarModels).setVisible(false)
    }

    /**
     * 刷新装货时间
     */
    fun refreshDespatchTime() {
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start).also {
            // Shows despatchStart as stored in mData and clears any warning left by
            // handleCheckResult.
            it.setContent(mData.hugeOrderInfo.despatchStart)
            it.setWarning(false)
        }
    }

    /**
     * 刷新竟拍有效期
     */
    fun refreshValidityTime() {
        requireView().findViewById<InputViewClick>(R.id.input_validity_time).also {
            it.setContent(mData.hugeOrderInfo.validityTime)
            it.setWarning(false)

            // A second field shows the validity time plus one hour. Each run restyles its title
            // and content to grey at 16sp.
            requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).apply {
                tvTitle.textSize = 16f
                tvTitle.setTextColor(Color.parseColor("#999999"))
                tvContent.textSize = 16f
                tvContent.setTextColor(Color.parseColor("#999999"))
                tvContent.setHintTextColor(Color.parseColor("#999999"))

                // Parses validityTime with the pattern yyyy-MM-dd HH:mm, adds one hour, and
                // formats the result with the same pattern. For example, 23:30 shows as 00:30,
                // because Calendar rolls over to the next day. If parsing yields null, that null
                // is passed on to getFormatTime.
                setContent(
                    DateUtil.getFormatTime(
                        StringUtil.toCalendar(mData.hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm")?.also { calendar ->
                            calendar.add(Calendar.HOUR, 1)
                        }?.time, "yyyy-MM-dd HH:mm"
                    )
                )
            }
        }
    }

    /**
     * 刷新定价模式
     */
    fun refreshOrderModel() {
        // orderModel "0" shows the total amount view and hides the offer end time. "1" does the
        // reverse and fills in expectTime. Any other value matches no branch and leaves both views
        // as they were.
        when (mData.hugeOrderInfo.orderModel) {
            "0" -> {
                requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).setVisible(true)
                requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(false)
            }
            "1" -> {
                requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent(mData.hugeOrderInfo.expectTime)
                requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(true)
                requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).setVisible(false)
            }
        }

        // The mode label is the same text whatever orderModel holds.
        requireView().findViewById<InputViewClick>(R.id.check_order_mode).also {
            it.setContent("抢单" + "   ")//添加空格元素,拉开文字与箭头之间的距离
            it.setWarning(false)
        }
    }

    /**
     * 刷新货运类型
     */
    fun refreshFreightType() {
        when (mData.hugeOrderInfo.orderModel) {
            "0" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setVisible(true)
                // With orderModel "0", freightType "0" selects option 1, shows the charter price
                // and per-vehicle weight edits, and hides the total amount view. Any other
                // freightType selects option 2 and reverses all three.
                if (mData.hugeOrderInfo.freightType == "0") {//包车
                    requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(1)
                    requireView().findViewById<InputViewEdit>(R.id.edit_total_amount).setVisible(true)
                    requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight).setVisible(true)
                    requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).setVisible(false)
                } else {
                    requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(2)
                    requireView().findViewById<InputViewEdit>(R.id.edit_total_amount).setVisible(false)
                    requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight).setVisible(false)
                    requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).setVisible(true)
                }
            }
            "1" -> {
                // With orderModel "1", both edits are hidden. The total amount view keeps the
                // visibility that refreshOrderModel gave it.
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setVisible(false)
                requireView().findViewById<InputViewEdit>(R.id.edit_total_amount).setVisible(false)
                requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight).setVisible(false)
            }
        }

        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setWarning(false)
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setVisible(false)
    }


    /**
     * 刷新计量单位
     */
    fun refreshEditVehicleWeight() {
        // A cargoCategory of "1" titles the field in tons. Any other value, null included, titles
        // it in cubic metres.
        if (mData.hugeCargoInfo.cargoCategory == "1") {
            requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight).setTitle("单车计量(吨)")
        } else requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight).setTitle("单车计量(方)")
    }

    /**
     * 刷新结算依据
     */
    fun refreshSettleBasisType() {
        // settleBasisType is forced to "3" before display, so each run replaces any earlier choice
        // stored in mData.
        mData.hugeOrderInfo.settleBasisType = "3"
        requireView().findViewById<InputViewClick>(R.id.input_balance).also {
            it.setVisible(true)
            // The shown text comes from showLatestSettleBasisType, which reads the value just
            // written.
            it.setContent(mData.hugeOrderInfo.showLatestSettleBasisType())
            it.setWarning(false)
        }
    }


    /**
     * 清空运费报价
     */
    fun refreshTotalAmountV1() {
        requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).also {
            // Clears the view's entered data without touching mData.
            it.clearData()
        }
    }

    /**
     * 刷新运费报价的短倒显示
     */
    fun refreshTotalAmountV2() {
        requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).also {
            // Passes only shortFlag, so just the short-haul part of the view is updated.
            it.refreshShortView(mOrderCommonInfo.shortFlag)
        }
    }

    /**
     * 刷新运费报价
     */
    fun refreshTotalAmount() {
        // Computed once from mData before the lookup, then passed together with the raw
        // totalAmount and the consignor no-tax settings.
        val realTotalAmount = mData.formatRealTotalMoney()
        requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).also {
            // Both warnings are cleared because handleCheckResult may have set either one:
            // setWarning for the freight quote, setDriverPriceWarning for the consignor no-tax
            // amount.
            it.setWarning(false)
            it.setDriverPriceWarning(false)
            it.setData(
                mData.hugeOrderInfo.totalAmount,
                mData.hugeCargoInfo,
                realTotalAmount,
                mData.hugeOrderInfo,
                mOrderCommonInfo.supportConsignorNoTaxMoneyFlag,
                mData.hugeOrderInfo.consignorNoTaxMoney,
                shortFlag = mOrderCommonInfo.shortFlag
            )
            // checkEnableTotalAmount yields an empty result when editing is allowed. Any content
            // in it disables the view.
            it.setEditEnable(mData.checkEnableTotalAmount().isEmpty())
        }
    }

    /**
     * 刷新包车价
     */
    fun refreshBaochejia() {
        // Only the charter freight type "0" writes the price and the weight. Otherwise both edits
        // keep whatever text they already had.
        if (mData.hugeOrderInfo.freightType == "0") {
            requireView().findViewById<InputViewEdit>(R.id.edit_total_amount).setContent(mData.hugeOrderInfo.totalAmount)
            requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight).setContent(mData.hugeOrderInfo.vehicleWeight)
        }
    }

    /**
     * 刷新货值
     */
    fun refreshCargoMoney() {
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).also {
            // Editing is enabled only when checkEnableCargoMoney returns an empty result, using
            // the same rule as the total amount.
            it.setEditEnable(mData.checkEnableCargoMoney().isEmpty())
            it.setData(mData.hugeOrderInfo.cargoUnitMoney)
            // The title follows cargoCategory, as the per-vehicle weight title does.
            it.setCargoMoneyTitle(mData.hugeCargoInfo.cargoCategory)
        }
    }


    /**
     * 刷新报价结束时间
     */
    fun refreshExpectTime() {
        if (mData.hugeOrderInfo.orderModel == "1") {
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(true)
            // Unlike refreshOrderModel, the else branch below also empties the text, so a hidden
            // end time keeps no stale value.
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent(mData.hugeOrderInfo.expectTime)
        } else {
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setVisible(false)
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setContent("")
        }
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(false)
    }


    /**
     * 刷新购买货物保障服务项
     */
    fun refreshPolicyFlag() {
        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).also {
            it.setWarning(false)
            // autoBuyFlag is copied into mData before refreshBatchData, so the view reads the
            // updated order info.
            mData.hugeOrderInfo.autoBuyFlag = policyTipsData.autoBuyFlag
            it.refreshBatchData(policyTipsData, mData.hugeOrderInfo, mOrderCommonInfo)
        }

    }


    /**
     * 刷新人身意外板块
     */
    fun refreshPersonPolicyFlag() {
        // Type "3" turns personPolicyFlag off and type "1" turns it on. Any other type leaves the
        // flag as it already is in mData.
        if (personPolicyTipsData.personPolicyType == "3") {
            mData.hugeOrderInfo.personPolicyFlag = "0"
        } else if (personPolicyTipsData.personPolicyType == "1") {
            mData.hugeOrderInfo.personPolicyFlag = "1"
        }
        requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view).also {
            // The view receives both the tips and the order info after the flag has been set.
            it.setWholeBagHugeData(personPolicyTipsData, mData.hugeOrderInfo)
        }
    }


    /**
     * 刷新 货物保障服务项 保障内金额
     */
    fun refreshCargoMoneyGuaranteeLeft(guaranteeLeft: String) {
        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).also {
            // Passes the remaining guarantee amount together with the order and cargo info so the
            // policy view can redraw from them.
            it.setGuaranteeLeft(guaranteeLeft, mData.hugeOrderInfo,mData.hugeCargoInfo)
        }
    }

    /**
     * 刷新加卡权益
     */
    fun refreshSdOilCard() {
        //不支持能源时清空油品数据并隐藏
        if (!TextUtils.equals("1", mOrderCommonInfo.isSupportEnergy)) {
            // TextUtils.equals handles null, so a null isSupportEnergy also lands in this branch.
            // The oil data in mData is reset, and the method returns before the card is refreshed.
            mData.hugeOrderInfo.resetOilData()
            requireView().findViewById<OilCardView>(R.id.oilCardView).setVisible(false)
            return
        }

        requireView().findViewById<OilCardView>(R.id.oilCardView).also {
            // The card is refreshed from the order info and common info only when energy is
            // supported.
            it.refreshHugeData(mData.hugeOrderInfo, mOrderCommonInfo)
        }
    }

    /**
     * 刷新能源相关金额
     */
    fun refreshOilGasPreferential(money: String?) {
        requireView().findViewById<OilCardView>(R.id.oilCardView).also {
            // The money value may be null and is forwarded unchanged.
            it.refreshOilGasPreferential(money)
        }
    }


    fun refreshZXHYQ() {
        // Shows hugeOrderInfo.prompt as stored.
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.hugeOrderInfo.prompt)
    }


    fun refreshZDYBH() {
        // Shows hugeOrderInfo.selfComment as stored.
        requireView().findViewById<InputViewClick>(R.id.input_zdybh).setContent(mData.hugeOrderInfo.selfComment)
    }

    /**
     * 刷新承运方期望运价推送规则
     */
    fun refreshInputExpectedFreightRate() {
        // The push rule is shown only when autoPushCarrierPrice is "2" and orderModel passes
        // StringUtil.isTrue.
        if (TextUtils.equals("2", mOrderCommonInfo.autoPushCarrierPrice) && StringUtil.isTrue(mData.hugeOrderInfo.orderModel)) {
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).apply {
                setVisible(true)
                // tvExpectedFreightRate is found through the fragment's requireView, not through
                // the input view that is the receiver of apply.
                requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).setVisible(true)
                setContent("实时推送")
            }

            // When the rule is shown, publishAutoPushCarrierPrice is set to "1" in mData. The else
            // branch hides both views but leaves that field unchanged.
            mData.hugeOrderInfo.publishAutoPushCarrierPrice = "1"
        } else {
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setVisible(false)
            requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).setVisible(false)
        }
    }

    /**
     * 提交单子 校验信息,主要用于弹框提醒填写数据
     *
     * @param map 校验项与提示文字
     */
    fun handleCheckResult(
        map: Map<AddOrderBatchWholePackCheckMenu, String>,
        needScroll: Boolean = true,
        needRed: Boolean = true,
        block: () -> Unit = {}
    ): Boolean {
        // check stays true until the first handled entry. Because every lambda below returns
        // false, only that entry can scroll and show a dialog; later entries only get their red
        // mark.
        var check = true
        // The parameter named isEmpty receives check, meaning no earlier entry has been handled.
        // With needScroll false, nothing is scrolled or shown, but check still turns false. This
        // dialog has only an OK button and runs nothing afterwards.
        val f: (isEmpty: Boolean, v: View, str: String) -> Boolean = { isEmpty, v, str ->
            if (isEmpty && needScroll) {
                requireView().findViewById<NestedScrollView>(R.id.scroll_view).also { s ->
                    s.scrollTo(0, v.top)
                    val b = DialogBuilder()
                    b.setTitle("提示")
                    b.setHideCancel(true)
                    b.setMessage(str)
                    showDialog(b)
                }
            }
            false
        }
        //确认后执行 block 的提示弹框
        val fV3: (isEmpty: Boolean, v: View, str: String) -> Boolean = { isEmpty, v, str ->
            if (isEmpty && needScroll) {
                // Same scroll as f, but the OK button reads 我知道了 and runs block after the dialog
                // is dismissed.
                requireView().findViewById<NestedScrollView>(R.id.scroll_view).also { s ->
                    s.scrollTo(0, v.top)
                    val b = DialogBuilder()
                    b.setTitle("提示")
                    b.setHideCancel(true)
                    b.setMessage(str)
                    b.setOKText("我知道了")
                    b.setOkListener { dl, _ ->
                        dl.dismiss()
                        block()
                    }
                    showDialog(b)

                    // The dialog text is also reported through OnEventUtil.showDialogEvent.
                    OnEventUtil.showDialogEvent(str)
                }
            }
            false
        }
        //可取消、确认后继续发布的弹框
        val fV5: (isEmpty: Boolean, v: View, str: String) -> Boolean = { isEmpty, v, str ->
            if (isEmpty && needScroll) {
                requireView().findViewById<NestedScrollView>(R.id.scroll_view).also { s ->
                    s.scrollTo(0, v.top)
                    val b = DialogBuilder()
                    b.setTitle("提示")
                    // The dialog cannot be cancelled by touch or back. The user must pick 取消,
                    // which only dismisses it, or 继续发布, which dismisses it and runs block.
                    b.setCancelable(false)
                    b.setMessage(str)
                    b.setOKText("继续发布")
                    b.setCancelText("取消")
                    b.setCancelListener { dl, _ ->
                        dl.dismiss()
                    }
                    b.setOkListener { dl, _ ->
                        dl.dismiss()
                        block()
                    }
                    showDialog(b)

                    OnEventUtil.showDialogEvent(str)
                }
            }
            false
        }

        // Entries are visited in the map's iteration order, which decides the one that gets the
        // dialog. A LinkedHashMap keeps insertion order.
        for (it in map) {
            when (it.key) {
                AddOrderBatchWholePackCheckMenu.整包批_从 -> {
                    // needRed controls only the red marks. The scroll and dialog still depend on
                    // needScroll.
                    if (needRed) requireView().findViewById<AddOrderAddressView>(R.id.address_view).also { v -> v.setStartWarning(true) }
                    check = f(check, requireView().findViewById<AddOrderAddressView>(R.id.address_view), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_到 -> {
                    if (needRed) requireView().findViewById<AddOrderAddressView>(R.id.address_view).also { v -> v.setEndWarning(true) }
                    check = f(check, requireView().findViewById<AddOrderAddressView>(R.id.address_view), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_发运类型 -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.input_shipping_type).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.input_shipping_type), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_货物明细 -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.input_goods_detail).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.input_goods_detail), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_车长车型 -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.input_vehicle_type), it.value)
                }

                // The empty and the failed-check variants of the loading time both point at the
                // same field.
                AddOrderBatchWholePackCheckMenu.整包批_装货时间,
                AddOrderBatchWholePackCheckMenu.整包批_装货时间_校验,
                -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start), it.value)
                }

                // Likewise, both validity time variants mark and scroll to the validity field.
                AddOrderBatchWholePackCheckMenu.整包批_有效期,
                AddOrderBatchWholePackCheckMenu.整包批_有效期_校验,
                -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.input_validity_time).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.input_validity_time), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_定价模式 -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.check_order_mode).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.check_order_mode), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_结算依据 -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.input_balance).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.input_balance), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_运费报价 -> {
                    if (needRed) requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_货主不含税运费 -> {
                    // The consignor no-tax amount uses the total amount view's separate
                    // driver-price warning, not its main warning.
                    if (needRed) requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view).also { v -> v.setDriverPriceWarning(true) }
                    check = f(check, requireView().findViewById<AddWholePackTotalAmountView>(R.id.batch_total_amount_view), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_包车价 -> {
                    if (needRed) requireView().findViewById<InputViewEdit>(R.id.edit_total_amount).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewEdit>(R.id.edit_total_amount), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_单车重量 -> {
                    if (needRed) requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewEdit>(R.id.edit_vehicle_weight), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_报价结束时间_校验 -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.input_offer_time_end), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_单位货值 -> {
                    if (needRed) requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_高货值阈值判定 -> {
                    if (needRed) requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).also { v -> v.setWarning(true) }
                    // The high cargo value threshold uses fV5, so the user can still continue
                    // publishing through block.
                    check = fV5(check, requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_购买货物保障服务 -> {
                    if (needRed) requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view), it.value)

                }

                AddOrderBatchWholePackCheckMenu.整包批_购买货物保障服务_条约 -> {
                    if (needRed) requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_是否包含油品 -> {
                    // All four oil entries mark the card with setWarning1 and scroll to it.
                    if (needRed) requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    check = f(check, requireView().findViewById<OilCardView>(R.id.oilCardView), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_油品计算方式 -> {
                    if (needRed) requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    check = f(check, requireView().findViewById<OilCardView>(R.id.oilCardView), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_油品比例 -> {
                    if (needRed) requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    check = f(check, requireView().findViewById<OilCardView>(R.id.oilCardView), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_油品固定额度 -> {
                    if (needRed) requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    check = f(check, requireView().findViewById<OilCardView>(R.id.oilCardView), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_承运方期望运价推送规则 -> {
                    if (needRed) requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).also { v -> v.setWarning(true) }
                    check = f(check, requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate), it.value)
                }

                AddOrderBatchWholePackCheckMenu.整包批_结算税率校验 -> {
                    // The settlement tax rate entry sets no red mark. It scrolls to the address
                    // view and shows fV3's dialog, and block runs after the user confirms.
                    check = fV3(check, requireView().findViewById<AddOrderAddressView>(R.id.address_view), it.value)
                }
                else -> {}
            }
        }
        // Returns true only for an empty map. A map holding only a high cargo value or tax rate
        // entry still returns false, so continuing in those cases goes through block.
        return map.isEmpty()
    }

}
