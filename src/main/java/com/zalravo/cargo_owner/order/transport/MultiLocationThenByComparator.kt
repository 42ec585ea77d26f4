/*
 * Wraps another comparator and uses addrSort as a plain string to break ties when it returns zero.
 */
package com.zalravo.cargo_owner.order.transport

import com.zalravo.cargo_owner.order.transport.req.MultiOrderLocation

/**
 * 前一排序结果相同时，按 addrSort 字符串排序
 */
class MultiLocationThenByComparator(private val thenBy: Comparator<MultiOrderLocation>) : Comparator<MultiOrderLocation> {
    override fun compare(o1: MultiOrderLocation, o2: MultiOrderLocation): Int {
        var dif = thenBy.compare(o1, o2)
        if (dif == 0) {
            // Null counts as empty, so it comes first; string order puts "10" before "9".
            dif = compareValues(o1.addrSort?: "", o2.addrSort?: "")
        }
        return dif
    }
}
