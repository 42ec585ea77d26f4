/*
 * Sorts locations by addrSort read as an integer, ascending.
 */
package com.zalravo.cargo_owner.order.transport

import com.zalravo.cargo_owner.order.transport.req.MultiOrderLocation

/**
 * 按 addrSort 的数值排序，无法解析的排在最后
 */
class MultiLocationAddrSortComparator : Comparator<MultiOrderLocation> {
    override fun compare(o1: MultiOrderLocation, o2: MultiOrderLocation): Int {
        // Whitespace is trimmed first, so " 3" gives 3; null or "a" gives Int.MAX_VALUE and sorts
        // last.
        return compareValues(o1.addrSort?.trim()?.toIntOrNull() ?: Int.MAX_VALUE, o2.addrSort?.trim()?.toIntOrNull() ?: Int.MAX_VALUE)
    }
}
