/*
 * Request for the common order publish configuration, typed as BaseRsp of
 * Rsp25QueryMobileOrderCommonInfo.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req25QueryMobileOrderCommonInfo : BaseNewRequest<BaseRsp<Rsp25QueryMobileOrderCommonInfo>>(
    "oms-consignor-app/order/addAgileOrder/queryCommonOrderPublishConfig"
)
