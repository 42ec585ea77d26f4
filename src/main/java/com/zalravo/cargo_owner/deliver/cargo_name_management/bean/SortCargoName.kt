/*
 * Pairs a cargo id and message with cargoSort, a required integer with no default.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

data class SortCargoName(val id:String? = null, val message:String? = null, val cargoSort:Int)
