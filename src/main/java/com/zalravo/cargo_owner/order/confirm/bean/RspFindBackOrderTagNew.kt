/*
 * Holds an id and a back reason, both null by default.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class RspFindBackOrderTagNew(val id: String? = null, val backReason: String? = null)
