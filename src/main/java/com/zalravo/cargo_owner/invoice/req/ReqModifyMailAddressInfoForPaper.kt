/*
 * Builds the request that changes the mailing address of a paper invoice: recipient, contact and
 * region fields are posted to the modifyMailAddressInfoForPaper path, and the reply is read as
 * BaseRsp<ResultData>.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Each region level has a name field and a code field that are set independently; businessType is
 * a val, so it can only be set in the constructor and defaults to "1".
 */
class ReqModifyMailAddressInfoForPaper(
        val businessType: String = "1",
        var id: String? = null,
        // 收件人
        var checkUsername: String? = null,
        // 领取人
        var recipientName: String? = null,
        var checkMobile: String? = null,
        var recipientMobile: String? = null,
        var mailName: String? = null,
        var recipientProvince: String? = null,
        var recipientCity: String? = null,
        var recipientArea: String? = null,
        var recipientProvinceCode: String? = null,
        var recipientCityCode: String? = null,
        var recipientAreaCode: String? = null,
        var recipientAddressDetails: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/modifyMailAddressInfoForPaper")
