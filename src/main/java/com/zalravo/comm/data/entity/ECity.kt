package com.zalravo.comm.data.entity

/**
 * One place of the province / city / district tree.
 */
class ECity(
    var areaName: String = "",
    var areaCode: String = "",
    /** level: "1" province, "2" city, "3" district */
    var areaType: String = "",
    /** "1" when picked in a chooser */
    var isSelect: String = "",
    var displayType: String = "",
    var childList: MutableList<ECity>? = null,
)
