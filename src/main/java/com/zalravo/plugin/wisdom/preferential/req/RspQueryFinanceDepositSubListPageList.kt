/*
 * One result page plus an optional total-rebate summary.
 */
package com.zalravo.plugin.wisdom.preferential.req

import com.zalravo.comm.http.entity.PageList

class RspQueryFinanceDepositSubListPageList<T>(var summary: RspSummary? = null) : PageList<T>() {

}
