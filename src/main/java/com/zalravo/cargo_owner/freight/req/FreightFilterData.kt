package com.zalravo.cargo_owner.freight.req

/**
 *控件实体类
 */
class FreightFilterData(
        //搜索订单号
        var orderId: String? = null,
        //货物模式
        var allCargoName: String? = null,
        //提现申请金额
        var settleApplyExtractNum: String? = null,
        //时间1
        var time1: String? = null,
        //时间2
        var time2: String? = null,
        //时间3
        var time3: String? = null,
        //时间4
        var time4: String? = null,
        //申请金额
        var etLoanAmountStart: String? = null,
        //放款金额
        var etLoanAmountEnd: String? = null,
        //搜索手机号
        var etLoanAmountStart1: String? = null,
        //搜索收款人
        var etLoanAmountEnd1: String? = null,
        //开始借款申请时间
        var etLoanAmountStart2: String? = null,
        //结束借款申请时间
        var etLoanAmountEnd2: String? = null,

        //选择的年份
        var mYearEnum: YearEnum? = null,
        //签约状态
        var mContractSigningEnum: ContractSigningEnum? = null,
        //借款状态
        var mLoanStatusEnum: LoanStatusEnum? = null,
        //选择资金方
        var mFundingPartyEnum: FundingPartyEnum? = null,
        //添加搜索车辆
        var mRspQueryConsignorSub: RspQueryConsignorSub? = null

)
