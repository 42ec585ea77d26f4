package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * <p>
 * 签收/回盖后解封接口
 * </p>
 *
 */
class ReqRestrictOrRestoreLogisticsOrder(
    /**
     * 注释---状态---0-签收后解封，1-回盖后解封,2-为可用
     */
    var state: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/consignorCarrierRelation/restrictOrRestoreLogisticsOrder")
