/*
 * Element of invoiceTypeArr, pairing an invoice type code with its display text.
 */
package com.zalravo.cargo_owner.invoice.req

class RspQueryInvoiceSubsidiaryQuotaList(var invoiceType: String? = null
                                         , var invoiceTypeText: String? = null)
