/*
 * Response giving monitor id, review state and exception type: 2 single, 3 multiple.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

data class RspExceptionTypeByOrderId(
    var monitorId: String? = "",//监控id
    var examineState : String? = "",//审核状态
    var exceptionType:String? = "",//异常类型(2单项异常 3多项异常)
) : ResultData()
