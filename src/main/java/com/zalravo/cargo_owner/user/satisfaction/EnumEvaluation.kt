/*
 * getEnumByKey returns the entry whose key matches. For 0, or any key outside 1 to 5, it returns N
 * with its empty label.
 */
package com.zalravo.cargo_owner.user.satisfaction

/** 满意度评价等级(1-5)对应的文字，未知等级为空 */
enum class EnumEvaluation(val key: Int, val value: String) {
    A(1, "非常不满意"),
    B(2, "不满意"),
    C(3, "一般"),
    D(4, "满意"),
    E(5, "非常满意"),
    N(0, "");

    companion object {
        @JvmStatic
        fun getEnumByKey(key: Int): EnumEvaluation = values().firstOrNull { it.key == key } ?: N
    }
}
