/*
 * Wraps a user message so a multi-layout list can pick each row's layout from getItemType. Every
 * matched message type returns TYPE_COMM, and unmatched types also return 0, so all rows share one
 * layout.
 */
package com.zalravo.cargo_owner.message.rsp

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.cargo_owner.message.model.UserMessageType

/**
 * @function:  包装的消息类， 使得可以实现不同布局消息
 *
 * @property data RspUserMessage
 * @property itemType Int
 */
@Deprecated("")
data class RspUserMessageWrapper(
    var data: RspUserMessage = RspUserMessage()
) : MultiItemEntity {

    companion object {
        const val TYPE_COMM = 0//普通消息类型
    }

    override fun getItemType(): Int {
        // The int informType is turned into a UserMessageType before matching.
        when (UserMessageType.get(data.informType)) {
            UserMessageType.发送好友申请 -> {
                return TYPE_COMM
            }

            UserMessageType.推荐信息 -> {
                return TYPE_COMM
            }

            UserMessageType.议价信息 -> {
                return TYPE_COMM
            }

            UserMessageType.运单信息 -> {
                return TYPE_COMM
            }

            UserMessageType.系统消息 -> {
                return TYPE_COMM
            }

            UserMessageType.我的余额 -> {
                return TYPE_COMM
            }

            UserMessageType.短信消息 -> {
                return TYPE_COMM
            }

            UserMessageType.接收好友申请 -> {
                return TYPE_COMM
            }

            else -> {
            }
        }
        // Reached for any type not matched above; 0 equals TYPE_COMM, so these rows get the common
        // layout too.
        return 0
    }
}
