/*
 * toString returns value, or an empty string when value is null, so a menu never shows the text
 * "null".
 */
package com.zalravo.cargo_owner.order.violate.req

/** A breach type the applicant may pick: its id, name (value) and preset amount (memo); the menu shows the name. */
data class EViolateType(
    var id: String? = null,
    var value: String? = null,
    var memo: String? = null
) {
    override fun toString(): String = value ?: ""
}
