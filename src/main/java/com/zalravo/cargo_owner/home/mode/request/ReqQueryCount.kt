/*
 * Parameterless request for the queryCount path, answered as BaseRsp of RspQueryCount.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryCount : BaseNewRequest<BaseRsp<RspQueryCount>>("/oms-consignor-app/consignor/queryCount")
