/*
 * Request that sends an optional addressDescription, null by default, and expects a BaseRsp of
 * RspParseConsignorAddress.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqParseConsignorAddress(var addressDescription:String? = null) :
    BaseNewRequest<BaseRsp<RspParseConsignorAddress>>("oms-consignor-app/consignor/address/parseConsignorAddress") {


}
