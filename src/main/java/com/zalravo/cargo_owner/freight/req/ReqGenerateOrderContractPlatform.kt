package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取电子合同签章金额
 */
class ReqGenerateOrderContractPlatform(var orderIdList: String? = null
) : BaseNewRequest<BaseRsp<RspGenerateOrderContractPlatform>>("oms-consignor-app/consignor/drawMoney/generateOrderContractPlatform")
