/*
 * Parameterless request for queryIndexCornerMarker, whose reply type RspCornerMarker is imported
 * from the rsp package.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.cargo_owner.home.mode.rsp.RspCornerMarker
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryIndexCornerMarker : BaseNewRequest<BaseRsp<RspCornerMarker>>("/mms-app/tips/queryIndexCornerMarker")
