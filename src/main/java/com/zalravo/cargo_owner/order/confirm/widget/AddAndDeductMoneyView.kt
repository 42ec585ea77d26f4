/*
 * Holds one add-or-deduct money entry made of a type picker, a reason picker, an amount field and
 * a delete checkbox. Each picker opens a MenuDialogV1 list and stores the chosen label as the
 * TextView's text. The getters then turn the shown label back into a code string through the
 * companion constants. Picking a type shows the group and notifies callback, picking "无" resets
 * the view, and every amount edit is reported to callback.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.widget.dialog.MenuDialogV1

class AddAndDeductMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read from the order_index XML attribute and used only in the heading; stays "" when the
     * attribute is missing.
     */
    private var index: String = ""
    private var showDel: Boolean = false

    var callback: Callback? = null

    companion object {
        /**
         * "0" means "none" for both type and reason, while "1" to "3" overlap between the two
         * sets, so a code only has meaning together with the field it came from.
         */
        const val NO = "0"
        const val ADD_MONEY = "1"
        const val DEDUCT_MONEY = "2"

        const val FREIGHT_FLOATING = "1" //运费浮动
        const val DELAY_DEDUCTION = "2" //延时扣款
        const val PITCH_FEE = "3" //磅差费用
    }

    init {
        inflate(context, R.layout.order_returned_add_and_deduct_money_layout, this)
        initView()
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.order_AddAndDeductMoneyView)
            index = ta.getString(R.styleable.order_AddAndDeductMoneyView_order_index) ?: ""
            showDel = ta.getBoolean(R.styleable.order_AddAndDeductMoneyView_order_show_del, false)
            // Runs only when inflated from XML with attributes; setIndex can replace this heading
            // later.
            findViewById<TextView>(R.id.tvAddAndDeductMoneyIndex).text = "加扣款项（$index）"
            findViewById<CheckBox>(R.id.cbDelSelf).visibility = if (showDel) View.VISIBLE else View.GONE
            ta.recycle()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvAddAndDeductMoneyType).setOnClickListener {
            // The list order matches the code values, so the position is the code: tapping "扣款"
            // gives position 2, which becomes "2" (DEDUCT_MONEY).
            val data = listOf("无", "加款", "扣款")
            val dialog = MenuDialogV1.instance(data)
                .setTitle("请选择加扣款项")
                .setClick { _, position ->
                    if (position == 0) {
                        // Position 0 resets the view instead of calling the setter, so
                        // addAndDeductMoneyTypeChanged is never sent with NO.
                        reset()
                    } else {
                        addAndDeductMoneyType = position.toString()
                    }
                }
            // The host context must be a FragmentActivity, or this cast throws.
            dialog.show(context as FragmentActivity)
        }
        findViewById<TextView>(R.id.tvAddAndDeductMoneyReason).setOnClickListener {
            val data = listOf("运费浮动", "延时扣款", "磅差费用")
            val dialog = MenuDialogV1.instance(data)
                .setTitle("请选择加扣款项原因")
                .setClick { text, _ ->
                    addAndDeductMoneyReason = addAndDeductionReason2No(text)
                }
            dialog.show(context as FragmentActivity)
        }
        findViewById<EditText>(R.id.etAddAndDeductMoneyAmount).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Also fires for programmatic setText calls, including reset and the inputAmount
                // setter.
                callback?.addAndDeductMoneyAmountChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    internal fun reset() {
        // Hides the delete checkbox and leaves it checked, so isCheckedDelBtn returns true after a
        // reset.
        setDelBtnVisibility(false)
        // Sends "" to addAndDeductMoneyAmountChanged through the watcher.
        findViewById<EditText>(R.id.etAddAndDeductMoneyAmount).setText("")
        findViewById<TextView>(R.id.tvAddAndDeductMoneyType).text = "请选择"
        findViewById<TextView>(R.id.tvAddAndDeductMoneyType).setTextColor(ContextCompat.getColor(context, R.color.text_99))
        findViewById<TextView>(R.id.tvAddAndDeductMoneyReason).text = "请选择"
        findViewById<TextView>(R.id.tvAddAndDeductMoneyReason).setTextColor(ContextCompat.getColor(context, R.color.text_99))
        // The type text is now "请选择", which the getter reads as NO.
        findViewById<Group>(R.id.orderAddAndDeductMoneyGroup).visibility = View.GONE
    }

    /**
     * Derived from the shown text, so both "请选择" and "无" read as NO ("0").
     */
    var addAndDeductMoneyType: String
        get() = addAndDeductionType2No(findViewById<TextView>(R.id.tvAddAndDeductMoneyType).text.toString())
        set(type) {
            findViewById<TextView>(R.id.tvAddAndDeductMoneyType).text = no2AddAndDeductMoneyType(type)
            findViewById<TextView>(R.id.tvAddAndDeductMoneyType).setTextColor(ContextCompat.getColor(context, R.color.text_66))
            // The callback runs before the group is shown; a code other than "1" or "2" displays
            // "无" but still shows the group.
            callback?.addAndDeductMoneyTypeChanged(type)
            findViewById<Group>(R.id.orderAddAndDeductMoneyGroup).visibility = View.VISIBLE
        }

    var inputAmount: String
        get() = findViewById<EditText>(R.id.etAddAndDeductMoneyAmount).text.toString()
        set(amount) {
            findViewById<EditText>(R.id.etAddAndDeductMoneyAmount).setText(amount)
        }

    /**
     * Reads NO while the placeholder "请选择" is still shown.
     */
    var addAndDeductMoneyReason: String
        get() = addAndDeductionReason2No(findViewById<TextView>(R.id.tvAddAndDeductMoneyReason).text.toString())
        set(reason) {
            findViewById<TextView>(R.id.tvAddAndDeductMoneyReason).text = no2AddAndDeductMoneyReason(reason)
            findViewById<TextView>(R.id.tvAddAndDeductMoneyReason).setTextColor(
                ContextCompat.getColor(context, R.color.text_66)
            )
        }

    fun setDelBtnVisibility(visibility: Boolean) {
        findViewById<CheckBox>(R.id.cbDelSelf).visibility = if (visibility) View.VISIBLE else View.GONE
        // Checked state is the inverse of visibility: shown means unchecked, hidden means checked.
        findViewById<CheckBox>(R.id.cbDelSelf).isChecked = !visibility
    }

    fun isCheckedDelBtn(): Boolean {
        return findViewById<CheckBox>(R.id.cbDelSelf).isChecked
    }

    private fun addAndDeductionType2No(i: String): String {
        return when (i) {
            "加款" -> ADD_MONEY
            "扣款" -> DEDUCT_MONEY
            else -> NO
        }
    }

    /**
     * Null or any unknown label maps to NO.
     */
    internal fun addAndDeductionReason2No(reason: String?): String {
        return when (reason) {
            "运费浮动" -> FREIGHT_FLOATING
            "延时扣款" -> DELAY_DEDUCTION
            "磅差费用" -> PITCH_FEE
            else -> NO
        }
    }

    private fun no2AddAndDeductMoneyReason(no: String?): String {
        return when (no) {
            FREIGHT_FLOATING -> "运费浮动"
            DELAY_DEDUCTION -> "延时扣款"
            PITCH_FEE -> "磅差费用"
            else -> "请选择"
        }
    }

    private fun no2AddAndDeductMoneyType(no: String): String {
        return when (no) {
            ADD_MONEY -> "加款"
            DEDUCT_MONEY -> "扣款"
            else -> "无"
        }
    }

    interface Callback {
        fun addAndDeductMoneyTypeChanged(deductionType: String)
        fun addAndDeductMoneyAmountChanged(amount: String)
    }

    /**
     * Only changes the heading; the index field keeps its XML value.
     */
    fun setIndex(i: Int) {
        findViewById<TextView>(R.id.tvAddAndDeductMoneyIndex).text = "加扣款项（$i）"
    }
}
