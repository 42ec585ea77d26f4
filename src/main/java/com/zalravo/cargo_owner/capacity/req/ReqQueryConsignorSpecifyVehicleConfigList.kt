package com.zalravo.cargo_owner.capacity.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  专车配置列表
 */
class ReqQueryConsignorSpecifyVehicleConfigList (var nowPage:Int=1,var pageSize:Int=10,var plateNumber:String?=null,var configState:String?=null)
    : BaseNewRequest<BaseRsp<PageList<RspQueryConsignorSpecifyVehicleConfigList>>>("oms-consignor-app/config/specifyVehicleConfig/queryConsignorSpecifyVehicleConfigList"){

}
