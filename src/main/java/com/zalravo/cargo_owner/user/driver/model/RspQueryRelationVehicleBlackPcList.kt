/*
 * Parcelable row for a vehicle blacklist relation, identified by id and plate. blackStatus and
 * showDeleteRelationBtn are mutable, so a row can be changed in place after it is built.
 */
package com.zalravo.cargo_owner.user.driver.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RspQueryRelationVehicleBlackPcList(
    val id: String = "",//主键
    val createdByName: String = "",//操作人
    val createdTime: String = "",//操作时间
    val plateNumber: String = "",//车牌号
    val plateNumberId: String = "",//车牌号id
    var blackStatus: String? = null,//状态
    var showDeleteRelationBtn: String? = null//显示删除按钮
) : Parcelable
