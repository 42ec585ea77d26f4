/*
 * Carries whether an update succeeded; success is true unless set otherwise.
 */
package com.zalravo.cargo_owner.order.change.manage.req

class RxBusReFreshOrderList(
    /**
     * 更新是否成功
     */
    var success: Boolean = true
)
