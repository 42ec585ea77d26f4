package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDespatchData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 修改承运信息/收货地址检查是否为风险区域
 * @param orderId String 订单编号
 * @param cargoList List<OrderCargo> 货源信息列表
 * @param despatchCompanyName String 发货公司名称
 * @param despatchName String 发货人姓名
 * @param despatchMobile String 发货人电话
 * @param despatchPro String 发货人所在省
 * @param despatchProCode String 发货人所在省编码
 * @param despatchCity String 发货人所在市
 * @param despatchCityCode String 发货人所在市编码
 * @param despatchDis String 发货人所在区域
 * @param despatchDisCode String 发货人所在区域编码
 * @param despatchPlace String 发货方详细地址
 * @param despatchCoordinateX String 发货坐标x
 * @param despatchCoordinateY String 发货坐标y
 * @param deliverCompanyName String 收货公司名称
 * @param deliverName String 收货人姓名
 * @param deliverMobile String 收货人电话
 * @param deliverPro String 收货人所在省
 * @param deliverProCode String 收货人所在省编码
 * @param deliverCity String 收货人所在市
 * @param deliverCityCode String 收货人所在市编码
 * @param deliverDis String 收货人所在区域
 * @param deliverDisCode String 收货人所在区域编码
 * @param deliverPlace String 收货方详细地址
 * @param deliverCoordinateX String 收货坐标x
 * @param deliverCoordinateY String 收货坐标y
 * @param currentNode String 当前节点
 * @param remarks String 修改原因，用户填写
 * @param pictures List<String> 修改原因，用户上传的图片
 */
class ReqCheckAddressIsRiskArea(
    var orderId: String = "",
    var cargoList: List<OrderCargo> = emptyList(),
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

    var currentNode: String = "",
    var remarks: String = "",
    var pictures: List<String> = ArrayList(),
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/changeApp/checkAddressIsRiskArea") {

}

/**
 * Copies the despatch (sender) side into this request; despite the name, it fills only the
 * despatch* fields and leaves deliver* untouched, so call setReceiveInfo as well to send both
 * ends.
 */
fun ReqCheckAddressIsRiskArea.setDeliverInfo(data: OrderChangeDespatchData) {
    this.despatchCompanyName = data.despatchCompanyName
    this.despatchName = data.despatchName
    this.despatchMobile = data.despatchMobile
    // Province, city and district are each nullable in the area; a missing level is sent as an
    // empty string, never null, so the name and code of one level are blank together.
    this.despatchPro = data.despatchArea.pro?.areaName ?: ""
    this.despatchProCode = data.despatchArea.pro?.areaCode ?: ""
    this.despatchCity = data.despatchArea.city?.areaName ?: ""
    this.despatchCityCode = data.despatchArea.city?.areaCode ?: ""
    this.despatchDis = data.despatchArea.area?.areaName ?: ""
    this.despatchDisCode = data.despatchArea.area?.areaCode ?: ""
    this.despatchPlace = data.despatchPlace
    // Coordinates are copied as strings unchanged, with no parsing or range check here.
    this.despatchCoordinateX = data.despatchCoordinateX
    this.despatchCoordinateY = data.despatchCoordinateY
}

/**
 * Fills only the deliver* (receiver) fields; the two setters touch disjoint fields, so they can
 * run in either order and a later call overwrites only its own side.
 */
fun ReqCheckAddressIsRiskArea.setReceiveInfo(data: OrderChangeDeliverData) {
    this.deliverCompanyName = data.deliverCompanyName
    this.deliverName = data.deliverName
    this.deliverMobile = data.deliverMobile
    // Same fallback as the despatch side: an absent level becomes an empty name and an empty code.
    this.deliverPro = data.deliverArea.pro?.areaName ?: ""
    this.deliverProCode = data.deliverArea.pro?.areaCode ?: ""
    this.deliverCity = data.deliverArea.city?.areaName ?: ""
    this.deliverCityCode = data.deliverArea.city?.areaCode ?: ""
    this.deliverDis = data.deliverArea.area?.areaName ?: ""
    this.deliverDisCode = data.deliverArea.area?.areaCode ?: ""
    this.deliverPlace = data.deliverPlace
    this.deliverCoordinateX = data.deliverCoordinateX
    this.deliverCoordinateY = data.deliverCoordinateY
}
