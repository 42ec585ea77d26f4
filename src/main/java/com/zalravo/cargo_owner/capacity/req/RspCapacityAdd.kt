/*
 * Holds a plate number as a nullable, mutable property.
 */
package com.zalravo.cargo_owner.capacity.req

class RspCapacityAdd(
    var plateNumber: String? = null
)
