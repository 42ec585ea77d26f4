/*
 * Builds a modal dialog that shows an amount to be revoked and collects a free-text note. Callers
 * set the amount and callback through the chained setters before the dialog is first shown,
 * because onCreate reads money once to build the title. Cancel only dismisses. Confirm hands the
 * dialog and the note to ICallback.next and does not dismiss the dialog itself.
 */
package com.zalravo.cargo_owner.order.settlement.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import com.zalravo.cargo_owner.order.R

class SettlementRevokeDialog(context: Context) :
    Dialog(context, R.style.palte_style_dialog) {

    var callback: ICallback? = null
    var money: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settlement_revoke_dialog)
        setSpannableString()
        initListener()
    }

    private fun setSpannableString() {
        val builder = SpannableStringBuilder("当前结算撤回金额：")
        // money is read only here, so a later setMoney call will not change a title that has
        // already been built.
        var spSpace = SpannableString(money)
        //setSpan方法来设置指定范围文字的颜色
        spSpace.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE522E")),
            0, spSpace.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The unit is appended without a span, so only the amount is coloured.
        var spUnit = SpannableString("元")
        builder.append(spSpace)
        builder.append(spUnit)
        findViewById<TextView>(R.id.tv_title1).text = builder
    }

    /**
     * Returns this so that setMoney and show can be chained onto the same expression.
     */
    fun setCallback(callback: ICallback?): SettlementRevokeDialog {
        this.callback = callback
        return this
    }

    fun setMoney(money: String): SettlementRevokeDialog {
        this.money = money
        return this
    }

    private fun initListener() {
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        // The note is read when the button is clicked, so it reflects whatever the user typed
        // last, and is an empty string if nothing was typed.
        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            callback?.next(this, findViewById<EditText>(R.id.et_tips).text.toString())
        }
    }

    interface ICallback {
        fun next(dialog: DialogInterface, tips: String)
    }
}
