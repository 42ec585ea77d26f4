/*
 * Event payload that carries only whether adding a vehicle blacklist relation succeeded.
 */
package com.zalravo.cargo_owner.user.driver.model

class RxAddRelationVehicleBlack(
    var success: Boolean = false
)
