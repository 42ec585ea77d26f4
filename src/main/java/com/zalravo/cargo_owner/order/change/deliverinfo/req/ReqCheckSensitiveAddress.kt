/*
 * Sends an order id with its shipper and destination place strings, all nullable and null by
 * default, to the checkSensitiveAddress endpoint, typed as RspCheckSensitiveAddress.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckSensitiveAddress(
    var orderId: String? = null,
    var despatchPlace: String? = null,
    var deliverPlace: String? = null,
) : BaseNewRequest<BaseRsp<RspCheckSensitiveAddress>>("oms-consignor-app/consignor/changeApp/checkSensitiveAddress")
