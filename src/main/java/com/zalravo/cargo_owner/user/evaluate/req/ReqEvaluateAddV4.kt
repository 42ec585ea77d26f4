/*
 * One attachment of an evaluation item: its configItemId, file type and file URL, all nullable.
 */
package com.zalravo.cargo_owner.user.evaluate.req

class ReqEvaluateAddV4(
    /**
     * 评价项配置Id
     */
    var configItemId: String? = null,

    /**
     * 文件类型
     */
    var fileType: String? = null,

    /**
     * 文件地址
     */
    var fileUrl: String? = null
)
