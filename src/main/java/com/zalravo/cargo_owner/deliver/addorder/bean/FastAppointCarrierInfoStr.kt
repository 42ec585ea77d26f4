/*
 * Holds five mutable string properties about appointed carriers, each defaulting to an empty
 * string so the class can be built without arguments.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

data class FastAppointCarrierInfoStr(
    var appointCarrierUserIdListStr: String = "",       //接单人id列表
    var appointCarrierMobileListStr: String = "",       //接单人手机号列表
    var appointCarrierNameListStr: String = "",         //接单人姓名列表
    var appointCarrierTypeListStr: String = "",         //接单人类型列表
    var appointCarrierIfExistListStr: String = ""       //接单人是否存在列表
)
