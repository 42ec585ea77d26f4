/*
 * Callback for the temperature range dialog. It checks the picked type and the two typed bounds,
 * then writes them into the cold-chain data from mData.setColdData(). After that it closes the
 * dialog and asks the fragment to redraw its cold-chain section. When a check fails it shows a
 * toast and returns with the dialog still open, so the user can correct the input.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setColdData
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * Handles the temperature range dialog's result; the dialog is only dismissed once a usable
 * selection has been stored.
 */
internal class TemperatureRangeSelected(fragment: DeliverAddOrderMultiFragment) :
    (TemperatureControlType?, String?, String?, TemperatureRangeDialog) -> Unit {
    private val fragment: DeliverAddOrderMultiFragment = fragment
    override fun invoke(type: TemperatureControlType?, s: String?, s1: String?, dialog: TemperatureRangeDialog) {
        // A null type means nothing was picked; returning here means the type!! below is only
        // reached with a non-null type.
        if(AnyUtil.isNull(type)){
            fragment.showToast("请选择温控范围!")
            return
        }
        // Only the custom type carries bounds; it is told apart by matching bTitle against
        // Customize.
        if(type?.bTitle == TemperatureControlType.Customize.bTitle){
            // Rejected only when both bounds are empty, so a single bound is accepted.
            if(TextUtils.isEmpty(s) && TextUtils.isEmpty(s1)){
                fragment.showToast("请输入正确的温控范围!")
                return
            }
            fragment.mData.setColdData().temperatureControl = type!!.bValue
            // s is stored as the upper bound and s1 as the lower, so the dialog must pass them in
            // that order; one of them may be null or empty.
            fragment.mData.setColdData().temperatureMax = s
            fragment.mData.setColdData().temperatureMin = s1
        } else {
            // Preset types clear any custom bounds left over from an earlier choice.
            fragment.mData.setColdData().temperatureControl = type?.bValue
            fragment.mData.setColdData().temperatureMax = null
            fragment.mData.setColdData().temperatureMin = null
        }
        fragment.mData.setColdData().temperatureControl = type?.bValue
        dialog.dismiss()
        fragment.refreshColdLuck()
    }

}
