/*
 * Defines a request bound to the recommended-vehicle-type endpoint path, with a nullable cargo
 * name and a reply typed as RspQueryRecommendVehicleType.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryRecommendVehicleType(var cargoName: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryRecommendVehicleType>>("oms-consignor-app/goodsController/queryRecommendVehicleType")
