/*
 * Builds fixed option lists of energy types, each entry an RspOilType with a display name in
 * oilName and a string code in oilType. Each creat method builds new objects on every call, so a
 * caller can change the returned list without affecting later calls. Codes are only meaningful
 * within their own list: "0" is both the 0# diesel entry and LNG, and the methanol and hydrogen
 * lists give the same code to every entry. joinToString turns a list of strings into one
 * comma-separated value.
 */
package com.zalravo.cargo_owner.oil

import com.zalravo.cargo_owner.oil.entity.RspOilType

object OilTypeUtils {

    /**
     * 创建柴油数据
     */
    fun creatDielesData(): MutableList<RspOilType> {
        // Diesel codes follow display order, from "0" for 0# to "6" for the last entry.
        var list = mutableListOf<RspOilType>()
        var rspOilType = RspOilType()
        rspOilType.oilName = "0#"
        rspOilType.oilType = "0"
        list.add(rspOilType)

        // One variable is reused: each entry needs a new RspOilType, otherwise the list would hold
        // the same object several times and only the last values would remain.
        rspOilType = RspOilType()
        rspOilType.oilName = "-10#"
        rspOilType.oilType = "1"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "-20#"
        rspOilType.oilType = "2"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "-30#"
        rspOilType.oilType = "3"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "-35#"
        rspOilType.oilType = "4"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "-50#"
        rspOilType.oilType = "5"
        list.add(rspOilType)
        rspOilType = RspOilType()
        rspOilType.oilName = "普通"
        rspOilType.oilType = "6"
        list.add(rspOilType)
        return list
    }

    /**
     * 创建天然气数据
     */
    fun creatGasTaxData(): MutableList<RspOilType> {
        var list = mutableListOf<RspOilType>()
        var rspOilType = RspOilType()
        // Gas codes start again at "0", so they overlap with the diesel codes.
        rspOilType.oilName = "LNG"
        rspOilType.oilType = "0"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "CNG"
        rspOilType.oilType = "1"
        list.add(rspOilType)

        return list
    }


    /**
     * 创建电力数据
     */
    fun creatDData(): MutableList<RspOilType> {
        var list = mutableListOf<RspOilType>()
        var rspOilType = RspOilType()
        rspOilType.oilName = "电力"
        rspOilType.oilType = "3"
        list.add(rspOilType)

        return list
    }

    /**
     * 创建甲醇数据
     */
    fun creatJCData(): MutableList<RspOilType> {
        var list = mutableListOf<RspOilType>()
        var rspOilType = RspOilType()
        rspOilType.oilName = "M100"
        // All three methanol grades share code "4", so only oilName tells them apart.
        rspOilType.oilType = "4"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "M15"
        rspOilType.oilType = "4"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "M30"
        rspOilType.oilType = "4"
        list.add(rspOilType)

        return list
    }

    /**
     * 创建氢能数据
     */
    fun creatQNCData(): MutableList<RspOilType> {
        var list = mutableListOf<RspOilType>()
        var rspOilType = RspOilType()
        rspOilType.oilName = "35mpa"
        // Both hydrogen pressures share code "5".
        rspOilType.oilType = "5"
        list.add(rspOilType)

        rspOilType = RspOilType()
        rspOilType.oilName = "70mpa"
        rspOilType.oilType = "5"
        list.add(rspOilType)

        return list
    }

    /**
     * 创建二甲醚数据
     */
    fun creat2JQData(): MutableList<RspOilType> {
        var list = mutableListOf<RspOilType>()
        var rspOilType = RspOilType()
        rspOilType.oilName = "GB/T25035-2010"
        rspOilType.oilType = "6"
        list.add(rspOilType)

        return list
    }


    fun joinToString(list: MutableList<String>): String {
        // For example, ["0", "2"] gives "0,2"; the order of the list is kept and no spaces are
        // added.
        return list.joinToString(separator = ",")
    }


}
