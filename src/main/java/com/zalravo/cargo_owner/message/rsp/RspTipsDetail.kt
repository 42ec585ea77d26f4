package com.zalravo.cargo_owner.message.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 消息中心==消息详情model
 */
data class RspTipsDetail(
        /**
         * 消息主键
         */
        var informAppId: String = "",

        /**
         * 消息id
         */
        var informId: String = "",

        /**
         * 推送标题
         */
        var informAppTitle: String = "",

        /**
         * 推送内容
         */
        var informAppContent: String = "",

        /**
         * 0，用户未阅读；1，阅读
         */
        var readType: String = "",

        /**
         * 推送类型;0,运单变更提醒；1，系统消息
         */
        var informType: String = "",

        /**
         * 客户端区分；0，货主；1，司机;消息发送给谁
         */
        var sendType: String = "",

        /**
         * 消息推送给谁
         */
        var userId: String = "",

        /**
         * 消息推送给谁的业务子标识
         */
        var childUserId: String = "",

        /**
         * 消息模板id
         */
        var informTemplateId: String = "",

        /**
         * 0,未阅读，次数；1，全部阅读
         */
        var readTime: String = "",

        /**
         * 业务ID
         */
        var businessId: String = "",

        /**
         * 是否推送APP用户;1，推送
         */
        var pushAppFlag: String = "",

        /**
         * 是及推送短信；1，推送
         */
        var pushSMSFlag: String = "",

        /**
         * 处理状态，0，未处理；1，处理
         */
        var dealState: String = "",

        /**
         * 处理时间
         */
        var dealTime: String = "",

        /**
         * 未阅读推送短信标识 ；1，推送
         */
        var notReadToSendSMSFlag: String = "",

        var createBy: String = "",
        var createTime: String = "",
        var lastUpDateBy: String = "",
        var lastUpDateTime: String = "",
        var deleteFlag: String = "",

        var msgUrl: String? = null

) : ResultData()
