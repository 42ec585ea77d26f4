/*
 * Carries appointed-driver data as nine string fields, each a list joined into one string, so the
 * whole set travels as one value.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

/**
 * All fields default to empty strings, so a bare constructor call yields an instance with no
 * drivers.
 */
data class AppointCarrierInfoStr (
        //指派司机手机号列表拼接成字符串
        var appointCarrierMobileListStr: String = "",
        //指派司机userId列表拼接成字符串
        var appointCarrierUserIdListStr: String = "",
        //指派司机名称列表拼接成字符串
        var appointCarrierNameListStr: String = "",
        //指派司机userType列表拼接成字符串
        var appointCarrierUserTypeListStr: String = "",
        //指派司机ifExist列表拼接成字符串
        var appointCarrierIfExistListStr: String = "",
        //指派司机relationType列表拼接成字符串
        var appointCarrierRelationTypeListStr: String = "",
        //指派司机isDelete列表拼接成字符串
        var appointCarrierIsDeleteListStr: String = "",
        //推荐等级列表拼接成字符串
        var appointCarrierRecommendLevelListStr: String = "",
        //指派司机类别拼接成字符串
        var appointCarrierTypeListStr: String = ""
)
