/*
 * Request that expects a single DeliverAddressData inside BaseRsp, not the PageList that the paged
 * address query returns.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Both id and consType stay null unless they are set.
 */
class ReqQueryConsignorOne(
    var id: String? = null,
    var consType: String? = null
) : BaseNewRequest<BaseRsp<DeliverAddressData>>("oms-consignor-app/consignor/address/queryConsignorOne") {

}
