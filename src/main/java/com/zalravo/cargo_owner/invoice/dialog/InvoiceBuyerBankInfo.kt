/*
 * Holds a buyer's bank name, account and file URL; isFilled checks only name and account.
 */
package com.zalravo.cargo_owner.invoice.dialog

class InvoiceBuyerBankInfo(
        var bankName: String = "",
        var bankAccount: String = "",
        var fileUrl: String = "") {

    /**
     * 开户信息是否已填写
     */
    fun isFilled(): Boolean {
        return bankName.isNotEmpty() && bankAccount.isNotEmpty()
    }

}
