package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * desc   : 货主 - 获取货主货物列表
 */
class ReqQueryConsignorCargos(
    //当前页
    var nowPage: Int = 1,
    //页大小
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<RspQueryConsignorCargos>>(
    "oms-consignor-app/goodsController/queryConsignorCargos"
)
