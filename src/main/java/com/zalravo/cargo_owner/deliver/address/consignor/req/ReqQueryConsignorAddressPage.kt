package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging starts at nowPage 1 with 10 rows per page, e.g. page 2 covers rows 11 to 20. consType
 * defaults to "1"; empty search text and subUserId are the defaults.
 */
data class ReqQueryConsignorAddressPage(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var consType: String = "1",
    var appSearchText: String = "",
    var subUserId:String = "",
) : BaseNewRequest<BaseRsp<PageList<DeliverAddressData>>>("oms-consignor-app/consignor/address/queryConsignorAddressPage") {

}
