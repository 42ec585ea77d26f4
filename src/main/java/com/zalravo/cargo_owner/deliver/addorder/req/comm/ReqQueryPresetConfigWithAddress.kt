package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * All fields default to null. The route is keyed by province, city and district at each end plus
 * cargoCategory, and no place or coordinate fields are included.
 */
class ReqQueryPresetConfigWithAddress(
    var despatchPro:String? = null,
    var despatchCity:String? = null,
    var despatchDis:String? = null,
    var deliverPro:String? = null,
    var deliverCity:String? = null,
    var deliverDis:String? = null,
    var cargoCategory:String? = null,
): BaseNewRequest<BaseRsp<RspQueryPresetConfigWithAddress>>("oms-consignor-app/order/addOuterCommonOrder/queryPresetConfigWithAddress")
