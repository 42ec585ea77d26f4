package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询发票所属主体
 *
 * @property businessType 业务编码
 * @constructor
 */
class ReqQuerySubsidiaryList(
    val businessType: String = "1"
) :
    BaseNewRequest<BaseRsp<RspQuerySubsidiaryListV1>>("ams-app/ams/app/invoice/manage/querySubsidiaryList")
