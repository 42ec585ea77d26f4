/*
 * Data holder with a single mutable success flag that defaults to true.
 */
package com.zalravo.cargo_owner.production.req

data class RxProductionAddEditSuccess (var success: Boolean = true)
