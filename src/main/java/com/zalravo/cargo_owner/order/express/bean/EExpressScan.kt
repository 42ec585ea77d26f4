package com.zalravo.cargo_owner.order.express.bean

/** RxBus event ("数据") after the unsigned express list loaded: ltConsignor 1 lets the cargo owner scan to sign. */
class EExpressScan(var ltConsignor: Int = 0)
