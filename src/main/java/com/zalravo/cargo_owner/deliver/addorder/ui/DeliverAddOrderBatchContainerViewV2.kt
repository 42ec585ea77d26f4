/*
 * An abstract Android activity base that copies a batch container order request (mData) and its
 * common-info response (mOrderContainerCommonInfo) into the form's widgets, and marks validation
 * failures on those widgets. Subclasses supply the abstract properties, and each refresh method
 * reads them and pushes values into a view looked up by id, usually also clearing that view's red
 * warning. A few refreshes also write back into mData: the appointed carrier lists are emptied and
 * the receipt data is reset when their fields are hidden. handleCheckResult takes a map from check
 * item to message, marks the matching fields red, and scrolls to and shows a dialog for only the
 * first handled entry. Every view id used here must exist in the subclass's content view before
 * any refresh runs, since each lookup result is dereferenced directly.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.appointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.appointCarrierSocialList
import android.view.View
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.formatAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.formatStr
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.AddOrderBatchContainerCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddContainerBatchFreightAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSocialView
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * VM is passed straight through to BaseActivity. This class adds form rendering on top of it and
 * holds no state of its own beyond the abstract properties.
 */
abstract class DeliverAddOrderBatchContainerViewV2<VM : BaseViewModel> : BaseActivity<VM>() {

    /**
     * Read by nearly every refresh for feature flags such as shortFlag, appointCarrierSwitch and
     * whetherShowBackOrderChoose. Because it is a var, a subclass can replace it, and views only
     * reflect the new value after the relevant refresh methods run again.
     */
    abstract var mOrderContainerCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo

    /**
     * The request being edited. Refreshes read from it, while refreshAppointCarrier and
     * refreshReceipt can also overwrite parts of it.
     */
    abstract val mData: Req36AddHugeContainerOrderForSeniorConsignor

    abstract val mJumpData: JumpNewGoodsData

    abstract var policyTipsData: PolicyTipsData

    /**
     * 初始化数据
     */
    fun refreshInitData() {
        // Covers only a subset of fields: goods detail, vehicle type, despatch and validity time,
        // ZXHYQ, ZDYBH and order mark are left as they are. Fields that are refreshed also have
        // their warnings cleared.
        refreshAddress()
        refreshAppointCarrier()
        refreshSocialView()
        refreshOrderModel()
        refreshCargoMoney()
        refreshReceipt()
        refreshMobile()
        refreshContact()
        refreshFreightQuote()
    }

    /**
     * Re-renders every field. refreshReceipt and refreshAppointCarrier run before
     * refreshFreightQuote, so the freight view reads mData after any reset those two made.
     */
    fun refreshAllView() {
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()
        refreshValidityTime()
        refreshOrderModel()
        refreshCargoMoney()
        refreshReceipt()
        refreshAppointCarrier()
        refreshSocialView()
        refreshContact()
        refreshMobile()
        refreshZXHYQ()
        refreshZDYBH()
        refreshOrderMark()
        refreshFreightQuote()
    }

    /**
     * 地址
     */
    fun refreshAddress() {
        // The same view is looked up three times. isAnhuiFlag is converted to a Boolean through
        // StringUtil.isTrue before it is passed in.
        findViewById<AddOrderAddressView>(R.id.address_view)
            .setAddress(mData.hugeOrderAddressInfo, StringUtil.isTrue(mOrderContainerCommonInfo.isAnhuiFlag))
        findViewById<AddOrderAddressView>(R.id.address_view)
            .setShortImg(mOrderContainerCommonInfo.shortFlag)
        findViewById<AddOrderAddressView>(R.id.address_view)
            .setDistanceData(distance = mOrderContainerCommonInfo.distance)
    }

    /**
     * Runs the same steps as refreshFreightQuote: it clears both warnings, loads the data, and
     * then sets whether the field can be edited.
     */
    fun refreshTotalMoney() {
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setWarning(false)
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setDriverPriceWarning(false)
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view)
            .setData(mData,
                mOrderContainerCommonInfo.supportConsignorNoTaxMoneyFlag,
                mOrderContainerCommonInfo.shortFlag)
        //是否可编辑
        val editAble = mData.checkEnableTotalAmount().isEmpty()
        // The amount is editable only when checkEnableTotalAmount returns an empty result. Any
        // non-empty result locks the field.
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setEditEnable(editAble)
    }

    /**
     * 刷新货物明细
     */
    fun refreshGoodsDetail() {
        // Writes the formatted goods detail and clears the red marker that handleCheckResult may
        // have set for 批_货物明细.
        findViewById<InputViewClick>(R.id.input_goods_detail)
            .setContent(mData.hugeCargoInfo.formatDetailStr())
        findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
    }

    /**
     * 刷新车长车型
     */
    fun refreshTypeLength() {
        // Same pattern for vehicle type. The text comes from the formatDetailStr extension on the
        // vehicleType derived from mData.
        findViewById<InputViewClick>(R.id.input_vehicle_type).setContent(mData.vehicleType.formatDetailStr())
        findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
    }

    /**
     * 装货时间
     */
    fun refreshDespatchTime() {
        // Shows despatchStart as stored and clears any warning left by 批_装货时间 or 批_装货时间_校验.
        findViewById<InputViewClick>(R.id.input_despatch_time_start).setContent(mData.hugeOrderInfo.despatchStart)
        findViewById<InputViewClick>(R.id.input_despatch_time_start).setWarning(false)
    }

    /**
     * 有效期
     */
    fun refreshValidityTime() {
        // Shows validityTime as stored and clears any warning left by 批_有效期 or 批_有效期_校验.
        findViewById<InputViewClick>(R.id.input_validity_time).setContent(mData.hugeOrderInfo.validityTime)
        findViewById<InputViewClick>(R.id.input_validity_time).setWarning(false)
    }

    /**
     * 定价模式
     */
    fun refreshOrderModel() {
        // Hides the left icon and text and disables clicking, so pricing mode cannot be changed
        // here. No value from mData is written into this view.
        findViewById<InputViewCheckV2>(R.id.check_order_mode).imgLeft.setVisible(false)
        findViewById<InputViewCheckV2>(R.id.check_order_mode).tvLeft.setVisible(false)
        findViewById<InputViewCheckV2>(R.id.check_order_mode).setCanClick(false)
        findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
    }

    /**
     * 货物价值
     */
    fun refreshCargoMoney() {
        //是否可编辑
        val editAble = mData.checkEnableCargoMoney().isEmpty()
        // Editability follows the same rule as the freight amount: the field is editable only when
        // checkEnableCargoMoney returns an empty result. It is set before the value and title are
        // loaded.
        findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).setEditEnable(editAble)
        findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).setData(mData.hugeOrderInfo.cargoUnitMoney)
        findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).setCargoMoneyTitle(mData.hugeCargoInfo.cargoCategory)
    }

    /**
     * 配货信息
     */
    private fun refreshSocialView() {
        // Delegates the whole social-distribution section to the widget, passing both the order
        // info and the common info.
        findViewById<AddOrderSocialView>(R.id.add_batch_order_social_view)
            .refreshBatchContainerData(mData.hugeOrderInfo, mOrderContainerCommonInfo)
    }

    /**
     * 是否指定司机
     */
    fun refreshAppointCarrier() {
        // Four cases decide the field. Switch on without social appoint support: the field is
        // shown only when isSelectSocial is true. Switch on with support, or switch off with
        // support: the field is always shown. Both off: the field is hidden. For example,
        // appointCarrierSwitch true, supportSocialAppointFlag false and isSelectSocial false leads
        // to the branch that hides the field and empties the lists.
        if (StringUtil.isTrue(mOrderContainerCommonInfo.appointCarrierSwitch) && !StringUtil.isTrue(mOrderContainerCommonInfo.supportSocialAppointFlag)) {
            if (StringUtil.isTrue(mData.hugeOrderInfo.isSelectSocial)) {
                findViewById<InputViewClick>(R.id.input_appoint_carrier).setVisible(true)
                // The displayed text is the formatted appointCarrierList followed directly by the
                // formatted appointCarrierSocialList, with no separator added here.
                findViewById<InputViewClick>(R.id.input_appoint_carrier)
                    .setContent(mData.appointCarrierList.formatStr() + mData.appointCarrierSocialList.formatStr())
            } else {
                findViewById<InputViewClick>(R.id.input_appoint_carrier).setVisible(false)
                // Writes empty lists back into mData, so the request holds no appointed carriers
                // while the field is hidden.
                mData.setAppointCarrierList(emptyList(), emptyList(), mOrderContainerCommonInfo)
            }
        } else if (StringUtil.isTrue(mOrderContainerCommonInfo.appointCarrierSwitch) && StringUtil.isTrue(mOrderContainerCommonInfo.supportSocialAppointFlag)) {
            findViewById<InputViewClick>(R.id.input_appoint_carrier).setVisible(true)
            findViewById<InputViewClick>(R.id.input_appoint_carrier)
                .setContent(mData.appointCarrierList.formatStr() + mData.appointCarrierSocialList.formatStr())
        } else if (!StringUtil.isTrue(mOrderContainerCommonInfo.appointCarrierSwitch) && StringUtil.isTrue(mOrderContainerCommonInfo.supportSocialAppointFlag)) {
            findViewById<InputViewClick>(R.id.input_appoint_carrier).setVisible(true)
            findViewById<InputViewClick>(R.id.input_appoint_carrier)
                .setContent(mData.appointCarrierList.formatStr() + mData.appointCarrierSocialList.formatStr())
        } else {
            findViewById<InputViewClick>(R.id.input_appoint_carrier).setVisible(false)
            mData.setAppointCarrierList(emptyList(), emptyList(), mOrderContainerCommonInfo)
        }
    }

    /**
     * Returns the social widget's check state. The view must already be inflated.
     */
    fun getCheckState(): Boolean {
        return findViewById<AddOrderSocialView>(R.id.add_batch_order_social_view).getCheckState()
    }

    /**
     * 回单要求
     */
    fun refreshReceipt() {
        // When the back-order option is disabled, the else branch forces receiptFlag to "0" and
        // replaces the receipt info, so the hidden section keeps no old data.
        if (StringUtil.isTrue(mOrderContainerCommonInfo.whetherShowBackOrderChoose)) {
            findViewById<InputViewCheckV2>(R.id.input_receipt).setVisible(true)
            // Maps receiptFlag to a checked option: "0" checks option 2 and hides the money and
            // address fields, and "1" checks option 1 and shows and fills them. Any other value,
            // including null, checks option 3 and leaves the money and address visibility
            // unchanged.
            when (mData.hugeOrderInfo.receiptFlag) {
                "0" -> {
                    findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                    findViewById<InputViewEdit>(R.id.input_receipt_money).setVisible(false)
                    findViewById<InputViewClick>(R.id.input_receipt_address).setVisible(false)
                }
                "1" -> {
                    findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                    findViewById<InputViewEdit>(R.id.input_receipt_money).setVisible(true)
                    findViewById<InputViewClick>(R.id.input_receipt_address).setVisible(true)
                    // 回单费用
                    findViewById<InputViewEdit>(R.id.input_receipt_money)
                        .setContent(mData.hugeOrderReceiptInfo.receiptMoney)
                    // 回单地址
                    findViewById<InputViewClick>(R.id.input_receipt_address)
                        .setContent(mData.hugeOrderReceiptInfo.formatAddress())
                }
                else -> {
                    findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                }
            }
        } else {
            findViewById<InputViewCheckV2>(R.id.input_receipt).setVisible(false)
            // Resets to the same state as the "0" branch would show, but with a fresh
            // OrderReceiptInfo in place of the old receipt data.
            mData.hugeOrderInfo.receiptFlag = "0"
            mData.hugeOrderReceiptInfo = OrderReceiptInfo()
        }
        // Runs in every branch, so a receipt warning is cleared even when the field is hidden.
        findViewById<InputViewCheckV2>(R.id.input_receipt).setWarning(false)
    }

    /**
     * 发布联系人
     */
    fun refreshContact() {
        // Contact name and phone are copied into editable fields. Edits flow back only through
        // code not shown in this class.
        findViewById<InputViewEdit>(R.id.edit_contact_name).setContent(mData.hugeOrderInfo.contactName)
        findViewById<InputViewEdit>(R.id.edit_contact_phone).setContent(mData.hugeOrderInfo.contactPhone)
    }

    /**
     * 刷新摘单咨询电话及结算咨询电话
     */
    fun refreshMobile() {
        // Fills the delist consult mobile and the settle consult mobile from hugeOrderInfo.
        // Neither call touches a warning state.
        findViewById<InputViewEdit>(R.id.input_zdzxdh)
            .setContent(mData.hugeOrderInfo.delistConsultMobile)
        findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setContent(mData.hugeOrderInfo.settleConsultMobile)
    }

    /**
     * 刷新诚信货运圈
     */
    fun refreshZXHYQ() {
        // Shows the prompt text with no formatting and does not clear a warning.
        findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.hugeOrderInfo.prompt)
    }

    /**
     * 刷新自定义编号
     */
    fun refreshZDYBH() {
        // Shows selfComment as stored.
        findViewById<InputViewClick>(R.id.input_zdybh).setContent(mData.hugeOrderInfo.selfComment)
    }

    /**
     * 订单备注
     */
    fun refreshOrderMark() {
        // Shows orderMark as stored.
        findViewById<InputViewClick>(R.id.input_order_mark_batch).setContent(mData.hugeOrderInfo.orderMark)
    }

    /**
     * 运费报价
     */
    fun refreshFreightQuote() {
        // Warnings are cleared before setData, so a re-render after a failed check starts
        // unmarked. handleCheckResult can set the amount warning again.
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setWarning(false)
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setDriverPriceWarning(false)
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view)
            .setData(mData, mOrderContainerCommonInfo.supportConsignorNoTaxMoneyFlag, mOrderContainerCommonInfo.shortFlag)
        //是否可编辑
        val editAble = mData.checkEnableTotalAmount().isEmpty()
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setEditEnable(editAble)
    }

    /**
     * 清空运费报价
     */
    fun refreshFreightQuoteV1() {
        // Clears only the widget. mData keeps its freight values, so a later refreshFreightQuote
        // would show them again.
        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).clearData()
    }

    /**
     * 处理发布的提示
     *
     * @param map 错误信息
     * @param needScroll 是否需要滚动
     * @param needRed 是否需要徽标提示信息
     * @param block 强制发布
     */
    fun handleCheckResult(
        map: Map<AddOrderBatchContainerCheckMenu, String>,
        needScroll: Boolean = true,
        needRed: Boolean = true,
        block: () -> Unit = {},
    ): Boolean {

        //常规报错内容，需要二次提示内容
        fun handleCheckErrorAndDialog(value: String, view: View, isScrol: Boolean): Boolean {
            // Scrolls and shows a single-button dialog only when this entry is still the first one
            // handled (isScrol) and the caller allowed scrolling. It always returns false, which
            // is what limits the dialog to one per call.
            if (isScrol && needScroll) {
                findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
                val dialogContent = DialogBuilder()
                dialogContent.setTitle("提示")
                dialogContent.setMessage(value)
                dialogContent.setHideCancel(true)
                showDialog(dialogContent)
            }
            return false
        }

        //高货值错误信息
        fun handleCheckErrorAndDialogHighValue(value: String, view: View, isScrol: Boolean = false): Boolean {
            // For high cargo value, a non-cancelable dialog offers to continue. Confirming
            // dismisses the dialog and runs block, while cancelling only dismisses it. The message
            // is also passed to OnEventUtil.showDialogEvent. The method returns false just like
            // the regular handler.
            if (isScrol && needScroll) {
                findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
                val dialogContent = DialogBuilder()
                dialogContent.setTitle("提示")
                dialogContent.setCancelable(false)
                dialogContent.setMessage(value)
                dialogContent.setOKText("继续发布")
                dialogContent.setCancelText("取消")
                dialogContent.setCancelListener { di, v ->
                    di.dismiss()
                }
                dialogContent.setOkListener { di, v ->
                    di.dismiss()
                    block()
                }
                showDialog(dialogContent)
                OnEventUtil.showDialogEvent(value)
            }
            return false
        }

        // Starts true and flips to false after the first handled entry, because both handlers
        // return false. Example: a map with 批_从 then 批_货物明细 marks both fields red, but only the
        // address view is scrolled to and shown in a dialog. Entries that fall to else leave the
        // flag unchanged.
        var isScorll = true
        // Entries are visited in the map's own iteration order, which decides which entry gets the
        // scroll and the dialog.
        map.forEach {
            when (it.key) {
                // This is the only item routed to the continue dialog, so block can run only when
                // this entry is the first handled one.
                AddOrderBatchContainerCheckMenu.批_高货值阈值判定 -> {
                    if (needRed) {
                        findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialogHighValue(it.value, findViewById(R.id.batch_cargo_money_view), isScorll)
                }
                // 批_从 and 批_到 both scroll to the whole address view but mark different halves:
                // setStartWarning for the start and setEndWarning for the end.
                AddOrderBatchContainerCheckMenu.批_从 -> {
                    if (needRed) {
                        findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.address_view), isScorll)
                }
                AddOrderBatchContainerCheckMenu.批_到 -> {
                    if (needRed) {
                        findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.address_view), isScorll)
                }
                AddOrderBatchContainerCheckMenu.批_货物明细 -> {
                    if (needRed) {
                        findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.input_goods_detail), isScorll)
                }
                AddOrderBatchContainerCheckMenu.批_车长车型 -> {
                    if (needRed) {
                        findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.input_vehicle_type), isScorll)
                }
                // Both despatch time items share one field and one handler.
                AddOrderBatchContainerCheckMenu.批_装货时间,
                AddOrderBatchContainerCheckMenu.批_装货时间_校验,
                    -> {
                    if (needRed) {
                        findViewById<InputViewClick>(R.id.input_despatch_time_start).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.input_despatch_time_start), isScorll)
                }
                // Both validity items share one field and one handler.
                AddOrderBatchContainerCheckMenu.批_有效期,
                AddOrderBatchContainerCheckMenu.批_有效期_校验
                    -> {
                    if (needRed) {
                        findViewById<InputViewClick>(R.id.input_validity_time).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.input_validity_time), isScorll)
                }
                AddOrderBatchContainerCheckMenu.批_定价模式 -> {
                    if (needRed) {
                        findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.check_order_mode), isScorll)
                }
                AddOrderBatchContainerCheckMenu.批_运费报价 -> {
                    if (needRed) {
                        findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.container_batch_freight_amount_view), isScorll)
                }
                // Unit cargo value errors mark the same cargo money view as 批_高货值阈值判定, but through
                // the regular one-button dialog.
                AddOrderBatchContainerCheckMenu.批_单位货值 -> {
                    if (needRed) {
                        findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.batch_cargo_money_view), isScorll)
                }
                // Mark the appoint carrier field even when refreshAppointCarrier has hidden it. A
                // scroll then targets the hidden view's top.
                AddOrderBatchContainerCheckMenu.批_是否推荐运力 -> {
                    if (needRed) {
                        findViewById<InputViewClick>(R.id.input_appoint_carrier).setWarning(true)
                    }
                    isScorll = handleCheckErrorAndDialog(it.value, findViewById(R.id.input_appoint_carrier), isScorll)
                }
                else -> {}//其他提示，不需要提醒滚动
            }
        }
        // Returns true only for an empty map. A non-empty map always returns false, including when
        // the dialog is not shown because needScroll is false or only else entries are present.
        return map.isEmpty()
    }

}
