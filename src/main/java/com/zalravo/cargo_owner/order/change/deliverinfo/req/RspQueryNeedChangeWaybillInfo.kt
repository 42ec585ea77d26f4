/*
 * Holds the response of a query for the waybill details that an order change starts from: the
 * cargo list, the despatch and deliver parties with contact, region names and codes, address and
 * X/Y coordinates, cold-chain settings, time fields and an optional multi-address list. It extends
 * ResultData, so these fields sit beside whatever that base class carries. Every field is a
 * mutable var with a default value, so an instance can be built with no arguments and filled in
 * field by field.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * Text fields that are not nullable default to an empty string, and cargoList defaults to an empty
 * list, so a missing value reads as empty. The cold-chain fields, goodsSource and multiAddressList
 * default to null, which keeps an absent value distinct from an empty one. Coordinates are stored
 * as strings and must be parsed before any numeric use.
 */
data class RspQueryNeedChangeWaybillInfo(
    //货源信息
    var cargoList: List<OrderCargo> = listOf(),
    /**发货方公司名称*/
    var despatchCompanyName: String = "",
    /**发货方名字*/
    var despatchName: String = "",
    /**发货方电话*/
    var despatchMobile: String = "",
    /**发货方省*/
    var despatchPro: String = "",
    /**发货方省编码*/
    var despatchProCode: String = "",
    /**发货方市*/
    var despatchCity: String = "",
    /**发货方市编码*/
    var despatchCityCode: String = "",
    /**发货方区*/
    var despatchDis: String = "",
    /**发货方区编码*/
    var despatchDisCode: String = "",
    /**发货地地址*/
    var despatchPlace: String = "",
    /**发货方地址坐标X*/
    var despatchCoordinateX: String = "",
    /**发货方地址坐标Y*/
    var despatchCoordinateY: String = "",
    /**收货方公司名称*/
    var deliverCompanyName: String = "",
    /**收货方名字*/
    var deliverName: String = "",
    /**收货方电话*/
    var deliverMobile: String = "",
    /**收货方省*/
    var deliverPro: String = "",
    /**收货方省编码*/
    var deliverProCode: String = "",
    /**收货方市*/
    var deliverCity: String = "",
    /**收货方市编码*/
    var deliverCityCode: String = "",
    /**收货方区*/
    var deliverDis: String = "",
    /**收货方区编码*/
    var deliverDisCode: String = "",
    /**收货地地址*/
    var deliverPlace: String = "",
    /**收货方地址坐标X*/
    var deliverCoordinateX: String = "",
    /**收货方地址坐标Y*/
    var deliverCoordinateY: String = "",

    //专线冷链字段
    //是否支持冷链试运行
    var isSupportedColdTestRun: String? = null,
    /**冷链运输类型*/
    var coldChainTransportationType: String? = null,
    /**冷链运输温控要求*/
    var coldChainTemperatureControlDesc: String? = null,
    /**冷链货品运输信息 */
    var coldChainInfo: ColdChainInfo? = null,
    //---------------专线字段---------------
    /**开始时间*/
    var despatchStart: String = "",
    /**结束时间*/
    var despatchEnd: String = "",
    /**收货时间*/
    var receiveDate: String = "",
    /**
     * 平台指派标识
     */
    var platformSelectedFlag: String = "",
    /** 卸货时段*/
    var deliverTimeInterval: String = "",
    /**运单限制时间*/
    var validityTime:String = "",
    var goodsSource:String? = null,
    /**
     * 多装多卸
     */
    var multiAddressList: List<OrderChangeMultiAddress>? = null,

) : ResultData() {
}
