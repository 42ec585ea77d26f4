package com.zalravo.plugin.wisdom.req.budget

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

// "pageSize":10,
// "financeType":"",
// "financeMonth":"",
// "financeDateS":"",
// "financeDateE":"",
// "orderId":"", 订单id
// "orderIdLike":1, 订单号  模糊查询
//"bookNo":"", 车牌号  模糊查询
//"fundMode": 1   货主才有  1运费流水  2  非运费流水
class ReqQueryBudget(
    var pageSize:Int=10,
    var financeType:String?=null,
    var financeMonth:String?=null,
    var financeDateS:String?=null,
    var financeDateE:String?=null,
    var orderId:String?=null,
    var orderIdLike:String?=null,
    var bookNo:String?=null,
    var fundMode:String?=null,
    var scrollId:String?=null,
    var isFromFundDispatch:Boolean = false //是否是线索统计过来
    ): BaseWisdomRequest<BaseRsp<BudgetIncomeList<RspBudgetIncome>>>("pps-app/finance/ordScollList") {
}
