package com.zalravo.cargo_owner.deliver.addorder.multi.req

/**
 * 多段订单发货方数据结构
 */
data class MultiDespatchDto(
    var despatchCompanyName: String? = null,// 发货方公司名称
    var despatchCompanyCode: String? = null,// 发货方公司代码
    var despatchName: String? = null,// 联系人名称
    var despatchMobile: String? = null,// 联系电话
    var despatchBackupMobile: String? = null,// 备用电话
    var despatchPro: String? = null,// 省
    var despatchCity: String? = null,// 市
    var despatchDis: String? = null,// 区
    var despatchPlace: String? = null,// 详细地址
    var despatchCoordinateX: String? = null,// 经度
    var despatchCoordinateY: String? = null,// 纬度
    var despatchFenceRange: String? = null,// 电子围栏范围
    var despatchLoadingLimitationType: Int? = null, // 装货限制类型
    var despatchLoadingLimitationRange: String? = null,// 装货限制范围
)
