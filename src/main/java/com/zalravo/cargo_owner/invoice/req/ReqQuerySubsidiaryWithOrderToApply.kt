package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询发票所属主体
 *
 * @property businessType 业务编码
 * @property feeType 发票类型
 * @constructor
 */
class ReqQuerySubsidiaryWithOrderToApply(
    val businessType: String = "1",
    var feeType: String? = null
) :
    BaseNewRequest<BaseRsp<RspQuerySubsidiaryWithOrderToApplyV1>>("ams-app/ams/app/invoice/manage/querySubsidiaryWithOrderToApply")
