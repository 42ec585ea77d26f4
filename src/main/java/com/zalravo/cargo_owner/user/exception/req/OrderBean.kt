/*
 * A mutable exception-order record with despatch and delivery addresses and vehicle and driver
 * details. Each of its fields also appears, with the same name and type, in ExamineDtoBean.
 */
package com.zalravo.cargo_owner.user.exception.req

class OrderBean {

    var orderId: String? = null
    var exceptionType: String? = null
    var despatch: String? = null
    var deliver: String? = null
    var despatchPro: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var despatchPlace: String? = null
    var deliverPro: String? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var deliverPlace: String? = null
    /**
     * As in ExamineDtoBean, id defaults to "0" instead of null.
     */
    var id: String = "0"// 申请单号
    var message:String? = null
    var plateNumber:String? = null
    var driverUserName:String? = null
    var driverMobile:String? = null

}
