package com.zalravo.cargo_owner.capacity.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  关闭开启 专车配置
 */
class ReqUpdateConsignorSpecifyVehicleConfigState(var configId: String?=null,var configState: String?=null)
    : BaseNewRequest<BaseRsp<PageList<RspQueryConsignorSpecifyVehicleConfigList>>>("oms-consignor-app/config/specifyVehicleConfig/updateConsignorSpecifyVehicleConfigState") {

}
