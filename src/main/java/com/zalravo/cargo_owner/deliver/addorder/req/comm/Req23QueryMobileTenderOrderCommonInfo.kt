/*
 * Request with no parameters that fetches common info for mobile tender orders, returned wrapped
 * in BaseRsp.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req23QueryMobileTenderOrderCommonInfo : BaseNewRequest<BaseRsp<Rsp23QueryMobileOrderCommonInfo>>(
    "oms-app/order/addOuterCommonOrder/queryMobileTenderOrderCommonInfo"
)
