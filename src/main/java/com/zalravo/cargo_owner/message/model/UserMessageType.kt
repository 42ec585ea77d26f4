/*
 * Maps the server's numeric message type codes to named constants. get scans values() in
 * declaration order and returns the first constant whose code matches.
 */
package com.zalravo.cargo_owner.message.model

/**
 * 消息枚举类
 */
enum class UserMessageType(var type: Int) {
    发送好友申请(1),
    接收好友申请(2),
    推荐信息(3),
    议价信息(4),
    运单信息(5),
    系统消息(6),
    我的余额(7),
    短信消息(8),
    账号信息(18),
    运输信息(19),
    运单摘牌(20),
    回单消息(21),
    议价消息(22),
    增值服务(23),
    重卡租赁(24),
    应急物流(25),

    异常提醒(26),
    资金消息(27),
    活动奖励(28),
    变更消息(29),

    历史(30),
    系统消息_展示(31),

    结算金额超限预警(38),
    ;

    companion object {
        @JvmStatic
        fun get(type: Int): UserMessageType {
            for (tmp in values()) {
                if (tmp.type == type) {
                    return tmp
                }
            }
            // An unknown code, such as 99, falls back to 系统消息 (6) instead of failing.
            return 系统消息
        }
    }

}
