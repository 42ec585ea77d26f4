package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询发票所属公司类型额度
 *
 * @param subsidiaryId 子公司id
 * @param businessType 业务编码
 * @constructor
 */
class ReqQueryInvoiceSubsidiaryQuotaList(
    var subsidiaryId: String? = null,
    val businessType: String = "1"
) :
    BaseNewRequest<BaseRsp<RspQueryInvoiceSubsidiaryQuotaListV1>>("ams-app/ams/app/invoice/manage/queryInvoiceSubsidiaryQuotaList")
