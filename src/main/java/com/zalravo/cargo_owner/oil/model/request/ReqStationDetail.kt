/*
 * Requests one station's details by station id and the phone's longitude and latitude. When a
 * successful reply is cached, each fuel entry is tagged with a kind code that depends on which
 * array it arrived in.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqStationDetail(var stationId: String? = null, var mobileLng: String? = null, var mobileLat: String? = null) : BaseDriverRequest<BaseRsp<EOilStationDetail>>("oilcard-app/oilcard/queryStationDetail") {

    override fun cacheResponse(data: BaseRsp<EOilStationDetail>?) {
        super.cacheResponse(data)
        // Tagging runs only when success() is true. A null reply, null data or null oil info skips
        // it, and the entries are changed in place. Codes by array: diesel "2", gasoline "1",
        // natural gas "3", power "4", new energy "5".
        if (data?.success() == true) {
            data.data?.gasStationAllOilInfo?.apply {
                dieselOilArr.map {
                    it.oilType = "2"
                }
                gasolineArr.map {
                    it.oilType = "1"
                }
            // 天然气
                naturalGasArr.map {
                    it.oilType = "3"
                }
            // 电力
                powerArr.map {
                    it.oilType = "4"
                }
            // 新能源
                energyArr.map {
                    it.oilType = "5"
                }
            }
        }
    }
}
