/*
 * Request and response types for the points screens: paged point history, the sign-in cycle and
 * today's sign-in. Each request binds its endpoint path through BaseNewRequest together with the
 * expected BaseRsp body type. SignCycle feeds a multi-type list by returning its type field as the
 * item type.
 */
package com.zalravo.cargo_owner.user.integral.req

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.cargo_owner.user.integral.EIntegral
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

/** 积分明细分页 */
class ReqIntegralPage(
    var page: Int = 1,
    var rows: Int = 10
) : BaseNewRequest<BaseRsp<PageList<EIntegral>>>("ims-app/integral/queryIntegralPage")

/** 签到周期 */
class ReqSignCycleList : BaseNewRequest<BaseRsp<SignGuideList<SignCycle>>>("ims-app/integral/querySignCycleList")

/** 今日签到 */
class ReqUserSignIntegral : BaseNewRequest<BaseRsp<UserSign>>("ims-app/integral/userSignIntegral")

/** 签到周期：resultCode UNCERTIFIED 时不显示签到 */
class SignGuideList<T>(
    var signGuideList: MutableList<T>? = null,
    var actualSignDay: String? = null,
    var cycleDays: String? = null
) : ResultData()

/** 周期中的一天：isSigned "1" 已签；最后一天 type 1 */
class SignCycle(
    var navText: String? = null,
    var integral: String? = null,
    var isSigned: String? = null,
    var type: Int = 0
) : MultiItemEntity {
    /**
     * The view type is the type field exactly as sent, and it is 0 when the response leaves it
     * out.
     */
    override fun getItemType() = type
}

/** 签到结果：本次获得的积分 */
class UserSign(
    var title: String? = null,
    var integral: String? = null,
    var integralDes: String? = null,
    var signTime: String? = null
) : ResultData()
