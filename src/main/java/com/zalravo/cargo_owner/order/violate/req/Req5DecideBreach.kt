package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 申请处理
 */
data class Req5DecideBreach(
//        breachApplyId	申请ID
        var breachApplyId: String? ="",
//        sureBreachMoney[breachMoney]	违约金
        var breachMoney: String? = "",
//        orderId	订单ID
        var orderId: String? = "",
//        decide	决策（1同意 2拒绝 3撤回申请）
        var decide: String? = "",
//        isStop	是否停运（0否 1是）
        var isStop: String? = "",
        /**
         * 申请处理方式模式(弹框选择类型都要上传)（1. 协商   2.诚实守约，我自愿付款   3. 平台调解）
         */
        var modeType:String?= null,
        /**
         * 货主拒绝理由
         */
        var rejectReason: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/order/breach/decideBreach")
