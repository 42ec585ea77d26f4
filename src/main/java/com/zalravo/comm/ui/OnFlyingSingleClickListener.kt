/*
 * Callbacks for the notice dialog's acknowledge and customer-service buttons.
 */
package com.zalravo.comm.ui

interface OnFlyingSingleClickListener {
    fun onSubmit()
    fun onCustomerService()
}
