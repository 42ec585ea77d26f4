package com.zalravo.cargo_owner.user.driver.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 黑名单中的一名司机/加盟运力 */
@Parcelize
data class EDriverBlack(
    var id: String? = null,//主键
    var memberName: String? = null,//姓名
    var mobile: String? = null,//手机号
    var userType: String? = null,//用户类型
    var blackStatus: String? = null,//状态:0 正常 1 移除
    var showDeleteRelationBtn: String? = null//显示移除按钮
) : Parcelable
