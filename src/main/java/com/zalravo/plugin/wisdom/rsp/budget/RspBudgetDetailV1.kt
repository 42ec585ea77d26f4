package com.zalravo.plugin.wisdom.rsp.budget

import com.zalravo.comm.http.entity.ResultData

/**
 * All fields are nullable strings, including money amounts, so callers must handle null before
 * formatting.
 */
class RspBudgetDetailV1 : ResultData() {

    var ordTypeDesc: String? = null// 业务类型
    var createTime: String? = null// 创建时间
    /**
     * Only entries in state D count as booked; S, F, O and U are not.
     */
    var state: String? = null// 操作状态 S:业务处理中  F:操作失败  O:操作已取消  U:操作未知 D：已经入账
    var accountDate: String? = null// 入账日期
    var accountType: String? = null// 账务类别
    var channelType: String? = null// 支付通道(B-网关，C-代扣)
    var sumMoney: String? = null// 金额
    var tradeImei: String? = null// 电商交易流水
    var isSuccessful: String? = null// 是否已入账
    var title: String? = null// 标题
    var abstractRemark: String? = null// 业务类型文本
    var depositName: String? = null// 银行用户名
    var money: String? = null// 交易金额
    var remark: String? = null// 备注
    var depositBankName: String? = null// 银行名称
    /**
     * 充值信息
     */
    var rechargeInfo: RspRechargeInfo? = null
    /**
     *提现信息
     */
    var depositInfo: RspDepositInfo? = null
}
