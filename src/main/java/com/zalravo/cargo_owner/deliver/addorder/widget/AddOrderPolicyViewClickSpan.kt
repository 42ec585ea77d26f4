/*
 * Span for agreement text that opens agreement.url in X5WebActivity titled with contentDescAlias.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.x5.X5WebActivity

/**
 * 点击协议文字
 */
class AddOrderPolicyViewClickSpan(private val view: AddOrderPolicyView) : ClickableSpan() {

    /**
     * Must be assigned before the span can be tapped, because onClick reads it and a lateinit
     * property throws if unset.
     */
    lateinit var agreement : EAgreement

    override fun onClick(widget: View) {
        // 跳转协议
        view.context?.let { context ->
            X5WebActivity.start(context, agreement.url, agreement.contentDescAlias)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Because super is not called, ClickableSpan's link colour is also skipped and the text
        // keeps its normal paint.
        ds.isUnderlineText = false
    }
}
