/*
 * Pairs a hugeOrderId with a picture URL; both are nullable and mutable.
 */
package com.zalravo.cargo_owner.deliver.batch.req

data class RspQueryHugeDespatchTemplate(
    var hugeOrderId: String?=null,
    var pictureUrl:String?=null)
