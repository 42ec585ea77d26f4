package com.zalravo.cargo_owner.order.confirm.bean

/**
 * 回单 item 图片上传 之后的回调
 */
data class RxBusUploadImgSuccess(
    var success: Boolean = false
)
