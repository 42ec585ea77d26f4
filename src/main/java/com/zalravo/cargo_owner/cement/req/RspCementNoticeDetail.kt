/*
 * Holds one notice's details as a ResultData subclass, so it fits wherever ResultData is the
 * expected reply type.
 */
package com.zalravo.cargo_owner.cement.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a non-null String with an empty default, so dates, times and flags are all kept
 * as text here.
 */
data class RspCementNoticeDetail(
    val createdBy: String = "",
    val createdByName: String = "",
    val createdTimeStr: String = "",
    val deleteFlag: String = "",
    val id: String = "",
    val lastUptBy: String = "",
    val lastUptByName: String = "",
    val lastUptTime: String = "",
    val noticeId: String = "",
    val targetId: String = "",
    val targetName: String = "",
    val targetType: String = "",
    val userId: String = "",
    val validityEndDate: String = "",
    val validityStartDate: String = "",
    val content: String = "",
    val urgencyFlag: String = "",
    val warningFlag: String = "",
    val validityType: String = ""
) : ResultData()
