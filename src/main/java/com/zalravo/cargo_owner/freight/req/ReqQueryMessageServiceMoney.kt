/*
 * Parameters for querying message service money, bound to the drawMoney queryMessageServiceMoney
 * path and typed to return RspQueryMessageServiceMoney inside a BaseRsp.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMessageServiceMoney(
        var orderIds : String? = null,
        var subSidiaryId : String? = null,//子公司
        var capitalType : String? = null//放款方
) : BaseNewRequest<BaseRsp<RspQueryMessageServiceMoney>>("oms-consignor-app/consignor/drawMoney/queryMessageServiceMoney") {
}
