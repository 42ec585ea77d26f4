package com.zalravo.cargo_owner.user.certification.req

/** 到期证件上传的一项：licenseType 证件类型，picUrl 图片地址(多张逗号分隔) */
data class PicUrlBean(
    var licenseType: String? = null,
    var picUrl: String? = null
)
