package com.zalravo.cargo_owner.deliver.addorder.bean

/**
 * Holds one order's loading (despatch) and unloading (deliver) parties and places, with every
 * field mutable. Most fields default to "", but deliverId, deliverIdCard and both mobile verify
 * statuses default to null, so callers must tell unset from empty for those. Coordinates stay
 * strings, so nothing here checks that they parse as numbers.
 */
data class OrderAddressInfo(
    var despatchId: String = "",
    var despatchCompanyName: String = "",
    var despatchName: String = "",
    var despatchMobile: String = "",
    var despatchBackupMobile: String = "",
    var despatchPro: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var despatchPlace: String = "",//装货详细地址
    var despatchCoordinateX: String = "",//装货经度
    var despatchCoordinateY: String = "",//装货纬度
    var deliverId: String? = null,
    var deliverCompanyName: String = "",
    var deliverName: String = "",
    var deliverMobile: String = "",
    var deliverBackupMobile: String = "",
    var deliverPro: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var deliverPlace: String = "",//卸货详细地址
    var deliverCoordinateX: String = "",//卸货经度
    var deliverCoordinateY: String = "",//卸货纬度
    var fenceRange: String = "",//电子围栏范围
    var despatchLoadingLimitationType: String = "",//是否设置装货时效
    var despatchLoadingLimitationRange: String = "",//装货时效
    var deliverLoadingLimitationType: String = "",//是否设置卸货时效
    var deliverLoadingLimitationRange: String = "",//卸货时效
    var deliverIdCard: String? = null,
    var despatchMobileVerifyAuditStatus: String? = null,
    var deliverMobileVerifyAuditStatus: String? = null,
)
