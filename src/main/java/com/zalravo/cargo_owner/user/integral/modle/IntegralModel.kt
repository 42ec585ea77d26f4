/*
 * ViewModel for the points screens. Each method sends one request and publishes its outcome under
 * a named key, which the observing view receives in the method of the same name. On failure,
 * queryPage and queryAllPage show the server message and still publish null rather than nothing.
 */
package com.zalravo.cargo_owner.user.integral.modle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.integral.ReqIntegralInfo
import com.zalravo.cargo_owner.user.integral.req.ReqIntegralPage
import com.zalravo.cargo_owner.user.integral.req.ReqSignCycleList
import com.zalravo.cargo_owner.user.integral.req.ReqUserSignIntegral
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser

/** 积分：明细、总数、签到 */
class IntegralModel : BaseViewModel() {

    fun queryPage(page: Int) {
        execute(ReqIntegralPage(page)) {
            if (it.success()) {
                setValue("onPageData", it.data)
            } else {
                showDialogToast(it.msg)
                setValue("onPageData", null)
            }
        }
    }

    /** 积分总数与头部的用户信息 */
    fun queryAllPage() {
        execute(ReqIntegralInfo()) {
            if (it.success()) {
                setValue("onPageScoreSuccess", it.data)
            } else {
                showDialogToast(it.msg)
                setValue("onPageScoreSuccess", null)
            }
        }
        // The user-info query runs alongside the points request and is registered through
        // putDisposable. Its failure is ignored, so onUserInfo is published only on success.
        putDisposable(CommServer.getUserServer().queryUserInfo(object : IResult<EUser> {
            override fun onSuccess(user: EUser) {
                setValue("onUserInfo", user)
            }

            override fun onFail(e: HandleException) {
            }
        }))
    }

    fun querySignCycleList() {
        // The whole response is published whether it succeeded or not, so the receiver must check
        // the result itself.
        execute(ReqSignCycleList()) {
            setValue("onQuerySignCycleListSuccess", it)
        }
    }

    fun userSignIntegral() {
        execute(ReqUserSignIntegral()) {
            // A failed sign-in, or one with an empty body, publishes nothing and shows no message.
            if (it.success() && it.data != null) {
                setValue("onUserSignIntegral", it.data)
            }
        }
    }
}
