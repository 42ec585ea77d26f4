/*
 * Defines a request with no fields of its own for the sub-consignor user list path; its reply is
 * typed as RspQuerySubConsignorUserListV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuerySubConsignorUserList : BaseNewRequest<BaseRsp<RspQuerySubConsignorUserListV1>>("oms-consignor-app/order/addOuterCommonOrder/subConsignorUserList")
