/*
 * Request with province, city and district names, expecting a BaseRsp wrapping RspCheckAreaInfoV1.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * All three names default to null, so any of them may be left unset.
 */
data class ReqCheckAreaInfo(

    var proName: String? = null,
    var cityName: String? = null,
    var districtName: String? = null,
) :
    BaseNewRequest<BaseRsp<RspCheckAreaInfoV1>>("mms-app/area/checkAreaInfo")
