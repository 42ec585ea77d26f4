/*
 * Pairs one split or remark option's code with its display and enumerate names.
 */
package com.zalravo.cargo_owner.invoice.req

class InvoiceSplit (var invoiceSplitCode:String = "",
                    var invoiceSplitName:String = "",
                    var invoiceSplitEnumerateName:String = "")
