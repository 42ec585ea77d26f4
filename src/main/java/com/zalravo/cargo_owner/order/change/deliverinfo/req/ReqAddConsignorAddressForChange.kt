/*
 * Submits a batch of consignor addresses in one call to the address endpoint used during an order
 * change.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * The list defaults to empty, so a request can be built before any ConsReq entries are added.
 */
class ReqAddConsignorAddressForChange(var consReqList: List<ConsReq> = emptyList()) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/address/addConsignorAddressForChange")
