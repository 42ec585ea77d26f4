/*
 * Parameterless request for the queryUserCostInfo path, whose response is a BaseRsp wrapping
 * RspUserCostInfo.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryUserCostInfo: BaseNewRequest<BaseRsp<RspUserCostInfo>>(
    "ams-app/ams/consignorCostQuery/queryUserCostInfo") {}
