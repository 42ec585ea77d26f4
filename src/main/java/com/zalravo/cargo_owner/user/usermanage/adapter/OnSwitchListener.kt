/*
 * Callback the list adapter uses to report a row's switch change.
 */
package com.zalravo.cargo_owner.user.usermanage.adapter

import com.zalravo.cargo_owner.user.usermanage.request.SubUserInfo

interface OnSwitchListener {
    fun onSwitch(isChecked: Boolean, item: SubUserInfo)
}
