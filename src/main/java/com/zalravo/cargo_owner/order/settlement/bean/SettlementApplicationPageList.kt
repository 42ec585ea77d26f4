package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.PageList

/**
 * @Description:结算申请分页
 */
class SettlementApplicationPageList<E> : PageList<E>() {

    /**	结算申请审核转移开关*/
    val settlementApplyAuditSwitch = ""

    /**是否显示提示框标识*/
    val showAHMessageFlag = ""

    /**是否有配置服务单*/
    val existConsignorFeeConfigFlag = ""

    /**是否设置过支付密码*/
    var ndSetPasswordFlag = ""
}
