package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Request body for saving a change to a waybill's shipping details; the parent class binds it to
 * the changeWaybillInfoSave endpoint and types the reply as BaseRsp of RspChangeWaybillInfoSave.
 * Every String field defaults to an empty string rather than null, so unset fields still exist as
 * empty values. Only coldChainInfo and multiAddressList default to null, and pictures defaults to
 * an empty list.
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

) : BaseNewRequest<BaseRsp<RspChangeWaybillInfoSave>>(apiUrl = "oms-consignor-app/consignor/changeApp/changeWaybillInfoSave")
