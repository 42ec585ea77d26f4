package com.zalravo.plugin.wisdom.postdata

/**
 * Posted on the bus after a bank card was added or verified; card lists refresh on success.
 */
class RxAddBankSuccess {
    var isSuccess: Boolean = false
    var success: Boolean
        get() = isSuccess
        set(value) {
            isSuccess = value
        }
}
