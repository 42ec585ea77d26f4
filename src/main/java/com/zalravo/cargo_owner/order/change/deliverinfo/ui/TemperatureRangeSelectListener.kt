/*
 * Callback for the temperature range dialog: it checks the chosen control type, writes its title
 * into the fragment's temperature control input, keeps custom bounds on the fragment and then
 * closes the dialog. Any rejected input shows a toast and returns early, leaving the dialog open.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui

import android.text.TextUtils

import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.utils.ex.isNull
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class TemperatureRangeSelectListener(val fragment: OrderChangeDeliverInfoType3Fragment) : (TemperatureControlType?, String?, String?, TemperatureRangeDialog) -> Unit {
    override fun invoke(temperatureControlType: TemperatureControlType?, temperatureMax: String?, temperatureMin: String?, temperatureRangeDialog: TemperatureRangeDialog) {
        // A null type returns before dismiss, so the user stays in the dialog to pick again.
        if (temperatureControlType.isNull()) {
            fragment.showToast("请选择温控范围!")
            return
        }
        // Types are matched by bTitle, not by identity.
        if (temperatureControlType?.bTitle == TemperatureControlType.Customize.bTitle) {
            // A custom range needs at least one bound: max "8" with an empty min passes, while
            // both empty is rejected.
            if (TextUtils.isEmpty(temperatureMax) && TextUtils.isEmpty(temperatureMin)) {
                fragment.showToast("请输入正确的温控范围!")
                return
            }
            // requireView throws if the fragment's view no longer exists.
            fragment.requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control).setContent(temperatureControlType?.bTitle)
            fragment.temperatureMax = temperatureMax
            fragment.temperatureMin = temperatureMin
        } else {
            fragment.requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control).setContent(
                temperatureControlType?.bTitle ?: ""
            )
            // Preset types clear both bounds so no custom values remain from an earlier choice.
            fragment.temperatureMax = null
            fragment.temperatureMin = null
        }
        temperatureRangeDialog.dismiss()
    }
}
