package com.zalravo.comm.pluginserver.bean

/**
 * 描述：地图实体类
 */
data class SelectNavigationData(
    //发货地坐标X
    var despatchCoordinateX: String = "",
    //发货地坐标Y
    var despatchCoordinateY: String = "",
    //收货地坐标X
    var deliverCoordinateX: String = "",
    //收货地坐标Y
    var deliverCoordinateY: String = "",
    //发货地省市县
    var despatchProCityDisPlace: String = "",
    //收货地省市县
    var deliverProCityDisPlace: String = ""
)
