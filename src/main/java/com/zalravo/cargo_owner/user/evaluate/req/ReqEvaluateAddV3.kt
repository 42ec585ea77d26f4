/*
 * One selected tag of an evaluation item, holding its configItemId and tag code.
 */
package com.zalravo.cargo_owner.user.evaluate.req

class ReqEvaluateAddV3(
    /**
     * 评价项配置Id
     */
    var configItemId: String? = null,

    /**
     * 标签值
     */
    var tagCode: String? = null
)
