package com.zalravo.plugin.wisdom.req.budget

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * Empty path passed to the base request, so this request names no endpoint of its own.
 */
class ReqOrdDetail:BaseWisdomRequest<BaseRsp<RspOrdDetail>>("") {
    /**
     * 订单id
     */
    var ordId:String?=null
    /**
     * 订单类型
     */
    var ordType:String?=null
    /**
     * 司机用：01  司机资金池  02 CP资金池  03 平台企业
     * 货主用：1  运费流水  2 其他
     */
    var fundMode:String?=null
    /**
     * Defaults to false unless the caller sets it.
     */
    var isFromFundDispatch:Boolean=false
}
