/*
 * Describes one coal notice record, with its validity dates and its urgency and warning flags, all
 * kept as strings.
 */
package com.zalravo.cargo_owner.coal.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every property defaults to an empty string, so an instance can be built with no arguments and
 * unset fields read as empty text rather than null.
 */
data class RspCoalNoticeList(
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
    val validityType: String = "" ) : ResultData()
