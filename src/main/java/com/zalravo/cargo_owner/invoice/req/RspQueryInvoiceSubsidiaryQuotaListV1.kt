package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

//    发票类型 详细列表


class RspQueryInvoiceSubsidiaryQuotaListV1(
        val invoiceTypeArr: List<RspQueryInvoiceSubsidiaryQuotaList>? = null)
    : ResultData()
