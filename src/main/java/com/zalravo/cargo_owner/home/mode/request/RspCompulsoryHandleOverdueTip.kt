package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * tipFlag is text: "0" means nothing to handle, any other value requires handling.
 */
class RspCompulsoryHandleOverdueTip(
    /**首页强制处理超期账单提示 0 以上数字 0 - 没有强制处理的订单 其他的 - 需要处理*/
    var tipFlag: String? = null,
    /**首页弹列表点击更多携带的订单号集合*/
    var compulsoryHandleListOrderStr: String? = null):ResultData()
