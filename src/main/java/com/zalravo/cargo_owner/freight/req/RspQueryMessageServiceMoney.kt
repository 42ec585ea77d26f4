package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

/**
 * "message":"",
"success":true,
"code":"SUCCESS",
"data":{
// 用户列表
"userList":[],
// 是否有合同未签 10-已签 20未签
 "customerSignState":10,
// 是否有合同未签 true-有0-没有
"needSignCustomer":false,
// 未签合同-电子合同查询的signState
"signCustomerUserName":"",
// 未签合同-电子合同查询的mobile
"signCustomerMobile":"",
// 用户列表
"userList": {
"mobile": "",
"userRealName": "测试一"
},
"modelSize":1
"applyMoney".""
// 选择的是部分支付订单，并且信息服务费有剩余，返回为0
"informationSfeeMoney":1
// 选择的是部分支付订单，并且信息服务费不够抵扣，notEnouthFlag 返回 true 其他情况为null
"notEnouthFlag":""
//选择的是部分支付订单，并且信息服务费不够抵扣，显示notEnouthRemark的内容
"notEnouthRemark":""
"model":{"loanMoney":""},
"data":{
"capitalType":"10123_3",
"loanLeftMoney":10.0,
"informationSfeeMoney":10.0
},
{
"capitalType":"10123_3",
"loanLeftMoney":10.0,
"informationSfeeMoney":10.0
}]
}
 */
/**
 * 描述：前端整合二次请求
 */
class RspQueryMessageServiceMoney(
    /**
     *  是否有合同未签 10-已签 20未签
     */
    val customerSignState: String? = null,

    /**
     *  是否有合同未签 true-有0-没有
     */
    val needSignCustomer: String? = null,

    /**
     *   未签合同-电子合同查询的mobile
     */
    val signCustomerMobile: String? = null,

    /**
     *  未签合同-电子合同查询的signState
     */
    val signCustomerUserName: String? = null,

    val mobile: String? = null,

    /**
     * 用户列表
     */
    val userList: MutableList<RspQueryCapitalTypeAndMessageUserInfo>? = null,

    val modelSize: String? = null,

    /**
     * 剩余
     */
    val applyMoney: String? = null,

    /**
     * 剩余
     */
    var model: RspQueryMessageServiceMoneyV1? = null,

    /**
     * 渠道，有循环
     */
    var data: RspQueryMessageServiceMoneyV2? = null
) : ResultData()
