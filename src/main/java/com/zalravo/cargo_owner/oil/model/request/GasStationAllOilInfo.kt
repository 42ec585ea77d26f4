package com.zalravo.cargo_owner.oil.model.request

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A station's fuels by kind, as the station detail gives them. */
class GasStationAllOilInfo(
    val dieselOilArr: MutableList<GasStationAllOilInfoV1> = mutableListOf(),
    val gasolineArr: MutableList<GasStationAllOilInfoV1> = mutableListOf(),
    val naturalGasArr: MutableList<GasStationAllOilInfoV1> = mutableListOf(),
    val powerArr: MutableList<GasStationAllOilInfoV1> = mutableListOf(),
    val energyArr: MutableList<GasStationAllOilInfoV1> = mutableListOf()
)

/**
 * One fuel with its prices (itemType 2), or the title of a fuel kind (itemType 1, oilTypeName).
 */
class GasStationAllOilInfoV1(
    val oilTypeName: String? = null,
    val oilModel: String? = null,
    val oilMinPriceValue: String? = null,
    val oilMinPriceUnit: String? = null,
    val oilMinOriginalPrice: String? = null,
    var oilType: String? = null,
    private val itemType: Int = 2
) : MultiItemEntity {
    // Rows read from the reply have no itemType of their own (0): they are fuel rows.
    override fun getItemType(): Int = if (itemType == 1) 1 else 2
}
