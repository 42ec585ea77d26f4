/*
 * Offers a two-button invoice choice whose visibility, labels and highlight come from a server
 * info object and the current mode. setInvoiceTypeInfo decides which buttons exist and which looks
 * selected. Taps only report "1" for the left button or "2" for the right through onChoice and
 * never restyle the buttons, so the highlight moves only when the host calls setInvoiceTypeInfo
 * again with a new modeType.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo
import com.zalravo.comm.utils.ex.isVisible
import com.zalravo.comm.utils.ex.setVisible

class AddBatchInvoiceTypeChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView
    private val tvLeft: TextView
    private val tvRight: TextView
    /**
     * The default does nothing, so taps are dropped until the host assigns a handler.
     */
    var onChoice: (invoiceType: String) -> Unit = { }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.deliver_add_batch_invoice_type_choice_view, this, true)
        tvTitle = findViewById(R.id.tvInvoiceTypeTitle)
        tvLeft = findViewById(R.id.tvInvoiceTypeLeft)
        tvRight = findViewById(R.id.tvInvoiceTypeRight)

        tvLeft.setOnClickListener {
            // Skips the callback while this button is hidden by setInvoiceTypeInfo.
            if (!tvLeft.isVisible()) return@setOnClickListener
            onChoice("1")
        }
        tvRight.setOnClickListener {
            if (!tvRight.isVisible()) return@setOnClickListener
            onChoice("2")
        }
    }

    fun setInvoiceTypeInfo(
        commonInfo: Rsp25QueryMobileOrderCommonInfo,
        modeType: String?
    ) {
        val withInvoice = commonInfo.modeTypeShow
        // modeTypeShow "0" shows both buttons, "1" only the left, "2" only the right; null, empty,
        // "3" or any other value hides the whole view.
        if (withInvoice.isNullOrEmpty() || withInvoice == "3") {
            // 没有配code直接forbid
            this.setVisible(false)
            return
        } else {
            this.setVisible(true)
        }

        // 配置可开还是不可开票
        tvRight.text = "不开票"

        // 配置开票说明
        val invoiceTypeText = commonInfo.proxyInvoiceType
            ?.takeIf { it.isNotEmpty() }
            ?: run { "抵3%发票" }

        // The left label falls back to the fixed text when proxyInvoiceType is null or empty.
        tvLeft.text = invoiceTypeText

        when (withInvoice) {
            "0" -> {
                tvLeft.setVisible(true)
                tvRight.setVisible(true)
            }
            "1" -> {
                tvLeft.setVisible(true)
                tvRight.setVisible(false)
            }
            "2" -> {
                tvLeft.setVisible(false)
                tvRight.setVisible(true)
            }
            else -> {
                this.setVisible(false)
                return
            }
        }

        // The highlight follows the separate modeType argument: "1" marks the left button, "2" the
        // right, and anything else leaves both grey.
        applyStyle(modeType)
    }

    private fun applyStyle(withInvoice: String?) {
        val bgB = R.drawable.file_f2f6ff_3372fd_stroke_corner2
        val bgG = R.drawable.file_f6f6f6_stroke_corner2
        val b = ContextCompat.getColor(context, R.color.color_3E7BFF)
        val g = ContextCompat.getColor(context, R.color.text_33)
        when (withInvoice) {
            "1" -> {
                tvLeft.setBackgroundResource(bgB)
                tvLeft.setTextColor(b)
                tvRight.setBackgroundResource(bgG)
                tvRight.setTextColor(g)
            }
            "2" -> {
                tvLeft.setBackgroundResource(bgG)
                tvLeft.setTextColor(g)
                tvRight.setBackgroundResource(bgB)
                tvRight.setTextColor(b)
            }
            else -> {
                tvLeft.setBackgroundResource(bgG)
                tvLeft.setTextColor(g)
                tvRight.setBackgroundResource(bgG)
                tvRight.setTextColor(g)
            }
        }
    }
}
