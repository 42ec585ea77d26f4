package com.zalravo.cargo_owner.transport.req

/**
 * @Description: Rx事件总线传递的具体携带的数据。
 */
class RxBusTransportEvent(
    var postType: String = "",
    var success: Boolean = false
)
