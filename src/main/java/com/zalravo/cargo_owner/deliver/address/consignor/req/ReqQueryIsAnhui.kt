/*
 * Request with no fields of its own, whose reply is typed as BaseRsp of RspQueryIsAnhui.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryIsAnhui :
    BaseNewRequest<BaseRsp<RspQueryIsAnhui>>("oms-consignor-app/consignor/address/queryIsAnhui") {
}
