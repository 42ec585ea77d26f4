/*
 * Builds the request that asks the server for the order policy information of a senior consignor's
 * order, based on its cargo, money and route. The data class holds the request fields, and the
 * setData extension fills them from a ReqAddOrderForSeniorConsignor plus two amounts passed in
 * separately. The base class carries the relative endpoint path, and the reply is typed as BaseRsp
 * wrapping RspQueryOrderPolicyInfo.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatConsignorNoTaxMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getPolicyType
import com.zalravo.comm.utils.ex.CollectionUtil

/**
 * All fields are mutable strings, so a request can be created empty and filled in later by
 * setData.
 */
data class Req17QueryOrderPolicyInfo(
    /**
     * 承运商赠送红包金额
     */
    var  giftMoney: String?=null,
    /**
     * 订单来源
     * 完全依赖传值不作取值
     */
    var  orderModel: String="",
    /**
     * 货物名称
     * 逗号隔开
     */
    var  cargoNameStr: String="",
    /**
     * 货物总价
     */
    var  cargoMoney: String ?=null,
    /**
     * 政策类型
     */
    var  policyType: String="1",
    /**
     * 是否变更到承运商名下
     */
    var  changePolicyToCarrier: String="",
    /**
     * 支付总额
     */
    var  totalMoney: String?=null,
    /**
     * 货物重量
     */
    var  weight: String="",
    /**
     * 发货地省份
     */
    var  despatchPro: String  ?=null,
    /**
     * 发货地市
     */
    var  despatchCity: String ?=null,
    /**
     * 发货地区
     */
    var despatchDis: String  ?=null,
    /**
     * 发货详细地址
     */
    var  despatchPlace: String  ?=null,
    /**
     * 发货地经度
     */
    var  despatchCoordinateX: String?=null,
    /**
     * 发货地纬度
     */
    var  despatchCoordinateY: String?=null,
    /**
     * 送货地省份
     */
    var  deliverPro: String  ?=null,
    /**
     * 送货地市
     */
    var  deliverCity: String  ?=null,
    /**
     * 送货地区
     */
    var  deliverDis: String  ?=null,
    /**
     * 送货详细地址
     */
    var  deliverPlace: String  ?=null,
    /**
     * 送货地经度
     */
    var  deliverCoordinateX: String  ?=null,
    /**
     * 送货地纬度
     */
    var  deliverCoordinateY: String  ?=null,
    /**
     * 是否冷链运输 1是 0否
     */
    var  coldChainTransportationType: String ?=null,
    /**
     * 预估未税金额
     */
    var  consignorNoTaxMoney: String  ?=null,
    /**
     * 支付方式  0 预收款、1运费尾款
     */
    var  freightCalculationBase: String  ?=null,
    /**
     * 零担订单对应的app配置 1 是  ,非零担为空
     */
    var  ltcOrderFlag: String  ?=null,
) : BaseNewRequest<BaseRsp<RspQueryOrderPolicyInfo>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryOrderPolicyInfo"
)

/**
 * Overwrites every field except ltcOrderFlag, which keeps whatever the caller set. Gift money and
 * cargo money come from the arguments rather than from mData, so the caller decides their values.
 */
fun Req17QueryOrderPolicyInfo.setData(
    mData : ReqAddOrderForSeniorConsignor,
    mGiftMoney : String?,
    mCargoMoney : String?
) {
    coldChainTransportationType = mData.orderInfo?.coldChainTransportationType
    giftMoney = mGiftMoney
    /**
     * If orderInfo is null, orderModel and changePolicyToCarrier become empty strings, while
     * coldChainTransportationType and freightCalculationBase stay null.
     */
    orderModel = mData.orderInfo?.orderModel.orEmpty()
    /**
     * Joins each cargo's cargoName into one string, matching the field's comma-separated format,
     * for example "steel,wood" for two cargos.
     */
    cargoNameStr = CollectionUtil.toCommaString(mData.cargoList){ it.cargoName }
    cargoMoney = mCargoMoney
    totalMoney = mData.formatRealTotalMoney()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoney()
    weight = mData.cargoList.allWeight
    /**
     * When getPolicyType returns null, this sets an empty string rather than keeping the default
     * "1".
     */
    policyType = mData.getPolicyType().orEmpty()
    changePolicyToCarrier =  mData.orderInfo?.changePolicyToCarrier.orEmpty()

    /**
     * Without orderAddressInfo, all six despatch fields and all six deliver fields are set to
     * null.
     */
    despatchPro = mData.orderAddressInfo?.despatchPro
    despatchCity = mData.orderAddressInfo?.despatchCity
    despatchDis = mData.orderAddressInfo?.despatchDis
    despatchPlace = mData.orderAddressInfo?.despatchPlace
    despatchCoordinateX = mData.orderAddressInfo?.despatchCoordinateX
    despatchCoordinateY = mData.orderAddressInfo?.despatchCoordinateY


    deliverPro = mData.orderAddressInfo?.deliverPro
    deliverCity = mData.orderAddressInfo?.deliverCity
    deliverDis = mData.orderAddressInfo?.deliverDis
    deliverPlace = mData.orderAddressInfo?.deliverPlace
    deliverCoordinateX= mData.orderAddressInfo?.deliverCoordinateX
    deliverCoordinateY = mData.orderAddressInfo?.deliverCoordinateY
    freightCalculationBase = mData.orderInfo?.freightCalculationBase
}
