package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询自运力联盟组(不分页)
 */
class Req26QueryCapacityGroupList(
    val orderType: String
): BaseNewRequest<BaseRsp<RspQueryShipperCarrierGroupListNoPage>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryCapacityGroupList"
)
