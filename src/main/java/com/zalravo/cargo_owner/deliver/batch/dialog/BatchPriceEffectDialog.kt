/*
 * Shows a price-effect notice. Callers add text lines through chainable setters before the dialog
 * is shown. bindView then joins the collected lines in call order, one per line, in a single
 * colour. Confirm runs the optional listener and then dismisses.
 */
package com.zalravo.cargo_owner.deliver.batch.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchPriceEffectDialogBinding
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

/**
 * 价格生效告知弹窗
 */
class BatchPriceEffectDialog : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.deliver_batch_price_effect_dialog

    private var onConfirmClickListener: (() -> Unit)? = null

    /**
     * Filled only by the setters and read only in bindView, so lines added after the view is bound
     * never appear. It is never cleared, so repeated calls add duplicate lines.
     */
    private val contentList = mutableListOf<String>()

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        val binding = DeliverBatchPriceEffectDialogBinding.bind(contentView)

        reAdjustView(25, 25)

        val hepler = SpannableHepler()

        for ((index, s) in contentList.withIndex()) {
            // The newline goes before every entry except the first, so two entries give "a\nb"
            // with no trailing break.
            if (index > 0) {
                hepler.append("\n")
            }
            hepler.append(SpannableHepler.Txt(s, "#333333"))
        }

        binding.tvContent.text = hepler.builder()

        binding.tvConfirm.setOnClickListener {
            // The listener runs before dismiss. It is optional, and with none set, confirm only
            // closes the dialog.
            onConfirmClickListener?.invoke()
            dismiss()
        }
    }

    fun setEffectTime(time: String?): BatchPriceEffectDialog {

        // A null time adds nothing, so the line is omitted rather than left blank.
        time?.let {
            contentList.add(it)
        }

        return this
    }

    fun setPriceInfo(price: String?): BatchPriceEffectDialog {

        price?.let {
            contentList.add(it)
        }

        return this
    }

    fun setContentList(list:List<String>?):BatchPriceEffectDialog {
        // A null list is treated as empty. Entries are appended after any lines already added.
        contentList.addAll(list?: listOf())

        return this
    }

    fun setOnConfirmClickListener(listener: () -> Unit):BatchPriceEffectDialog {
        this.onConfirmClickListener = listener
        return this
    }

    override fun getDialogTag(): String = "BatchPriceEffectDialog"
}
