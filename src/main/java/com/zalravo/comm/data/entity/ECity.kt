package com.zalravo.comm.data.entity

/**
 * One place of the province / city / district tree.
 */
class ECity(
    var areaName: String? = null,
    var areaCode: String? = null,
    /** level: "1" province, "2" city, "3" district */
    var areaType: String? = null,
    /** "1" when picked in a chooser */
    var isSelect: String? = null,
    var displayType: String? = null,
    var childList: MutableList<ECity>? = null,
)
