/*
 * Handles confirmation in the temperature range dialog. A missing type shows a toast and leaves
 * the dialog open. A custom type needs at least one bound and stores both bounds on the activity;
 * a preset type sets both bounds to null. The dialog is dismissed only after a choice passes these
 * checks.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.text.TextUtils
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.utils.ex.AnyUtil

internal class TemperatureSelectAction(val activity: DeliverBatchEditActivity) : (TemperatureControlType?, String?, String?, TemperatureRangeDialog) -> Unit {
    override fun invoke(type: TemperatureControlType?, max: String?, min: String?, temperatureRangeDialog: TemperatureRangeDialog) {
        if (AnyUtil.isNull(type)) {
            activity.showToast("请选择温控范围!")
            return
        }
        // The custom case is detected by comparing bTitle values, so a type with the same title is
        // treated as custom.
        if (type?.bTitle == TemperatureControlType.Customize.bTitle) {
            // Only both bounds empty is rejected; for example, max "8" with an empty min passes
            // and is stored as given.
            if (TextUtils.isEmpty(max) && TextUtils.isEmpty(min)) {
                activity.showToast("请输入正确的温控范围!")
                return
            }
            activity.binding.inputNormalTemperatureControl.setContent(type!!.bTitle)
            activity.temperatureMax = max
            activity.temperatureMin = min
        } else {
            activity.binding.inputNormalTemperatureControl.setContent(type?.bTitle ?: "")
            activity!!.temperatureMax = null
            activity!!.temperatureMin = null
        }
        temperatureRangeDialog.dismiss()
    }
}
