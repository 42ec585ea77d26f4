/*
 * Applies a chosen packing type to a cargo row. The first selected string is stored on the row's
 * data and shown in the packing view. When an adapter is present, it becomes the adapter's
 * selected value and the list is refreshed.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.View
import com.zalravo.cargo_owner.deliver.addorder.adapter.PackTypeAdapter
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.comm.widget.InputViewClickNew

internal class PackTypeSelectCallback(
    private val tag: Any,
    private val view: View,
    private val packTypeAdapter: PackTypeAdapter?
) : (MutableList<String>) -> Unit {

    override fun invoke(value: MutableList<String>) {
        (tag as DeliverCargoDetailsData).pack = value[0]
        (view as InputViewClickNew).setContent(value[0])
        packTypeAdapter?.apply {
            selectedPackValue = value[0]
            notifyDataSetChanged()
        }
    }
}
