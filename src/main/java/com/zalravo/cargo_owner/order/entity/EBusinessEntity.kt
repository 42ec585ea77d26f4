package com.zalravo.cargo_owner.order.entity

/** A business entity (subsidiary) of the cargo owner, by which waybills are filtered. */
class EBusinessEntity(
    var consignorSubsidiaryId: String? = "",
    var upSubsidiaryShortName: String? = ""
)
