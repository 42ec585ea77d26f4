package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/****
 * 发货地址校验
 */
data class ReqCheckConsignorAddress(
    var consCoordinateX: String? = null,
    var consCoordinateY: String? = null,
    var addressDetail: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/address/checkConsignorAddress")
