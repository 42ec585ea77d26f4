/*
 * Static helpers for the add-order screens that open pickers and choice dialogs and hand the
 * result back through a callback. The time helpers wrap TimePickerUtilV1 and turn the picked time
 * into a "yyyy-MM-dd HH:mm" string. The date helper builds a TimePicker itself after setting
 * shared picker styles. The choice helpers show a ChooseDialogV1 in a fragment. These return
 * either a settlement code string or the chosen rule item. Every helper that takes a nullable
 * Context does nothing when it is null.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.pickerview.CustomTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView
import java.util.Calendar

class DeliverNewGoodsNormalDialog {
    companion object {

        /**
         * Passes the calendar as epoch millis plus an optional picker type to showComm, and
         * formats the picked value to minute precision before calling block.
         */
        @JvmStatic
        fun chooseTimeDialog(
            context: Context?,
            title: String,
            data: Calendar,
            timePickerType: Int? = 31,
            block: (String) -> Unit
        ) {
            context ?: return
            TimePickerUtilV1.showComm(
                context,
                title,
                data.timeInMillis,
                timePickerType
            ) {
                block(DateUtil.getFormatTime(it, "yyyy-MM-dd HH:mm"))
            }
        }

        /**
         * Unlike chooseTimeDialog, the nullable Calendar goes to showCommV2 unchanged, so how a
         * missing start time is handled is up to that helper.
         */
        @JvmStatic
        fun chooseTimeDialogV2(
            context: Context?,
            title: String,
            data: Calendar?,
            timePickerType: Int? = 31,
            block: (String) -> Unit
        ) {
            context ?: return
            TimePickerUtilV1.showCommV2(
                context,
                title,
                data,
                timePickerType
            ) {
                block(DateUtil.getFormatTime(it, "yyyy-MM-dd HH:mm"))
            }
        }

        /**
         * Calls showComm without a picker type, so the helper's own default applies instead of
         * this class's default.
         */
        @JvmStatic
        fun chooseTimeDialogV1(
            context: Context?,
            title: String,
            data: Calendar,
            block: (String) -> Unit
        ) {
            context ?: return
            TimePickerUtilV1.showComm(context, title, data.timeInMillis) {
                block(DateUtil.getFormatTime(it, "yyyy-MM-dd HH:mm"))
            }
        }

        @JvmStatic
        fun chooseTimeYMD(context: Context?, title: String, data: Calendar, block: (String) -> Unit) {
            context ?: return
            // These are static fields, so the styling stays in effect for every picker created
            // afterwards in the process, not only this one.
            PickerView.sOutTextSize = 17
            PickerView.sCenterTextSize = 18
            PickerView.sCenterColor = Color.BLACK
            PickerView.sOutColor = Color.parseColor("#A3A3A3")
            PickerView.sDefaultVisibleItemCount = 5
            BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
            DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
            // The millis are read once here so the picker preselects the caller's date.
            val timeInMillis = data.timeInMillis

            // The callback receives the picked date and passes block a day-precision string with
            // no time part.
            TimePicker.Builder(context, 7) { _, date ->
                block(DateUtil.getFormatTime(date, "yyyy-MM-dd"))
            }.also {
                // Limits the selectable range with fixed epoch millis bounds.
                it.setRangDate(1526361240000, 1893563460000)
                it.setSelectedDate(timeInMillis)
                // Only columns of type 32 get a custom label, rendered from num as a full
                // "yyyy-MM-dd" date. Every other column falls back to the default formatter.
                it.setFormatter(object : TimePicker.DefaultFormatter() {
                    override fun format(picker: TimePicker, type: Int, position: Int, num: Long): CharSequence {
                        return if (type == 32) {
                            val formatCal = Calendar.getInstance()
                            formatCal.timeInMillis = num
                            DateUtil.getFormatTime(formatCal.time, "yyyy-MM-dd")
                        } else {
                            super.format(picker, type, position, num)
                        }
                    }
                })
            }.apply {
                // The title bar is attached to the created dialog's root layout before show, with
                // its divider given zero height.
                create().apply {
                    val bar = CustomTopBar(this.rootLayout)
                    bar.titleView.text = title
                    bar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
                    this.setTopBar(bar)
                    show()
                }
            }
        }

        /**
         * 放弃发布
         * */
        @JvmStatic
        fun cancelDialog(block: () -> Unit): DialogBuilder {
            // The builder is returned unshown, so the caller must display it. Only the OK button
            // has a listener here.
            return DialogBuilder()
                .setTitle("提示")
                .setMessage("是否放弃发布？")
                .setGravity(Gravity.CENTER)
                .setOKTextColor("确定", R.color.text_blue)
                .setOkListener { di, _ ->
                    di.dismiss()
                    // Runs after dismiss, so block sees the dialog already closed.
                    block()
                }
        }

        /**
         * 结算依据弹框
         * */
        @JvmStatic
        fun settleBasisTypeDialog(fragment: Fragment, showCalculation: Boolean = false, block: (String) -> Unit) {
            // Both branches add the same first three options; showCalculation only appends a
            // fourth.
            val list = mutableListOf<String>()
            if (!showCalculation) {
                list.add("按发货磅单结算")
                list.add("按收货磅单结算")
                list.add("按收发货磅单中较小吨位值结算")
            } else {
                list.add("按发货磅单结算")
                list.add("按收货磅单结算")
                list.add("按收发货磅单中较小吨位值结算")
                list.add("按理计重量结算")
            }
            // An empty choice means no option starts selected.
            ChooseDialogV1.instance(list)
                .setTitle("请选择结算依据")
                .setChoose("")
                .setClick { t, _ ->
                    when (t) {
                        // The clicked text is matched against list entries, so the code passed to
                        // block is the option's position plus one as a string, e.g. the second
                        // option gives "2".
                        list[0] -> {
                            block("1")
                        }
                        list[1] -> {
                            block("2")
                        }
                        list[2] -> {
                            block("3")
                        }
                        list[3] -> {
                            block("4")
                        }
                    }
                }.show(fragment)
        }

        /**
         * 自动成交
         * */
        @JvmStatic
        fun ruleDialog(fragment: Fragment, list: List<OrderCommonRuleItem>?,rule:OrderCommonRuleItem, block: (OrderCommonRuleItem) -> Unit) {
            // A null list shows an empty dialog. The given rule is preselected, each option is
            // labelled by ruleName, and selection matching uses the item's equals.
            ChooseDialogV1.instance(list ?: emptyList())
                .setTitle("自动成交规则")
                .setChoose(rule)
                .setFlatMap { it.ruleName }
                .setFlatEquals { t1, t2 ->
                    t1 == t2
                }
                .setClick { t, _ ->
                    block(t)
                }
                .show(fragment)
        }
    }
}
