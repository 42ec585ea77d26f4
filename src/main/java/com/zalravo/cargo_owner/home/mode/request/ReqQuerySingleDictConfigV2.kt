/*
 * Parameterless request for the examineYouRanConsignorUserId path, expecting a BaseRsp wrapping
 * RspQuerySingleDictConfigV2.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuerySingleDictConfigV2: BaseNewRequest<BaseRsp<RspQuerySingleDictConfigV2>>("oms-consignor-app/plan/youran/examineYouRanConsignorUserId")
