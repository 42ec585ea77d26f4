/*
 * Parameterless request to the member account-info endpoint, answered as
 * RspSupervisionAccountInfo.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuerySupervisionAccountInfo :
    BaseNewRequest<BaseRsp<RspSupervisionAccountInfo>>("mms-app/member/queryAccountInfo")
