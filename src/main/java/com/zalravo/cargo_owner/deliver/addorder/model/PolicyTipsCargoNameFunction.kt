/*
 * Function object that returns the cargo name of a CargoInfo for policy tips.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

/**
 * 保单提示货物名称取值
 */
internal object PolicyTipsCargoNameFunction : (CargoInfo) -> String {

    override fun invoke(cargoInfo: CargoInfo): String = cargoInfo.cargoName
}
