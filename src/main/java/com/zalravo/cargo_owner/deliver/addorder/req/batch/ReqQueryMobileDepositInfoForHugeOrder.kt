package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 大宗定金 接口参数
 */
data class ReqQueryMobileDepositInfoForHugeOrder(
    var orderModel: String = "",//下单模式
    var cargoCategory: String = "",//货物类别
    var totalMoney: String = "",//商品金额
    var unitMoney: String = "",//基准人民币运费单价
    var policyFlag: String = "",//是否关联政策项目
    var guaranteeLeft: String? = null,//关联政策类别
    var despatchStart: String? = null,//始发地
    var despatchPro: String = "",//始发省份
    var despatchCity: String = "",//始发城市
    var despatchDis: String = "",//始发县/区
    var despatchPlace: String = "",//始发详细地址
    var despatchCoordinateX: String = "",//始发经度
    var despatchCoordinateY: String = "",//始发纬度
    var deliverPro: String = "",//目的省份
    var deliverCity: String = "",//目的城市
    var deliverDis: String = "",//目的县/区
    var deliverPlace: String = "",//目的详细地址
    var deliverCoordinateX: String = "",//目的经度
    var deliverCoordinateY: String = "",//目的纬度
    var specifyFlag: String = "",//是否指定运输公司
    var weight: String = "",//合同重量
    var giftMoney: String = "",//礼金运费
    var cargoNameStr: String = "",//品名
    var cargoMoney: String = "",//货值
    var policyTimes: String = "",//政策次数
    var vehicleNum: String? = null,//连挂挂数
    var freightType: String? = null,//运单类型
    var coldChainTransportationType: String? = null,//冷链类型
    var policyType: String = "1",//自提政策类型
) : BaseNewRequest<BaseRsp<RspQueryMobileDepositInfoForHugeOrder>>("oms-consignor-app/order/addConsignorHugeOrder/queryMobileDepositInfoForHugeOrder")
