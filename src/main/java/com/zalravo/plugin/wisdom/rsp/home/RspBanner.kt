package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** The wallet banners. */
class RspBanner : ResultData() {
    var bannerDataArr: List<RspBannerImage?>? = null
}
