/*
 * Turns the text exception count into a badge label: empty stays empty, and any value above 99
 * shows "99+".
 */
package com.zalravo.cargo_owner.home.mode

import com.zalravo.comm.http.entity.ResultData

class EMenuSize(
    var exceptionCount: String = ""
) :ResultData() {

    /**
     * 显示角标
     */
    fun showCornerLabels(): String {
        if (exceptionCount.isNullOrEmpty()) return ""
        if (exceptionCount.toInt() > 99) {
            return "99+"
        }
        return "$exceptionCount"
    }
}
