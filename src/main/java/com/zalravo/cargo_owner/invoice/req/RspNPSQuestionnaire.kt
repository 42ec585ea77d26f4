/*
 * Result data for one NPS question, holding its stem, startPosition, endPosition, score and ids;
 * every field defaults to an empty string.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

data class RspNPSQuestionnaire(

	var stem: String = "",

	var startPosition: String = "",

	var endPosition: String = "",

	var score: String = "",

	/**
	 * 问题id
	 */
	var questionId: String = "",

	/**
	 * nps调研配置id
	 */
	var activityId: String = "",

	var answerId: String = ""

) : ResultData()
