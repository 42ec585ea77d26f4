package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询未关联运单的费用类型
 *
 * @property businessType 业务编码
 * @constructor Create empty Req query no relate order fee type
 */
class ReqQueryNoRelateOrderFeeType(
    val businessType: String = "1"
) : BaseNewRequest<BaseRsp<RspQueryNoRelateOrderFeeType>>(
    "ams-app/ams/app/invoice/manage/queryNoRelateOrderFeeType"
)
