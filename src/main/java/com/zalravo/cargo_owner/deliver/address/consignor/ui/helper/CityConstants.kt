/*
 * Holds the exact Chinese province, city and district names that CityTools compares against and
 * substitutes, so each value must match the address text character for character.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.helper

/**
 * 地址处理用到的省、市、区名称常量
 */
internal object CityConstants {
    // 省份名称
    const val PROVINCE_HENAN = "河南省"
    const val PROVINCE_HUBEI = "湖北省"
    const val PROVINCE_HAINAN = "海南省"
    const val PROVINCE_XINJIANG = "新疆维吾尔自治区"
    const val PROVINCE_HEBEI = "河北省"
    const val PROVINCE_HEILONGJIANG = "黑龙江省"
    const val PROVINCE_GUANGDONG = "广东省"
    const val PROVINCE_GANSU = "甘肃省"
    const val PROVINCE_QINGHAI = "青海省"

    // 城市名称
    const val CITY_BAODING = "保定市"
    /**
     * isSpecialCitySave rewrites this city to CITY_BAODING when the district is 容城县, 安新县 or 雄县.
     */
    const val CITY_XIONGAN = "雄安新区"
    const val CITY_DAXINGANLING = "大兴安岭地区"
    const val CITY_HAIXI = "海西蒙古族藏族自治州"
    const val CITY_SANSHA = "三沙市"

    // 区县名称
    const val DISTRICT_HUZHONG = "呼中区"
    const val DISTRICT_HUMA = "呼玛县"
    const val DISTRICT_DACHAIDAN = "大柴旦行政委员会"
    const val DISTRICT_HAIXI_DIRECT = "海西蒙古族藏族自治州直辖"
    const val DISTRICT_NANSHA = "南沙区"
    const val DISTRICT_NANSHA_ISLANDS = "南沙群岛"
    const val DISTRICT_XISHA = "西沙区"
    const val DISTRICT_XISHA_ISLANDS = "西沙群岛"
    const val DISTRICT_ZHONGSHA_ISLANDS = "中沙群岛"
    const val DISTRICT_XINLIN = "新林区"

    // 特殊城市行政单位
    const val SPECIAL_CITY_HENAN = "省直辖县级行政单位"
    /**
     * Henan, Hubei and Hainan share the same label text, and only Xinjiang's differs.
     */
    const val SPECIAL_CITY_HUBEI = "省直辖县级行政单位"
    const val SPECIAL_CITY_HAINAN = "省直辖县级行政单位"
    const val SPECIAL_CITY_XINJIANG = "自治区直辖县级行政单位"
}
