/*
 * Asks the ams-app loan path to open a loan application for one capitalType, replying
 * RspToLoanOpenApply.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqToLoanOpenApply(
        var capitalType: String = ""
): BaseNewRequest<BaseRsp<RspToLoanOpenApply>>("ams-app/loan/apply/toLoanOpenApply")
