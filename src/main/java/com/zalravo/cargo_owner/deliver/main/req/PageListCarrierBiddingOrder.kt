package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.PageList

/**
 * 物流公司客户端竞价配载查看开放订单
 */
data class PageListCarrierBiddingOrder(

    /**
    期望承运车辆
     */
    var expectCountNum: String = "",
    /**
     * 是否支持议价平台开启状态
     */
    var bargainBidType: String = "",
    /**
    用车时间
     */
    var expectTimeStr: String = "",
    /**
    期望生效时间
     */
    var validityTime: String = "",
    /**
    货主近期平均成交价
     */
    var customerRecentlyAveragePrice: String = "",
    /**
    平台近期平均成交价
     */
    var platformRecentlyAveragePrice: String = "",
    /**
    是否支持运价议价
     */
    var bargainBidSupportFlag: String = "",
    /**
    运单类型
     */
    var freightType: String = "",
    /**
    品类
     */
    var cargoCategory: String = ""
) : PageList<RspQueryCarrierBiddingOrderItem>()
