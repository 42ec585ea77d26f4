package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Request body for the order policy query, posted to the queryOrderPolicyInfo path under
 * oms-consignor-app. The response is unwrapped as RspQueryOrderPolicyInfo inside BaseRsp. Every
 * field is a String, including money, weight, coordinates and flags, so values go out exactly as
 * the caller formats them. Nullable fields default to null, and orderModel, cargoNameStr,
 * changePolicyToCarrier and weight default to an empty string. policyType defaults to "1" unless
 * the caller overrides it.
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
