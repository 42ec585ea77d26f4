/*
 * One evaluation item in a submission, keyed by configItemId, with score, level and comment as
 * strings, plus tag and attachment lists that may stay null.
 */
package com.zalravo.cargo_owner.user.evaluate.req

class ReqEvaluateAddV2(
    /**
     * 评价项配置Id
     */
    var configItemId: String? = null,

    /**
     * 分数
     */
    var score: String? = null,

    /**
     * 星级
     */
    var level: String? = null,

    /**
     * 评语
     */
    var comment: String? = null,

    /**
     * 评价标签
     */
    var evaluationTagList: MutableList<ReqEvaluateAddV3>? = null,

    /**
     * 评价附件
     */
    var evaluationFileList: MutableList<ReqEvaluateAddV4>? = null
)
