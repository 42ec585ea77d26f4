/*
 * Request that submits one NPS questionnaire answer (score, selected option ids, reason and
 * activity) to the saveNpsScore path, with userType defaulting to "2" and answerType to "1". The
 * caller does not need to set userId, because buildParam fills it in.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * NPS调查问卷提交
 */
class ReqSaveNpsScore(

	var userType: String = "2",
	/**
	 * 分数
	 */
	var questionScore: String? = "",

	/**
	 * 问卷问题id
	 */
	var questionId: String? = "",

	/**
	 * 用户id
	 */
	var userId: String? = "",

	/**
	 * 开票问卷问题评分结构配置id
	 */
	var newbaseQuestionId: String? = "",
	/**
	 * 开票问卷问题评分结构配置id答案
	 */
	var newsBaseId: List<String>? = null,

	/**
	 * 原因
	 */
	var reason: String? = "",

	/**
	 * 活动id
	 */
	var activityId: String? = "",

	/**
	 * 问题答案关联类型
	 */
	var answerType : String = "1",

	var answerId: String? = ""

) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/activity/saveNpsScore") {

	override fun buildParam(): Any {
		// Replaces any userId the caller set with the current login's userId, and does so before
		// delegating to super.buildParam().
		userId = CommServer.getUserServer().login.userId
		return super.buildParam()
	}
}
