package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 首页通知
 */
data class RspQueryNoticeList(
    /**
     * 通知title
     */
    var title: String = "",
    /**
     * 通知类型:1：迟到免费提醒 2：事故车通知
     */
    var noticeType: String = "",
    /**
     * 跳转链接
     */
    var link: String = "",
    /**
     * 标识通知是否可以关掉, 0:不可以, 1:可以;
     */
    var haveClose: String = ""
) : ResultData()
