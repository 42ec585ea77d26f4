/*
 * Opens two screens, one from any Context with a string payload, one from a Fragment.
 */
package com.zalravo.cargo_owner.libcomm

import android.content.Context
import androidx.fragment.app.Fragment

interface IWisdomProvider {

    fun openCheckMobile(any: Context, dataStr: String)

    fun openWisdomBondListActivity(fragment: Fragment, cycleNo: String, fundMode: String)

}
