/*
 * Marks the fast-track order form's fields that failed validation and brings the first failure to
 * the user's attention. handleCheckResult walks a map from check item to message and, when asked,
 * sets each matching field's warning state. For the first entry only, it scrolls the
 * NestedScrollView to that field, shows a one-button dialog with its message and reports the same
 * message through OnEventUtil. Fields are looked up by id in the host's view, so the call needs
 * that view to exist.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui.fast

import android.view.View
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex2.AddOrderFastTrackCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderFastTrackView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDriverMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * Returns true only when map is empty, meaning every check passed. needScroll false turns off
 * scrolling and the dialog; needRed false leaves warning states untouched. Example: with the
 * defaults and a map of 极_到 to "a" then 极_运费 to "b", the address end and input_sjdsj are both
 * marked, the page scrolls to address_view, the dialog shows "a", and the call returns false.
 */
fun DeliverAddOrderFastTrackView<*>.handleCheckResult(map: Map<AddOrderFastTrackCheckMenu, String>, needScroll: Boolean = true, needRed: Boolean = true, block: () -> Unit = {}): Boolean {
    // Starts true and becomes false once the first entry passes through scrollF, which is how
    // every later entry skips the scroll and dialog.
    var result = true;
    // Only the first failing entry scrolls to its view and shows the dialog
    val scrollF: (Boolean, View, String) -> Boolean = { check, v, m ->
        if (check && needScroll) {
            // Uses the field's top offset within its parent as the scroll target; view!! throws if
            // the host view is null.
            view!!.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, v.top)
            showDialog(DialogBuilder().apply {
                setTitle("提示")
                setHideCancel(true)
                setMessage(m)
            })
            // Reports the same message that the dialog shows.
            OnEventUtil.showDialogEvent(m)
        }
        false
    };
    // Entries are handled in the map's iteration order, so the caller's ordering decides which
    // field gets the scroll and dialog; for a LinkedHashMap that is insertion order.
    for ((i, s) in map) {
        when (i) {
            // 极_从 and 极_到 share address_view and differ only in whether the start or the end part
            // is flagged.
            AddOrderFastTrackCheckMenu.极_从 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(true)
                }
                result = scrollF(result, view!!.findViewById<AddOrderAddressView>(R.id.address_view), s)
            }
            AddOrderFastTrackCheckMenu.极_到 -> {
                if (needRed) {
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(true)
                }
                result = scrollF(result, view!!.findViewById<AddOrderAddressView>(R.id.address_view), s)
            }
            AddOrderFastTrackCheckMenu.极_货物明细 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<InputViewClick>(R.id.input_goods_detail), s)
            }
            AddOrderFastTrackCheckMenu.极_车长车型 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<InputViewClick>(R.id.input_vehicle_type), s)
            }
            // The loading-time and arrival-time checks, and their _校验 variants, all flag and
            // scroll to the same add_order_time_view.
            AddOrderFastTrackCheckMenu.极_装货时间,
            AddOrderFastTrackCheckMenu.极_装货时间_校验,
            -> {
                if (needRed) {
                    view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view), s)
            }
            AddOrderFastTrackCheckMenu.极_到货时间,
            AddOrderFastTrackCheckMenu.极_到货时间_校验,
            -> {
                if (needRed) {
                    view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<AddOrderTimeView>(R.id.add_order_time_view), s)
            }
            AddOrderFastTrackCheckMenu.极_定价模式 -> {
                if (needRed) {
                    view!!.findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<InputViewCheckV2>(R.id.check_order_mode), s)
            }
            AddOrderFastTrackCheckMenu.极_运费计算模式 -> {
                if (needRed) {
                    view!!.findViewById<InputViewCheckV2>(R.id.check_freight_type).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<InputViewCheckV2>(R.id.check_freight_type), s)
            }
            AddOrderFastTrackCheckMenu.极_装卸货要求 -> {
                if (needRed) {
                    view!!.findViewById<InputViewClick>(R.id.input_zxhyq).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<InputViewClick>(R.id.input_zxhyq), s)
            }
            AddOrderFastTrackCheckMenu.极_运费 -> {
                if (needRed) {
                    view!!.findViewById<InputViewEdit>(R.id.input_sjdsj).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<InputViewEdit>(R.id.input_sjdsj), s)
            }
            AddOrderFastTrackCheckMenu.极_订金 -> {
                // 极_订金 never gets a warning mark, even when needRed is true; it only takes part in
                // the scroll and dialog.
                result = scrollF(result, view!!.findViewById<AddOrderDriverMoneyView>(R.id.addOrderDriverMoneyView), s)
            }
            AddOrderFastTrackCheckMenu.极_摘单联系人 -> {
                if (needRed) {
                    view!!.findViewById<InputViewEditV2>(R.id.input_zdzxdh).setWarning(true)
                }
                result = scrollF(result, view!!.findViewById<InputViewEditV2>(R.id.input_zdzxdh), s)
            }
            else -> {
            }
        }
    }
    // The outcome depends only on whether the map has entries, so a key that falls into the empty
    // else branch still makes this return false.
    return map.isEmpty()
}
