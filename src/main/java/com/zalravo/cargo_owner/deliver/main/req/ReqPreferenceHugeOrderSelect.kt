package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 优先可接大订单
 * */
data class ReqPreferenceHugeOrderSelect(var orderId: String = "", var expectId: String = "") :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/preferenceHugeOrderSelect")
