/*
 * Wraps the coupon network queries for the coupon screens. Each method sends one request through
 * execute and publishes the result with setValue under a string key. That key matches an observer
 * method name, such as the select screen's @LiveDataMatch onQueryUserCouponListSuccess.
 */
package com.zalravo.cargo_owner.user.coupon

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.user.coupon.req.PageListCoupon
import com.zalravo.cargo_owner.user.coupon.req.ReqQueryConsignorCoupon
import com.zalravo.cargo_owner.user.coupon.req.ReqQueryConsignorCouponList
import com.zalravo.cargo_owner.user.coupon.req.ReqQueryUserCouponNumNew
import com.zalravo.cargo_owner.user.coupon.req.RspUserCoupon
import com.zalravo.cargo_owner.user.coupon.req.RspUserCouponNum
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class CouponModel : BaseViewModel() {

    /**
     * 查询用户优惠券-有效-已使用-已过期的总数量
     */
    fun queryUserCouponNum() {
        execute(ReqQueryUserCouponNumNew(), object : IResultSuccessNoFail<BaseRsp<RspUserCouponNum>> {
            override fun onSuccess(it: BaseRsp<RspUserCouponNum>) {
                // Only a response flagged successful is published; otherwise observers hear
                // nothing.
                if (it.success()) {
                    setValue("onQueryUserCouponNumSuccess", it.data)
                }
            }
        })
    }

    /**
     * 分页查询用户优惠券/1:已生效 2:已使用 3:已过期
     */
    fun page(nowPage: Int, type: Int) {
        // current carries the page number passed in as nowPage.
        execute(ReqQueryConsignorCouponList(queryType = type, current = nowPage),
                object : IResult<BaseRsp<PageList<RspUserCoupon>>> {
                    override fun onSuccess(p0: BaseRsp<PageList<RspUserCoupon>>) {
                        setValue("onQueryUserCouponListSuccess", p0.data)

                    }

                    override fun onFail(p0: HandleException?) {
                        showToast(p0?.msg)
                        // On failure the same key still fires with no payload after the toast, so
                        // the receiving screen's handler runs and can end its refresh state.
                        setValue("onQueryUserCouponListSuccess")
                    }

                })
    }

    /**
     * Publishes under the same key as page, so one handler name serves both the paged list and
     * this selection query; req is sent as given.
     */
    fun selectList(req: ReqQueryConsignorCoupon) {
        execute(req, object : IResult<BaseRsp<PageListCoupon>> {
            override fun onSuccess(p0: BaseRsp<PageListCoupon>) {
                setValue("onQueryUserCouponListSuccess", p0.data)
            }

            override fun onFail(p0: HandleException?) {
                showToast(p0?.msg)
                setValue("onQueryUserCouponListSuccess")
            }
        })

    }

}
