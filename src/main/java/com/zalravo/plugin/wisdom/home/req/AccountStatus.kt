/*
 * Account states, each constant carrying a human-readable status label.
 */
package com.zalravo.plugin.wisdom.home.req

enum class AccountStatus(val status: String) {
    // 账户状态
    NORMAL("正常"),
    FROZEN("冻结"),
    CANCELED("注销"),
}
