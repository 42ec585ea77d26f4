package com.zalravo.cargo_owner.oil.entity

import com.zalravo.comm.data.entity.ECityAddress

// 地址选择事件
class RxBusOilAddressSelect(
        var address: ECityAddress? = null,
        var detailAddress: DeliverAddressLocationData? = null)
