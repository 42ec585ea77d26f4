package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

//优选发单接口
class ReqQueryPreferenceList(
    var orderId: String? = null,
    var hugeOrderId: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspQueryPreferenceList>>>("oms-consignor-app/display/queryPreferenceList")
