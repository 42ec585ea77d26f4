/*
 * Holds the nullable fields of one abnormal waybill record: the exception, the order, the vehicle
 * and driver, and the dispatch and delivery parties, each split into province, city, district,
 * person and address. Every property starts as null and is set one by one.
 */
package com.zalravo.cargo_owner.user.exception.req

/**
 * 处理：请求参数实体类
 */
class TrajectoryOrderBean {
    /**异常id */
    var monitorId: String? = null
    /**异常类型 */
    var exceptionType: String? = null
    /**异常说明 */
    var message: String? = null
    /**运单id */
    var orderId: String? = null
    /**车牌号 */
    var plateNumber: String? = null
    /**司机信息 */
    var driverUserName: String? = null
    /**
     * Driver phone number, kept apart from driverUserName above.
     */
    var driverMobile: String? = null
    /**发货方省 */
    var despatchPro: String? = null
    /**发货方市 */
    var despatchCity: String? = null
    /**发货方区 */
    var despatchDis: String? = null
    /**发货人 */
    var despatch: String? = null
    /** 发货人地址*/
    var despatchPlace: String? = null
    /**收货方省 */
    var deliverPro: String? = null
    /**收货方市 */
    var deliverCity: String? = null
    /**收货方区 */
    var deliverDis: String? = null
    /**收货人 */
    var deliver: String? = null
    /** 收货方地址*/
    var deliverPlace: String? = null
}
