package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *     获取配置信息
 */
class ReqEnergyConfigInfo : BaseNewRequest<BaseRsp<RspEnergyConfigInfoV1>>("oms-consignor-app/order/consignor/config/energyConfigInfo")
