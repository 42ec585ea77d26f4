/*
 * Turns a map of failed add-order checks into on-screen feedback for the multi-address order form.
 * For every entry it can put the matching input widget into a warning state. Only the first entry
 * that reaches one of the local dialog helpers scrolls the form to that widget and then shows a
 * prompt or runs the caller's block. The helpers share one mutable result flag: it starts true,
 * and each helper returns false, which silences every later entry. The Boolean returned depends
 * only on whether the map was empty.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.AddOrderNormalCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * Keys select the widget and the kind of prompt, and values are the error texts shown. needScroll
 * gates both scrolling and every dialog or block call, so with false the caller's block never
 * runs. needRed gates only the warning highlight, which is applied to every matching entry, not
 * just the first. Entries are handled in the map's iteration order, so that order decides which
 * error gets the dialog.
 */
fun DeliverAddOrderMultiView<*>.handleCheckResult(
    map: Map<AddOrderNormalCheckMenu, String>,
    needScroll: Boolean = true,
    needRed: Boolean = true,
    block: () -> Unit = {}
): Boolean {
    // Only a DeliverAddOrderMultiFragment offers the list anchor. When it returns null, or for any
    // other implementer, the address_view widget is used, and view!! throws if the content view is
    // not created yet.
    val pickAnchorView: View = (if (this is DeliverAddOrderMultiFragment) {
        multiAddressListAnchor()
    } else {
        null
    }) ?: view!!.findViewById<AddOrderAddressView>(R.id.address_view)
    // Three-step fallback: the fragment's validity anchor first, then the
    // input_multi_info_validity widget, then add_order_time_view, whose lookup throws if the
    // content view is null.
    val timeAnchorView: View = (if (this is DeliverAddOrderMultiFragment) {
        multiValidityAnchor()
    } else {
        null
    }) ?: view?.findViewById<View>(R.id.input_multi_info_validity)
        ?: view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view)
    // Nullable on purpose: the load-time and arrival-time branches use ?. so they skip the
    // highlight when this layout has no validity widget.
    var pickTimeView = view?.findViewById<InputViewClick>(R.id.input_multi_info_validity)
    // Plain notice with a single button and no follow-up action. Each helper takes the current
    // result flag, the widget to scroll to and the error text, and always returns false, whether
    // or not it acted.
    var scrollCheck: (result: Boolean, View, String) -> Boolean = { result, view, error ->
        if (result) {
            if (needScroll) {
                // The lambda parameter named view shadows the host's view, so this.view is needed
                // to reach the content root that holds the scroll view.
                val scrollView = this.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                // View.top is measured from the widget's direct parent, so this lands on the
                // widget only when that parent is the scroll content itself.
                scrollView.scrollTo(0, view.top)
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setHideCancel(true)
                builder.setMessage(error)
                showDialog(builder)
                OnEventUtil.showDialogEvent(error)
            }
        }
        false
    }
    // Same as scrollCheck, except that its confirm button dismisses the dialog and then runs
    // block. Only the settlement tax-rate check uses it.
    var scrollCheck2: (result: Boolean, View, String) -> Boolean = { result, view, error ->
        if (result) {
            if (needScroll) {
                val scrollView = this.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                scrollView.scrollTo(0, view.top)
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setHideCancel(true)
                builder.setMessage(error)
                builder.setOKText("我知道了")
                // block runs only after the user taps this button; closing the dialog any other
                // way does not call it.
                builder.setOkListener { dialog, which ->
                    dialog.dismiss()
                    block()
                }
                showDialog(builder)
                OnEventUtil.showDialogEvent(error)
            }
        }
        false
    }
    // Two-choice confirmation that the user cannot dismiss by tapping outside or pressing back, so
    // one of the two buttons must be chosen. The cancel-side button runs block, and the OK side
    // only closes the dialog so the user can edit.
    var scrollCheck3: (result: Boolean, View, String) -> Boolean = { result, view, error ->
        if (result) {
            if (needScroll) {
                val scrollView = this.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                scrollView.scrollTo(0, view.top)
                val builder = DialogBuilder()
                builder.setTitle("提示")
                // Not cancelable, so the only ways out are the two buttons below, and each either
                // continues through block or returns to the form.
                builder.setCancelable(false)
                builder.setMessage(error)
                builder.setOKText("返回修改")
                builder.setCancelText("确认正确")
                // The roles are inverted here: the cancel button confirms the entered value and
                // proceeds, while OK means going back to edit.
                builder.setCancelListener { dialog, which ->
                    dialog.dismiss()
                    block()
                }
                builder.setOkListener { dialog, which ->
                    dialog.dismiss()
                }
                showDialog(builder)
                OnEventUtil.showDialogEvent(error)
            }
        }
        false
    }
    // Same layout as scrollCheck3 with a different label on the proceeding button. It is chosen
    // only for one exact error text under the recommended-capacity check.
    var scrollCheck4: (result: Boolean, View, String) -> Boolean = { result, view, error ->
        if (result) {
            if (needScroll) {
                val scrollView = this.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                scrollView.scrollTo(0, view.top)
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setCancelable(false)
                builder.setMessage(error)
                builder.setOKText("返回修改")
                builder.setCancelText("我已确认")
                builder.setCancelListener { dialog, which ->
                    dialog.dismiss()
                    block()
                }
                builder.setOkListener { dialog, which ->
                    dialog.dismiss()
                }
                showDialog(builder)
                OnEventUtil.showDialogEvent(error)
            }
        }
        false
    }
    // Skips both the scroll and the dialog and runs block directly; the view and error arguments
    // are ignored. It still returns false, so later entries show nothing.
    var scrollCheck5: (result: Boolean, View, String) -> Boolean = { result, view, error ->
        if (result) {
            if (needScroll) {
                block()
            }
        }
        false
    }
    // Unlike scrollCheck3 and scrollCheck4, the OK button here continues through block and cancel
    // only closes the dialog. Only the high cargo-value threshold check uses it.
    var scrollCheck6: (result: Boolean, View, String) -> Boolean = { result, view, error ->
        if (result) {
            if (needScroll) {
                val scrollView = this.view!!.findViewById<NestedScrollView>(R.id.scroll_view)
                scrollView.scrollTo(0, view.top)
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setCancelable(false)
                builder.setMessage(error)
                builder.setOKText("继续发布")
                builder.setCancelText("取消")
                builder.setCancelListener { dialog, which ->
                    dialog.dismiss()
                }
                // block runs only from this button, so tapping cancel leaves the order
                // unsubmitted.
                builder.setOkListener { dialog, which ->
                    dialog.dismiss()
                    block()
                }
                showDialog(builder)
                OnEventUtil.showDialogEvent(error)
            }
        }
        false
    }

    // Each check returns false, so only the first reported error scrolls and shows a dialog
    var result = true
    map.forEach {
        val error = it.value
        // Each branch follows the same order: highlight the widget if needRed, then pass the same
        // widget to a helper. Keys with no branch fall to the empty else, which neither highlights
        // nor changes result.
        when (it.key) {
            // Both address errors point at the shared address anchor and set no warning state,
            // because no single input widget is marked for them.
            AddOrderNormalCheckMenu.普_从 -> {
                result = scrollCheck(result, pickAnchorView, error)
            }

            AddOrderNormalCheckMenu.普_到 -> {
                result = scrollCheck(result, pickAnchorView, error)
            }

            // The widget is looked up twice, once for the highlight and once for the helper. Both
            // lookups use the same id, so both find the same widget.
            AddOrderNormalCheckMenu.普_货物明细 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_goods_detail)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.input_goods_detail)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_车长车型 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_vehicle_type)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.input_vehicle_type)

                result = scrollCheck(result, view, error)
            }

            // Load-time and arrival-time errors, including their validation variants, highlight
            // pickTimeView but scroll to timeAnchorView. When the fragment supplies its validity
            // anchor, these two can be different views.
            AddOrderNormalCheckMenu.普_装货时间, AddOrderNormalCheckMenu.普_装货时间_校验 -> {
                if (needRed) {
                    pickTimeView?.setWarning(true)
                }
                result = scrollCheck(result, timeAnchorView, error)
            }

            AddOrderNormalCheckMenu.普_到货时间, AddOrderNormalCheckMenu.普_到货时间_校验 -> {
                if (needRed) {
                    pickTimeView?.setWarning(true)
                }
                result = scrollCheck(result, timeAnchorView, error)
            }

            AddOrderNormalCheckMenu.普_定价模式 -> {
                if (needRed) {
                    // Inside its own initializer the new local is not yet in scope, so view here
                    // still means the host's content view.
                    val view = view!!.findViewById<InputViewCheckV2>(R.id.check_order_mode)
                    view.setWarning(true)
                }
                val view = view!!.findViewById<InputViewCheckV2>(R.id.check_order_mode)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_拦标价 -> {
                if (needRed) {
                    val view = view!!.findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    view.setWarning(true)
                }
                val view = view!!.findViewById<InputViewEditV2>(R.id.input_lanbiaojia)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_运费计算模式 -> {
                if (needRed) {
                    val view = view!!.findViewById<InputViewCheckV2>(R.id.check_freight_type)
                    view.setWarning(true)
                }
                val view = view!!.findViewById<InputViewCheckV2>(R.id.check_freight_type)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_结算依据 -> {
                if (needRed) {
                    val view = this.view
                    view!!.findViewById<InputViewClick>(R.id.input_balance).setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.input_balance)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_运费报价 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view)

                result = scrollCheck(result, view, error)
            }

            // Shares the total-amount widget with the freight quote check, but only the
            // driver-price part gets the warning state, through setDriverPriceWarning.
            AddOrderNormalCheckMenu.普_货主不含税运费 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view)

                    view.setDriverPriceWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view)

                result = scrollCheck(result, view, error)

            }

            AddOrderNormalCheckMenu.普_报价结束时间, AddOrderNormalCheckMenu.普_报价时间_校验 -> {
                if (needRed) {
                    val view = this.view
                    view!!.findViewById<InputViewClick>(R.id.input_offer_time_end).setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.input_offer_time_end)

                result = scrollCheck(result, view, error)
            }

            // The highlight is applied in both cases. Only the choice of dialog depends on the
            // error text.
            AddOrderNormalCheckMenu.普_整车货值 -> {
                if (needRed) {
                    val contentView = this.view
                    contentView!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
                        .setWarning(true)
                }
                // A message with this prefix is treated as a value the user may confirm, so
                // scrollCheck3 offers a way to proceed through block. Any other text gets the
                // plain notice.
                if (error.startsWith("您填写的运单货值为")) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
                    result = scrollCheck3(result, view, error)
                } else {
                    val contentView = this.view
                    val view = contentView!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
                    result = scrollCheck(result, view, error)
                }
            }

            // Both this key and the terms key below highlight and scroll to the same policy widget
            // with the plain notice.
            AddOrderNormalCheckMenu.普_购买货物保障服务 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_购买货物保障服务_条约 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_VIP运力池承运方 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_appoint_carrier)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.input_appoint_carrier)

                result = scrollCheck(result, view, error)
            }

            // This check highlights the appointed-carrier input, the same widget as the VIP
            // carrier check above.
            AddOrderNormalCheckMenu.普_是否推荐运力 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_appoint_carrier)

                    view.setWarning(true)
                }
                // Only an exact match on this full text gets the two-button confirmation. Any
                // other wording, even a small change, falls back to the plain notice.
                if (TextUtils.equals(
                        "您已选择vip运力池交易承运，运单无法享受非预挂单服务费奖励，请再次确认。",
                        error
                    )
                ) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_appoint_carrier)

                    // The return value is stored here, so later entries show no further dialog.
                    result = scrollCheck4(result, view, error)
                } else {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_appoint_carrier)

                    result = scrollCheck(result, view, error)
                }
            }

            AddOrderNormalCheckMenu.普_是否预付款 -> {
                if (needRed) {
                    val view = view!!.findViewById<InputViewCheckV2>(R.id.check_advance)
                    view.setWarning(true)
                }
                val view = view!!.findViewById<InputViewCheckV2>(R.id.check_advance)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_预付比例 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_advance_ratio)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.input_advance_ratio)

                result = scrollCheck(result, view, error)
            }

            // The deposit widget has separate warning setters. The three deposit keys each mark
            // different parts: V1 here, V3 and V4 for the deposit amount, and V2 for the mailing
            // address.
            AddOrderNormalCheckMenu.普_是否押回单 -> {
                if (needRed) {
                    val view = view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
                    view.setWarningV1(true)
                }
                val view = view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_回单押金 -> {
                if (needRed) {
                    val view = view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
                    view.setWarningV3(true)
                    view.setWarningV4(true)
                }
                val view = view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_押回单收件地址 -> {
                if (needRed) {
                    val view = view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
                    view.setWarningV2(true)
                }
                val view = view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_摘单咨询电话 -> {
                if (needRed) {
                    val view = view!!.findViewById<InputViewEditV2>(R.id.input_zdzxdh)
                    view.setWarning(true)
                }
                val view = view!!.findViewById<InputViewEditV2>(R.id.input_zdzxdh)

                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_装卸货要求 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.input_zxhyq)

                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.input_zxhyq)

                result = scrollCheck(result, view, error)
            }

            // No needRed branch, so this error scrolls and shows a dialog without marking the
            // wipe-amount widget. The cold-transport and later validation keys likewise skip the
            // highlight.
            AddOrderNormalCheckMenu.普_是否抹零 -> {
                val view = view!!.findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal)
                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_是否需要司机咨询 -> {
                if (needRed) {
                    view!!.findViewById<InputViewCheckV2>(R.id.input_consultation).setWarning(true)
                }
                result =
                    scrollCheck(
                        result,
                        view!!.findViewById<InputViewCheckV2>(R.id.input_consultation),
                        error
                    )
            }

            AddOrderNormalCheckMenu.普_择标方式 -> {
                if (needRed) {
                    val view = view!!.findViewById<InputViewCheckV2>(R.id.checkBidSelection)
                    view.setWarning(true)
                }
                val view = view!!.findViewById<InputViewCheckV2>(R.id.checkBidSelection)
                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_议价规则 -> {
                if (needRed) {
                    val contentView = this.view
                    val view = contentView!!.findViewById<InputViewClick>(R.id.checkBidRule)
                    view.setWarning(true)
                }
                val contentView = this.view
                val view = contentView!!.findViewById<InputViewClick>(R.id.checkBidRule)
                result = scrollCheck(result, view, error)
            }

            AddOrderNormalCheckMenu.普_冷运检查 -> {
                val view = view!!.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)
                result = scrollCheck(result, view, error)
            }

            // Scrolls to the address anchor rather than a tax widget. Its single button runs block
            // after dismissal, so the caller continues once the user acknowledges.
            AddOrderNormalCheckMenu.普_结算税率校验 -> {
                result = scrollCheck2(result, pickAnchorView, error)
            }

            // Points at the same total-amount widget as the freight quote check, but shows the
            // notice without marking it.
            AddOrderNormalCheckMenu.普_运费计算基准校验 -> {
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view)
                result = scrollCheck(result, view, error)

            }

            AddOrderNormalCheckMenu.普_冷运温湿度校验 -> {
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2)
                result = scrollCheck(result, view, error)

            }

            // Example: with needScroll true and this as the first key reached, the form scrolls to
            // the cargo-value widget and block runs only if the user taps the OK button. If an
            // earlier key already set result to false, nothing happens here.
            AddOrderNormalCheckMenu.普_高货值阈值判定 -> {
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
                result = scrollCheck6(result, view, error)

            }

            // Runs block at once with no dialog when this is the first key reached. If it comes
            // later, it does nothing, because result is already false.
            AddOrderNormalCheckMenu.普_计算重复性货源 -> {
                val contentView = this.view
                val view = contentView!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
                result = scrollCheck5(result, view, error)
            }

            // The error text doubles as a signal that selects the behavior, not only as a message
            // to display.
            AddOrderNormalCheckMenu.普_平台精选车源检查 -> {
                // An exact match on this marker runs block directly through scrollCheck5. Any
                // other text is shown as a plain notice at the platform-selected vehicle source
                // widget.
                if (TextUtils.equals(error, "PLATFORM_SELECTED_COM_ALERT")) {
                    result = scrollCheck5(result, pickAnchorView, error)
                } else {
                    val view = view!!.findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source)
                    result = scrollCheck(result, view, error)
                }
            }

            else -> {}
        }
    }
    // The return value ignores result, so a map whose keys all fall into the else branch still
    // returns false. Example: one 普_车长车型 entry plus one 普_运费报价 entry with needRed true marks both
    // widgets, shows a dialog only for the vehicle type, and returns false.
    return map.isEmpty()
}
