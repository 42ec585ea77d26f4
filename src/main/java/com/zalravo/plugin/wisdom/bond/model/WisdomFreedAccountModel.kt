/*
 * Fetches a page of frozen order records using the dispatch or finance freezeOrdList path. Before
 * publishing the FreezeOrdList under onQueryListSuccess, it stamps the caller's page number onto
 * it; failures go to onQueryListError.
 */
package com.zalravo.plugin.wisdom.bond.model

import android.util.Log
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.wisdom.bond.req.FreezeOrdList
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomFreedAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomFreedAccount

/**
 * 冻结账户
 */
class WisdomFreedAccountModel : BaseViewModel() {
    private val TAG = "WisdomFreedAccountModel"

    /**
     * nowPage defaults to 1 and is never put into the request; it only labels the result.
     */
    fun queryList(req: ReqWisdomFreedAccount, nowPage: Int = 1) {
        if (req.isFromFundDispatch) {
            req.setPath("pps-app/account/dispatch/freezeOrdList")
        } else {
            req.setPath("pps-app/finance/freezeOrdList")
        }

        Log.i(TAG, "req:" + JsonUtil.toJson(req))
        execute(req, object : IResult<BaseRsp<FreezeOrdList<RspWisdomFreedAccount>>> {
            override fun onSuccess(rsp: BaseRsp<FreezeOrdList<RspWisdomFreedAccount>>) {
                if (rsp.success()) {
                    rsp.data?.apply {
                        // The right-hand nowPage is the parameter, because parameters take
                        // precedence over the apply receiver's property. For example,
                        // queryList(req, 3) gives data.nowPage = 3 and overwrites any server
                        // value. If data is null, this step is skipped and null is still
                        // published.
                        this.nowPage = nowPage
                    }
                    setValue("onQueryListSuccess", rsp.data)
                } else {
                    setValue("onQueryListError", rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryListError", e.msg)
            }
        })
    }
}
