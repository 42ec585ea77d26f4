/*
 * Holds one address record as an immutable value, with no logic beyond what a Kotlin data class
 * generates; fields are stored exactly as passed and nothing here validates or converts them.
 */
package com.zalravo.cargo_owner.appointment.req

/**
 * As a data class, equals and hashCode compare every property, not only id, so two records sharing
 * an id but differing in lastUptTime are unequal. copy yields changed instances. Only the String?
 * properties may be null, and coordinates stay strings, so callers must parse them.
 */
data class ConsignorAddressItem(
    val id: String,
    val userId: String,
    val customerId: String,
    val childUserId: String?,
    val childUserIds: String?,
    val consignorCompany: String,
    val consignorUserName: String,
    val consignorChildName: String?,
    val consType: Int,
    val consName: String,
    val consMobile: String,
    val consProvince: String,
    val consCity: String,
    val consArea: String,
    val consDetailAddr: String,
    val defaultType: Int,
    val childDefaultType: String?,
    val consCompanyName: String,
    val consCompanyCode: String?,
    val createdBy: String,
    val createdByName: String,
    val createdTime: String,
    val lastUptBy: String,
    val lastUptByName: String,
    val lastUptTime: String,
    val deleteFlag: Int,
    val spareMobile: String?,
    val consignorUserId: String?,
    val consCoordinateX: String,
    val consCoordinateY: String,
    val consProCode: String,
    val consCityCode: String,
    val consDisCode: String,
    val source: Int,
    val version: String?,
    val consLocationAddr: String,
    val fenceRange: Int,
    val userType: String?,
    val childOperateAllFlag: String?,
    val userName: String?,
    val deliverConfirmFlag: Int,
    val loadingLimitationType: String?,
    val loadingLimitationRange: String?
)
