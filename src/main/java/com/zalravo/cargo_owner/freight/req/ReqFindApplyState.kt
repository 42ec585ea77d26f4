/*
 * Parameterless request to the loan apply-state endpoint, answered with a BaseRsp-wrapped
 * RspFindApplyState.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqFindApplyState : BaseNewRequest<BaseRsp<RspFindApplyState>>("ams-app/loan/apply/findApplyState")
