/*
 * Holds one selectable survey option: its id, its display name, and whether it is selected.
 */
package com.zalravo.cargo_owner.invoice.req

data class ENPSItem(
    var select:Boolean=false,
    var newsBaseId: String = "",
    var newsName: String = ""
)
