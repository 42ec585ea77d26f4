/*
 * Event payload carrying a search type and waybill number.
 */
package com.zalravo.cargo_owner.order.violate.event

data class EventSearchViolate(
    var searchType: Int = 0,
    /** 运单号 **/
    var searchOrderId : String = "",
) {

}
