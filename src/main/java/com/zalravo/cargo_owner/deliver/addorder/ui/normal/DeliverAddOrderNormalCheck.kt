/*
 * Reports the result of validating a normal add-order form by marking failed fields and telling
 * the user about the first failure. The caller passes a map from AddOrderNormalCheckMenu keys to
 * messages, and each entry picks one field view in the fragment layout. The shared flag lets only
 * the first handled entry scroll the form and open a dialog, log it through OnEventUtil, or run
 * the caller's block. Later entries only turn their fields red. needScroll switches prompting off,
 * needRed switches marking off, and block runs from the prompts that offer a follow-up action.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui.normal

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.AddOrderNormalCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderNormalView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * Returns true only when the map is empty, so any entry, even one that falls into the else branch,
 * makes the result false. With needScroll false, the call still marks fields red (when needRed is
 * true) but never scrolls, shows a dialog or runs block. The view!! calls need the fragment view
 * to exist and throw otherwise.
 */
fun DeliverAddOrderNormalView<*>.handleCheckResult(map: Map<AddOrderNormalCheckMenu, String>, needScroll: Boolean = true, needRed: Boolean = true, block: () -> Unit = {}): Boolean{
    // Each presenter lambda below takes this as its "left" argument and always returns false, so
    // once one handled entry has run, the later presenters skip their body.
    var flag = true
    // 未通过弹提示框
    val showMessage: (Boolean, View, String) -> Boolean = { left, view, message ->
        if (left && needScroll) {
            // Scrolls the form to the failed view's top, which Android measures from that view's
            // own parent.
            this.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
            // A plain notice with the cancel button hidden; confirming only closes it, and block
            // is not run on this path.
            val dialog = DialogBuilder()
            dialog.title = "提示"
            dialog.isHideCancel = true
            dialog.message = message
            showDialog(dialog)
            // The event is logged only for the dialog actually shown, not for every entry in the
            // map.
            OnEventUtil.showDialogEvent(message)
        }
        false
    }
    // 未通过弹提示框，其他动作
    val showMessageBlack: (Boolean, View, String) -> Boolean = { left, view, message ->
        if (left && needScroll) {
            // Same scroll and dialog as showMessage, but confirming also runs block after
            // dismissing.
            this.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
            val dialog = DialogBuilder()
            dialog.title = "提示"
            dialog.isHideCancel = true
            dialog.message = message
            dialog.okText = "我知道了"
            // block runs after dismiss(), so any follow-up starts with the dialog already gone.
            dialog.setOkListener { dialog, which ->
                dialog.dismiss()
                block.invoke()
            }
            showDialog(dialog)
            OnEventUtil.showDialogEvent(message)
        }
        false
    }
    // 未通过弹提示框，自定义
    val showMessageCustom: (Boolean, View, String) -> Boolean = { left, view, message ->
        if (left && needScroll) {
            // A two-button prompt the user cannot back out of, because isCancelable is false.
            this.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
            val dialog = DialogBuilder().apply {
                title = "提示"
                isCancelable = false
                setMessage(message)
                // The ok button keeps the user on the form to edit. The cancel button accepts the
                // entered value, so block runs from the cancel listener here.
                okText = "返回修改"
                cancelText = "确认正确"
                setCancelListener { dialog, which ->
                    dialog.dismiss()
                    block.invoke()
                }
                setOkListener { dialog, which ->
                    dialog.dismiss()
                }
            }
            showDialog(dialog)
            OnEventUtil.showDialogEvent(message)
        }
        false
    }
    // 未通过时不弹框，直接执行后续动作
    val showBlack: (Boolean, View, String) -> Boolean = { left, view, message ->
        if (left && needScroll) {
            // No scroll, dialog or event log here: the caller's block runs straight away, and the
            // message is ignored.
            block.invoke()
        }
        false
    }

    // 未通过弹提示框，自定义
    val showCustomRefusePublish: (Boolean, View, String) -> Boolean = { left, view, message ->
        if (left && needScroll) {
            // Like showMessageCustom, but the buttons are reversed: ok continues and runs block,
            // while cancel only dismisses.
            this.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
            val dialog = DialogBuilder().apply {
                title = "提示"
                isCancelable = false
                setMessage(message)
                okText = "继续发布"
                cancelText = "取消"
                setCancelListener { dialog, which ->
                    dialog.dismiss()
                }
                setOkListener { dialog, which ->
                    dialog.dismiss()
                    block.invoke()
                }
            }
            showDialog(dialog)
            OnEventUtil.showDialogEvent(message)
        }
        false
    }
    // Entries are visited in the map's iteration order, and that order decides which failure gets
    // the dialog. For example, given {普_从: "a", 普_车长车型: "b"} with both flags true, the address
    // start and the vehicle type field both turn red. Only "a" is shown, after scrolling to
    // address_view, and the call returns false.
    for (entry in map.entries) {
        // Keys without a branch fall into else and leave flag as it is, so the next handled key
        // can still show its dialog.
        when (entry.key) {
            // The start and end address checks share address_view, but they mark different halves
            // of it through setStartWarning and setEndWarning.
            AddOrderNormalCheckMenu.普_从 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.address_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_到 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.address_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_货物明细 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_goods_detail).warning = true
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_goods_detail), entry.value)
            }
            AddOrderNormalCheckMenu.普_车长车型 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_vehicle_type).warning = true
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_vehicle_type), entry.value)
            }
            // Both the missing-time check and its validation variant mark the same time view. The
            // arrival-time branch below also uses add_order_time_view, with the same setWarning.
            AddOrderNormalCheckMenu.普_装货时间, AddOrderNormalCheckMenu.普_装货时间_校验 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.add_order_time_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_到货时间, AddOrderNormalCheckMenu.普_到货时间_校验 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.add_order_time_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_定价模式 -> {
                if (needRed) {
                    view!!.findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.check_order_mode), entry.value)
            }
            AddOrderNormalCheckMenu.普_拦标价 -> {
                if (needRed) {
                    view!!.findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_lanbiaojia), entry.value)
            }
            AddOrderNormalCheckMenu.普_运费计算模式 -> {
                if (needRed) {
                    view!!.findViewById<InputViewCheckV2>(R.id.check_freight_type).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.check_freight_type), entry.value)
            }
            AddOrderNormalCheckMenu.普_结算依据 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_balance).warning = true
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_balance), entry.value)
            }
            AddOrderNormalCheckMenu.普_运费报价 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.order_total_amount_view), entry.value)
            }
            // This shares order_total_amount_view with the freight quote check but marks the
            // driver price part through setDriverPriceWarning.
            AddOrderNormalCheckMenu.普_货主不含税运费 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setDriverPriceWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.order_total_amount_view), entry.value)
            }
            // The end-time check and the offer-time validation share input_offer_time_end.
            AddOrderNormalCheckMenu.普_报价结束时间, AddOrderNormalCheckMenu.普_报价时间_校验 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_offer_time_end).warning = true
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_offer_time_end), entry.value)
            }
            AddOrderNormalCheckMenu.普_整车货值 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setWarning(true)
                }
                // The choice depends only on the message prefix. A message starting with
                // "您填写的运单货值为" gets the two-button prompt, where "确认正确" runs block. Any other
                // cargo-value message gets the plain notice.
                if (entry.value.startsWith("您填写的运单货值为")){
                    flag = showMessageCustom(flag, view!!.findViewById(R.id.order_cargo_money_view), entry.value)
                }else{
                    flag = showMessage(flag, view!!.findViewById(R.id.order_cargo_money_view), entry.value)
                }
            }
            // The service check and its terms check mark the same policy view in the same way.
            AddOrderNormalCheckMenu.普_购买货物保障服务 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.add_order_policy_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_购买货物保障服务_条约 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.add_order_policy_view), entry.value)
            }
            // The three deposit checks mark different parts of addOrderDepositView: V1 for whether
            // a receipt is held, V3 and V4 together for the deposit amount, and V2 for the receipt
            // address.
            AddOrderNormalCheckMenu.普_是否押回单 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV1(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.addOrderDepositView), entry.value)
            }
            AddOrderNormalCheckMenu.普_回单押金 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV3(true)
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV4(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.addOrderDepositView), entry.value)
            }
            AddOrderNormalCheckMenu.普_押回单收件地址 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.addOrderDepositView), entry.value)
            }
            // All four oil-card checks use setWarning1, so they mark the oil card view the same
            // way however the oil check failed.
            AddOrderNormalCheckMenu.普_是否包含油品 -> {
                if (needRed) {
                    view!!.findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.oilCardView), entry.value)
            }
            AddOrderNormalCheckMenu.普_油品计算方式 -> {
                if (needRed) {
                    view!!.findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.oilCardView), entry.value)
            }
            AddOrderNormalCheckMenu.普_油品比例 -> {
                if (needRed) {
                    view!!.findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.oilCardView), entry.value)
            }
            AddOrderNormalCheckMenu.普_油品固定额度 -> {
                if (needRed) {
                    view!!.findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.oilCardView), entry.value)
            }
            AddOrderNormalCheckMenu.普_发单数量校验 -> {
                if (needRed) {
                    // This field has no warning setter. Red marking here means showing the warning
                    // icon and painting the cl_subtraction_order background.
                    ViewUtil.setVisible(view!!.findViewById<ImageView>(R.id.img_warning_subtraction_order), true)
                    view!!.findViewById<ConstraintLayout>(R.id.cl_subtraction_order).setBackgroundResource(R.color.red_warning)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.cl_subtraction_order), entry.value)
            }
            // input_zdzxdh is an edit field marked through setWarning. input_zxhyq below is a
            // click field marked through its warning property.
            AddOrderNormalCheckMenu.普_摘单咨询电话 -> {
                if (needRed) {
                    view!!.findViewById<InputViewEditV2>(R.id.input_zdzxdh).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_zdzxdh), entry.value)
            }
            AddOrderNormalCheckMenu.普_装卸货要求 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_zxhyq).warning = true
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_zxhyq), entry.value)
            }
            AddOrderNormalCheckMenu.普_是否抹零 -> {
                // This branch never marks a field red, even when needRed is true; it only scrolls
                // to the wipe-money view and shows the message.
                flag = showMessage(flag, view!!.findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal), entry.value)
            }
            AddOrderNormalCheckMenu.普_是否需要司机咨询 -> {
                if (needRed) {
                    view!!.findViewById<InputViewCheckV2>(R.id.input_consultation).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.input_consultation), entry.value)
            }
            // The bid selection check marks checkBidSelection through setWarning, while the bid
            // rule check marks checkBidRule through its warning property.
            AddOrderNormalCheckMenu.普_择标方式 -> {
                if (needRed) {
                    view!!.findViewById<InputViewCheckV2>(R.id.checkBidSelection).setWarning(true)
                }
                flag = showMessage(flag, view!!.findViewById(R.id.checkBidSelection), entry.value)
            }
            AddOrderNormalCheckMenu.普_议价规则 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.checkBidRule).warning = true
                }
                flag = showMessage(flag, view!!.findViewById(R.id.checkBidRule), entry.value)
            }
            AddOrderNormalCheckMenu.普_冷运检查 -> {
                // No red marking for the cold-transport check; only the scroll and dialog anchored
                // on input_normal_cold_luck.
                flag = showMessage(flag, view!!.findViewById(R.id.input_normal_cold_luck), entry.value)
            }
            AddOrderNormalCheckMenu.普_结算税率校验 -> {
                // The tax-rate check has no field of its own, so it scrolls to address_view. Its
                // dialog runs block when the user confirms.
                flag = showMessageBlack(flag, view!!.findViewById(R.id.address_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_运费计算基准校验 -> {
                // This scrolls to the total amount view without marking it, unlike the 普_运费报价
                // branch for the same view.
                flag = showMessage(flag, view!!.findViewById(R.id.order_total_amount_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_冷运温湿度校验 -> {
                // This anchors on the second humidity range view and marks nothing.
                flag = showMessage(flag, view!!.findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2), entry.value)
            }
            AddOrderNormalCheckMenu.普_高货值阈值判定 -> {
                // The high cargo value threshold asks for a choice: "继续发布" runs block, and "取消"
                // only closes the dialog.
                flag = showCustomRefusePublish(flag, view!!.findViewById(R.id.order_cargo_money_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_计算重复性货源 -> {
                // The duplicate-source result shows nothing and only runs block, as long as it is
                // the first handled entry and needScroll is true.
                flag = showBlack(flag, view!!.findViewById(R.id.order_cargo_money_view), entry.value)
            }
            AddOrderNormalCheckMenu.普_平台精选车源检查 -> {
                // The exact value "PLATFORM_SELECTED_COM_ALERT" means block runs with no dialog.
                // Any other value is shown as a plain notice at the platform-selected vehicle
                // source field.
                if (TextUtils.equals(entry.value, "PLATFORM_SELECTED_COM_ALERT")) {
                    flag = showBlack(flag, view!!.findViewById(R.id.address_view), entry.value)
                }else{
                    flag = showMessage(flag, view!!.findViewById(R.id.input_normal_platform_selected_vehicle_source), entry.value)
                }
            }

            else -> {}
        }

    }
    // The result comes from the map alone, not from flag. needScroll, needRed and the dialogs
    // never change it.
    return map.isEmpty()
}
