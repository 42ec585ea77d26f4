/*
 * Asks the address-change check endpoint about one order, named only by its id.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * The reply is read as BaseRsp wrapping RsAddressChangeCheck.
 */
class ReqAddressChangeCheck(var orderId: String = "") :
    BaseNewRequest<BaseRsp<RsAddressChangeCheck>>("oms-consignor-app/consignor/changeApp/addressChangeCheck")
