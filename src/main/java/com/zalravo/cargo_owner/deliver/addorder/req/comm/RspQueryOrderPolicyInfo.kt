/*
 * Response to the order-policy query: string flag codes saying whether a policy applies, with the
 * policy details added to the shared ResultData fields.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderPolicyInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * Every flag defaults to an empty string, which matches none of the listed codes.
 */
data class RspQueryOrderPolicyInfo constructor(
        var supportPolicyFlag:String = "",     //是否支持优惠政策，1：支持，2：号支持，3:支持但无优惠金额，4:部分时段不支持受平台操作
        var haveGiftMoney:String = "",    //是否有优惠金，1:true 有，2:false 无
        var specialCargo:String = "",    //是否为专用货源，1:true 是，2:false 否
        var isSpecialConfig:String = "",    //是否有专用货源配置，1：有，2：没有
        var notSupportReason:String = "",    //不支持的原因
        var orderPolicyInfo: OrderPolicyInfo = OrderPolicyInfo()
        ):ResultData()
