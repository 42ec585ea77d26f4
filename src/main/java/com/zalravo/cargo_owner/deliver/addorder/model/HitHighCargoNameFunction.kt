/*
 * Function object that returns the cargo name of a CargoInfo for high-value route queries.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

/**
 * 高货值线路查询货物名称取值
 */
internal object HitHighCargoNameFunction : (CargoInfo) -> String {

    override fun invoke(cargoInfo: CargoInfo): String = cargoInfo.cargoName
}
