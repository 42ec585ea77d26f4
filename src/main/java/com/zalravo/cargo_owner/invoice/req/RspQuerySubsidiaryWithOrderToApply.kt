/*
 * Subsidiary id and name; actualPerson is a var, so it can change after construction.
 */
package com.zalravo.cargo_owner.invoice.req

class RspQuerySubsidiaryWithOrderToApply(
    val subsidiaryId: String? = null,
    val subsidiaryName: String? = null,
    var actualPerson: String? = null
)
