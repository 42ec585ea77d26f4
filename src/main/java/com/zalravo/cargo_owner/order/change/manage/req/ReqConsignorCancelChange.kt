package com.zalravo.cargo_owner.order.change.manage.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 货主撤回变更申请
 */
data class ReqConsignorCancelChange(
        var changeRecordId: String = "",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/changeApp/consignorCancelChange")
