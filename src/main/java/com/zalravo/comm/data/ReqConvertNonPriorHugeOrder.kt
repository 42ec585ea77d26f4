package com.zalravo.comm.data

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/***
 * @des 取消大票任务的优选车源标记
 */

data class ReqConvertNonPriorHugeOrder(var hugeOrderId: String = "") : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/hugeOrder/consignor/cancelHugeOrderSelectedVehicleSourceFlag")
