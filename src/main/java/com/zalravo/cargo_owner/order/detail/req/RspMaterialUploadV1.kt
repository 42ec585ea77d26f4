/*
 * Query result wrapping a nullable list of material file entries.
 */
package com.zalravo.cargo_owner.order.detail.req

import com.zalravo.comm.http.entity.ResultData

class RspMaterialUploadV1(
    /**
     * 图片列表
     */
    var data: List<RspMaterialUpload>? = null


) : ResultData() {
}
