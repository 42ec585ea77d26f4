package com.zalravo.cargo_owner.capacity.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *  新增专车配置
 */
class ReqAddConsignorSpecifyVehicleConfig(var plateNumbers:String?=null) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/config/specifyVehicleConfig/addConsignorSpecifyVehicleConfig") {
}
