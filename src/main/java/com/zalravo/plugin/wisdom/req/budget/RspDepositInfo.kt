/*
 * Deposit account details; every field defaults to an empty string, never null.
 */
package com.zalravo.plugin.wisdom.req.budget

class RspDepositInfo {
    val depositBankCard:String=""
    val depositBankName:String=""
    val depositName:String=""
    val depositType:String=""
    val depositTypeDesc:String=""
}
