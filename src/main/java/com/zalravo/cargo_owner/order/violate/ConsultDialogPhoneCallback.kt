/*
 * Function object that, given a phone number, builds the activity's consult dialog from the stored
 * order and consult fields and shows it on that activity.
 */
package com.zalravo.cargo_owner.order.violate

internal class ConsultDialogPhoneCallback(
    private val activity: OrderViolateDetailApplyingActivity,
    private val orderId: String,
    private val consignorUserId: String,
    private val consultType: String,
    private val consultMobile: String
) : (String) -> Unit {
    override fun invoke(phone: String) {
        activity.getConsultDialog(phone, orderId, consignorUserId, consultType, consultMobile)
            .show(activity)
    }

}
