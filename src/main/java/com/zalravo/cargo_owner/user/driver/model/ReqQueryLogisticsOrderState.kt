/*
 * Parameterless request for the consignor's logistics order restriction state, answered as
 * RspQueryLogisticsOrderState.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryLogisticsOrderState : BaseNewRequest<BaseRsp<RspQueryLogisticsOrderState>>("mms-app/consignorCarrierRelation/queryLogisticsOrderState")
