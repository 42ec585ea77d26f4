/*
 * Implements IWisdomProvider by opening this plugin's screens: the bond list from a fragment's
 * context, and mobile verification for a given context and type.
 */
package com.zalravo.plugin.wisdom

import android.content.Context
import androidx.fragment.app.Fragment
import com.zalravo.cargo_owner.libcomm.IWisdomProvider
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity

class WisdomProviderImp: IWisdomProvider {

    override fun openWisdomBondListActivity(fragment: Fragment, bookNo: String, fundMode: String) {
        // The fourth argument is always false here, and fragment.context is null when the fragment
        // is not attached.
        WisdomBondListActivity.jumpPage(fragment.context, bookNo, fundMode, false)
    }

    override fun openCheckMobile(
        context: Context,
        type: String
    ) {
        WisdomCheckMobileActivity.startContentUI(context, type)
    }
}
