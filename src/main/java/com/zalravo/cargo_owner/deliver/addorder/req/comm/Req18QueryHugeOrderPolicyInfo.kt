package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 发货页面-查询大额政策单
 */
data class Req18QueryHugeOrderPolicyInfo(
    /**
     * 货物名称
     */
    var cargoNameStr: String = "",
    //轨迹模式（取默认不可选：(0-以上选择或推荐）
    var orderModel: String = "",
    /**
     * 末端配送补贴金额（单位：元）
     */
    var giftMoney: String = "",
    /**
     * 大额政策次数
     */
    var policyTimes: String = "",
    /**
     * 是否变更政策至承运商 是-1  否-0
     */
    var changePolicyToCarrier: String = "",
    //互通货物重量
    var weight: String = "",
    //发货详细地址省
    var despatchPro: String? = null,
    //发货详细地址市
    var despatchCity: String? = null,
    //发货详细地址区
    var despatchDis: String? = null,
    //发货详细地址
    var despatchPlace: String? = null,
    //发货详细地址经度
    var despatchCoordinateX: String? = null,
    //发货详细地址纬度
    var despatchCoordinateY: String? = null,
    //收货详细地址省
    var deliverPro: String? = null,
    //收货地址市
    var deliverCity: String? = null,
    //收货地址区
    var deliverDis: String? = null,
    //收货详细地址
    var deliverPlace: String? = null,
    //收货地址经度
    var deliverCoordinateX: String? = null,
    //收货地址纬度
    var deliverCoordinateY: String? = null,
    //计价战略 1：重量 2:体积
    var policyType: String = "1",
    //单位
    var unit: String? = null,
    //货物总费用
    var cargoMoney: String = "",
    //订单总额（包含互通费用、货物费用、增值服务费用）-保价费用
    var totalMoney: String = "",
    //体积
    var vehicleWeight: String? = null,
    //是否冷链货物类型(1：非冷链，2：合同冷链)
    var coldChainTransportationType: String? = null,
    //实际运费
    var consignorNoTaxMoney: String? = null,
    //计费基础(0---期望，1---实际)
    var freightCalculationBase: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryHugeOrderPolicyInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryHugeOrderPolicyInfo")
