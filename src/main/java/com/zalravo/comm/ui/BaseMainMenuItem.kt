/*
 * Holds one menu entry's label and icon drawable id, both defaulted.
 */
package com.zalravo.comm.ui

import com.zalravo.ui.R

data class BaseMainMenuItem @JvmOverloads constructor(
    var name: String = "",
    var iconResId: Int = R.drawable.base_car_ic_def
)
