/*
 * Area record carried as a ResultData response; every field defaults to an empty string, so Kotlin
 * can create it with no arguments.
 */
package com.zalravo.cargo_owner.order.transport.bean

import com.zalravo.comm.http.entity.ResultData

data class CityBean(
    var id: String = "",
    var areaCode: String = "",
    var areaName: String = "",
    var fatherId: String = "",
    var marketAreaId: String = "",   // 大区id (可能为空)
    var marketAreaName: String = "", // 大区名称 (可能为空)
    var createdBy: String = "",
    var createdTime: String = "",
    var lastUptBy: String = "",
    var lastUptTime: String = "",
    var deleteFlag: String = "",
) : ResultData()
