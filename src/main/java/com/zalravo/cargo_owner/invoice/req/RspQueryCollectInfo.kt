package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 智能归集
 */
class RspQueryCollectInfo(val totalNum: String? = null
                          , val totalInvoiceMoney: String? = null
                          , val totalInvoiceMoneyStr: String? = null
                          , val weight: String? = null
                          , val negativeNum: String? = null
                          , val relateNum: String? = null
                          , val relateInvoiceMoney: String? = null
                          , val relateInvoiceMoneyStr: String? = null
                          , val negativeInvoiceMoney: String? = null
                          , val negativeInvoiceMoneyStr: String? = null
                          , val keyIds: String? = null
                          , val addIds: String? = null
                          , val delIds: String? = null) : ResultData()
