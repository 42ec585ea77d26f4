/*
 * Runs the user center's backend queries and hands each outcome to the observing view as a value
 * posted under a string key through setValue. Each public query builds a request object and passes
 * it to execute with a callback. On a successful BaseRsp that callback posts the payload under its
 * own key, and several display flags post false on failure so a menu is hidden rather than left
 * unset. The class is itself an IResult<EUser>, so queryUser hands this object to the user server
 * and the answer comes back through onSuccess and onFail below. The authentication status is
 * computed only after user info arrives, so onAuthentShow is never posted unless a queryUser call
 * succeeds.
 */
package com.zalravo.cargo_owner.home.mode

import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.home.mode.request.ReqGetExpiredCertificateCount
import com.zalravo.cargo_owner.home.mode.request.ReqQuerryMedalCount
import com.zalravo.cargo_owner.home.mode.request.ReqQueryAvatarBorder
import com.zalravo.cargo_owner.home.mode.request.ReqQueryConsignorQrcode
import com.zalravo.cargo_owner.home.mode.request.ReqQueryMemberConfig
import com.zalravo.cargo_owner.home.mode.request.ReqQueryOrderOverDueCount
import com.zalravo.cargo_owner.home.mode.request.ReqQueryRecordListCollect
import com.zalravo.cargo_owner.home.mode.request.ReqQuerySingleDictConfig
import com.zalravo.cargo_owner.home.mode.request.ReqQuerySingleDictConfigV2
import com.zalravo.cargo_owner.home.mode.request.ReqQuestionnaireCount
import com.zalravo.cargo_owner.home.mode.request.ReqUserInfoStar
import com.zalravo.cargo_owner.home.mode.request.ReqUserMenuSize
import com.zalravo.cargo_owner.home.mode.request.ReqVenueQuerySingleDictConfig
import com.zalravo.cargo_owner.home.mode.request.RspGetExpiredCertificateCount
import com.zalravo.cargo_owner.home.mode.request.RspQueryAvatarBorder
import com.zalravo.cargo_owner.home.mode.request.RspQueryRecordListCollect
import com.zalravo.cargo_owner.home.mode.request.RspQuerySingleDictConfigV2
import com.zalravo.cargo_owner.home.mode.rsp.UserInfoStar
import com.zalravo.cargo_owner.user.info.model.EVipCustomer
import com.zalravo.cargo_owner.user.info.model.ReQueryVipCustomerByCustomerId
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.help.getLoginInfo
import com.zalravo.comm.data.role.AutoHelper
import com.zalravo.comm.data.role.ViewStatus
import com.zalravo.comm.http.entity.BaseRsp

import io.reactivex.Observable

class UserCenterModel : BaseViewModel(), IResult<EUser> {

    fun queryUser() {
        // The user server reports back to this model's own onSuccess or onFail, and putDisposable
        // keeps the returned subscription with the view model.
        putDisposable(CommServer.getUserServer().queryUserInfo(this))
    }

    //获取首页菜单显示
    fun querySize() {
        execute(ReqUserMenuSize(), object : IResultSuccessNoFail<BaseRsp<EMenuSize>> {
            override fun onSuccess(eMenuSizeBaseRsp: BaseRsp<EMenuSize>) {
                // Only a successful response posts; a failed call or unsuccessful response sends
                // the observer nothing for this key.
                if (eMenuSizeBaseRsp.success()) {
                    setValue("onQuerySizeSuccess", eMenuSizeBaseRsp.data)
                }
            }
        })
    }

    // 代开对账单查询未查看数量
    fun queryRecordListCollect(customerId: String, userId: String) {
        execute(ReqQueryRecordListCollect(customerId, userId), object : IResultSuccessNoFail<BaseRsp<RspQueryRecordListCollect>> {
            override fun onSuccess(eMenuSizeBaseRsp: BaseRsp<RspQueryRecordListCollect>) {
                if (eMenuSizeBaseRsp.success()) {
                    setValue("onQueryRecordListCollectSuccess", eMenuSizeBaseRsp.data)
                }
            }
        })
    }

    fun queryAvatarBorder() {
        execute(ReqQueryAvatarBorder(), object : IResult<BaseRsp<RspQueryAvatarBorder>> {
            // A network failure posts the key with no value, the same as an unsuccessful response,
            // so the observer hears back in every outcome and a missing value marks failure.
            override fun onFail(e: HandleException) {
                setValue("onQueryAvatarBorder")
            }

            override fun onSuccess(rsp: BaseRsp<RspQueryAvatarBorder>) {
                if (rsp.success()) {
                    setValue("onQueryAvatarBorder", rsp.data)
                } else {
                    setValue("onQueryAvatarBorder")
                }
            }
        });
    }


    fun queryQuestionnaireCount() {
        execute(ReqQuestionnaireCount(), object : IResultSuccessNoFail<BaseRsp<QuestionnaireCount>> {
            override fun onSuccess(questionnaireCountBaseRsp: BaseRsp<QuestionnaireCount>) {
                if (questionnaireCountBaseRsp.success()) {
                    setValue("onQueryQuestionnaireCountSuccess", questionnaireCountBaseRsp.data)
                }
            }
        })
    }

    fun getExpiredCertificateCount() {
        execute(ReqGetExpiredCertificateCount(), object : IResultSuccessNoFail<BaseRsp<RspGetExpiredCertificateCount>> {
            override fun onSuccess(questionnaireCountBaseRsp: BaseRsp<RspGetExpiredCertificateCount>) {
                if (questionnaireCountBaseRsp.success()) {
                    setValue("onGetExpiredCertificateCountSuccess", questionnaireCountBaseRsp.data)
                }
            }
        })
    }


    /**
     * Posts the user first and then starts the authentication check, so the user info always
     * reaches the view before onAuthentShow.
     */
    override fun onSuccess(eUser: EUser) {
        setValue("onUserInfoSuccess", eUser)
        handAuthentication(eUser)
    }

    private fun handAuthentication(user: EUser) {
        // Observable.just wraps the already loaded user so AutoHelper.checkViewStatus runs through
        // the same execute pipeline as the network queries, and its ViewStatus is posted as
        // onAuthentShow.
        execute(Observable.just(user).map { user -> AutoHelper.checkViewStatus(user) }, object : IResultSuccessNoFail<ViewStatus> {
            override fun onSuccess(viewStatus: ViewStatus) {
                setValue("onAuthentShow", viewStatus)
            }
        })
    }

    /**
     * User info failures are ignored: nothing is posted and the authentication check is not
     * started.
     */
    override fun onFail(e: HandleException) {
    }

    /**
     * 是否展示保险商城
     */
    fun querySingleDictConfig() {
        execute(ReqQuerySingleDictConfig(), object : IResultSuccessNoFail<BaseRsp<Config>> {
            override fun onSuccess(configBaseRsp: BaseRsp<Config>) {
                if (configBaseRsp.success()) {
                    // Only the exact string "1" shows the mall; for example "0" or any other value
                    // posts false.
                    setValue("showInsuranceMall", TextUtils.equals("1", configBaseRsp.data!!.value))
                } else {
                    setValue("showInsuranceMall", false)
                }
            }
        })
    }

    /**
     * 登录用户星级
     */
    fun queryUserInfoStar() {
        val req = ReqUserInfoStar()
        // If no login info is present the user id is null and the request goes out without it.
        req.consignorUserId = getLoginInfo()?.userId
        execute(req, object : IResultSuccessNoFail<BaseRsp<UserInfoStar>> {
            override fun onSuccess(rsp: BaseRsp<UserInfoStar>) {
                if (rsp.success()) {
                    // Uses only the first entry's cooperationLevel, so a level of 3 posts "3星级".
                    rsp.data?.dataList?.let {
                        if (it.isNotEmpty()) {
                            setValue(
                                "showUserStar",
                                "${it[0].cooperationLevel}星级"
                            )
                            // The return skips the empty-string fallback below once a star label
                            // has been posted.
                            return
                        }
                    }
                    // Null data, a null list or an empty list all post an empty string, the same
                    // as an unsuccessful response.
                    setValue("showUserStar", "")
                } else {
                    setValue("showUserStar", "")
                }
            }
        })
    }

    /**
     * 当前用户在字典配置的用户列表中时显示该菜单
     */
    fun querySingleDictConfigV1() {
        // Reuses the single dict request but overrides its dictCode, and passes the success
        // handler as a trailing lambda.
        execute(ReqQuerySingleDictConfig().apply { dictCode = "JIDONGSHUINI_USER_ID" }) { configBaseRsp: BaseRsp<Config> ->
            if (configBaseRsp.success()) {
                val userId = CommServer.getUserServer().login
                setValue(
                    "showJiDongMenu", if (TextUtils.isEmpty(configBaseRsp.data!!.value)) {
                        false
                    } else {
                        // The value is a comma-separated id list: "101,205," splits to "101",
                        // "205" and an empty entry, and dropLastWhile removes that trailing blank.
                        // The login user id "205" is then found, so the menu shows; an empty value
                        // posts false before any split.
                        configBaseRsp.data!!.value!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            .contains(userId.userId)
                    }
                )
            } else {
                setValue("showJiDongMenu", false)
            }
        }
    }

    /**
     * 有按用户展示运输管理
     */
    fun querySingleDictConfigV2() {
        execute(ReqQuerySingleDictConfigV2()) { configBaseRsp: BaseRsp<RspQuerySingleDictConfigV2> ->
            if (configBaseRsp.success()) {
                // Null data gives a null string, which TextUtils.equals treats as unequal to "1",
                // so the menu flag is false.
                setValue("showTransPortMenu", TextUtils.equals("1", configBaseRsp.data?.isYouranUserId()))
            } else {
                setValue("showTransPortMenu", false)
            }
        }
    }

    /**
     * 场站对接
     */
    fun venueQuerySingleDictConfig() {
        // Both a failed call and an unsuccessful response post false, so the venue entry is hidden
        // in every non-success case.
        execute(ReqVenueQuerySingleDictConfig(), object : IResult<BaseRsp<VenueConfig>> {
            override fun onFail(e: HandleException) {
                setValue("onVenueShow", false)
            }

            override fun onSuccess(venueConfigBaseRsp: BaseRsp<VenueConfig>) {
                if (venueConfigBaseRsp.success()) {
                    val user = CommServer.getUserServer().login
                    setValue(
                        "onVenueShow", venueConfigBaseRsp.data!!.value!!
                            .contains(user.userId!!)
                    )
                } else {
                    setValue("onVenueShow", false)
                }
            }
        })
    }

    fun querryMedalCount() {
        // Only success posts the medal count; failures post nothing. The leading false argument is
        // passed through to execute as is, and queryOrderOverDueCount does the same.
        execute(false, ReqQuerryMedalCount()) { rsp ->
            if (rsp.success()) {
                setValue("querryMedalCountSuccess", rsp.data)
            }
        }
    }

    /**
     * 查询逾期待办
     */
    fun queryOrderOverDueCount() {
        execute(false, ReqQueryOrderOverDueCount()) { rsp ->
            if (rsp.success()) {
                setValue("onQueryOrderOverDueCount", rsp.data)
            }
        }
    }

    /**
     * 查询会员开通商户信息
     */
    fun queryMemberConfig(userId: String, configType: String) {
        // Both arguments go straight into the request, and only a successful response is posted.
        execute(ReqQueryMemberConfig(userId, configType)) { rsp ->
            if (rsp.success()) {
                setValue("queryMemberConfigSuccess", rsp.data)
            }
        }
    }

    /**
     * 查询货主二维码
     */
    fun queryConsignorQrcode() {
        execute(ReqQueryConsignorQrcode()) { rsp ->
            if (rsp.success()) {
                setValue("queryConsignorQrcodeSuccess", rsp.data)
            }
        }
    }

    fun queryVipCustomerByCustomerId() {
        // Only a successful response posts the VIP record under onVip; failures leave the key
        // untouched.
        execute(ReQueryVipCustomerByCustomerId(), object : IResultSuccessNoFail<BaseRsp<EVipCustomer>> {
            override fun onSuccess(eVipCustomerBaseRsp: BaseRsp<EVipCustomer>) {
                if (eVipCustomerBaseRsp.success()) {
                    setValue("onVip",eVipCustomerBaseRsp.data)
                }
            }
        })
    }

}
