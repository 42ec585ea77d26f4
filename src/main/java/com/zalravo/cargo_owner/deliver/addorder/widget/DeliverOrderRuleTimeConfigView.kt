/*
 * A vertical panel that switches delivery-rule timing between a fixed-delay mode and a custom-time
 * mode, and holds three digit-only inputs for earliest dispatch, latest dispatch and receive time.
 * Construction inflates the layout, wires the mode tabs and the unit pickers, then paints the
 * starting state. updateModeUi is the one path that changes currentMode, restyles both tabs,
 * toggles the input block and reports the change through onModeChange.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.InputViewLastArriveTimeNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class DeliverOrderRuleTimeConfigView : LinearLayout {
    /**
     * Starts at MODE_FIXED_DELAY, but the updateModeUi(999) call in initView overwrites it, so a
     * newly built view holds MODE_FIXED_NONE.
     */
    var currentMode = MODE_FIXED_DELAY

    /**
     * Still null while the constructor runs, so the initial paint reports nothing.
     */
    var onModeChange: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // Inflating with this view as parent attaches the layout's children here, which is what
        // lets the findViewById lookups below succeed.
        LayoutInflater.from(context)
            .inflate(R.layout.deliver_order_rule_time_config_view, this)
        initView()
    }

    private fun initView() {
        earliestDespatchView().setInputType(InputType.TYPE_CLASS_NUMBER)
        latestDespatchView().setInputType(InputType.TYPE_CLASS_NUMBER)
        receiveTimeView().setInputType(InputType.TYPE_CLASS_NUMBER)
        val intoDescription = findViewById<TextView>(R.id.tv_time_tips)
        ViewUtil.setVisible(intoDescription, true)

        // 999 differs from the initial value of 1, so the early return is skipped. It takes the
        // else branch, which styles custom time as selected and hides viewTimeInput.
        updateModeUi(999)

        findViewById<LinearLayout>(R.id.layout_custom_time).setOnClickListener {
            updateModeUi(
                MODE_CUSTOM_TIME,
            )
        }

        findViewById<LinearLayout>(R.id.layout_fixed_delay).setOnClickListener {
            updateModeUi(
                MODE_FIXED_DELAY,
            )
        }

        earliestDespatchView().setListener(object : InputViewLastArriveTimeNew.Listener() {
            // Lists the enum titles in declaration order (day, then hour) and writes the chosen
            // title into the tapped input. If the context is not a FragmentActivity, the tap does
            // nothing. The other two inputs use the same picker.
            override fun onTimeClick(view: InputViewLastArriveTimeNew) {
                (context as? FragmentActivity)?.let { fAtivity ->
                    ChooseDialogV1.instance(DeliverOrderRuleTimeConfigViewTimeUnit.values()
                        .map { it.bTitle }).setClick { data, _ ->
                        view.setTimeText(data)
                    }.show(fAtivity)
                }
            }
        })

        latestDespatchView().setListener(object : InputViewLastArriveTimeNew.Listener() {
            override fun onTimeClick(view: InputViewLastArriveTimeNew) {
                (context as? FragmentActivity)?.let { fAtivity ->
                    ChooseDialogV1.instance(DeliverOrderRuleTimeConfigViewTimeUnit.values()
                        .map { it.bTitle }).setClick { data, _ ->
                        view.setTimeText(data)
                    }
                        .show(fAtivity)
                }
            }
        })

        receiveTimeView().setListener(object : InputViewLastArriveTimeNew.Listener() {
            override fun onTimeClick(view: InputViewLastArriveTimeNew) {
                (context as? FragmentActivity)?.let { fAtivity ->
                    ChooseDialogV1.instance(DeliverOrderRuleTimeConfigViewTimeUnit.values()
                        .map { it.bTitle }).setClick { data, _ ->
                        view.setTimeText(data)
                    }
                        .show(fAtivity)
                }
            }
        })

    }

    /**
     * Any mode other than MODE_FIXED_DELAY gets the custom-time styling with the inputs hidden.
     * With notify true, a repeat of the current mode returns early, so tapping the active tab
     * again fires nothing. With notify false, the styling is reapplied even for the same mode and
     * onModeChange is not called.
     */
    fun updateModeUi(
        mode: Int,
        notify: Boolean = true
    ) {
        if (currentMode == mode && notify) {
            return
        }

        currentMode = mode

        val selectedColor = ContextCompat.getColor(context, R.color.color_3E7BFF)
        val unselectedColor = ContextCompat.getColor(context, R.color.text_33)

        if (mode == MODE_FIXED_DELAY) {
            // 固定延迟模式 - 自定义时间未选中
            findViewById<LinearLayout>(R.id.layout_custom_time).setBackgroundResource(R.drawable.deliver_order_rule_time_icon_2)
            findViewById<TextView>(R.id.tv_custom_time).setTextColor(unselectedColor)

            // 固定延迟选项设置为选中
            findViewById<LinearLayout>(R.id.layout_fixed_delay).setBackgroundResource(R.drawable.deliver_order_rule_time_icon_1)
            findViewById<TextView>(R.id.tv_fixed_delay).setTextColor(selectedColor)

            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.viewTimeInput), true)

        } else {
            // 自定义时间模式 - 自定义时间选中
            findViewById<LinearLayout>(R.id.layout_custom_time).setBackgroundResource(R.drawable.deliver_order_rule_time_icon_1)
            findViewById<TextView>(R.id.tv_custom_time).setTextColor(selectedColor)

            // 固定延迟选项设置为未选中
            findViewById<LinearLayout>(R.id.layout_fixed_delay).setBackgroundResource(R.drawable.deliver_order_rule_time_icon_2)
            findViewById<TextView>(R.id.tv_fixed_delay).setTextColor(unselectedColor)
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.viewTimeInput), false)

        }

        if (notify) {
            onModeChange?.invoke(currentMode)
        }
    }

    /**
     * Looked up again on each call; callers read or fill the inputs through these accessors.
     */
    fun earliestDespatchView(): InputViewLastArriveTimeNew {
        return findViewById(R.id.input_earliest_despatch)
    }

    fun latestDespatchView(): InputViewLastArriveTimeNew {
        return findViewById(R.id.input_latest_despatch)
    }

    fun receiveTimeView(): InputViewLastArriveTimeNew {
        return findViewById(R.id.input_receive_time)
    }

    /**
     * bTitle is the text shown in the picker and written into an input; bValue is the code that
     * fromValue matches.
     */
    enum class DeliverOrderRuleTimeConfigViewTimeUnit(
        val bTitle: String, val bValue: String
    ) {
        DAY("天", "1"), HOUR("小时", "2");

        companion object {
            /**
             * A linear scan using TextUtils.equals; a null or unmatched title yields null.
             */
            fun fromTitle(bTitle: String?): DeliverOrderRuleTimeConfigViewTimeUnit? {
                for (unit in values()) {
                    if (TextUtils.equals(unit.bTitle, bTitle)) {
                        return unit
                    }
                }
                return null
            }

            /**
             * "1" gives DAY and "2" gives HOUR; anything else, or null, gives null.
             */
            fun fromValue(bValue: String?): DeliverOrderRuleTimeConfigViewTimeUnit? {
                for (unit in values()) {
                    if (TextUtils.equals(unit.bValue, bValue)) {
                        return unit
                    }
                }
                return null
            }
        }
    }


    companion object {
        const val MODE_FIXED_DELAY = 1

        const val MODE_CUSTOM_TIME = 0

        const val MODE_FIXED_NONE = 999
    }
}
