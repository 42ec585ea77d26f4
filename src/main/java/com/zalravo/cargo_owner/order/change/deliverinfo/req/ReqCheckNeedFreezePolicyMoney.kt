/*
 * Sends an order's current node and the changed shipper and destination region names, codes and
 * places to the checkNeedFreezePolicyMoney endpoint, and reads the reply as
 * RspCheckNeedFreezePolicyMoney.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Unlike the short-barge check, every field here is nullable and defaults to null. No contact
 * names, coordinates or cargo are sent.
 */
class ReqCheckNeedFreezePolicyMoney(
    var orderId: String? =null,
    var currentNode: String? =null,
    var despatchPro: String? =null,
    var despatchProCode: String? =null,
    var despatchCity: String? =null,
    var despatchCityCode: String? =null,
    var despatchDis: String? =null, // 区
    var despatchDisCode: String? =null, // 区
    var despatchPlace: String? =null,
    var deliverPro: String? =null,
    var deliverProCode: String? =null,
    var deliverCity: String? =null,
    var deliverCityCode: String? =null,
    var deliverDis: String? =null, // 区
    var deliverDisCode: String? =null, // 区
    var deliverPlace: String? =null,
) : BaseNewRequest<BaseRsp<RspCheckNeedFreezePolicyMoney>>("oms-consignor-app/consignor/changeApp/checkNeedFreezePolicyMoney")
