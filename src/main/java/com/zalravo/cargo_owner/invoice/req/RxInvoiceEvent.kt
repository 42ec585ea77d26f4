package com.zalravo.cargo_owner.invoice.req

/**
 * 刷新发票列表，申请成功后调用
 */
class RxInvoiceEvent(var success: Boolean = false)
