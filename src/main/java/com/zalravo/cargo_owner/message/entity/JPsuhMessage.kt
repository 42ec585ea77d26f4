package com.zalravo.cargo_owner.message.entity

/** 推送透传消息 */
data class JPsuhMessage(
    var contentId: String? = null,
    var title: String? = null,
    var content: String? = null,
    var msgTemplateId: String? = null
)
