/*
 * Mutable data holder for three optional strings, each defaulting null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

data class DeliverChildInfo(
    var deliverChildId: String? = null,
    var deliverChildName: String? = null,
    var deliverChildMobile: String? = null,
)
