/*
 * Writes the picked date into the given input view as text in yyyy-MM-dd HH:mm:ss form via
 * DateUtil.getFormatTime.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import java.util.Date

internal class TimedPriceDateSelector(val click: InputViewClick) :(Date) -> Unit {
    override fun invoke(p1: Date) {
        click.setContent(DateUtil.getFormatTime(p1, "yyyy-MM-dd HH:mm:ss"))
    }
}
