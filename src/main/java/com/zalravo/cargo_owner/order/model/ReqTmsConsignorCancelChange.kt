package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 撤回变更
 */
class ReqTmsConsignorCancelChange(
    var sourceId: String? = null, //营销单Id/运单号
    var changeRecordId: String? = null //变更记录Id
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/changeApp/tmsConsignorCancelChange")
