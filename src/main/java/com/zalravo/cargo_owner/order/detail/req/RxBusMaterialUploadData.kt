package com.zalravo.cargo_owner.order.detail.req

/**
 * @description 上传凭证成功
 */
class RxBusMaterialUploadData(
    /**
     * 是否成功
     */
    var success: Boolean = false
)
