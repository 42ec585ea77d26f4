/*
 * One page of results with a scroll cursor and totals; defaults to page 1, size 10.
 */
package com.zalravo.plugin.wisdom.req.budget

import com.zalravo.comm.http.entity.ResultData

data class BudgetIncomeList<E>(var rootArray:MutableList<E>?=null,var scrollId:String?=null,var summary:SummaryData?=null,var nowPage:Int=1,var pageSize:Int=10)
    :ResultData() {
}
