package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * 货源类型枚举
 * @property value 货源类型值
 * @property description 货源类型描述
 */
enum class EnumAddOrderCargoType(val value: String, val description: String) {
    /**
     * Values are the strings sent to and parsed from the server; reordering is harmless, changing
     * a value is not.
     */
    NORMAL("1", "普通货"),
    BATCH("2", "批量货"),
    CONTAINER("3", "集装箱货"),
    BULK_PACKAGE("4", "整包批量货"),
    LTL("5", "配货"),
    FAST_GOOD("6", "极速好货"),
    MULTI_LOAD_UNLOAD("7", "多装多卸");

    companion object {
        /**
         * 通过value获取对应的货源类型枚举
         * @param value 货源类型值
         * @return 对应的货源类型枚举，如果找不到则返回null
         */
        fun fromValue(value: String?): EnumAddOrderCargoType? {
            // Matching is exact, so null, empty or unknown values give null rather than a default
            // such as NORMAL.
            return values().find { it.value == value }
        }

        /**
         * 通过描述获取对应的货源类型枚举
         * @param description 货源类型描述
         * @return 对应的货源类型枚举，如果找不到则返回null
         */
        fun fromDescription(description: String?): EnumAddOrderCargoType? {
            return values().find { it.description == description }
        }
    }
}
