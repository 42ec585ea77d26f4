package com.zalravo.cargo_owner.order.change.deliverinfo.req

/**
 * @说明:修改历史单信息，提交
 */
data class ConsReq(
    var consType :Int = 0,//修改收发货人类型：发货人、收货人：11.发货人；12.收货人
    var consName :String = "",//发收货人名称 (注：发收货人名称与手机号不能同时为空)
    var consMobile :String = "",//发收货人手机号 (注：发收货人名称与手机号不能同时为空)
    var consProvince :String = "",//发收货人填写的省份
    var consCity :String = "",//发收货人填写的城市
    var consArea :String = "",//发收货人填写的县区
    var consDetailAddr :String = "",// 详细信息:(不包括: 省、市、县)
    var consCompanyName :String = "",//企业名称
    var consCompanyCode :String? = "",//统一社会信用代码
    var spareMobile :String? = "",//备用电话
    var consCoordinateX :String = "",//经度
    var consCoordinateY :String = "",//纬度
    var consProCode :String = "",
    var consCityCode :String = "",
    var consDisCode :String = ""
)
