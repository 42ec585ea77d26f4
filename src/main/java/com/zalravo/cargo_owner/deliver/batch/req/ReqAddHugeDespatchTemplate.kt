package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 添加批量货源发货模板
 */
class ReqAddHugeDespatchTemplate(
    var hugeOrderId: String? = null,
    var fileArray: List<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/template/addHugeDespatchTemplate") {
}
