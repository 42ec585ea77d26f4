/*
 * Shows a confirm dialog about the platform's vehicle-source rule, with a tappable title for the
 * rule agreement. bindView wires the cancel and confirm buttons first, then requests the
 * PLATFORM_RULE agreement through the supplied view model. The body text is built only when that
 * request returns a non-empty list, so tv_content keeps its layout text until then. Callers set
 * the three listeners through chained setters before the dialog is shown. Each listener is
 * optional, and every button or link tap dismisses the dialog.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.libcomm.req.RequestAgreement
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.ui.BaseDialog

/**
 * viewModel may be null; queryAgreement then does nothing and the content text is never built.
 */
class DeliverPlatformRuleConfirmDialog(var viewModel: BaseViewModel?) : BaseDialog() {

    private var ruleClickListener: ((url: String?) -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun getDialogLayout(): Int {
        return R.layout.deliver_platform_rule_confirm_dialog
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView()
        queryAgreement()
    }

    fun queryAgreement() {
        // The callback checks view for null because the dialog may already be dismissed when the
        // response arrives. When several agreements come back, the last one in the list is used.
        viewModel?.execute(RequestAgreement(EAgreement.Query.PLATFORM_RULE)) { data: List<EAgreement>? ->
            if (!data.isNullOrEmpty() && view != null) {
                initContentText(data.last())
            }
        }
    }

    private fun initView() {
        // Both buttons run their listener, if one is set, before dismissing, so a missing listener
        // just closes the dialog.
        view!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirmListener?.invoke()
            dismiss()
        }
    }

    private fun initContentText(mEAgreement: EAgreement?) {
        // A null agreement or a null alias leaves an empty title segment, and the middle of the
        // sentence is then blank.
        val title = mEAgreement?.contentDescAlias ?: ""
        val hepler = SpannableHepler()
        hepler.append(SpannableHepler.Txt("勾选平台精选车源后，平台将优先为您找车，如平台车源摘单后您拒绝平台车源承运，平台将根据", "#666666", false, false))
        // The lambda passed with the title segment hands the agreement url, which may be null, to
        // ruleClickListener and then closes the dialog.
        hepler.append(SpannableHepler.Txt(title, "#5086FC") {
            ruleClickListener?.invoke(mEAgreement?.url)
            dismiss()
        })
        hepler.append(SpannableHepler.Txt("扣除违约金。", "#666666", false, false))
        view!!.findViewById<TextView>(R.id.tv_content).setText(hepler.builder())
        // LinkMovementMethod is needed for the span's click handling to work; the transparent
        // highlight hides the selection colour on tap.
        view!!.findViewById<TextView>(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance())
        view!!.findViewById<TextView>(R.id.tv_content).highlightColor = Color.TRANSPARENT
    }

    fun setConfirmListener(listener: () -> Unit): DeliverPlatformRuleConfirmDialog {
        confirmListener = listener
        return this
    }

    fun setCancelListener(listener: () -> Unit): DeliverPlatformRuleConfirmDialog {
        cancelListener = listener
        return this
    }

    fun setOnRuleClickListener(listener: (String?) -> Unit): DeliverPlatformRuleConfirmDialog {
        ruleClickListener = listener
        return this
    }

    override fun getDialogTag(): String {
        return "DeliverPlatformRuleConfirmDialog"
    }
}
