/*
 * Provides a cargo-value input whose title, reference-value subtitle and warning state are set by
 * the host screen through public setters and a Listener. Each constructor inflates the layout,
 * wires the input in initView, then starts disabled; while disabled, a clickable overlay text is
 * shown and its taps go to Listener.onClick. Typed digits go to Listener.onTextChanged, and the
 * string it returns decides whether the entry is kept or cleared with a warning.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import com.zalravo.comm.widget.inputv2.InputViewEdit
import io.reactivex.disposables.Disposable

class AddBatchCargoMoneyView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_batch_cargo_money_view, this)
        initView()
        setEditEnable(false)
    }

    private var disposable: Disposable? = null

    private var filterFlag = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_batch_cargo_money_view, this)
        initView()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_batch_cargo_money_view, this)
        initView()
        setEditEnable(false)
    }

    private fun initView() {
        findViewById<TextView>(R.id.child_edit_cargo_money_click).setOnClickListener {
            listener?.onClick()
        }
        // Limits the field to plain digits, so the typed value never carries a decimal point.
        findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTypeNum()
        CommUtils.setEditTextInputType(
            findViewById<InputViewEdit>(R.id.child_edit_cargo_money).editText,
            InputType.TYPE_CLASS_NUMBER
        )
        // Runs after text changes, with 500 ms passed to UtilRxView as the timing argument; the
        // limit check uses the string the listener returns, not the typed text itself.
        UtilRxView.afterTextChangeEvents(
            findViewById<InputViewEdit>(R.id.child_edit_cargo_money).editText,
            500L
        ) {
            findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setWarning(false)
            val string = listener?.onTextChanged(it.toString()) ?: ""
            // A null or empty result only clears the subtitle; for example a result of "120000" is
            // below 9999999999.99 and just clears the warning, while "10000000000" clears the
            // entry and flags it.
            if (string.isEmpty()) {
                findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTitle2("")
            } else if (string.toDoubleRoundDown() < 9999999999.99) {
                findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setWarning(false)
            } else {
                toast("每吨(每方)货值乘以货物总量超过最大值9999999999.99，请重新填写！")
                // The listener is told the value is now empty before the field is cleared, so
                // anything it derived from the rejected input is reset too.
                listener?.onTextChanged("")
                findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTitle2("")
                findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setContent("")
                findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setWarning(true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    /**
     * Disabled shows the overlay text, whose taps reach Listener.onClick; enabled hides it and
     * lets the user type.
     */
    fun setEditEnable(enable: Boolean) {
        findViewById<TextView>(R.id.child_edit_cargo_money_click).setVisible(!enable)
        findViewById<InputViewEdit>(R.id.child_edit_cargo_money).editText.isEnabled = enable
    }

    fun setData(cargoMoney: String) {
        findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setContent(cargoMoney)
    }

    /**
     * Empty input clears the subtitle; otherwise "1200" becomes "参考货值  1200元".
     */
    fun setTitle2(cargoMoney: String) {
        if (cargoMoney.isEmpty()) {
            findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTitle2("")
        } else {
            findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTitle2(
                "参考货值  " + cargoMoney + "元"
            )
        }
    }

    fun setWarning(warning: Boolean) {
        findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setWarning(warning)
    }

    /**
     * freightType "0" takes priority over cargoCategory and gives the per-vehicle title; any other
     * freightType, null included, gives the per-cubic-metre title for category "2" and the per-ton
     * title for every other category.
     */
    fun setCargoMoneyTitle(
        cargoCategory: String,
        freightType: String? = "1"
    ) {
        if (freightType == "0") {
            //按车计价
            findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTitle("每车货值")
        } else {
            if (cargoCategory == "2") {
                findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTitle("每方货值")
            } else {
                findViewById<InputViewEdit>(R.id.child_edit_cargo_money).setTitle("每吨货值")
            }
        }
    }

    fun getPolicyMoney(): String {
        return findViewById<InputViewEdit>(R.id.child_edit_cargo_money).getContent()
    }

    /**
     * While null, overlay taps are ignored and each text change just clears the subtitle.
     */
    var listener: Listener? = null

    /**
     * onTextChanged receives the typed text and returns the value checked against the limit;
     * onClick is called only from the overlay shown while editing is disabled.
     */
    interface Listener {
        fun onTextChanged(s: String): String?
        fun onClick()
    }
}
