package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealUnitMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getPolicyType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatRealUnitMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getPolicyType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor
import com.zalravo.comm.utils.ex.StringUtil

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

//分批订单公用
fun ReqQueryMobileDepositInfoForHugeOrder.setData(mData2: ReqAddHugeOrderForSeniorConsignor) = apply {
    coldChainTransportationType = mData2.hugeOrderInfo.coldChainTransportationType
    orderModel = mData2.hugeOrderInfo.orderModel
    freightType = mData2.hugeOrderInfo.freightType
    cargoCategory = mData2.hugeCargoInfo.cargoCategory
    totalMoney = mData2.formatRealTotalMoney()
    // Vehicle count is only sent when freightType is "0"; any other freight type sends null, so
    // the count entered on the form is ignored.
    vehicleNum = if (mData2.hugeOrderInfo.freightType == "0") {
        mData2.hugeOrderInfo.vehicleNum
    } else null
    // formatRealUnitMoney's result is turned into a String here, unlike totalMoney, which is
    // assigned directly.
    unitMoney = mData2.formatRealUnitMoney().toString()
    policyFlag = mData2.hugeOrderInfo.policyFlag
    despatchStart = mData2.hugeOrderInfo.despatchStart
    despatchPro = mData2.hugeOrderAddressInfo.despatchPro
    despatchCity = mData2.hugeOrderAddressInfo.despatchCity
    despatchDis = mData2.hugeOrderAddressInfo.despatchDis
    despatchPlace = mData2.hugeOrderAddressInfo.despatchPlace
    despatchCoordinateX = mData2.hugeOrderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData2.hugeOrderAddressInfo.despatchCoordinateY
    deliverPro = mData2.hugeOrderAddressInfo.deliverPro
    deliverCity = mData2.hugeOrderAddressInfo.deliverCity
    deliverDis = mData2.hugeOrderAddressInfo.deliverDis
    deliverPlace = mData2.hugeOrderAddressInfo.deliverPlace
    deliverCoordinateX = mData2.hugeOrderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData2.hugeOrderAddressInfo.deliverCoordinateY
    specifyFlag = mData2.hugeOrderInfo.specifyFlag
    weight = mData2.hugeCargoInfo.weight
    giftMoney = mData2.hugeOrderInfo.giftMoney
    cargoNameStr = mData2.hugeCargoInfo.cargoName
    cargoMoney = mData2.formatCargoMoney()
    // When autoBuyFlag is true, policyTimes is forced to "1" and the entered policyTimes is
    // ignored.
    policyTimes = if (StringUtil.isTrue(mData2.hugeOrderInfo.autoBuyFlag)) "1" else mData2.hugeOrderInfo.policyTimes
    policyType = mData2.getPolicyType()
}

/**
 * Whole-pack variant, resolved to the pack ex helpers by the argument type. Unlike setData it
 * never sets coldChainTransportationType, freightType or vehicleNum, so they keep their prior
 * values.
 */
fun ReqQueryMobileDepositInfoForHugeOrder.setDataV3(mData2: ReqAddHugeWholePackOrderForSeniorConsignor) =
    apply {
        orderModel = mData2.hugeOrderInfo.orderModel
        cargoCategory = mData2.hugeCargoInfo.cargoCategory
        totalMoney = mData2.formatRealTotalMoney()
        unitMoney = mData2.formatRealUnitMoney().toString()
        policyFlag = mData2.hugeOrderInfo.policyFlag
        despatchStart = mData2.hugeOrderInfo.despatchStart
        despatchPro = mData2.hugeOrderAddressInfo.despatchPro
        despatchCity = mData2.hugeOrderAddressInfo.despatchCity
        despatchDis = mData2.hugeOrderAddressInfo.despatchDis
        despatchPlace = mData2.hugeOrderAddressInfo.despatchPlace
        despatchCoordinateX = mData2.hugeOrderAddressInfo.despatchCoordinateX
        despatchCoordinateY = mData2.hugeOrderAddressInfo.despatchCoordinateY
        deliverPro = mData2.hugeOrderAddressInfo.deliverPro
        deliverCity = mData2.hugeOrderAddressInfo.deliverCity
        deliverDis = mData2.hugeOrderAddressInfo.deliverDis
        deliverPlace = mData2.hugeOrderAddressInfo.deliverPlace
        deliverCoordinateX = mData2.hugeOrderAddressInfo.deliverCoordinateX
        deliverCoordinateY = mData2.hugeOrderAddressInfo.deliverCoordinateY
        specifyFlag = mData2.hugeOrderInfo.specifyFlag
        weight = mData2.hugeCargoInfo.weight
        giftMoney = mData2.hugeOrderInfo.giftMoney
        cargoNameStr = mData2.hugeCargoInfo.cargoName
        cargoMoney = mData2.formatCargoMoney()
        // Same autoBuyFlag rule as in setData: a true flag forces policyTimes to "1".
        policyTimes = if (StringUtil.isTrue(mData2.hugeOrderInfo.autoBuyFlag)) "1" else mData2.hugeOrderInfo.policyTimes
        policyType = mData2.getPolicyType()
    }
