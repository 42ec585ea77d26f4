/*
 * Declares a request with no fields for the queryVehicleTypeList path, whose reply is typed as
 * BaseRsp wrapping RspQueryVehicleTypeList.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req20QueryVehicleTypeList : BaseNewRequest<BaseRsp<RspQueryVehicleTypeList>>("oms-consignor-app/order/addOuterCommonOrder/queryVehicleTypeList")
