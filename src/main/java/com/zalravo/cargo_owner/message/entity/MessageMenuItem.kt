/*
 * Describes the message-centre entries and refreshes them from the counts reply.
 * setRspAllMsgCountNew finds each entry's category in the reply and writes its count, latest title
 * and time into the entry in place. clearAllCount sets every count to zero after a mark-all-read.
 */
package com.zalravo.cargo_owner.message.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.cargo_owner.message.model.UserMessageType
import com.zalravo.cargo_owner.message.req.RspAllMsgCountNew

/**
 * 消息中心的一项：total 0 为顶部菜单格子，1 为列表行；message、time 为该类最新一条，count 为未读数
 */
data class MessageMenuItem(
    var title: String,
    var message: String?,
    var time: String?,
    var count: Int?,
    var type: UserMessageType,
    var icon: Int,
    var total: Int
) : MultiItemEntity {
    /**
     * total doubles as the adapter view type that chooses the layout and the span width.
     */
    override fun getItemType(): Int = total
}

/** 按类型写入各项的未读数与最新一条 */
fun MutableList<MessageMenuItem>.setRspAllMsgCountNew(rsp: RspAllMsgCountNew?) {
    forEach { item ->
        val count = rsp?.countList?.firstOrNull { it.informType == item.type.type }
        item.count = count?.count ?: 0
        item.message = count?.title
        item.time = count?.time
    }
}

/** 全部已读后清零 */
fun MutableList<MessageMenuItem>.clearAllCount() {
    // Only the counts are reset; the latest message and time stay as they were.
    forEach { it.count = 0 }
}
