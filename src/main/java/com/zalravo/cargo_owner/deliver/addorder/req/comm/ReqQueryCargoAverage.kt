package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询货物的平均货值
 */
class ReqQueryCargoAverage(
    var cargoName: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryCargoAverage>>("oms-app/goodsController/queryCargoAverage")
