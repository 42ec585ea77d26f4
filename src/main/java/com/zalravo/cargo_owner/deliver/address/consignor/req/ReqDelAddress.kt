/*
 * Request to delete an address, with fields for child user, record id and type, expecting a
 * BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * childUserId and consType are non-null and default to empty strings, while id is nullable and
 * defaults to null.
 */
data class ReqDelAddress(
    var childUserId: String = "",
    var id: String? = null,
    var consType: String = "",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/address/delAddress") {

}
