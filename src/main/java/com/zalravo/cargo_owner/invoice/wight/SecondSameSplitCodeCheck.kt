/*
 * Reports whether two InvoiceSplit items have the same invoiceSplitCode, comparing the strings by
 * content with TextUtils.equals rather than by reference.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.text.TextUtils

import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

/** 比较两者的 invoiceSplitCode 是否相同。 */
internal object SecondSameSplitCodeCheck : (InvoiceSplit, InvoiceSplit) -> Boolean {
    override fun invoke(invoiceSplit1: InvoiceSplit, invoiceSplit2: InvoiceSplit): Boolean {
        return TextUtils.equals(invoiceSplit1.invoiceSplitCode, invoiceSplit2.invoiceSplitCode)
    }
}
