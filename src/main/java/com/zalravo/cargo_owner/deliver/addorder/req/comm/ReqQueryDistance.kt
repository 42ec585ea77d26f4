/*
 * Describes a request that sends the despatch and delivery address to the queryDistance path and
 * expects a BaseRsp wrapping RspQueryDistance. Each address is given as province, city, district,
 * street address and a coordinate pair.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every field defaults to null, so callers pass only the parts they have; coordinates travel as
 * strings, not numbers.
 */
class ReqQueryDistance(
    val despatchPro: String? = null,//发货地址信息（发货信息）-省
    val despatchCity: String? = null,//发货地址信息（发货信息）-市
    val despatchDis: String? = null,//发货地址信息（发货信息）-区
    val despatchPlace: String? = null,//发货地址信息（发货信息）-地址
    val despatchCoordinateX: String? = null,//发货地址信息（发货信息）-经度
    val despatchCoordinateY: String? = null,//发货地址信息（发货信息）-纬度
    val deliverPro: String? = null,//收货地址信息（收货信息）-省
    val deliverCity: String? = null,//收货地址信息（收货信息）-市
    val deliverDis: String? = null,//收货地址信息（收货信息）-区
    val deliverPlace: String? = null,//收货地址信息（收货信息）-地址
    val deliverCoordinateX: String? = null,//收货地址信息（收货信息）-经度
    val deliverCoordinateY: String? = null//收货地址信息（收货信息）-纬度
) : BaseNewRequest<BaseRsp<RspQueryDistance>>("oms-consignor-app/order/addOuterCommonOrder/queryDistance")
