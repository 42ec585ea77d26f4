/*
 * Declares a request with no parameters to findBackOrderTagNew, whose reply is a PageList of
 * RspFindBackOrderTagNew entries.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqFindBackOrderTagNew :
    BaseNewRequest<BaseRsp<PageList<RspFindBackOrderTagNew>>>(
        "oms-consignor-app/order/receipt/findBackOrderTagNew"
    )
