/*
 * A detail response counts as successful only when its code is exactly "200". A null code is a
 * failure.
 */
package com.zalravo.cargo_owner.cement.req

import android.text.TextUtils

fun HzBaseRsp.success(): Boolean {
    return TextUtils.equals("200", code)
}
