/*
 * Event carrying a mutable success flag that defaults to false.
 */
package com.zalravo.cargo_owner.invoice.req

class RxReqReApplyInvoice(var success: Boolean = false)
