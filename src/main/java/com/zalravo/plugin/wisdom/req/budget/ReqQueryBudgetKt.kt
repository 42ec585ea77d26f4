/*
 * Formats a result page's summary totals as income and expense label text, each returning null for
 * a null page.
 */
@file:JvmName("ReqQueryBudgetKt")

package com.zalravo.plugin.wisdom.req.budget

import android.text.SpannableStringBuilder

import com.zalravo.comm.SpannableHepler

fun BudgetIncomeList<RspBudgetIncome>?.getInComMoney(): SpannableStringBuilder? {
    if (this==null) return null
    val hepler = SpannableHepler()
    // A missing summary or income amount yields 0元.
    hepler.append("收入：${summary?.incomeMoney?:"0"}元")
    return hepler.builder()
}
fun BudgetIncomeList<RspBudgetIncome>?.getOutComMoney(): SpannableStringBuilder? {
    if (this==null) return null
    val hepler = SpannableHepler()
    hepler.append("支出：${summary?.outcomeMoney?:"0"}元")
    return hepler.builder()
}
