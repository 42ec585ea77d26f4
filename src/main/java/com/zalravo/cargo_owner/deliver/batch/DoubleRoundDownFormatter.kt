package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.comm.utils.ex.StringUtil

internal object DoubleRoundDownFormatter : (String,Int) -> String {
    override fun invoke(t: String, u: Int) : String{
        // Keeps the text only when, rounded down to u places, it exceeds zero; e.g. "0.004" with 2
        // gives "".
        return if (StringUtil.toDoubleRoundDown(t, u) > 0) t else ""
    }
}
