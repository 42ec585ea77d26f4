/*
 * Request for the vehicle monthly amount control check. It sends order type, freight type, total
 * freight, plate number and the CargoInfo list, and is typed to parse its reply as a BaseRsp of
 * ResultData. It shares orderType, freightType, vehicleNum and cargoNames with
 * ReqCheckCargoMoneyControl, but in a different constructor order, so positional calls cannot be
 * swapped between the two.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCheckVehicleMonthAmountControl(
    /**
     * 运单类型
     */
    @Expose
    var orderType: String? = null,
    @Expose
    var freightType: String? = null,
    /**
     * 运费
     */
    @Expose
    var totalMoney: String? = null,
    /**
     * 发单车辆信息-车牌号
     */
    @Expose
    var vehicleNum: String? = null,
    /**
     * 货品信息列表;cargoName、cargoMoney
     */
    @Expose
    var cargoNames: List<CargoInfo>? = null,

    ) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/checkConsignor/checkVehicleMonthAmountControl")
