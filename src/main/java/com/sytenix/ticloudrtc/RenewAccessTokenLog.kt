/*
 * Supplies the fixed log text written when access token renewal is invoked.
 */
package com.sytenix.ticloudrtc

object RenewAccessTokenLog : () -> String {

    override fun invoke(): String = "invoking renewAccessToken"
}
