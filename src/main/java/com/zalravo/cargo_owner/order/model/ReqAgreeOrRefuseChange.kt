package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description: 同意/拒绝托运订单变更
 */
class ReqAgreeOrRefuseChange(

    /**申请单据号*/
    var sourceId: String? = null,

    /**变更单状态：1 待受理,2 已受理,3 已拒绝*/
    var changeState: String? = null,
    /**申请记录Id*/
    var changeRecordId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/changeApp/agreeOrRefuseChange")
