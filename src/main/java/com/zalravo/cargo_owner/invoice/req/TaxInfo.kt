/*
 * Taxpayer company details, including bank, phone and address; only fileInfos is mutable and holds
 * an optional list of InvoiceFileInfo.
 */
package com.zalravo.cargo_owner.invoice.req

class TaxInfo(
    val id: String? = null,
    val taxpayerIdentificationNumber: String? = null,
    val companyName: String? = null,
    val companyBank: String? = null,
    val companyBankNumber: String? = null,
    val companyMobile: String? = null,
    val companyAddress: String? = null,
    var fileInfos: List<InvoiceFileInfo>? = null
)
