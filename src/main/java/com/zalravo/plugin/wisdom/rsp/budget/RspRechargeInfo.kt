/*
 * Recharge details held by RspBudgetDetailV1.rechargeInfo, carrying only the channel text.
 */
package com.zalravo.plugin.wisdom.rsp.budget

class RspRechargeInfo {

    /**
     * 充值渠道文字描述
     */
    var channelTypeDesc:String?=null

}
