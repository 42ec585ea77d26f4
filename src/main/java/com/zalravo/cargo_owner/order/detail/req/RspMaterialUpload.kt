/*
 * One material file entry with a nullable URL, two extra URL fields and extension info; upload
 * requests and query results carry lists of it.
 */
package com.zalravo.cargo_owner.order.detail.req

import com.zalravo.comm.http.entity.ResultData

class RspMaterialUpload(
    /**
     * 文件Url
     */
    var fileUrl: String? = null,

    /**
     * 文件Url扩展字段1
     */
    var fileUrlExt1: String? = null,
    /**
     * 文件Url扩展字段2
     */
    var fileUrlExt2: String? = null,
    /**
     * 扩展信息
     */
    var ext: String? = null

) : ResultData() {
}
