package com.zalravo.cargo_owner.coal.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 详情数据
 * **/
data class RspCoalNoticeDetail(
    val createdBy :String = "",
    val createdByName :String ="",
    val createdTimeStr :String ="",
    val deleteFlag :String ="",
    val id :String ="",
    val lastUptBy :String ="",
    val lastUptByName :String ="",
    val lastUptTime :String ="",
    val noticeId :String ="",
    val targetId :String ="",
    val targetName :String ="",
    val targetType :String ="",
    val userId :String ="",
    val validityEndDate: String = "",
    val validityStartDate: String = "",

    val content:String = "",// 通知内容
    val urgencyFlag:String = "",// 是否紧急通知，1：是，0：否
    val warningFlag:String = "",// 是否预警通知，1：是，0：否
    val validityType:String = ""
):ResultData()
