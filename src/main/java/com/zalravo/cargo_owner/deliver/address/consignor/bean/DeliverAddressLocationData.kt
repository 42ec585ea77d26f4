/*
 * Holds a picked location as string and double coordinates, plus the located text, detailed
 * address, area and area code, with every field defaulting to empty or 0.0.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.bean

data class DeliverAddressLocationData(
        var latitudeStr: String = "",

        var longitudeStr: String = "",

        var latitude: Double = 0.0,
        /**
         * 经度
         */
        var longitude: Double = 0.0,
        /**
         * 详细定位地址
         */
        var locationAddress: String = "",
        /**
         * 详细地址
         */
        var address: String = "",
        /**
         * 地区选项
         */
        var area: String = "",
        /**
         * 地区编码
         */
        var areaCode: String = ""
)
