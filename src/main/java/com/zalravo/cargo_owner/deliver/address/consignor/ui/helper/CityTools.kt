/*
 * Normalizes province/city/district triples that do not fit a plain three-level hierarchy, using
 * lookup maps of province-administered county-level units, cities without districts and the
 * Xiongan counties. isSpecialCitySave rewrites a triple into a SpecialCityInfo. isSpecialCity
 * applies the Xiongan rule in the opposite direction. The two search helpers reduce a triple to
 * one keyword string. Each when takes its first true branch, so branch order decides which rule
 * wins.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.helper

import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.CITY_BAODING
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.CITY_SANSHA
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.CITY_XIONGAN
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_DACHAIDAN
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_HAIXI_DIRECT
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_HUMA
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_NANSHA
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_NANSHA_ISLANDS
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_XISHA
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_XISHA_ISLANDS
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.DISTRICT_ZHONGSHA_ISLANDS
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_GANSU
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_GUANGDONG
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_HAINAN
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_HEBEI
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_HEILONGJIANG
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_HENAN
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_HUBEI
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.PROVINCE_XINJIANG
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.SPECIAL_CITY_HAINAN
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.SPECIAL_CITY_HENAN
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.SPECIAL_CITY_HUBEI
import com.zalravo.cargo_owner.deliver.address.consignor.ui.helper.CityConstants.SPECIAL_CITY_XINJIANG

/**
 * 用来处理各种城市的工具类
 */

// 省直辖的县级行政单位及所属省份
val SpecialCityHashMap: Map<String, String> = mapOf(
    "济源市" to PROVINCE_HENAN,
    "仙桃市" to PROVINCE_HUBEI,
    "潜江市" to PROVINCE_HUBEI,
    "天门市" to PROVINCE_HUBEI,
    "神农架林区" to PROVINCE_HUBEI,
    "五指山市" to PROVINCE_HAINAN,
    "琼海市" to PROVINCE_HAINAN,
    "文昌市" to PROVINCE_HAINAN,
    "万宁市" to PROVINCE_HAINAN,
    "东方市" to PROVINCE_HAINAN,
    "定安县" to PROVINCE_HAINAN,
    "屯昌县" to PROVINCE_HAINAN,
    "澄迈县" to PROVINCE_HAINAN,
    "临高县" to PROVINCE_HAINAN,
    "白沙黎族自治县" to PROVINCE_HAINAN,
    "昌江黎族自治县" to PROVINCE_HAINAN,
    "乐东黎族自治县" to PROVINCE_HAINAN,
    "陵水黎族自治县" to PROVINCE_HAINAN,
    "保亭黎族苗族自治县" to PROVINCE_HAINAN,
    "琼中黎族苗族自治县" to PROVINCE_HAINAN,
    "石河子市" to PROVINCE_XINJIANG,
    "阿拉尔市" to PROVINCE_XINJIANG,
    "五家渠市" to PROVINCE_XINJIANG,
    "北屯市" to PROVINCE_XINJIANG,
    "铁门关市" to PROVINCE_XINJIANG,
    "图木舒克市" to PROVINCE_XINJIANG,
    "可克达拉市" to PROVINCE_XINJIANG,
    "双河市" to PROVINCE_XINJIANG,
    "昆玉市" to PROVINCE_XINJIANG,
    "胡杨河市" to PROVINCE_XINJIANG,
    "新星市" to PROVINCE_XINJIANG,
    "白杨市" to PROVINCE_XINJIANG,
    "草湖市" to PROVINCE_XINJIANG,
)

/**
 * Every province used as a value in SpecialCityHashMap has an entry here, so the let blocks below
 * never receive null. The value is the placeholder city label that replaces the real city.
 */
val SpecialCityName: Map<String, String> = mapOf(
    PROVINCE_HENAN to SPECIAL_CITY_HENAN,
    PROVINCE_HUBEI to SPECIAL_CITY_HUBEI,
    PROVINCE_HAINAN to SPECIAL_CITY_HAINAN,
    PROVINCE_XINJIANG to SPECIAL_CITY_XINJIANG,
)

// 不设区县的地级市及所属省份
val cityHashMap: Map<String, String> = mapOf(
    "中山市" to PROVINCE_GUANGDONG,
    "东莞市" to PROVINCE_GUANGDONG,
    "儋州市" to PROVINCE_HAINAN,
    "嘉峪关市" to PROVINCE_GANSU,
)

//河北省 -- 保定市--雄安新区--容城县安新县雄县
val citySpecialXA: Map<String, String> = mapOf(
    "容城县" to PROVINCE_HEBEI,
    "安新县" to PROVINCE_HEBEI,
    "雄县" to PROVINCE_HEBEI
)

/**
 * @desc 判断是否属于特殊城市，如果符合的话，就要去重新封装一份数据
 * @param province 省份
 * @param city 城市名称
 * @param district 地区
 */
fun isSpecialCitySave(province: String, city: String, district: String): SpecialCityInfo? {
    // Branches are tried top to bottom, and the first true one decides the result even if it
    // yields null. Example: (湖北省, any city, 仙桃市) matches the first branch and builds (湖北省,
    // 省直辖县级行政单位, 仙桃市).
    return when {
        // 处理直辖行政市的情况
        SpecialCityHashMap[district] == province -> SpecialCityName[province]?.let {
            SpecialCityInfo(province, it, district)
        }
        // 当前城市是否属于直辖行政市
        SpecialCityHashMap[city] == province -> SpecialCityName[province]?.let {
            // Reached only when the district did not match. The unit name found in the city slot
            // is passed as the third value, and the incoming district is dropped.
            SpecialCityInfo(province, it, city)
        }
        // 判读是否属于不设区县的地级市
        isCityCity(province, city) -> SpecialCityInfo(province, city, city)
        // 雄安新区特殊处理
        city == CITY_XIONGAN && citySpecialXA[district] == province -> {
            // Example: (河北省, 雄安新区, 雄县) becomes (河北省, 保定市, 雄县). Any district outside citySpecialXA,
            // or any province other than 河北省, falls through.
            SpecialCityInfo(province, CITY_BAODING, district)
        }

        // 大兴安岭地区--呼中/新林 --> 呼玛县
        province == PROVINCE_HEILONGJIANG && city == "大兴安岭地区" && (district == "新林区" || district == "呼中区") -> {
            // Both 新林区 and 呼中区 are replaced by 呼玛县, while the province and city stay as given.
            SpecialCityInfo(province, city, DISTRICT_HUMA)
        }

        // 海南省 -- 三沙市 各个群岛单独处理
        province == PROVINCE_HAINAN && city == CITY_SANSHA -> {
            // Any other district under 三沙市 yields null, and the later 海西 branch is not tried
            // because this branch was already chosen.
            when (district) {
                // 西沙群岛 and 中沙群岛 both collapse to 西沙区.
                DISTRICT_XISHA_ISLANDS, DISTRICT_ZHONGSHA_ISLANDS -> SpecialCityInfo(
                    province,
                    city,
                    DISTRICT_XISHA
                )

                DISTRICT_NANSHA_ISLANDS -> SpecialCityInfo(province, city, DISTRICT_NANSHA)
                else -> null
            }
        }

        // 海西州 --大柴旦行政委员会 --> 海西蒙古族藏族自治州直辖
        province == "青海省" && city == "海西蒙古族藏族自治州" && district == DISTRICT_DACHAIDAN -> {
            SpecialCityInfo(province, city, DISTRICT_HAIXI_DIRECT)
        }

        else -> null
    }
}

/**
 * @desc 根据传来的数据判断是否属于直辖行政单位或雄安新区，并重新封装地址数据
 */
private fun isSpecialCity(province: String, city: String, district: String): SpecialCityInfo? {
    // Shares the first two rules of isSpecialCitySave, but it has no district-less-city or island
    // rules. Its Xiongan rule runs the other way: (河北省, 保定市, 安新县) becomes (河北省, 雄安新区, 安新县).
    return when {
        // 处理直辖行政市的情况
        SpecialCityHashMap[district] == province -> SpecialCityName[province]?.let {
            SpecialCityInfo(province, it, district)
        }
        // 当前城市是否属于直辖行政市
        SpecialCityHashMap[city] == province -> SpecialCityName[province]?.let {
            SpecialCityInfo(province, it, city)
        }
        // 雄安新区特殊处理
        city == "保定市" && citySpecialXA[district] == province -> {
            SpecialCityInfo(province, "雄安新区", district)
        }
        else -> null
    }
}


/**
 * @desc 查询地址用的， 输入框输入
 */
fun isSpecialCitySearchAddEdit(province: String, city: String, district: String): String {
    // Gives the keyword for the editable search box. The plain fallback joins city and district,
    // so (浙江省, 杭州市, 西湖区) gives 杭州市西湖区.
    return when {
        // isSpecialCity reads only fixed maps, so both calls return the same non-null result.
        isSpecialCity(province, city, district) != null -> isSpecialCity(province, city, district)!!.district
        // Matches any province text containing 香港 or 澳门, and the province name alone becomes the
        // keyword.
        isHongKongOrMacao(province) -> province
        isCityCity(province, city) -> city
        // 三沙市, all of 海西蒙古族藏族自治州, and 大兴安岭地区 with district 呼玛县 search by the city alone.
        isOtherSpecialCity(province, city, district) -> city
        else -> city + district
    }
}


/**
 * @desc 查询地址用的， 根据查询结果来进行处理
 */
fun isSpecialCitySearch(province: String, city: String, district: String): String {
    // Follows the same rule order as isSpecialCitySearchAddEdit, but the fallback returns only the
    // city, so (浙江省, 杭州市, 西湖区) gives 杭州市.
    return when {
        isSpecialCity(province, city, district) != null -> isSpecialCity(province, city, district)!!.district
        isHongKongOrMacao(province) -> province
        isCityCity(province, city) -> city
        isOtherSpecialCity(province, city, district) -> city
        else -> city
    }
}



/**
 * @desc 省份是否为香港或澳门
 */
private fun isHongKongOrMacao(province: String): Boolean {
    if(province.contains("香港") || province.contains("澳门")){
        return true
    }else{
        return false
    }
}


/**
 * @desc 城市是否为所给省份下不设区县的地级市
 */
private fun isCityCity(province: String, city: String): Boolean {
    // Both the city key and its province must match. An unknown city gives null, which never
    // equals the non-null province.
    return cityHashMap[city] == province
}

/**
 * @desc 地址后续没有县，不需要特殊处理。
 *
 * 1、海南 三沙（三沙是新设立的行政市）
 * 2、黑龙江--大兴安岭--呼玛县
 * 3、青海 -- 海西蒙古族自治州 -- 大柴旦行政委员会  -- 是代管县级
 */
private fun isOtherSpecialCity(province: String, city: String, district: String): Boolean {
    // && binds tighter than ||, so only the 大兴安岭地区 clause checks the district. The 三沙市 and 海西
    // clauses accept any district.
    return if (
        (province == "黑龙江省" && city == "大兴安岭地区" && district == "呼玛县")
        || province == "海南省" && city == "三沙市"
        || province == "青海省" && city == "海西蒙古族藏族自治州"
    ) {
        true
    } else {
        false
    }

}
