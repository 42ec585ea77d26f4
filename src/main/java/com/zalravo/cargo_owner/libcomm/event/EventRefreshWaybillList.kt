/*
 * Event object carrying the waybill query type to refresh; empty by default.
 */
package com.zalravo.cargo_owner.libcomm.event

data class EventRefreshWaybillList(
    var queryType: String = "",
)
