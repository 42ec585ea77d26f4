/*
 * Request with no parameters, expecting a BaseRsp of RspCheckUseParseAddress.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * It has no fields, so it passes only its path string and response type to BaseNewRequest.
 */
class ReqCheckUseParseAddress :
    BaseNewRequest<BaseRsp<RspCheckUseParseAddress>>("oms-consignor-app/consignor/address/checkUseParseAddress")
