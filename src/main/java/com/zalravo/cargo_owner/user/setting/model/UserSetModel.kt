/*
 * Backs the user settings and account screens: each request method hands a request object to
 * execute and turns the reply into either a named event via setValue or a dialog toast via
 * showDialogToast. The event names match the @LiveDataMatch methods of the same name in
 * AccountCancelConfirmActivity, such as onLogoutAccountSuccess and onQueryTreatyListSuccess. Local
 * switch flags are written straight to AppCacheManager, and queryUserInfo goes through CommServer
 * instead of execute. weChatLogin only sends the WeChat authorization request. The code returned
 * by WeChat is later exchanged through getWxOauthSession.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.cargo_owner.user.login.entity.WxAuthSession
import com.zalravo.cargo_owner.user.login.request.ReqWxAuthSession
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import android.app.Activity

class UserSetModel : BaseViewModel() {
    companion object {
        /**
         * Switch kinds accepted by openColse; each one maps to its own cache key.
         */
        const val TYPE_VOICE = 1
        const val TYPE_ORDER = 2
        const val TYPE_MESSGAGE = 3
    }

    /**
     * Stores the flag under the key for the given kind; a type outside the three constants matches
     * no branch, so openColse(4, true) leaves the cache unchanged.
     */
    fun openColse(type: Int, open: Boolean) {
        when (type) {
            TYPE_VOICE -> {
                AppCacheManager.putCache("VOICE_OPEN_STATUS", open)
            }
            TYPE_ORDER -> {
                AppCacheManager.putCache("ORDER_OPEN_STATUS", open)
            }
            TYPE_MESSGAGE -> {
                AppCacheManager.putCache("MESSAGE_OPEN_STATUS", open)
            }
        }
    }

    fun getWxLogoutStatus() {
        // Success is reported only as the bare event onWxLogoutStatus with no payload; a failed
        // call or a rejected reply becomes a dialog toast instead.
        execute(true, ReqWxLogoutStatus(), object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(data: BaseRsp<ResultData>) {
                if (data.success()) {
                    setValue("onWxLogoutStatus")
                } else {
                    showDialogToast(data.data?.resultMsg)
                }
            }
        })
    }

    /**
     * 账号注销
     */
    fun onDeleteAccount() {
        // Unlike onLogoutAccount, both outcomes go back as events carrying the message, so the
        // screen picks the dialog; a transport failure and a rejected reply both post
        // onLogoutAccountFail.
        execute(true, ReqDeleteAccount(), object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                setValue("onLogoutAccountFail", e.message)
            }

            override fun onSuccess(data: BaseRsp<ResultData>) {
                if (data.success()) {
                    setValue("onLogoutAccountSuccess", data.data?.resultMsg)
                } else {
                    setValue("onLogoutAccountFail", data.data?.resultMsg)
                }
            }
        })
    }
    /**
     * 查询平台协议列表
     */
    fun queryPlateFormTreatyList() {
        execute(true, ReqQueryPlateFormTreatyList(), object : IResult<TreatyListRsp> {
            override fun onFail(e: HandleException) {
                setValue("onQueryTreatyListFail", e.message)
            }

            override fun onSuccess(rsp: TreatyListRsp) {
                if (rsp.isSuccess()) {
                    setValue("onQueryTreatyListSuccess", rsp.data)
                } else {
                    // When the reply carries no msg, a fixed fallback text is sent so the fail
                    // event always has a message.
                    setValue("onQueryTreatyListFail", rsp.msg ?: "获取协议列表失败")
                }
            }
        })
    }
    /**
     * 账号注销
     */
    fun onLogoutAccount() {
        // Reports success as onLogoutAccountSuccess with no payload and shows errors as toasts, so
        // the result reaches the screen by a different path than onDeleteAccount.
        execute(true, ReqLogoutAccount(), object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(data: BaseRsp<ResultData>) {
                if (data.success()) {
                    setValue("onLogoutAccountSuccess")
                } else {
                    showDialogToast(data.data?.resultMsg)
                }
            }
        })
    }

    fun queryUserInfo() {
        // Failures are swallowed, so observers only ever see onQueryUserInfo on success.
        val disposable1 =
            CommServer.getUserServer().queryUserInfo(object : IResult<EUser> {
                override fun onSuccess(eUser: EUser) {
                    setValue("onQueryUserInfo", eUser)
                }

                override fun onFail(e: HandleException) {
                }
            });
        // The subscription is registered with putDisposable so the view model keeps hold of it.
        putDisposable(disposable1)
    }

    /**
     * 微信登录
     */
    fun weChatLogin(activity: Activity) {
        //AppId
        val AppId = "YOUR_WECHAT_APP_ID"
        val iwxapi = WXAPIFactory.createWXAPI(activity, AppId)
        // The app id is registered before any request is sent through this IWXAPI instance.
        iwxapi.registerApp(AppId) //注册appId
        //判断手机是否安装微信
        if (!iwxapi.isWXAppInstalled) {
            showDialogToast("请先安装微信!")
            // Without WeChat installed, no authorization request is sent.
            return
        }
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for authorization that includes the user's profile; the
        // result comes back through WeChat's callback, not through this method.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        iwxapi.sendReq(req)
    }

    /**
     * 获取微信授权会话
     */
    fun getWxOauthSession(code: String, mobile: String) {
        // The WeChat auth code and the mobile number together form the session request; on success
        // the WxAuthSession payload is posted as onReqWxAuthSession.
        val session = ReqWxAuthSession(code)
        session.mobile = mobile
        execute(true, session, object : IResult<BaseRsp<WxAuthSession>> {
            override fun onSuccess(wxAuthSessionBaseRsp: BaseRsp<WxAuthSession>) {
                if (wxAuthSessionBaseRsp.success()) {
                    setValue("onReqWxAuthSession", wxAuthSessionBaseRsp.data)
                } else {
                    showDialogToast(wxAuthSessionBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 获取视频地址
     */
    fun getVideoPath(reqGetVideoPath: ReqGetVideoPath) {
        execute(true, reqGetVideoPath, object : IResult<BaseRsp<RespGetVideoPath>> {
            override fun onSuccess(data: BaseRsp<RespGetVideoPath>) {
                if (data.success()) {
                    // Only the success case is posted as an event; failures go to a toast.
                    setValue("ongetVideoPathSuccess", data.data)
                } else {

                    showDialogToast(data.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }
}
