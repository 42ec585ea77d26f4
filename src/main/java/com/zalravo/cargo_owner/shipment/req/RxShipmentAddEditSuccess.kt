/*
 * Data holder with a single mutable Boolean flag that defaults to true.
 */
package com.zalravo.cargo_owner.shipment.req

data class RxShipmentAddEditSuccess(
    var success: Boolean = true
)
