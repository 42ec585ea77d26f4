/*
 * Shows a confirmation dialog that turns an RspQueryCollectInfo into two styled summary
 * paragraphs, with fixed label fragments in #333333 and each count or amount in #FF1919. The left
 * button only closes the dialog. The right button closes it and then runs onBlock, so the caller's
 * follow-up action happens only on confirmation. When data is null both paragraphs keep their
 * layout text, and the buttons still work.
 */
package com.zalravo.cargo_owner.invoice.dialog

import android.os.Bundle
import android.view.View

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceCollectInfoDialogBinding
import com.zalravo.cargo_owner.invoice.req.RspQueryCollectInfo
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class InvoiceCollectInfoDialog(
    val data: RspQueryCollectInfo?,
    var onBlock: () -> Unit = {}
) :
    BaseDialog() {

    // Set in bindView. Reading binding before that throws a NullPointerException through the
    // non-null assertion.
    private var _binding: InvoiceCollectInfoDialogBinding? = null
    private val binding: InvoiceCollectInfoDialogBinding
        get() = _binding!!

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        _binding = InvoiceCollectInfoDialogBinding.bind(v)
        // With null data the text building is skipped, and only the click listeners below are
        // attached.
        data?.let {
            val hepler = SpannableHepler()
            hepler.append(SpannableHepler.Txt("本次申请合计", "#333333"))
            hepler.append(SpannableHepler.Txt(it.totalNum, "#FF1919"))
            hepler.append(SpannableHepler.Txt("条，含税金额合计", "#333333"))
            hepler.append(SpannableHepler.Txt(it.totalInvoiceMoneyStr, "#FF1919"))
            hepler.append(SpannableHepler.Txt("。", "#333333"))
            binding.tvContent1.text = hepler.builder()

            // Built the same way as the first paragraph. The leading newline in the later fragment
            // makes this block show as two lines.
            val hepler6 = SpannableHepler()
            hepler6.append(SpannableHepler.Txt("其中系统自动勾选负数明细", "#333333"))
            hepler6.append(SpannableHepler.Txt(it.negativeNum, "#FF1919"))
            hepler6.append(SpannableHepler.Txt("条，合计金额", "#333333"))
            hepler6.append(SpannableHepler.Txt(it.negativeInvoiceMoneyStr, "#FF1919"))
            hepler6.append(SpannableHepler.Txt("元。", "#333333"))
            hepler6.append(SpannableHepler.Txt("\n运单关联的明细", "#333333"))
            hepler6.append(SpannableHepler.Txt(it.relateNum, "#FF1919"))
            hepler6.append(SpannableHepler.Txt("条，合计金额", "#333333"))
            hepler6.append(SpannableHepler.Txt(it.relateInvoiceMoneyStr, "#FF1919"))
            hepler6.append(SpannableHepler.Txt("元。", "#333333"))
            binding.tvContent2.text = hepler6.builder()
        }

        binding.tvLeft.setOnClickListener {
            dismiss()
        }
        binding.tvRight.setOnClickListener {
            // The dialog is dismissed before the callback runs, so any dialog onBlock opens does
            // not stack on this one.
            dismiss()
            onBlock.invoke()
        }
    }

    override fun getDialogLayout(): Int = R.layout.invoice_collect_info_dialog

    override fun getDialogTag(): String = "InvoiceCollectInfoDialog"
}
