package com.zalravo.cargo_owner.freight.req

/**
 * Every field is nullable with a default, so a missing key in the response leaves null rather than
 * failing. Amounts, rates and flags stay strings, so callers must parse and null-check before
 * comparing them. isAgreementChecked starts false, so the agreement counts as unaccepted until it
 * is set.
 */
data class SapBankApplyStateDtos(
    var bankCode: String? = null,//申请银行
    var bankApplyFlag: String? = null,//是否申请授信
    var applyBankState: String? = null,//申请状态
    var capitalTypeFlag: String? = null,//是否已配置资方服务费率
    var bankRate: String? = null,//服务费年化费率
    var creditQuotaDesc: String? = null,//授信额度限额描述
    var financingPeriod: String? = null,//融资周期
    var singleTransactionLimit: String? = null,//单笔成交限额
    var bankTimePoint: String? = null,//融资时间点
    var enterpriseBankCardNumber: String? = null,//企业开户行银行账户
    var bankExpireAfterMsg: String? = null,//当日银行申请开放时间
    var bankExpireBeforeMsg: String? = null,//银行审核时间
    var contractFlag: String? = null,//是否签订银行协议
    var againApply: String? = null,//是否可以重新申请
    var repaymentMethod: String? = null,//还款方式

    var totalBankMoney: String? = null,//银行受信总额
    var totalBankUseMoney: String? = null,//已使用额度
    var totalBankLeftMoney: String? = null,//剩余额度
    var actualBankTotalMoney: String? = null,//可发起保函担保金总额度
    var actualBankLeftMoney: String? = null,//可发起保函剩余额度
    var isAgreementChecked: Boolean = false,//默认不同意

    )
