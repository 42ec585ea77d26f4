package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

/**
 * "applyMoney":"",
"model":[{
"capitalType":"10123_3",
"loanLeftMoney":10.0,
"informationSfeeMoney":10.0
},
{
"capitalType":"10123_3",
"loanLeftMoney":10.0,
"informationSfeeMoney":10.0
}]
 */
/**
 * 描述：用户获取第一步的标题包装等信息
 */
 class RspQueryCapitalTypeAndMessage(
     val applyMoney: String? = null,
     val model: List<RspQueryCapitalTypeAndMessageChannelInfo>? = null
 ) : ResultData()
