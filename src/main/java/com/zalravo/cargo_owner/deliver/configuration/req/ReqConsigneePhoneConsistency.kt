/*
 * Turns the nullable mobile-whitelist record into the page's phone-consistency state. Only the
 * first picture URL is used, and it supplies the file URL, display name and file type.
 */
package com.zalravo.cargo_owner.deliver.configuration.req

/**
 * 将业务层配置对象转换为 UI 层状态对象。
 */
fun RspDespatchDeliverMobileWhitelistDto?.toUiModel(): RspConsigneePhoneConsistencyConf {
    // With a null receiver, every field is null, the status is NONE and the file type is "1".
    val firstUrl = this?.pictureUrls?.firstOrNull()
    return RspConsigneePhoneConsistencyConf(
        auditStatus = mapDataStatusToAuditStatus(this?.dataStatus, this?.id),
        rejectReason = this?.remark,
        fileUrl = firstUrl,
        fileName = extractFileName(firstUrl),
        fileType = inferFileType(firstUrl),
        templateUrl = this?.templateDownloadUrl
    )
}

/**
 * 将 dataStatus 映射为页面审核状态字典值。
 */
private fun mapDataStatusToAuditStatus(dataStatus: String?, id: String?): String {
    // A record without an id counts as no application, even when dataStatus is set.
    if (id.isNullOrEmpty() || dataStatus.isNullOrEmpty()) {
        return PhoneConsistencyAuditStatus.NONE
    }
    // The codes are renumbered: with id "5", dataStatus "0" gives REVIEWING "3". Unknown codes
    // give NONE.
    return when (dataStatus) {
        "0" -> PhoneConsistencyAuditStatus.REVIEWING
        "1" -> PhoneConsistencyAuditStatus.APPROVED
        "2" -> PhoneConsistencyAuditStatus.REJECTED
        else -> PhoneConsistencyAuditStatus.NONE
    }
}

/**
 * 从文件地址末尾提取文件名（含扩展名），用于页面展示已上传文件名。
 */
private fun extractFileName(fileUrl: String?): String? {
    if (fileUrl.isNullOrEmpty()) return null
    // "…/a/b.pdf" gives "b.pdf"; a URL without '/' stays whole, and one ending in '/' gives empty,
    // hence null.
    val name = fileUrl.substringAfterLast('/')
    return name.takeIf { it.isNotEmpty() }
}

/**
 * 根据文件后缀判断文件类型：pdf 返回 "2"，其他返回 "1"。
 */
private fun inferFileType(fileUrl: String?): String {
    if (fileUrl.isNullOrEmpty()) return "1"
    // No dot gives "", so "1"; "X.PDF" lowercases to "pdf" and gives "2".
    val ext = fileUrl.substringAfterLast('.', "").lowercase()
    return if (ext == "pdf") "2" else "1"
}
