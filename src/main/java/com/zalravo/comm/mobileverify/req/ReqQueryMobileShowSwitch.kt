package com.zalravo.comm.mobileverify.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 开关查询
 */
class ReqQueryMobileShowSwitch : BaseNewRequest<BaseRsp<RspQueryMobileShowSwitch>>(
    "oms-consignor-app/consignor/address/queryMobileShowSwitch"
)
