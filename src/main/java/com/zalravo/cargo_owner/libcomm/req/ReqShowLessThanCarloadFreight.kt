/*
 * Request keyed by userId to the showLessThanCarloadFreight endpoint, answered as
 * RspShowLessThanCarloadFreight.
 */
package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqShowLessThanCarloadFreight(var userId: String = "") : BaseNewRequest<BaseRsp<RspShowLessThanCarloadFreight?>>("mms-app/memberConfig/showLessThanCarloadFreight")
