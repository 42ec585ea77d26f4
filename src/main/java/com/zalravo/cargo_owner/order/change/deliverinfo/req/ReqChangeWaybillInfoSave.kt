/*
 * Holds the body of a request that saves changes to a waybill's cargo, sending and receiving
 * addresses, times and attachments, and reads the reply. An empty request is built first, then the
 * extension setters fill it from the despatch, deliver and enclosure beans and the cargo list. The
 * reply is read through two helpers: one tests success, and one tests whether a mobile-consistency
 * dialog is needed. The filled request can also be turned into a ReqCheckChangeShortbargeFlag.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDespatchData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeEnclosureData
import com.zalravo.comm.data.entity.ECity

/**
 * Every field is a var with a default of "", an empty list or null, so an instance can start empty
 * and be filled step by step by the setters below. The type argument says the reply is a BaseRsp
 * wrapping RspChangeWaybillInfoSave.
 */
class ReqChangeWaybillInfoSave (

   var orderId: String = "", //订单id
   var cargoList: List<OrderCargo> = listOf(), //货物列表
   var despatchCompanyName: String = "", //发货单位
   var despatchName: String = "", //发货姓名
   var despatchMobile: String = "", //发货联系号码
   var despatchPro: String = "", //发货地址所在省
   var despatchProCode: String = "", //发货地址所在省编码
    var despatchCity: String = "", //发货地址所在市
    var despatchCityCode: String = "", //发货地址所在市编码
    var despatchDis: String = "", //发货地址所在区
    var despatchDisCode: String = "", //发货地址所在区编码
    var despatchPlace: String = "", //发货地址
   var despatchCoordinateX: String = "", //发货地址坐标X
   var despatchCoordinateY: String = "", //发货地址坐标Y
   var deliverCompanyName: String = "", //卸货单位
   var deliverName: String = "", //卸货姓名
   var deliverMobile: String = "", //卸货联系号码
   var deliverPro: String = "", //目的地所在省
   var deliverProCode: String = "", //目的地所在省编码
   var deliverCity: String = "", //目的地所在市
   var deliverCityCode: String = "", //目的地所在市编码
   var deliverDis: String = "", //目的地所在区
   var deliverDisCode: String = "", //目的地所在区编码
   var deliverPlace: String = "", //目的地
   var deliverCoordinateX: String = "", //目的地坐标X
   var deliverCoordinateY: String = "", //目的地坐标Y
   var currentNode: String = "", //变更点位置

   var remarks: String = "", //变更说明
   var pictures: List<String> = arrayListOf(), //图片

   var coldChainInfo: ColdChainInfo? = null, // 冷链信息
   var despatchStart: String = "", //发货时间（装货时间）
   var despatchEnd: String = "", //发货时间（装货结束时间）
   var receiveDate: String = ""  //收货时间（到货日期）

   ,var multiAddressList: List<OrderChangeMultiAddress>? = null,//多收货地址列表
   var queryType: String = "", //变更类型
   var blueConsignor: String = "",

) : BaseNewRequest<BaseRsp<RspChangeWaybillInfoSave>>("oms-consignor-app/consignor/changeApp/changeWaybillInfoSave")

/**
 * A null reply yields false, not an exception; otherwise the result is whatever success() returns.
 */
fun RspChangeWaybillInfoSave?.isChangeWaybillSaveSuccess() = this?.success() ?: false

/**
 * This is true only when both codes match exactly. For a null reply, the first comparison is null
 * == "1119", which is false, so the whole check is false.
 */
fun RspChangeWaybillInfoSave?.needMobileConsistentDialog() = this?.resultCode == "1119" && this?.mobileConsistentFlag == "1"

/**
 * The caller's list object is stored as is, not copied, so later edits to that list show up in
 * this request.
 */
fun ReqChangeWaybillInfoSave.setCargoInfo(cargoInfo: MutableList<OrderCargo>) {
    this.cargoList = cargoInfo
}

/**
 * Despite its name, this fills the despatch (sending) fields from OrderChangeDespatchData.
 */
fun ReqChangeWaybillInfoSave.setDeliverInfo(data: OrderChangeDespatchData) {
    this.despatchCompanyName = data.despatchCompanyName
    this.despatchName = data.despatchName
    this.despatchMobile = data.despatchMobile
    // Each area level may be null. For example, a null city leaves both despatchCity and
    // despatchCityCode as "".
    this.despatchPro = data.despatchArea.pro?.areaName ?: ""
    this.despatchProCode = data.despatchArea.pro?.areaCode ?: ""
    this.despatchCity = data.despatchArea.city?.areaName ?: ""
    this.despatchCityCode = data.despatchArea.city?.areaCode ?: ""
    this.despatchDis = data.despatchArea.area?.areaName ?: ""
    this.despatchDisCode = data.despatchArea.area?.areaCode ?: ""
    this.despatchPlace = data.despatchPlace
    this.despatchCoordinateX = data.despatchCoordinateX
    this.despatchCoordinateY = data.despatchCoordinateY
}

/**
 * This fills the deliver fields and also the three time fields, which come from the deliver bean.
 */
fun ReqChangeWaybillInfoSave.setReceiveInfo(data: OrderChangeDeliverData) {
    this.deliverCompanyName = data.deliverCompanyName
    this.deliverName = data.deliverName
    this.deliverMobile = data.deliverMobile
    this.deliverPro = data.deliverArea.pro?.areaName ?: ""
    this.deliverProCode = data.deliverArea.pro?.areaCode ?: ""
    this.deliverCity = data.deliverArea.city?.areaName ?: ""
    this.deliverCityCode = data.deliverArea.city?.areaCode ?: ""
    this.deliverDis = data.deliverArea.area?.areaName ?: ""
    this.deliverDisCode = data.deliverArea.area?.areaCode ?: ""
    this.deliverPlace = data.deliverPlace
    this.deliverCoordinateX = data.deliverCoordinateX
    this.deliverCoordinateY = data.deliverCoordinateY
    // The despatch start and end times are taken from OrderChangeDeliverData, not from the
    // despatch bean.
    this.despatchStart = data.despatchStart
    this.despatchEnd = data.despatchEnd
    this.receiveDate = data.receiveDate
}

fun ReqChangeWaybillInfoSave.setEnclosure(data: OrderChangeEnclosureData) {
    this.pictures = data.pictures
    this.remarks = data.remarks
}

/**
 * The arguments are passed by position, so their order must follow that constructor's parameters.
 * The coldChainInfo, time, multiAddressList, queryType and blueConsignor values are not passed on.
 * toMutableList gives the new request its own copy of pictures.
 */
fun ReqChangeWaybillInfoSave.toReqCheckChangeShortbargeFlag(): ReqCheckChangeShortbargeFlag {
    return ReqCheckChangeShortbargeFlag(orderId, cargoList, despatchCompanyName, despatchName, despatchMobile, despatchPro,
        despatchProCode, despatchCity, despatchCityCode, despatchDis, despatchDisCode, despatchPlace,
        despatchCoordinateX, despatchCoordinateY, deliverCompanyName, deliverName , deliverMobile , deliverPro ,
        deliverProCode, deliverCity, deliverCityCode , deliverDis, deliverDisCode, deliverPlace, deliverCoordinateX,
        deliverCoordinateY, currentNode, remarks, pictures.toMutableList())
}
