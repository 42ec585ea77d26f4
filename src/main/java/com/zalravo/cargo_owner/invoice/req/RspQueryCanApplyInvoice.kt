/*
 * Pairs one applicable fee's type code with its display name.
 */
package com.zalravo.cargo_owner.invoice.req

class RspQueryCanApplyInvoice(
    /**
     * 费用类型
     */
    val feeType: String? = null,
    /**
     * 费用名称
     */
    val feeName: String? = null,
)
