package com.zalravo.cargo_owner.invoice.req

/**
 * One attachment of the customer's invoice information: its name and the uploaded file's id.
 */
data class InvoiceFileInfo(
    var fileName: String? = null,
    var fileId: String? = null
)
