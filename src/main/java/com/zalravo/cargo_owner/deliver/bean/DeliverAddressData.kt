package com.zalravo.cargo_owner.deliver.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is mutable and nullable ones default to null, while the rest default to empty
 * strings, so an absent value reads as "" rather than null. Flags are kept as strings of codes, so
 * callers compare against "0", "1" and similar text instead of numbers or booleans. Coordinates
 * stay strings too and must be parsed before use.
 */
data class DeliverAddressData (
    //地址Id
    var id: String? = null,
    //1-发货,2-签收,3-发货和签收(废弃)
    var consType: String = "",
    //收货人名称(发货人名称)
    var consName: String = "",
    //收货人手机号(发货人手机号)
    var consMobile: String = "",
    //收设人加密手机号(发货人手机号)
    var encryptedConsMobile: String = "",
    //省份
    var consProvince: String = "",
    //地市
    var consCity: String = "",
    //区县
    var consArea: String = "",
    //省份code
    var consProCode: String = "",
    //地市code
    var consCityCode: String = "",
    //区县code
    var consDisCode: String = "",
    //详细地址
    var consDetailAddr: String = "",
    //发货地是否默认 0.默认，1.不默认
    var defaultType: String = "",
    //收货地是否默认 0.默认，1.不默认
    var childDefaultType: String = "",
    // 指定公司名字
    var consCompanyName: String = "",
    // 指定的备用电话
    var spareMobile: String = "",
    //地址经纬度
    var consCoordinateX: String = "",
    var consCoordinateY: String = "",
    //是否需要验证签收密码.0.需要 1.否
    var deliverConfirmFlag: String? = null,
    //装货限制类型.-1.不限 0.距离 1.地址
    var loadingLimitationType: String? = null,
    //若装货限制类型是0- 装货限制距离
    var loadingLimitationRange: String? = null,
    //若装货限制类型是1- 装货限制地址
    var consLocationAddr: String? = null,
    //发货人身份证号码
    var deliverIdCard: String? = null,
    //发货人Id
    var deliverId: String? = null,
    //地址状态-发货人身份校验状态。2-待审核，1-有效，0-无效，-1被驳回
    var verifyAuditStatus: String? = null,//地址状态-发货人身份校验状态。2-待审核，1-有效，0-无效，-1被驳回
    //编辑前的地址Id
    var attributionConsAddrId: String? = null
): ResultData()
