package com.zalravo.cargo_owner.deliver.drafts.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询草稿箱
 */
data class ReqBatchGoodsOrderList(
    var appSearchText: String = "",//车牌号模糊搜索搜索内容
    var nowPage: Int = 1,
    var queryType: String = "",//null 查询全部、“0”  等待派单 、“1”  已派单、“2”  已退单
    var consignorSubsidiaryId: String = "",//货主小号id
    var remainWeightIsWarning: String = "",//是否要返回剩余数量为0的单据 true-返回 false--不返回  不传值默认返回
    var goodsSource: String = "",//订单标记（“0”  APP下单 、“1”  PC下单、“2”  货运平台同步 "3" 接货平台同步
    var pageSize: Int = 10,
) : BaseNewRequest<BaseRsp<RspBatchGoodsOrderItemList>>("oms-consignor-app/order/consignor/batchGoodsOrderList") {

}
