package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询订单超期统计＜货主登录＞
 */
class ReqQueryOrderOverDueCount : BaseNewRequest<BaseRsp<RspQueryOrderOverDueCount>>(
        "/oms-consignor-app/order/overDueApp/queryOrderOverDueCount")
