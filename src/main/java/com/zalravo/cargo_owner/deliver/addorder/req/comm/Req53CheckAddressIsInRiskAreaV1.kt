/*
 * Plain data holder for an address given as three strings: province, city and area.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose

data class Req53CheckAddressIsInRiskAreaV1(
    @Expose
    var province: String? = null,
    var city: String? = null,
    var area: String? = null
)
