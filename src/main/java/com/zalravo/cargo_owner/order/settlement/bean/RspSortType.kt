/*
 * Pairs a name with a sortType string; both default to empty strings.
 */
package com.zalravo.cargo_owner.order.settlement.bean

class RspSortType(val name: String="", val sortType: String="")
