/*
 * Parameters for submitting a signature contract by sign type and mobile number, typed to reply
 * with RspSubmitSignatureContract.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqSubmitSignatureContract(
        var signType: String? = null,
        var mobile: String? = null
) : BaseNewRequest<BaseRsp<RspSubmitSignatureContract>>("oms-consignor-app/consignor/drawMoney/submitSignatureContract") {
}
