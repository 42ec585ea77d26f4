/*
 * Confirm handler for the temperature range dialog. A null type shows a toast and stops. The
 * Customize type also stops with a toast when both bounds are empty. A valid choice is written
 * into the order's cold data through setColdData(). After that, the dialog is dismissed and
 * refreshColdLuck() is called. On either rejection the dialog stays open.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setColdData
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.utils.ex.AnyUtil

internal class TemperatureRangeConfirmAction(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : (TemperatureControlType?, String?, String?, TemperatureRangeDialog) -> Unit {

    override fun invoke(
        type: TemperatureControlType?,
        maxTemperature: String?,
        minTemperature: String?,
        dialog: TemperatureRangeDialog,
    ) {
        if (AnyUtil.isNull(type)) {
            fragment.showToast("请选择温控范围!")
            return
        }
        // Customize is matched by bTitle. One bound is enough: for example, max "8" with a null
        // min passes and stores min as null.
        if (type!!.bTitle == TemperatureControlType.Customize.bTitle) {
            if (TextUtils.isEmpty(maxTemperature) && TextUtils.isEmpty(minTemperature)) {
                fragment.showToast("请输入正确的温控范围!")
                return
            }
            fragment.mData.setColdData().temperatureControl = type.bValue
            fragment.mData.setColdData().temperatureMax = maxTemperature
            fragment.mData.setColdData().temperatureMin = minTemperature
        } else {
            fragment.mData.setColdData().temperatureControl = type?.bValue
            // Preset types clear any bounds left over from an earlier custom range.
            fragment.mData.setColdData().temperatureMax = null
            fragment.mData.setColdData().temperatureMin = null
        }
        fragment.mData.setColdData().temperatureControl = (type?.bValue)
        dialog.dismiss()
        fragment.refreshColdLuck()
    }
}
