/*
 * One row of the dispatch-list reply. Every field is nullable and defaults to null, so an empty
 * row can be built. The extension helpers read the city, district, orderModel and freightType
 * fields, and buttonDto carries the two action flags.
 */
package com.zalravo.cargo_owner.order.dispatch.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryOrderJidongShipmentList(
    var orderId : String? = null,
    var selfComment : String? = null,
    var shipmentCode : String? = null,
    var orderModel : String? = null,
    var freightType : String? = null,
    var displayMoney : String? = null,
    var despatchCity : String? = null,
    var despatchDis : String? = null,
    var deliverCity : String? = null,
    var deliverDis : String? = null,
    var allCargoName : String? = null,
    var upSubsidiaryShortName : String? = null,
    var orderCurrentState : String? = null,
    var buttonDto : JidongShipmentButton? = null,
) : ResultData()
