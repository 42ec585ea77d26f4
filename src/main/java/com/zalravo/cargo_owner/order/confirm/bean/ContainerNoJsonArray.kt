/*
 * Holds a single container number, which defaults to an empty string.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class ContainerNoJsonArray(
        /**
         * 箱号
         */
        var containerListNo: String = "",
)
