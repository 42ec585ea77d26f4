/*
 * Declares a request with no fields for the queryVehicleLengthList path, whose reply is typed as
 * BaseRsp wrapping RspQueryVehicleLengthList.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req19QueryVehicleLengthList: BaseNewRequest<BaseRsp<RspQueryVehicleLengthList>>("oms-consignor-app/order/addOuterCommonOrder/queryVehicleLengthList")
