/*
 * Holds one evaluation record carried as the data of RspToEvaluationPage: a list of
 * RspToEvaluationPageV2 items, ids, five numbered content strings, contentJson, evaluator fields,
 * picUrl, score and title, each nullable and null by default.
 */
package com.zalravo.cargo_owner.user.evaluate.req

data class RspToEvaluationPageV1(
     val businessEvaluationItemList: List<RspToEvaluationPageV2>? =null,
     val businessId: String? = null,
     val content1: String? = null,
     val content2: String? = null,
     val content3: String? = null,
     val content4: String? = null,
     val content5: String? = null,
     val contentJson: String? = null,
     val evaluateCustomerName: String? = null,
     val evaluateUserId: String? = null,
     val evaluateUserName: String? = null,
     val evaluationId: String? = null,
     val picUrl: String? = null,
     val score: String? = null,
     val systemCode: String? = null,
     val title: String? = null
)
