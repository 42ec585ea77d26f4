package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 任务详情
 */
data class RspQueryProblemFeedbackTaskDetail(
    var taskBillsCode: String = "",//  string	  是	任务单号
    var orderId: String = "",//	string	    是	任务ID
    var feedbackType: String = "",//	string	是	反馈类型
    var feedbackTypeStr: String = "",//	string	是	反馈类型
    var description: String = "",//	string	是	问题描述
    var feedbackUserId: String = "",//	string	是	反馈人ID
    var feedbackUserRealName: String = "",//	string	是	反馈人真实姓名
    var feedbackTime: String = "",//	string	是	反馈时间
    var feedbackImgUrlList: List<String>? = null,//	Array	    是	反馈图片地址列表
    var state: String = "",//	string	是	反馈状态
    var stateStr: String = "",//	string	是	反馈状态
    var latestMessages: String = "",//	string	是	最新消息(最新一条回复)
    var carrierUserRealName: String = "",//	string	是	承运方真实姓名
    var carrierPlateNumber: String = "",//	string	是	承运方车牌号
    var responsibleParty: String = "",//	string	否	责任方
) : ResultData()
