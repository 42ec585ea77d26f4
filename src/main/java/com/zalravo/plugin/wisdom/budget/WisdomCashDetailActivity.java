/*
 * Opens the shared ledger detail screen as this subclass, passing the order id, order type, fund
 * mode and dispatch flag as extras.
 */
package com.zalravo.plugin.wisdom.budget;

import android.content.Context;
import android.content.Intent;

/**
 * The detail of one 提现 entry of the wallet ledger: the ledger entry detail screen, opened for
 * entries of that type.
 */
public class WisdomCashDetailActivity extends WisdomBudgetDetailActivity {

    public static void startContentUI(Context context, String ordId, String ordType, String fundMode, boolean isFromFundDispatch) {
        // Targeting this class rather than its parent is what selects the 提现 variant.
        Intent intent = new Intent(context, WisdomCashDetailActivity.class);
        intent.putExtra("ordId", ordId);
        intent.putExtra("ordType", ordType);
        intent.putExtra("fundMode", fundMode);
        intent.putExtra("isFromFundDispatch", isFromFundDispatch);
        context.startActivity(intent);
    }
}
