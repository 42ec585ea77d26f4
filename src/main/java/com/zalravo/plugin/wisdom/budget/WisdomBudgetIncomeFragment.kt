/*
 * Makes the income variant of the ledger list by overriding financeType and packing the list's
 * arguments.
 */
package com.zalravo.plugin.wisdom.budget

import android.os.Bundle

/**
 * The income side of the wallet ledger: the expenditure list's screen, queried for income entries.
 */
class WisdomBudgetIncomeFragment : WisdomBudgetExpenditureFragment() {

    /**
     * Income entries are queried with "1".
     */
    override val financeType = "1"

    companion object {
        @JvmStatic
        fun newFragmnet(bookNo: String?, fundMode: String?, isFromFundDispatch: Boolean): WisdomBudgetIncomeFragment {
            val fragment = WisdomBudgetIncomeFragment()
            // Arguments live in the Bundle, so they survive the system re-creating the fragment;
            // null strings are stored as null.
            fragment.arguments = Bundle().apply {
                putString("bookNo", bookNo)
                putString("fundMode", fundMode)
                putBoolean("isFromFundDispatch", isFromFundDispatch)
            }
            return fragment
        }
    }
}
