/*
 * Holds three string flags; each defaults to empty when omitted.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch

data class PublishAttributeDraftDto(
        val editFlag: String = "",
        val multiplexFlag: String = "",
        val orderIdMultiplexFlag: String = ""

)
