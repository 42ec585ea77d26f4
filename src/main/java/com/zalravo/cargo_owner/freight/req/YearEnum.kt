/*
 * Lists year filter options, each pairing a display title with a code; the "近三个月" option uses code
 * "1", and each year option uses the year itself.
 */
package com.zalravo.cargo_owner.freight.req

enum class YearEnum(val fTitle: String, val fCode: String) {
    YEAR_MONTH("近三个月", "1"),
    YEAR_2025("2025年", "2025"),
    YEAR_2024("2024年", "2024"),
    YEAR_2023("2023年", "2023"),
    YEAR_2022("2022年", "2022"),
    YEAR_2021("2021年", "2021"),
    YEAR_2020("2020年", "2020"),
    YEAR_2019("2019年", "2019"),
    YEAR_2018("2018年", "2018"),
    YEAR_2017("2017年", "2017"),
    YEAR_2016("2016年", "2016"),
    YEAR_2015("2015年", "2015"),
    YEAR_2014("2014年", "2014");

    companion object {
        /**
         * Builds a new list on every read, in declaration order, so that option comes first and
         * the years descend.
         */
        val allYears: MutableList<YearEnum>
            get() {
            return YearEnum.values().toMutableList()
        }
    }
}
