/*
 * ResultData subclass carrying an optional RspCheckAreaInfo in data.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckAreaInfoV1(var data: RspCheckAreaInfo? = null) :
    ResultData() {

}
