/*
 * Request for the getStartBanner path carrying bannerPosition, which defaults to "2"; the response
 * is a BaseRsp of RspBannerData.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.cargo_owner.home.mode.rsp.RspBannerData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class RequestBanner(
    var bannerPosition: String = "2"
) :
    BaseNewRequest<BaseRsp<RspBannerData>>("ims-app/mms/appStart/getStartBanner")
