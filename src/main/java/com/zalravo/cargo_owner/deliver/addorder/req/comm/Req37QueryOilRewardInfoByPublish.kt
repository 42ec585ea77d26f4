package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 发布订单时查询油卡奖励信息
 */
class Req37QueryOilRewardInfoByPublish(
        //油卡计算方式
        var oilCalculateType: String? = null,
        //油卡比例
        var oilPercent: String? = null,
        //气卡比例
        var gasPercent: String? = null,
        //油卡固定额度
        var oilFixedCredit: String? = null,
        //气卡固定额度
        var gasFixedCredit: String? = null,
        //	总金额
        var totalMoney: String? = null,
        //运单分类
        var orderModel: String? = null,
        //指定标识
        var specifyFlag: String? = null,
        //发货地省
        var despatchPro: String? = null,
        //发货地市
        var despatchCity: String? = null,
        //发货地县
        var despatchDis: String? = null,
        //发货地地址
        var despatchPlace: String? = null,
        //发货地坐标x
        var despatchCoordinateX: String? = null,
        //发货地坐标y
        var despatchCoordinateY: String? = null,
        //收货地省
        var deliverPro: String? = null,
        //收货地市
        var deliverCity: String? = null,
        //收货地县
        var deliverDis: String? = null,
        //收货地地址
        var deliverPlace: String? = null,
        //收货地坐标x
        var deliverCoordinateX: String? = null,
        //收货地坐标y
        var deliverCoordinateY: String? = null,
        //运费类型
        var freightType: String? = null,
        //车辆数
        var vehicleNum: String? = null,
        //	不含税运费
        var consignorNoTaxMoney: String? = null,
        //	运费计算基数
        var freightCalculationBase: String? = null
) : BaseNewRequest<BaseRsp<Rsp37QueryOilRewardInfoByPublish>>("oms-consignor-app/order/addOuterCommonOrder/queryOilRewardInfoByPublish")
