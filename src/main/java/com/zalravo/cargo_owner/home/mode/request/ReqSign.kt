/*
 * Parameterless request for the sign/sign path, whose response is a BaseRsp wrapping
 * ESignIntegral.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.cargo_owner.home.mode.rsp.ESignIntegral
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqSign:BaseNewRequest<BaseRsp<ESignIntegral>>("mms-app/sign/sign")
