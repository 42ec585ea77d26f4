/*
 * Carries an order's changed cargo list, its shipper and destination contacts with region names,
 * codes, places and coordinates, plus the current node, remarks and pictures, to the
 * checkChangeShortbargeFlag endpoint, whose reply is typed as BaseRsp<ResultData>.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a mutable var with a non-null default (an empty string, an empty list or a new
 * ArrayList), so the request can be built with no arguments and then filled in field by field.
 * Coordinates are kept as strings, like the other address parts.
 */
class ReqCheckChangeShortbargeFlag(
    var orderId: String = "",
    var cargoList: List<OrderCargo> = listOf(),
    // 发货方
    var despatchCompanyName: String = "",
    var despatchName: String = "",
    var despatchMobile: String = "",
    var despatchPro: String = "",
    var despatchProCode: String = "",
    var despatchCity: String = "",
    var despatchCityCode: String = "",
    var despatchDis: String = "",
    var despatchDisCode: String = "",
    var despatchPlace: String = "",
    var despatchCoordinateX: String = "",
    var despatchCoordinateY: String = "",
    // 目的方
    var deliverCompanyName: String = "",
    var deliverName: String = "",
    var deliverMobile: String = "",
    var deliverPro: String = "",
    var deliverProCode: String = "",
    var deliverCity: String = "",
    var deliverCityCode: String = "",
    var deliverDis: String = "",
    var deliverDisCode: String = "",
    var deliverPlace: String = "",
    var deliverCoordinateX: String = "",
    var deliverCoordinateY: String = "",
    //动态匹配当前的节点
    var currentNode: String = "",
    var remarks: String = "",
    var pictures: MutableList<String> = ArrayList<String>()
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/changeApp/checkChangeShortbargeFlag")
