package com.zalravo.plugin.wisdom.moreaccount.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

//确认划转操作
class ReqWisdomAppropriateMoneyTransfer(
    var bookNo: String = "", //主账户资金帐簿编号
    var targetFundMode: String = "", //子表－资金模式
    var targetBookNo: String = "", //子表－资金帐簿编号
    var targetMoney: String = "", //调拨金额
    var fundMode: String = ""   //主表－资金模式
) : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/customerCapital/transferMoney")
