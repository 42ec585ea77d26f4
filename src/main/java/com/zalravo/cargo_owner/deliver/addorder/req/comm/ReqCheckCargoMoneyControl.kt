/*
 * Request for the cargo money control check. It sends the CargoInfo list taking part in the order
 * with the cargo value, order type, freight type and plate number, and is typed to parse its reply
 * as a plain BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to null and the cargo value is held as a String, so callers must format the
 * amount before setting it.
 */
class ReqCheckCargoMoneyControl(
    /**
     * 参与发单的货品
     */
    @Expose
    var cargoNames: List<CargoInfo>? = null,
    /**
     * 货品货值
     */
    @Expose
    var cargoMoney: String? = null,
    /**
     * 运单类型
     */
    @Expose
    var orderType: String? = null,
    @Expose
    var freightType: String? = null,

    /**
     * 发单车辆信息-车牌号
     */
    @Expose
    var vehicleNum: String? = null,

    ) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/addConsignorOrderCheck/checkCargoMoneyControl")
