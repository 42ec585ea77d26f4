/*
 * Wraps a numeric cargo-value input that validates what the user types and reports the result to a
 * Listener. Each constructor inflates the layout, subscribes to text changes in initView and then
 * disables editing. This leaves a click view whose taps go to Listener.onClick until
 * setEditEnable(true) hides it. Typed text is debounced and passed through validateCargoMoney,
 * which may warn about the value or clear it, and onTextChanged then receives the result on the
 * main thread. setData writes text without running that pipeline by lowering filterFlag around the
 * write, and the subscription is disposed when the view is detached.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AddOrderCargoMoneyView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_cargo_money_view, this)
        initView()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_cargo_money_view, this)
        initView()
        setEditEnable(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_cargo_money_view, this)
        initView()
        setEditEnable(false)
    }

    var listener: Listener? = null
    private var disposable: Disposable? = null
    /**
     * While false, text changes are dropped before they reach the debounce; setData clears it only
     * for the duration of its own write.
     */
    private var filterFlag = true

    //是否命中高货值白名单，命中时不限制最高货值
    private var hitHighCargoValueWhiteLineFlag = false

    private fun initView() {
        findViewById<TextView>(R.id.child_edit_cargo_money_click).setOnClickListener {
            listener?.onClick()
        }
        findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setTypeNum()
        CommUtils.setEditTextInputType(findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).getEditText(), InputType.TYPE_CLASS_NUMBER)
        // skip(1) drops the current text that textChanges emits on subscription, and debounce
        // waits for 800 ms with no typing. Typing "2", "20" and "200" in quick succession
        // therefore produces a single callback with "200".
        disposable = RxTextView.textChanges(findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).getEditText())
                .map { it.toString() }
                .skip(1)
                .filter { filterFlag }
                .debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    listener?.onTextChanged(validateCargoMoney(it))
                }
    }

    /**
     * Without the whitelist flag, "6000000" shows a warning and comes back as "", while "80" or
     * "100" shows a warning but comes back unchanged, and "2000" clears the warning and comes back
     * as typed. With the flag set, only the lower bound is checked. If a conversion throws, the
     * exception is printed and the text is returned as it stands at that point.
     */
    private fun validateCargoMoney(s: String): String {
        var text = s
        try {
            if (!hitHighCargoValueWhiteLineFlag && text.toDoubleRoundDown() >= 5000000) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setWarning(true)
                text = ""
            } else if (text.isNotEmpty() && text.toDoubleRoundDown() <= 100) {
                toast("货值需大于100元，请重新输入！")
                findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setWarning(true)
            } else {
                findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setWarning(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    interface Listener {
        fun onClick()
        fun onTextChanged(s: String)
    }

    /**
     * true hides the click view and enables the field; false shows the click view, which forwards
     * taps to Listener.onClick, and disables the field.
     */
    fun setEditEnable(b: Boolean) {
        findViewById<TextView>(R.id.child_edit_cargo_money_click).setVisible(b.not())
        findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).getEditText().isEnabled = b
    }

    fun setData(cargoMoney: String) {
        filterFlag = false
        // Skipping an identical value leaves the cursor where the user put it; otherwise the
        // cursor is moved to the end of the new text.
        if (cargoMoney != findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).getContent()) {
            findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setContent(cargoMoney)
            findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).getEditText().setSelection(cargoMoney.length)
        }
        // Clears any reference-value subtitle on every call, even when the content is unchanged.
        findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setTitle2("")
        filterFlag = true
    }

    fun setWarning(b: Boolean) {
        findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setWarning(b)
    }

    fun setHitHighCargoValueWhiteLineFlag(hitHighCargoValueWhiteLineFlag: Boolean) {
        this.hitHighCargoValueWhiteLineFlag = hitHighCargoValueWhiteLineFlag
    }


    /**
     * Returns the raw field content, which may not have been validated yet because validation runs
     * only after the debounce.
     */
    fun getPolicyMoney(): String {
        return findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).getContent()
    }

    /**
     * Null or empty clears the subtitle; "350" shows the reference-value label ending in "350元".
     */
    fun setTitle2(averageValue: String?) {
        if (averageValue.isNullOrEmpty()) {
            findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setTitle2("")
        } else {
            findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setTitle2("参考货值：$averageValue" + "元")

        }
    }

    fun setTitleV1() {
        findViewById<InputViewEditV2>(R.id.child_edit_cargo_money).setTitle("运单货值")
    }

}
