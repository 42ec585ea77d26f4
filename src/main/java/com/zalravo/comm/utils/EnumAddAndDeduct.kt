/*
 * Lists the add and deduct categories, each with a display title and a string code from "1" to
 * "6".
 */
package com.zalravo.comm.utils

/**
 * 增减款类型
 */
enum class EnumAddAndDeduct(val fTitle: String, var fValue: String) {
    运费浮动("运费浮动", "1"),
    延时扣款("延时扣款", "2"),
    磅差费用("磅差费用", "3"),
    装卸货费("装卸货费", "4"),
    信息费("信息费", "5"),
    司机违规("司机违规", "6")
    ;

    companion object {
        @JvmStatic
        fun getAllTypes() = values().toMutableList()
    }

}
