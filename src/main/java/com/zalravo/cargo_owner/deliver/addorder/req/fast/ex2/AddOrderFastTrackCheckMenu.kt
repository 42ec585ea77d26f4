/*
 * Keys the error map built by the fast-track add-order checks, one key per checked item.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast.ex2

enum class AddOrderFastTrackCheckMenu {

    极_从,
    极_到,
    极_货物明细,
    极_车长车型,
    极_装货时间,
    极_到货时间,
    极_定价模式,
    极_运费计算模式,
    极_装货时间_校验,
    极_到货时间_校验,
    极_装卸货要求,
    极_运费,
    极_订金,
    极_摘单联系人
}
