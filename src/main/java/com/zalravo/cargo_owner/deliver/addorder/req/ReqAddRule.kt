package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Save request for a rule, posted to mms-app/rules/addRule; leaving ruleId null creates a rule,
 * setting it updates that rule. All values go as strings.
 */
class ReqAddRule(
        var ruleId:String? = null, //非必填 更新传ruleId,新增不传
        var ruleName:String? = null,  //必填  规则名称
        var dealRule:String? = null, //必填  成交规则:1-依次成交，2-同时成交,3-接力成交
        var hasDealSwitch:String? = null,  //必填  是否成交后关闭任务1.是 2.否
        var minQuotedPriceNum:String? = null, //必填   最小跟价次数
        var autoSelectionDimension:String? = null, //必填   自动选车维度1-车长2-载重3-车长&载重4-车长or载重 --- 载货车专用
        var ruleType:String? = null,  //规则类别：1:车货匹配   2:竞价抢单 --- 无车专用
        var ruleTypeForPc:String? = null  //1:竞价抢单  --- 无车专用
):BaseNewRequest<BaseRsp<ResultData?>>("mms-app/rules/addRule")
