/*
 * Request for the querySettleRateTips path, expecting a BaseRsp wrapping RspQuerySettleRateTips;
 * userType defaults to "1", the cargo-owner type.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuerySettleRateTips(
    /**用户类型，1 - 货主，2 - 司机 */
    val userType: String = "1"
): BaseNewRequest<BaseRsp<RspQuerySettleRateTips>>(
    "oms-consignor-app/consignor/checkConsignor/querySettleRateTips")
