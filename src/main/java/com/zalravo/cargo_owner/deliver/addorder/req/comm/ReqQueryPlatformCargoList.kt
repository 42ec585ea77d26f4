/*
 * Declares the request that queries platform cargo by an optional base name and gets back a
 * platform cargo list.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryPlatformCargoList(
    var baseName: String? = null
) : BaseNewRequest<BaseRsp<RspQueryPlatformCargoList>>("oms-consignor-app/goodsController/queryPlatformCargoList")
