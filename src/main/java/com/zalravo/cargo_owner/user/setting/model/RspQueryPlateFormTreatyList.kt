/*
 * ResultData holding the treaty entries; TreatyListRsp.toBaseRsp builds it, and it is empty by
 * default.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.zalravo.comm.http.entity.ResultData

data class RspQueryPlateFormTreatyList(
    var data: List<PlateFormTreatyData> = emptyList()
): ResultData() {
}
