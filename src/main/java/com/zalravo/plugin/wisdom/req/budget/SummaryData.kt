/*
 * Income and outcome totals as text, both null by default.
 */
package com.zalravo.plugin.wisdom.req.budget

data class SummaryData(var incomeMoney:String?=null,var outcomeMoney:String?=null) {
}
