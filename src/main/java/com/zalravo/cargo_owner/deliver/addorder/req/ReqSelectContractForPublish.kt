/*
 * Request for one page of contract numbers filtered by contractNumber, starting at page 1 with 10
 * per page, expecting a paged string list.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqSelectContractForPublish(
    var nowPage:Int = 1,
    var pageSize:Int = 10,
    var contractNumber:String? = ""
) : BaseNewRequest<BaseRsp<PageList<String>>>("oms-consignor-app/order/addOuterCommonOrder/selectContractForPublish") {}
