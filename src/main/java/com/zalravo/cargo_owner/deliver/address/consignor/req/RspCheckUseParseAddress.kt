/*
 * ResultData subclass whose data is a nullable Boolean, null by default.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckUseParseAddress(var data: Boolean? = null) :
    ResultData() {

}
