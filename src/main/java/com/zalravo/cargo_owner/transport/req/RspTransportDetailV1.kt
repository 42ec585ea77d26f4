/*
 * Holds one transport detail row, with every constructor field defaulting to an empty string and a
 * mutable checked flag, outside the constructor, marking selection.
 */
package com.zalravo.cargo_owner.transport.req

class RspTransportDetailV1(
    var orderId: String = "",                 //运单id
    var relationType: String = "",
    var delistTime: String = "",                  //运输需求摘牌时间
    var driverUserName: String = "",                  //司机姓名
    var driverMobile: String = "",                  //司机电话
    var startTime: String = "",                  //报到开始时间
    var endTime: String = "",                  //报到结束时间
    var plateNumber: String = "",                  //车牌号
) {
    //选中标志
    var checked:Boolean = false
}
