/*
 * Parameterless request for the latest automatic coupon configuration, answered as
 * RspGetLastAutoCouponConfig.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetLastAutoCouponConfig :
    BaseNewRequest<BaseRsp<RspGetLastAutoCouponConfig>>("/mms-app/coupon/getLastAutoCouponConfig")
