package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.settle.RspSettle

//ams-app/settlement/consignor/querySettledList
class ReqSettle(
    var nowPage: Int = 1, var pageSize: Int = 10,
    var settleMonth: String = "",
    var settleDateS: String = "",
    var settleDateE: String = ""
) : BaseWisdomRequest<BaseRsp<PageList<RspSettle>>>("ams-app/settlement/consignor/querySettledList")
