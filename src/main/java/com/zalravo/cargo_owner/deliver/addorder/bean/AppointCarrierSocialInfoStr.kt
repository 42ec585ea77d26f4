/*
 * Carries appointed-staff data as seven joined-list strings, like the driver holder but without
 * relation or type fields.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

/**
 * Fields are mutable with empty defaults; data-class equality compares all seven.
 */
data class AppointCarrierSocialInfoStr (
        //指派人员手机号列表拼接成字符串
        var appointStaffMobileListStr: String = "",
        //指派人员userId列表拼接成字符串
        var appointStaffUserIdListStr: String = "",
        //指派人员名称列表拼接成字符串
        var appointStaffNameListStr: String = "",
        //指派人员userType列表拼接成字符串
        var appointStaffUserTypeListStr: String = "",
        //指派人员ifExist列表拼接成字符串
        var appointStaffIfExistListStr: String = "",
        //指派人员isDelete列表拼接成字符串
        var appointStaffIsDeleteListStr: String = "",
        //推荐等级列表拼接成字符串
        var appointStaffRecommendLevelListStr: String = ""
)
