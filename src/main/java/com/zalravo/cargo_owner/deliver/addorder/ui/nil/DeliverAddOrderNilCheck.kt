/*
 * Turns validation results from a check step (a map from check-menu keys to messages) into
 * feedback on the no-load order form. Each key is mapped to its form widget, which is given a red
 * warning state. The first entry visited also scrolls the form's NestedScrollView to that widget
 * and opens a dialog. Four local lambdas build the dialog variants; they differ in their buttons
 * and in whether the caller's block runs when the user confirms. Every branch dereferences the
 * fragment view with !!, so this must only be called while that view exists.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui.nil

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.AddNilOrderNormalCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderNilView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * Marks the fields named in [map] as invalid and shows a dialog for the first one only
 * (every alert lambda returns false, so later entries no longer open a dialog).
 * Returns true when there is nothing to report.
 */
fun DeliverAddOrderNilView<*>.handleCheckResult(
    map: Map<AddNilOrderNormalCheckMenu, String>,
    needScroll: Boolean = true,
    needRed: Boolean = true,
    block: () -> Unit = {},
): Boolean {
    // Plain notice with one button; block is never run here. It receives the current isDialog flag
    // as it and acts only when that flag and needScroll are both true. With needScroll false
    // nothing scrolls or opens, and only the red marking in the caller remains. It returns false
    // unconditionally so the caller's flag turns off after the first entry.
    val alertMessage = { it: Boolean, view: View, message: String ->
            if (it && needScroll) {
                // view.top is the widget's offset within its own parent, so the scroll lands
                // exactly on the widget only when that parent is the scroll view's content.
                this@handleCheckResult.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
                val dialogBuilder = com.calvidor.lib.ui.dialog.DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.setHideCancel(true)
                dialogBuilder.setMessage(message)
                showDialog(dialogBuilder)
                // Reports the shown message through OnEventUtil, after the dialog has been
                // requested.
                OnEventUtil.showDialogEvent(message)
            }
            false
    }
    // Confirm-or-edit dialog for the cargo value message. Its handling of the flag and its return
    // value match alertMessage.
    val alertMessage2 = { it: Boolean, view: View, message: String ->
            if (it && needScroll) {
                this@handleCheckResult.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
                val dialogBuilder = com.calvidor.lib.ui.dialog.DialogBuilder()
                dialogBuilder.setTitle("提示")
                // Not cancelable, so back or an outside tap cannot close it; the user must pick
                // one of the two buttons.
                dialogBuilder.setCancelable(false)
                dialogBuilder.setMessage(message)
                // OK means "go back and edit" and only dismisses, so the user stays on the form.
                dialogBuilder.setOKText("返回修改")
                dialogBuilder.setCancelText("确认正确")
                // Cancel ("confirm correct") is the path that continues: it dismisses and then
                // runs block. The roles are reversed compared with alertMessage4, where OK
                // continues.
                dialogBuilder.setCancelListener { dialog, which ->
                    dialog.dismiss()
                    block()
                }
                dialogBuilder.setOkListener { dialog, which ->
                    dialog.dismiss()
                }
                showDialog(dialogBuilder)
                OnEventUtil.showDialogEvent(message)
            }
            false
    }
    val alertMessage3 = { it: Boolean, view: View, message: String ->
        if (it && needScroll) {
            this@handleCheckResult.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
            val dialogBuilder = com.calvidor.lib.ui.dialog.DialogBuilder()
            dialogBuilder.setTitle("提示")
            dialogBuilder.setHideCancel(true)
            dialogBuilder.setMessage(message)
            dialogBuilder.setOKText("我知道了")
            dialogBuilder.setOkListener { dialog, which ->
                dialog.dismiss()
                block()
            }
            showDialog(dialogBuilder)
            OnEventUtil.showDialogEvent(message)
        }
        false
    }
    //继续发布
    val alertMessage4 = { it: Boolean, view: View, message: String ->
        if (it && needScroll) {
            // OK ("continue publishing") dismisses and runs block, while Cancel only dismisses, so
            // declining leaves the order unpublished.
            this@handleCheckResult.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, view.top)
            val dialogBuilder = com.calvidor.lib.ui.dialog.DialogBuilder()
            dialogBuilder.setTitle("提示")
            dialogBuilder.setCancelable(false)
            dialogBuilder.setMessage(message)
            dialogBuilder.setOKText("继续发布")
            dialogBuilder.setCancelText("取消")
            dialogBuilder.setCancelListener { dialog, which ->
                dialog.dismiss()
            }
            dialogBuilder.setOkListener { dialog, which ->
                dialog.dismiss()
                block()
            }
            showDialog(dialogBuilder)
            OnEventUtil.showDialogEvent(message)
        }
        false
    }
    // Starts true so that only the first entry visited gets a scroll and a dialog; every alert
    // lambda returns false. Example: with 配货_从 then 配货_车长车型, the first scrolls to address_view and
    // opens a dialog, and the second only turns input_vehicle_type red.
    var isDialog = true
    // Follows the map's own iteration order, which is insertion order for a LinkedHashMap. That
    // order decides which message is shown in the dialog.
    map.forEach {
        when (it.key) {
            AddNilOrderNormalCheckMenu.配货_从 -> {
                // needRed false skips the highlight but not the dialog; the two flags work
                // independently.
                if (needRed) view!!.findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderAddressView>(R.id.address_view), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_到 -> {
                if (needRed) view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderAddressView>(R.id.address_view), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_货物明细 -> {
                if (needRed) view!!.findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<InputViewClick>(R.id.input_goods_detail), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_车长车型 -> {
                if (needRed) view!!.findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<InputViewClick>(R.id.input_vehicle_type), it.value)
            }

            // The missing-time and time-validation keys share the same time widget and the same
            // warning.
            AddNilOrderNormalCheckMenu.配货_装货时间,
            AddNilOrderNormalCheckMenu.配货_装货时间_校验 -> {
                if (needRed) view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view), it.value)
            }

            // Arrival-time keys reuse the same time widget and warning as the loading-time keys
            // above.
            AddNilOrderNormalCheckMenu.配货_到货时间,
            AddNilOrderNormalCheckMenu.配货_到货时间_校验-> {
                if (needRed) view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view), it.value)
            }

            AddNilOrderNormalCheckMenu.配货_定价模式 -> {
                if (needRed) view!!.findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<InputViewCheckV2>(R.id.check_order_mode), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_拦标价 -> {
                if (needRed) view!!.findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<InputViewEditV2>(R.id.input_lanbiaojia), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_运费计算模式 -> {
                if (needRed) view!!.findViewById<InputViewCheckV2>(R.id.check_freight_type).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<InputViewCheckV2>(R.id.check_freight_type), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_结算依据 -> {
                if (needRed) view!!.findViewById<InputViewClick>(R.id.input_balance).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<InputViewClick>(R.id.input_balance), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_运费报价 -> {
                if (needRed) view!!.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_货主不含税运费 -> {
                // This key uses a separate setter for the driver-price part of the same total
                // amount view that 配货_运费报价 marks as a whole.
                if (needRed) view!!.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setDriverPriceWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_报价结束时间,
            AddNilOrderNormalCheckMenu.配货_报价时间_校验 -> {
                // The end-time key and the quote-time validation key both mark the same click
                // input.
                if (needRed) view!!.findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<InputViewClick>(R.id.input_offer_time_end), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_整车货值 -> {
                if (needRed) view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).setWarning(true)
                // The message text picks the dialog. A message starting with "您填写的运单货值为" gets the
                // confirm-or-edit dialog, where confirming runs block. Any other cargo value
                // message gets the plain notice.
                isDialog = if(it.value.startsWith("您填写的运单货值为")){
                    alertMessage2(isDialog, view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view), it.value)
                }else{
                    alertMessage(isDialog, view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view), it.value)
                }
            }
            //*******************整车货物保险相关*************************
            AddNilOrderNormalCheckMenu.配货_高货值阈值判定 -> {
                // Never turned red, whatever needRed says; the user only gets the
                // continue-publishing prompt, anchored at the cargo value view.
                isDialog = alertMessage4(isDialog, view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_购买货物保障服务 -> {
                if (needRed) view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_购买货物保障服务_条约 -> {
                if (needRed) view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(true)
                // The terms key marks the same policy view as the service key, so both read as one
                // red field.
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_是否押回单 -> {
                // Each deposit key calls a different warning setter (V1 to V4) on the same deposit
                // view, so only the matching part is marked.
                if (needRed) view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV1(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_回单押金 -> {
                if (needRed) {
                    // A missing deposit amount marks two parts of the deposit view, V3 and V4,
                    // together.
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV3(true)
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV4(true)
                }
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_押回单收件地址 -> {
                if (needRed) view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(true)
                isDialog = alertMessage(isDialog, view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView), it.value)
            }
            //*******************油品收银台*************************
            AddNilOrderNormalCheckMenu.配货_是否包含油品,
            AddNilOrderNormalCheckMenu.配货_油品计算方式,
            AddNilOrderNormalCheckMenu.配货_油品比例,
            AddNilOrderNormalCheckMenu.配货_油品固定额度 -> {
                // All four oil keys share one warning setter and the same oil card view, so the
                // user cannot tell from the red mark which oil setting failed.
                if (needRed) {
                    view!!.findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                }
                isDialog = alertMessage(isDialog, view!!.findViewById<OilCardView>(R.id.oilCardView), it.value)
            }
            //发单数量校验
            AddNilOrderNormalCheckMenu.配货_发单数量校验 -> {
                // No widget setter exists for the order-count row. The code shows the warning icon
                // itself and paints the row's background red.
                if(needRed){
                    ViewUtil.setVisible(view!!.findViewById<ImageView>(R.id.img_warning_subtraction_order), true)
                    view!!.findViewById<ConstraintLayout>(R.id.cl_subtraction_order).setBackgroundResource(R.color.red_warning)
                }
                isDialog = alertMessage(isDialog, view!!.findViewById<ConstraintLayout>(R.id.cl_subtraction_order), it.value)
            }
            AddNilOrderNormalCheckMenu.配货_结算税率校验 -> {
                // Not marked red; the dialog is anchored at address_view, and acknowledging runs
                // block through alertMessage3.
                isDialog = alertMessage3(isDialog, view!!.findViewById<AddOrderAddressView>(R.id.address_view), it.value)
            }
            else -> {

            }
        }
    }
    // True only when the map is empty. Any entry, including keys that fall into the empty else
    // branch, gives false, even when its dialog lets the user continue. In that case continuing
    // happens only through block.
    val isPublish = map.isEmpty()
    return isPublish
}
