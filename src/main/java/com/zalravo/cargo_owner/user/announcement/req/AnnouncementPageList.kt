package com.zalravo.cargo_owner.user.announcement.req

import com.zalravo.comm.http.entity.ResultData

/** 公告分页：pageNum 当前页，totalPage 总页数，list 本页数据 */
class AnnouncementPageList<T>(
    var pageNum: Int = 1,
    var totalPage: Int = 0,
    var list: MutableList<T>? = null
) : ResultData()
