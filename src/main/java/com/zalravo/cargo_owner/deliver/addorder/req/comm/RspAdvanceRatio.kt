/*
 * Holds one advance ratio entry; type has no default, so callers must supply it.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

data class RspAdvanceRatio(
    var id: String = "",
    var ratio: String = "",
    var type: String
)
