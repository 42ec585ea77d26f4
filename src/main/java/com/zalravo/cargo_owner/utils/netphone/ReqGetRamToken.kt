/*
 * Declares the request for wo-app/rtc/getRamToken, typed to return an RspRamToken.
 */
package com.zalravo.cargo_owner.utils.netphone

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetRamToken : BaseNewRequest<BaseRsp<RspRamToken>>("wo-app/rtc/getRamToken") {
}
