/*
 * Mutable, all-nullable holder for one tip message, its frozen amount and remind-type code.
 */
package com.zalravo.cargo_owner.deliver.batch.req

class RspTipsDtos(
    var errorCode: String? = null,//返回编码
    var errorMsg: String? = null,//提示语
    var freezeAmount: String? = null,//资金冻结金额
    var remindType: String? = null //提示类型（1：可发2：可发但提示3：可发但校验4：显示不可发5：不可发）
)
