/*
 * Plain holder of three nullable code strings, all null by default.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

class RspCheckAreaInfo(
    var proCode: String? = null,
    var cityCode: String? = null,
    var districtCode: String? = null
) {

}
