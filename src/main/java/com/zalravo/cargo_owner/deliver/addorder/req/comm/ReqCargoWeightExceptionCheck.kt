/*
 * Request that sends a CargoInfo list to the cargo weight exception check path and is typed to
 * parse its reply as a BaseRsp of RspCargoWeightExceptionCheck.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCargoWeightExceptionCheck(
    /**
     * 货品信息
     */
    @Expose
    var cargoList: List<CargoInfo>? = null,

    ) : BaseNewRequest<BaseRsp<RspCargoWeightExceptionCheck>>("oms-consignor-app/consignor/checkConsignor/cargoWeightExceptionCheck")
