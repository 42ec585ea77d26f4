/*
 * A paged request for the personal news list, with nowPage and pageSize as its parameters.
 */
package com.zalravo.cargo_owner.user.announcement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryPersonalNewsList(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) :
    BaseNewRequest<BaseRsp<AnnouncementPageList<RspQueryPersonalNewsList>>>("ims-app/newsRelease/queryPersonalNewsList")
