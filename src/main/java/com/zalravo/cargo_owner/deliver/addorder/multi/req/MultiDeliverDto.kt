/*
 * Holds one unloading stop's fields under the same names as the keys that buildDeliverList writes,
 * all nullable and defaulting to null.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

/**
 * As a data class it gets value equality and copy, and every field is a var that can change after
 * construction.
 */
data class MultiDeliverDto(
    var deliverCompanyName: String? = null,
    var deliverName: String? = null,
    var deliverMobile: String? = null,
    var deliverBackupMobile: String? = null,
    var deliverPro: String? = null,
    var deliverCity: String? = null,
    var deliverDis: String? = null,
    var deliverPlace: String? = null,
    var deliverCoordinateX: String? = null,
    var deliverCoordinateY: String? = null,
    var deliverConfirmFlag: Int? = null,
    var deliverLoadingLimitationType: Int? = null,
    var deliverLoadingLimitationRange: String? = null,
    var deliverIdCard: String? = null,
    var receiveDate: String? = null
)
