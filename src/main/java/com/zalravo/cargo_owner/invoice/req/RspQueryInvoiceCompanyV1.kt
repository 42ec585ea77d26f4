package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

//  查询发票抬头和税费关系

class RspQueryInvoiceCompanyV1(val feeArr: List<RspQueryInvoiceCompany>? = null) : ResultData()
