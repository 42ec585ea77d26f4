/*
 * Fetches the counts behind two badges, one for trajectory exceptions and one for exception order
 * audits. Each count is fetched through the inherited execute with a request object built with no
 * arguments.
 */
package com.zalravo.cargo_owner.user.exception.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.exception.req.ExceptionOrderAuditCountResult
import com.zalravo.cargo_owner.user.exception.req.ReqQueryExceptionOrderAuditCount
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionCount
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExceptionCountResult
import com.zalravo.comm.http.entity.BaseRsp

class WaybillExceptionBadgeModel : BaseViewModel() {

    fun queryAllBadgeCount() {
        // Every outcome posts a count object under "updateTrajectoryExceptionBadgeData". It is the
        // server's data when success() holds and data is non-null; otherwise it is a
        // default-constructed TrajectoryExceptionCountResult. A failed or empty response therefore
        // still gives the badge a non-null value.
        execute(ReqTrajectoryExceptionCount(), object :IResult<BaseRsp<TrajectoryExceptionCountResult>>{
            override fun onSuccess(baseRsp: BaseRsp<TrajectoryExceptionCountResult>) {
                if (baseRsp.success()) {
                    setValue("updateTrajectoryExceptionBadgeData", baseRsp.data ?: TrajectoryExceptionCountResult())
                } else {
                    setValue("updateTrajectoryExceptionBadgeData", TrajectoryExceptionCountResult())
                }
            }

            override fun onFail(e: HandleException) {
                setValue("updateTrajectoryExceptionBadgeData", TrajectoryExceptionCountResult())
            }
        })
    }

    fun queryExceotionBadgeCount() {
        // The same fallback rule applies to the exception order audit count, posted under
        // "updateExceptionOrderBadgeData". The two badge queries are independent, and neither
        // waits for the other.
        execute(ReqQueryExceptionOrderAuditCount(), object :IResult<BaseRsp<ExceptionOrderAuditCountResult>>{
            override fun onSuccess(baseRsp: BaseRsp<ExceptionOrderAuditCountResult>) {
                if (baseRsp.success()) {
                    setValue("updateExceptionOrderBadgeData", baseRsp.data ?: ExceptionOrderAuditCountResult())
                } else {
                    setValue("updateExceptionOrderBadgeData", ExceptionOrderAuditCountResult())
                }
            }

            override fun onFail(e: HandleException) {
                setValue("updateExceptionOrderBadgeData", ExceptionOrderAuditCountResult())
            }

        })
    }

}
