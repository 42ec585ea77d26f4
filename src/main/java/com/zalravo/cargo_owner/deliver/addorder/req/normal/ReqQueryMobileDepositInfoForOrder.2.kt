package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//查询下单金额信息
data class ReqQueryMobileDepositInfoForOrder(
    var orderModel: String = "",//下单仓
    var isDesignCarrier: String = "",//是否指定承运商（"0":"自由竞价""1":"指定承运商"））
    var totalMoney: String = "",//填写预计运费总金额
    var policyFlag: String = "",//是否开启梧桐优选（Y:NULL:否）
    var despatchStart: String? = null,//发货仓库ID
    var despatchPro: String = "",//发货仓库所在省
    var despatchCity: String = "",//发货仓库所在市
    var despatchDis: String = "",//发货仓库所在区
    var despatchPlace: String = "",//装车详细地址
    var despatchCoordinateX: String = "",//装车地经度
    var despatchCoordinateY: String = "",//装车地纬度
    var deliverPro: String = "",//收货所在省
    var deliverCity: String = "",//收货所在市
    var deliverDis: String = "",//收货所在区
    var deliverPlace: String = "",//卸车详细地址
    var deliverCoordinateX: String = "",//卸车地经度
    var deliverCoordinateY: String = "",//卸车地纬度
    var batchPublishNum: String = "",//批量发布车辆数
    var giftMoney: String = "",//补贴运费总金额
    var cargoNameStr: String = "",//货物描述
    var cargoMoney: String = "",//货物金额
    var policyType: String = "1",//（流向政策 1 驾驶员入库 2提货单 ）
    var weight: String = "",//重量
    var ltcOrderFlag: String = "",//是否是长协禁止下单 0 不是 1 是
    var consignorChildId: String? = null,//企业子账号id
    var coldChainTransportationType: String? = null,//冷链类型
) : BaseNewRequest<BaseRsp<RspQueryMobileDepositInfoForOrder>>("oms-consignor-app/order/addConsignorOrder/queryMobileDepositInfoForOrder")
