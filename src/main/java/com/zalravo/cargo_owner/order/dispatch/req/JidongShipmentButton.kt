/*
 * Holds two action flags, both false by default, and is carried as buttonDto on each list row.
 */
package com.zalravo.cargo_owner.order.dispatch.req

class JidongShipmentButton {
    var generateShipment: Boolean = false
    var reGenerateShipment: Boolean = false
}
