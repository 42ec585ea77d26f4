/*
 * ResultData subclass whose isAnhuiFlag is a non-null String that defaults to "0".
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryIsAnhui(var isAnhuiFlag: String = "0"
) : ResultData() {
}
