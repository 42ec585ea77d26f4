package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 货主 - 查询货物属性列表
 */
class ReqQueryCargoAttributeList(
    //货物名称
    var cargoName: String? = null
) : BaseNewRequest<BaseRsp<RspQueryCargoAttributeListV1>>(
    "oms-consignor-app/goodsController/queryCargoAttributeList"
)
