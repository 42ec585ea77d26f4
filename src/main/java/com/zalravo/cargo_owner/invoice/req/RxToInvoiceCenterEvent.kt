package com.zalravo.cargo_owner.invoice.req

/**
 * 前往发票中心
 */
class RxToInvoiceCenterEvent(var success: Boolean = false)
