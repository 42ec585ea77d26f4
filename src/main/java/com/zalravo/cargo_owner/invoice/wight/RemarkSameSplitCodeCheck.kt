/*
 * A two-argument function object that tells whether two InvoiceSplit values share a code. It fits
 * wherever an (InvoiceSplit, InvoiceSplit) -> Boolean match test is expected, and names and other
 * fields are ignored.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.text.TextUtils
import com.zalravo.cargo_owner.invoice.req.InvoiceSplit

internal object RemarkSameSplitCodeCheck : (InvoiceSplit, InvoiceSplit) -> Boolean {

    override fun invoke(
        invoiceSplit1: InvoiceSplit,
        invoiceSplit2: InvoiceSplit
    ): Boolean {
        // Two splits match when their invoiceSplitCode values are equal; TextUtils.equals treats
        // two nulls as equal.
        return TextUtils.equals(invoiceSplit1.invoiceSplitCode, invoiceSplit2.invoiceSplitCode)
    }
}
