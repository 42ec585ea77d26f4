/*
 * Request that declares no fields; the member path's reply is parsed into
 * RspGetExpiredCertificateCount.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetExpiredCertificateCount :
    BaseNewRequest<BaseRsp<RspGetExpiredCertificateCount>>("mms-app/member/getExpiredCertificateCount")
