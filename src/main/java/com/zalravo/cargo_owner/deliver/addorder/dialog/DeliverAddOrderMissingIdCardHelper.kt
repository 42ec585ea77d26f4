/*
 * Shows the missing-ID-card prompt and sends its action to receiver address selection. show takes
 * the end address from getAddressEnd. When the error carries an addressId, show puts that id on
 * the address and passes it as the preselected entry. The fragment gets the chosen address back
 * under REQUEST_ADDRESS_END.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import androidx.fragment.app.Fragment
import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverMissingIdCardError
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty

object DeliverAddOrderMissingIdCardHelper {
    /**
     * Callers match the returned activity result against this request code.
     */
    const val REQUEST_ADDRESS_END = 50

    fun show(fragment: Fragment, error: DeliverMissingIdCardError?,getAddressEnd:()->DeliverAddressData) {
        var addressEnd = getAddressEnd()
        if (error?.addressId.isNotNullOrNotEmpty()) {
            addressEnd.id = error?.addressId
        }
        DeliverMissingDeliverIdCardDialog(error?.msg) {
            DeliverAddressMainActivity.start(
                fragment = fragment,
                type = DeliverAddressMainActivity.TYPE_RECEIVER,
                selectData = addressEnd,
                requestCode = REQUEST_ADDRESS_END,
                needSelect = true
            )
        }.show(fragment)
    }
}
