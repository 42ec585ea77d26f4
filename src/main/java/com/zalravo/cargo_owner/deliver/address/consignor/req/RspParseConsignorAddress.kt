/*
 * ResultData subclass holding a nullable ParseAddressVoDto in data, null by default.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.ResultData

class RspParseConsignorAddress(var data: ParseAddressVoDto? = null) :
    ResultData() {

}
