package com.zalravo.cargo_owner.home.mode.request

/**
 * All amounts arrive as nullable strings; parse before doing arithmetic and handle null. Not a
 * ResultData subclass.
 */
class ETotalCost(
    var dealAmount: String?, // 会员本月交易额度
    var receiveAmount: String?, //	会员本月已回款额度
    var totalBalanceAmount: String?, //	账户余额
    var withdrawSuccessAmount: String?, //	提现冻结金额
    var freezeAmount: String?, //		其他冻结金额
    var quotaFreezeAmount: String?, //	额度冻结金额
    var totalFreightAmount : String? ,//	运费合计
    var subsidiaryId: String?, //		当前用户子id
    var subsidiaryName: String?, //		当前用户子公司名称
    var subsidiaryShortName: String?, //		当前用户子公司简称
)
