/*
 * Holds a set of money amounts as String fields, each empty by default, and inherits whatever
 * ResultData carries.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Amounts stay as text, so any sum or comparison must parse them first; an empty string is the
 * default value.
 */
data class ReqHomeRsMoneyDialog(
        /**剩余采购预付卡金额*/
        var onPassMoney:String="",
        /**担保金*/
        var riskMoney: String="",
        /**运易宝余额*/
        var consignorBalanceMoney: String="",
        /**可用区域 已金融审批 */
        var oweMoney: String="",
        /**未起保信息 */
        var showRiskMoneyMsg: String="",
        /**账户余额已用*/
        var cycleCreditUsedMoney:String="",
        /**回款压车已用*/
        var creditUsedMoney:String="",
        /**总余额已用*/
        var creditAmountUsedMoney:String="",
        /**运费达标率配送押金 */
        var usedMoney:String="",
        /**运费达标率配送保证金 */
        var deliverBondMoney:String=""

) : ResultData()
