/*
 * One invited-user entry; every field defaults to an empty string, allowing no-argument
 * construction.
 */
package com.zalravo.cargo_owner.user.invitation.bean

data class MyInvitationBean(
        var userId: String = "",
        var userNm: String = "",//被邀请人姓名
        var headUrl: String = "",//头像
        var createdTime: String = "",//注册时间
        var userType: String = "",
        var examineType: String = ""//认证状态
)
