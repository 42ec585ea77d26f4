/*
 * Asks the user to confirm returning an order, showing an HTML message from msgRes and collecting
 * a reason. The reason comes from five toggleable reason views plus a free-text note of up to 100
 * characters. showReason, read from msgRes.tips, decides whether the reason views appear and
 * whether confirming requires at least one reason. On confirm, initReason joins the selected
 * labels and the note with semicolons and passes the result to okBlock. Callers register okBlock
 * through setOkBlock before the user confirms.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.SingleReturnedOrderConfirmMsgRes
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * msgRes may be null. In that case the message is empty and showReason is false, so confirm never
 * asks for a reason. mViewModel is used only to show the missing-reason toast.
 */
class ReturnedOrderConfirmDialog(
    private val msgRes: SingleReturnedOrderConfirmMsgRes? = null,
    var mViewModel: BaseViewModel
) : BaseDialog() {

    /**
     * Defaults to a no-op until setOkBlock replaces it.
     */
    private var okBlock: ((String) -> Unit) = {}

    override fun getDialogStyle() = R.style.order_return_dialog

    override fun getDialogTag(): String {
       return "ReturnedOrderConfirmDialog"
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun getDialogLayout(): Int = R.layout.order_returned_friend_tips_dialog

    private fun initView(){
        // resultMsg is parsed as HTML markup, and a null value renders as empty text.
        getView().findViewById<TextView>(R.id.tvMsg).text = Html.fromHtml(msgRes?.resultMsg ?: "")

        getView().findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            // Dismissal happens only after validation passes, so a missing reason shows a toast
            // and the dialog stays open for the user to enter one.
            // The typed note counts only if it has non-blank text, but initReason adds any
            // non-empty note, including whitespace-only text.
            val hasReason = getView().findViewById<EditText>(R.id.ed_description).text.toString().trim().isNotEmpty()
            // Selecting any one of the five reason views is enough to satisfy the check, even when
            // the note is empty.
            val hasReasonLayout =getView(). findViewById<TextView>(R.id.tvCheckV1).isSelected || getView().findViewById<TextView>(R.id.tvCheckV2).isSelected || getView().findViewById<TextView>(R.id.tvCheckV3).isSelected
                    || getView().findViewById<TextView>(R.id.tvCheckV4).isSelected || getView().findViewById<TextView>(R.id.tvCheckV5).isSelected
            if(showReason){
                if (hasReason || hasReasonLayout){
                    dismiss()
                    okBlock(initReason())
                }else{
                    mViewModel.showToast("请输入备注原因")
                }
            }else{
                dismiss()
                okBlock(initReason())
            }
        }
        getView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        // The red dot, both reason rows and the note layout are all shown or hidden together by
        // the same flag.
        showReason.let {
            ViewUtil.setVisible(getView().findViewById<TextView>(R.id.vRedDot),it)
            ViewUtil.setVisible(getView().findViewById<LinearLayout>(R.id.viewLayout1),it)
            ViewUtil.setVisible(getView().findViewById<LinearLayout>(R.id.viewLayout2),it)
            ViewUtil.setVisible(getView().findViewById<LinearLayout>(R.id.noteLayout),it)
        }
        // Each reason view flips its isSelected flag and recolours itself. That flag is the only
        // selection state, and it is what the confirm check and initReason read.
        UtilRxView.clicks(getView().findViewById<TextView>(R.id.tvCheckV1), 300){
            getView().findViewById<TextView>(R.id.tvCheckV1).isSelected = !getView().findViewById<TextView>(R.id.tvCheckV1).isSelected
            initTextColor(getView().findViewById<TextView>(R.id.tvCheckV1))
        }

        UtilRxView.clicks(getView().findViewById<TextView>(R.id.tvCheckV2), 300){
            getView().findViewById<TextView>(R.id.tvCheckV2).isSelected = !getView().findViewById<TextView>(R.id.tvCheckV2).isSelected
            initTextColor(getView().findViewById<TextView>(R.id.tvCheckV2))
        }

        UtilRxView.clicks(getView().findViewById<TextView>(R.id.tvCheckV3), 300){
            getView().findViewById<TextView>(R.id.tvCheckV3).isSelected = !getView().findViewById<TextView>(R.id.tvCheckV3).isSelected
            initTextColor(getView().findViewById<TextView>(R.id.tvCheckV3))
        }

        UtilRxView.clicks(getView().findViewById<TextView>(R.id.tvCheckV4), 300){
            getView().findViewById<TextView>(R.id.tvCheckV4).isSelected = !getView().findViewById<TextView>(R.id.tvCheckV4).isSelected
            initTextColor(getView().findViewById<TextView>(R.id.tvCheckV4))
        }

        UtilRxView.clicks(getView().findViewById<TextView>(R.id.tvCheckV5), 300){
            getView().findViewById<TextView>(R.id.tvCheckV5).isSelected = !getView().findViewById<TextView>(R.id.tvCheckV5).isSelected
            initTextColor(getView().findViewById<TextView>(R.id.tvCheckV5))
        }

        // Seeds the counter before any text event arrives, so it reads (0/100) on open.
        getView().findViewById<TextView>(R.id.tv_more_size).text="(0/100)"
        // Caps the note at 100 characters, matching the counter's denominator.
        getView().findViewById<EditText>(R.id.ed_description).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        UtilRxView.afterTextChangeEvents(getView().findViewById<EditText>(R.id.ed_description), 300){
            getView().findViewById<TextView>(R.id.tv_more_size).text="(${it.length}/100)"
        }
    }

    /**
     * Recomputed on every access. TextUtils.equals returns false when tips is null, so a null
     * msgRes or tips hides the reasons.
     */
    private val showReason:Boolean
        get() = TextUtils.equals(msgRes?.tips,"2")

    /**
     * Selected and unselected views get two distinct fixed colours, so the colour always mirrors
     * isSelected.
     */
    private fun initTextColor(textView: TextView) {
        if (textView.isSelected) {
            textView.setTextColor(Color.parseColor("#5086FC"))
        } else {
            textView.setTextColor(Color.parseColor("#555555"))
        }
    }

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    fun setOkBlock(block: ((String) -> Unit)): ReturnedOrderConfirmDialog {
        this.okBlock = block
        return this
    }

    /**
     * Labels are collected in fixed order V1 to V5, with the note last. For example, if V2 and V4
     * are selected and the note is "late", the result is V2's text, then V4's text, then "late",
     * separated by semicolons.
     */
    private fun initReason(): String {
        val range = mutableListOf<String>()
        if (getView().findViewById<TextView>(R.id.tvCheckV1).isSelected){
            range.add(getView().findViewById<TextView>(R.id.tvCheckV1).text.toString())
        }
        if (getView().findViewById<TextView>(R.id.tvCheckV2).isSelected){
            range.add(getView().findViewById<TextView>(R.id.tvCheckV2).text.toString())
        }
        if (getView().findViewById<TextView>(R.id.tvCheckV3).isSelected){
            range.add(getView().findViewById<TextView>(R.id.tvCheckV3).text.toString())
        }
        if (getView().findViewById<TextView>(R.id.tvCheckV4).isSelected){
            range.add(getView().findViewById<TextView>(R.id.tvCheckV4).text.toString())
        }
        if (getView().findViewById<TextView>(R.id.tvCheckV5).isSelected){
            range.add(getView().findViewById<TextView>(R.id.tvCheckV5).text.toString())
        }
        // The note is appended as typed, after all selected labels.
        if (getView().findViewById<EditText>(R.id.ed_description).text.isNotEmpty())
            range.add(getView().findViewById<EditText>(R.id.ed_description).text.toString())

        return range.toCommaStringV1()
    }

    // 用分号拼接各项
    private fun <T> Iterable<T>.toCommaStringV1(): String {
        // Each item is prefixed with a separator. For example, ["a","b"] builds ";a;b", and
        // dropping the first character gives "a;b".
        val stringBuffer = StringBuffer()
        for (item in this) {
            stringBuffer.append(";")
            stringBuffer.append(item.toString())
        }
        // For an empty list the buffer stays empty, and skipping deleteCharAt avoids an index
        // error, so the result is "".
        if (stringBuffer.isNotEmpty()) {
            stringBuffer.deleteCharAt(0)
        }
        return stringBuffer.toString()
    }
}
