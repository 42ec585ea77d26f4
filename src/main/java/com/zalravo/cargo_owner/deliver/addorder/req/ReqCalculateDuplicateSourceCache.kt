/*
 * Describes a request sent to the calculateDuplicateSourceCache endpoint, carrying the order type,
 * despatch start and end, cargo names, a platform flag, and the despatch and deliver province,
 * city, district and place.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to null, and the reply is typed as a BaseRsp wrapping a nullable
 * ResultData.
 */
class ReqCalculateDuplicateSourceCache(
    //订单类型1:拼车整车, 2:货运零担
    var orderType: String? = null,
    var despatchStartStr:String? = null,
    var despatchEndStr:String? = null,
    var cargoNames:List<String>? = null,
    var platformSelectedFlag:String? = null,
    var despatchPro:String? = null,
    var despatchCity:String? = null,
    var despatchDis:String? = null,
    var despatchPlace:String? = null,
    var deliverPro:String? = null,
    var deliverCity:String? = null,
    var deliverDis:String? = null,
    var deliverPlace:String? = null
) : BaseNewRequest<BaseRsp<ResultData?>>("oms-consignor-app/consignor/checkConsignor/calculateDuplicateSourceCache")
