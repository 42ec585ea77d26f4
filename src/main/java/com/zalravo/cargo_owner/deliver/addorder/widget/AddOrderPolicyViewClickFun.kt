/*
 * Click action for AddOrderPolicyView: it flips agreeChangePolicyToCarrier, reports the changed
 * viewData to the listener, and then redraws.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

internal class AddOrderPolicyViewClickFun(private val view: AddOrderPolicyView) : () -> Unit {

    override fun invoke() {
        view.apply {
            viewData.apply {
                this.agreeChangePolicyToCarrier = !this.agreeChangePolicyToCarrier
            }

            listener?.onDataChange(viewData)

            refreshView()
        }
    }
}
