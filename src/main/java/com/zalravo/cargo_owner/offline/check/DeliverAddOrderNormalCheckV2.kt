/*
 * Turns a validation result, a map from check item to message, into feedback on the order form. It
 * walks the map once: for each recognised key it can flag the matching input widget with its
 * warning state. For the first entry in the map's iteration order it can also scroll the form's
 * NestedScrollView to that widget and show a dialog with the entry's message. needRed switches the
 * flagging and needScroll switches the scroll and dialog. The returned Boolean reports only
 * whether the map was empty.
 */
package com.zalravo.cargo_owner.offline.check

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.AddOrderNormalCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.offline.publish.DeliverAddOrderNormalViewV2
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 *
 * @Description: 发单校验
 */

fun DeliverAddOrderNormalViewV2<*>.handleCheckResult(
    map: Map<AddOrderNormalCheckMenu, String>,
    needScroll: Boolean = true,
    needRed: Boolean = true,
): Boolean {
    // Root view whose children are looked up by id in every branch below. Each of those ids must
    // exist in this layout, because the lookups are used without null checks, both for flagging
    // and as the scroll target.
    val view = requireView()
    // Only the first error scrolls and shows a dialog; every call yields false afterwards
    val scrollTo: (Boolean, View, String) -> Boolean = { result, view, msg ->
        if (result && needScroll) {
            // The lambda's own parameter is also called view and hides the local above, so the
            // form root is reached through the receiver's view property instead. The y offset is
            // the widget's top within its direct parent, so the scroll lands exactly on the widget
            // only when that parent is the scroll view's content.
            this@handleCheckResult.view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(
                0,
                view.top
            )
            // Dialog titled 提示 with the cancel button hidden and the failed check's message as its
            // body; it is handed to the receiver's showDialog.
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setHideCancel(true)
            builder.setMessage(msg)
            showDialog(builder)
        }
        false
    }
    // Starts true so that only the first entry can trigger the scroll and dialog. Example: a map
    // holding 普_从 then 普_货物明细 with both flags on scrolls to the address view and shows the 普_从
    // message. The goods-detail field is then only flagged red, since result is already false.
    var result = true
    // Every entry is visited even after the first, so all failed fields are flagged in one pass
    // while at most one dialog appears. Which message the dialog shows depends on the map's
    // iteration order, which is insertion order for mapOf or a LinkedHashMap.
    for (entry in map.entries) {
        when (entry.key) {
            // Start and end addresses share one AddOrderAddressView. 普_从 flags its start half
            // through setStartWarning, while 普_到 uses setEndWarning, and both scroll to the whole
            // view.
            AddOrderNormalCheckMenu.普_从 -> {
                // With needRed false no widget changes, yet the scroll and dialog for the first
                // entry still happen; with needScroll false only the flagging remains. Warnings
                // are only switched on here and never cleared, so a field flagged by an earlier
                // call stays flagged until other code resets it.
                if (needRed) view.findViewById<AddOrderAddressView>(R.id.address_view)
                    .setStartWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderAddressView>(R.id.address_view),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_到 -> {
                if (needRed) view.findViewById<AddOrderAddressView>(R.id.address_view)
                    .setEndWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderAddressView>(R.id.address_view),
                        entry.value
                    )
            }

            // Most branches follow one pattern: flag a widget when needRed is set, then pass the
            // same widget to scrollTo, so the first error scrolls to the field it flagged.
            AddOrderNormalCheckMenu.普_货物明细 -> {
                if (needRed) view.findViewById<InputViewClick>(R.id.input_goods_detail)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<InputViewClick>(R.id.input_goods_detail),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_车长车型 -> {
                if (needRed) view.findViewById<InputViewClick>(R.id.input_vehicle_type)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<InputViewClick>(R.id.input_vehicle_type),
                        entry.value
                    )
            }

            // All four time keys (普_装货时间, 普_装货时间_校验, 普_到货时间, 普_到货时间_校验) flag the single
            // AddOrderTimeView with the same setWarning call. Only the entry's message tells them
            // apart in the dialog.
            AddOrderNormalCheckMenu.普_装货时间 -> {
                if (needRed) view.findViewById<AddOrderTimeView>(R.id.add_order_time_view)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderTimeView>(R.id.add_order_time_view),
                        entry.value
                    )
            }
            AddOrderNormalCheckMenu.普_装货时间_校验 -> {
                if (needRed) view.findViewById<AddOrderTimeView>(R.id.add_order_time_view)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderTimeView>(R.id.add_order_time_view),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_到货时间 -> {
                if (needRed) view.findViewById<AddOrderTimeView>(R.id.add_order_time_view)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderTimeView>(R.id.add_order_time_view),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_到货时间_校验 -> {
                if (needRed) view.findViewById<AddOrderTimeView>(R.id.add_order_time_view)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderTimeView>(R.id.add_order_time_view),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_定价模式 -> {
                if (needRed) view.findViewById<InputViewCheckV2>(R.id.check_order_mode)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewCheckV2>(R.id.check_order_mode), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_拦标价 -> {
                if (needRed) view.findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewEditV2>(R.id.input_lanbiaojia), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_运费计算模式 -> {
                if (needRed) view.findViewById<InputViewCheckV2>(R.id.check_freight_type)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<InputViewCheckV2>(R.id.check_freight_type),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_结算依据 -> {
                if (needRed) view.findViewById<InputViewClick>(R.id.input_balance)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewClick>(R.id.input_balance), entry.value
                )
            }

            // 普_运费报价 and 普_货主不含税运费 share the AddOrderNilTotalAmountView but flag different parts
            // of it. This key uses setWarning, the next uses setDriverPriceWarning, and both
            // scroll to the whole view.
            AddOrderNormalCheckMenu.普_运费报价 -> {
                if (needRed) view.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_货主不含税运费 -> {
                if (needRed) view.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
                    .setDriverPriceWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view),
                    entry.value
                )
            }

            // 普_报价结束时间 and 普_报价时间_校验 flag and scroll to the same input_offer_time_end field and
            // differ only in the message they carry.
            AddOrderNormalCheckMenu.普_报价结束时间 -> {
                if (needRed) view.findViewById<InputViewClick>(R.id.input_offer_time_end)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewClick>(R.id.input_offer_time_end), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_报价时间_校验 -> {
                if (needRed) view.findViewById<InputViewClick>(R.id.input_offer_time_end)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewClick>(R.id.input_offer_time_end), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_整车货值 -> {
                if (needRed) view.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view),
                        entry.value
                    )
            }

            // Both policy keys flag the same AddOrderPolicyView through setWarning, so the widget
            // looks the same whichever of the two failed.
            AddOrderNormalCheckMenu.普_购买货物保障服务 -> {
                if (needRed) view.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_购买货物保障服务_条约 -> {
                if (needRed) view.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_是否押回单 -> {
                if (needRed) view.findViewById<InputViewCheckV2>(R.id.input_receipt)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewCheckV2>(R.id.input_receipt), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_运单类型 -> {
                if (needRed) view.findViewById<InputViewCheckV2>(R.id.input_receipt)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewClick>(R.id.input_waybill_type), entry.value
                )
            }
            AddOrderNormalCheckMenu.普_是否监控发货流程 -> {
                if (needRed) view.findViewById<InputViewCheckV2>(R.id.input_receipt)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewClick>(R.id.check_deliver_process), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_回单押金 -> {
                if (needRed) view.findViewById<InputViewEdit>(R.id.input_receipt_money)
                    .setWarning(true)
                result =
                    scrollTo(
                        result,
                        view.findViewById<InputViewEdit>(R.id.input_receipt_money),
                        entry.value
                    )
            }

            AddOrderNormalCheckMenu.普_押回单收件地址 -> {
                if (needRed) view.findViewById<InputViewClick>(R.id.input_receipt_address)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewClick>(R.id.input_receipt_address), entry.value
                )
            }

            // All four oil keys go to the one OilCardView through setWarning1. The card shows the
            // same warning whichever oil setting failed, and the scroll always lands on the card
            // as a whole.
            AddOrderNormalCheckMenu.普_是否包含油品 -> {
                if (needRed) view.findViewById<OilCardView>(R.id.oilCardView)
                    .setWarning1(true)
                result = scrollTo(
                    result,
                    view.findViewById<OilCardView>(R.id.oilCardView), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_油品计算方式 -> {
                if (needRed) view.findViewById<OilCardView>(R.id.oilCardView)
                    .setWarning1(true)
                result = scrollTo(
                    result,
                    view.findViewById<OilCardView>(R.id.oilCardView), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_油品比例 -> {
                if (needRed) view.findViewById<OilCardView>(R.id.oilCardView)
                    .setWarning1(true)
                result = scrollTo(
                    result,
                    view.findViewById<OilCardView>(R.id.oilCardView), entry.value
                )
            }

            AddOrderNormalCheckMenu.普_油品固定额度 -> {
                if (needRed) view.findViewById<OilCardView>(R.id.oilCardView)
                    .setWarning1(true)
                result = scrollTo(
                    result,
                    view.findViewById<OilCardView>(R.id.oilCardView), entry.value
                )
            }

            // This key has no widget with a warning setter, so the warning is assembled here: the
            // warning icon is made visible and the container is painted with the red warning
            // colour. Nothing in this function hides the icon or restores the background
            // afterwards.
            AddOrderNormalCheckMenu.普_发单数量校验 -> {
                if (needRed) {
                    val img =
                        view.findViewById<ImageView>(R.id.img_warning_subtraction_order)
                    ViewUtil.setVisible(img, true)
                    val cl =
                        view.findViewById<ConstraintLayout>(R.id.cl_subtraction_order)
                    cl.setBackgroundResource(R.color.red_warning)
                }
                // The container, not the icon, is the scroll target, so the first-error scroll
                // brings the whole block into view.
                result =
                    scrollTo(
                        result,
                        view.findViewById<ConstraintLayout>(R.id.cl_subtraction_order), entry.value
                    )
            }

            // Flags the expected-freight-rate rule field and scrolls to it, following the same
            // pattern as the other click fields.
            AddOrderNormalCheckMenu.普_承运方期望运价推送规则 -> {
                if (needRed) view.findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
                    .setWarning(true)
                result = scrollTo(
                    result,
                    view.findViewById<InputViewClick>(R.id.inputExpectedFreightRate), entry.value
                )
            }

            else -> {}
        }
    }
    // The result comes from the map alone, not from the loop. A key that reaches the empty else
    // branch flags nothing and shows no dialog but still makes the result false. An empty map
    // skips the loop, leaves the UI untouched and returns true.
    return map.isEmpty() // 无错误返回true
}
