/*
 * Fetches a page of freeze records: queryList sets the endpoint path from the request's
 * isFromFundDispatch flag, logs the request as JSON and passes it to the inherited execute. The
 * result is published through setValue as onQueryListSuccess with the page or onQueryListError
 * with a message.
 */
package com.zalravo.plugin.wisdom.bond.model

import android.util.Log
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomBondAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomBondAccount

/**
 * 保证金账户
 */
class WisdomBondAccountModel : BaseViewModel() {
    private val TAG = "WisdomBondAccountModel"

    fun queryList(req: ReqWisdomBondAccount) {
        // Both branches set the path, so a reused request whose flag has changed never keeps the
        // path from an earlier call.
        if (req.isFromFundDispatch) {
            req.setPath("pps-app/account/dispatch/freezeList")
        } else {
            req.setPath("pps-app/finance/freezeList")
        }

        Log.i(TAG, "req:" + JsonUtil.toJson(req))
        execute(req, object : IResult<BaseRsp<PageList<RspWisdomBondAccount>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspWisdomBondAccount>>) {
                if (rsp.success()) {
                    setValue("onQueryListSuccess", rsp.data)
                } else {
                    // Server rejections and transport failures both use this key and carry only a
                    // message.
                    setValue("onQueryListError", rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryListError", e.msg)
            }
        })
    }
}
