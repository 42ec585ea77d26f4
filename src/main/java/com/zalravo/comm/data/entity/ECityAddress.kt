/*
 * Holds an optional province, city and area level of one address.
 */
package com.zalravo.comm.data.entity

data class ECityAddress(
    var pro: ECity? = null,
    var city: ECity? = null,
    var area: ECity? = null
)
