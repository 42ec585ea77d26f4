/*
 * Holds one row of the covered-route list, whose six place names showStart and showEnd join for
 * display.
 */
package com.zalravo.plugin.wisdom.earnest.model.req

/**
 * Every field is nullable with a null default, so a row missing any key still builds, and equality
 * and copy come from the data class.
 */
data class RspGetInsuranceRouteList (
    /**
     * 开始省
     */
    val startProvinceName: String? = null,

    /**
     * 开始市
     */
    val startCityName: String? = null,

    /**
     * 开始地区
     */
    val startDistrictName: String? = null,

    /**
     * 结束省
     */
    val endProvinceName: String? = null,

    /**
     * 结束市
     */
    val endCityName: String? = null,

    /**
     * 结束地区
     */
    val endDistrictName: String? = null,

    val createdTime : String? = null )
