/*
 * Plain holder for up to four nullable invoice query results; it does not extend ResultData.
 */
package com.zalravo.cargo_owner.invoice.req

class RspCommData(
    var data1: List<RspQueryInvoiceSubsidiaryQuotaList>? = null,
    var data2: List<RspQueryInvoiceFeeInfo>? = null,
    var data3: List<RspQueryInvoiceRuleInfo>? = null,
    var data4: RspQueryInvoiceRuleInfo? = null
)
