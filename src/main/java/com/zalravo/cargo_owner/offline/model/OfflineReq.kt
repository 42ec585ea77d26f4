/*
 * Paged query for the tender order list, with defaults of query type 1, page 1 and ten rows per
 * page.
 */
package com.zalravo.cargo_owner.offline.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class OfflineReq(var title:String="",
                 var queryType:Int=1,
                 var nowPage: Int=1,
                 var pageSize: Int=10
) : BaseNewRequest<BaseRsp<PageList<OfflineResp>>>("oms-consignor-app/order/tender/consignor/queryOrderTenderListForApp") {
     
}
