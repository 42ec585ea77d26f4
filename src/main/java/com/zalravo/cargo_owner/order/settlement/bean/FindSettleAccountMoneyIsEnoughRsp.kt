/*
 * Carries the answer to whether the consignor's wallet can cover a settlement application, with
 * status codes, the deposit and prompt texts, added to what ResultData holds.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * All six fields are Strings that default to empty, so codes compare as text and an absent value
 * reads as empty.
 */
data class FindSettleAccountMoneyIsEnoughRsp(
    /** 该次结算申请托运方需要提供的保证金 */
    var consignorCommitSettleMoney:String = "",
    /**
     *      托运方钱包余额，是否满足结算5，不满足；1，满足； 2，选择满足就足额时，钱包金额为0或没有钱包
     */
    var moneyEnoughFlag:String = "",
    /** 0，非短周期订单 1，短周期订单 */
    var shortCycleFlag:String = "",
    /** 托运方钱包余额不足时的提示消息 */
    var rechargeMongyMsg:String = "",
    /** 显示消息的内容：1 车辆全额保险提示    2 购买全额保险提示 */
    var showMsgCount:String = "",

    var showMsg:String = ""
) : ResultData()
