/*
 * Pairs a cargo name and SKU with its attribute items; every field is nullable and defaults to
 * null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class RspBatchQueryCargoAttributeList(
    val cargoName: String? = null,
    val skuId: String? = null,
    val cargoAttributeItemDtoList: List<RspQueryCargoAttributeList>? = null
)
