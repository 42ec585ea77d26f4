/*
 * Pairs an upSettlePartId with its upSettlePartName; both default to null.
 */
package com.zalravo.cargo_owner.invoice.req

class RspQuerySubsidiaryList(
    val upSettlePartId: String? = null,
    val upSettlePartName: String? = null
)
