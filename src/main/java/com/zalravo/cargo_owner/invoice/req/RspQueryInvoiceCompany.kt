/*
 * Element of the feeArr list in RspQueryInvoiceCompanyV1, pairing a fee type with its name.
 */
package com.zalravo.cargo_owner.invoice.req

class RspQueryInvoiceCompany(val feeType: String? = null
                             , val feeName: String? = null)
