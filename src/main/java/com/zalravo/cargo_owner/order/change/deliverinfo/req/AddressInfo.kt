package com.zalravo.cargo_owner.order.change.deliverinfo.req

/**
 * Plain holder for the despatch and delivery ends of an order change; every field is a String
 * defaulting to "", so a value never set arrives as an empty string rather than null, and
 * coordinates stay text instead of parsed numbers.
 */
data class AddressInfo(
    //发货地信息
    var despatchCompanyName: String = "",//公司名称
    var despatchName: String = "",//联系人姓名
    var despatchMobile: String = "",//联系人手机号
    var despatchPro: String = "",//省
    var despatchProCode: String = "",//省
    var despatchCity: String = "",//市
    var despatchCityCode: String = "",//市
    var despatchDis: String = "",//区
    var despatchDisCode: String = "",//区
    var despatchPlace: String = "",//详细地址
    var despatchCoordinateX: String = "",//坐标
    var despatchCoordinateY: String = "",//坐标
    //收货地信息
    var deliverCompanyName: String = "",//公司名称
    var deliverName: String = "",//联系人姓名
    var deliverMobile: String = "",//联系人手机号
    var deliverBackupMobile: String = "",//备用手机号
    var deliverPro: String = "",//省
    var deliverProCode: String = "",//省
    var deliverCity: String = "",//市
    var deliverCityCode: String = "",//市
    var deliverDis: String = "",//区
    var deliverDisCode: String = "",//区
    var deliverPlace: String = "",//详细地址
    var deliverCoordinateX: String = "",//坐标
    var deliverCoordinateY: String = "",//坐标

    //发货地围栏范围
    var despatchFenceRange: String = "",

    )
