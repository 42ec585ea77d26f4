package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 标记历史账号结算费率说明弹框已展示
 */
class ReqDeleteSettleRateTips(
    val userType: String = "1",
    val tag: String = "1"
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/checkConsignor/deleteSettleRateTips")
