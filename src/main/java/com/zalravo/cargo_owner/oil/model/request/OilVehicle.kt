/*
 * Holds a single vehicle fuel type, which defaults to an empty string.
 */
package com.zalravo.cargo_owner.oil.model.request

class OilVehicle(var fuelType: String = "")
