/*
 * Builds a request that checks an order's distance and timing. The class holds origin and
 * destination regions, coordinates, distance and the loading and receiving dates, and passes a
 * fixed service path to BaseNewRequest with a BaseRsp<ResultData> response type. The extension
 * function fills the request from a ReqAddOrderForSeniorConsignor, so that order's address and
 * order info should be set first.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a nullable string that defaults to null, so a request can be built from any
 * subset of values, with coordinates and dates kept as text.
 */
class Req56CheckDistanceTime(
    /**
     * 发货地省
     */
    var despatchPro: String? = null,
    /**
     * 发货地市
     */
    var despatchCity: String? = null,
    /**
     * 发货地区县
     */
    var despatchDis: String? = null,
    /**
     * 发货地经度
     */
    var despatchCoordinateX: String? = null,
    /**
     * 发货地纬度
     */
    var despatchCoordinateY: String? = null,
    /**
     * 目的地省
     */
    var deliverPro: String? = null,
    /**
     * 目的地市
     */
    var deliverCity: String? = null,
    /**
     * 目的地区县
     */
    var deliverDis: String? = null,
    /**
     * 目的地经度
     */
    var deliverCoordinateX: String? = null,
    /**
     * 目的地纬度
     */
    var deliverCoordinateY: String? = null,
    /**
     *  距离
     */
    var distance: String? = null,
    /**
     * 预计装货日期开始
     */
    var despatchStart: String? = null,
    /**
     * 预计装货日期结束
     */
    var despatchEnd: String? = null,
    /**
     * 收货日期
     */
    var receiveDate: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/checkConsignor/checkDistanceTime")

/**
 * Copies values one-to-one from orderAddressInfo and orderInfo, while distance is not passed and
 * keeps its null default.
 */
fun ReqAddOrderForSeniorConsignor.setReq56CheckDistanceTimeData(): Req56CheckDistanceTime {
    return Req56CheckDistanceTime(
        despatchPro = orderAddressInfo.despatchPro,
        despatchCity = orderAddressInfo.despatchCity,
        despatchDis = orderAddressInfo.despatchDis,
        despatchCoordinateX = orderAddressInfo.despatchCoordinateX,
        despatchCoordinateY = orderAddressInfo.despatchCoordinateY,
        deliverPro = orderAddressInfo.deliverPro,
        deliverCity = orderAddressInfo.deliverCity,
        deliverDis = orderAddressInfo.deliverDis,
        deliverCoordinateX = orderAddressInfo.deliverCoordinateX,
        deliverCoordinateY = orderAddressInfo.deliverCoordinateY,
        despatchStart = orderInfo.despatchStart,
        despatchEnd = orderInfo.despatchEnd,
        receiveDate = orderInfo.receiveDate
    )
}
