/*
 * Holds a province, city and district name as one value.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.helper

data class SpecialCityInfo(
        val  province:String,
        val  city:String,
        val  district:String
)
