/*
 * Wraps one optional string that RspHomeAccount exposes through extraHits.
 */
package com.zalravo.plugin.wisdom.req

class RspHomeAccountV1(
    val intransitDifferenceHits: String? = null
)
