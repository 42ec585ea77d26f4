/*
 * Drives the message center's main menu. A lazily built list of menu entries is paired with two
 * calls that update those entries' counts in place. getAllMsgCount fills counts from the server,
 * and readTipsByType clears them after a successful mark-all-read. Both report through the same
 * onGetAllMsgCountSuccess key, so a single listener redraws the menu after either call. The list
 * instance is created once and then mutated, never replaced.
 */
package com.zalravo.cargo_owner.message.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.entity.MessageMenuItem
import com.zalravo.cargo_owner.message.entity.clearAllCount
import com.zalravo.cargo_owner.message.entity.setRspAllMsgCountNew
import com.zalravo.cargo_owner.message.req.ReqAllMsgCountNew
import com.zalravo.cargo_owner.message.req.ReqReadTipsByType
import com.zalravo.cargo_owner.message.req.RspAllMsgCountNew
import com.zalravo.comm.http.entity.BaseRsp

open class UserMessageMainModelV3 : BaseViewModel() {
    /**
     * Built on first access and kept for the model's lifetime, this list holds fifteen entries
     * whose order is the menu order. The first four set total = 0 by name. The other eleven pass 1
     * positionally in the slot after the icon.
     */
    val listData: MutableList<MessageMenuItem> by lazy {
        val datas = mutableListOf<MessageMenuItem>()
        // 重点
        datas.add(
            MessageMenuItem(
                "异常提醒",
                null,
                null,
                null,
                UserMessageType.异常提醒,
                R.drawable.user_message_menu_1_v3,
                total = 0
            )
        )
        // The label says 资金信息, while the type constant is 资金消息 (27).
        datas.add(
            MessageMenuItem(
                "资金信息",
                null,
                null,
                null,
                UserMessageType.资金消息,
                R.drawable.user_message_menu_2_v3,
                total = 0
            )
        )
        // 活动奖励 maps to type code 28.
        datas.add(
            MessageMenuItem(
                "活动奖励",
                null,
                null,
                null,
                UserMessageType.活动奖励,
                R.drawable.user_message_menu_3_v3,
                total = 0
            )
        )
        // 变更消息 maps to type code 29 and ends the first group of four.
        datas.add(
            MessageMenuItem(
                "变更消息",
                null,
                null,
                null,
                UserMessageType.变更消息,
                R.drawable.user_message_menu_4_v3,
                total = 0
            )
        )
        // 列表消息
        datas.add(
            MessageMenuItem(
                "账号信息",
                null,
                null,
                null,
                UserMessageType.账号信息,
                R.drawable.user_message_list_1_v3,
                1
            )
        )
        // 运单摘牌 (20) is listed before 运输信息 (19), so menu order does not follow code order.
        datas.add(
            MessageMenuItem(
                "运单摘牌",
                null,
                null,
                null,
                UserMessageType.运单摘牌,
                R.drawable.user_message_list_3_v3,
                1
            )
        )
        datas.add(
            MessageMenuItem(
                "运输信息",
                null,
                null,
                null,
                UserMessageType.运输信息,
                R.drawable.user_message_list_2_v3,
                1
            )
        )
        datas.add(
            MessageMenuItem(
                "增值服务",
                null,
                null,
                null,
                UserMessageType.增值服务,
                R.drawable.user_message_list_6_v3,
                1
            )
        )
        datas.add(
            MessageMenuItem(
                "回单消息",
                null,
                null,
                null,
                UserMessageType.回单消息,
                R.drawable.user_message_list_4_v3,
                1
            )
        )
        // 结算金额超限预警 uses code 38, the highest code in UserMessageType.
        datas.add(
            MessageMenuItem(
                "结算金额超限预警",
                null,
                null,
                null,
                UserMessageType.结算金额超限预警,
                R.drawable.user_message_list_4_v13,
                1
            )
        )
        datas.add(
            MessageMenuItem(
                "议价消息",
                null,
                null,
                null,
                UserMessageType.议价消息,
                R.drawable.user_message_list_5_v3,
                1
            )
        )
        datas.add(
            MessageMenuItem(
                "重卡租赁",
                null,
                null,
                null,
                UserMessageType.重卡租赁,
                R.drawable.user_message_list_7_v3,
                1
            )
        )
        datas.add(
            MessageMenuItem(
                "应急物流",
                null,
                null,
                null,
                UserMessageType.应急物流,
                R.drawable.user_message_list_8_v3,
                1
            )
        )
        // The "系统消息" entry uses 系统消息_展示 (31), not 系统消息 (6), which is the fallback returned by
        // UserMessageType.get.
        datas.add(
            MessageMenuItem(
                "系统消息",
                null,
                null,
                null,
                UserMessageType.系统消息_展示,
                R.drawable.user_message_list_10_v3,
                1
            )
        )
        // The "其他消息" label is bound to the 历史 type (30).
        datas.add(
            MessageMenuItem(
                "其他消息",
                null,
                null,
                null,
                UserMessageType.历史,
                R.drawable.user_message_list_9_v3,
                1
            )
        )
        // The lambda returns the same mutable list, which the count helpers later modify in place.
        datas
    }

    /**
     * 获取消息数量
     */
    fun getAllMsgCount() {
        // All three outcomes emit onGetAllMsgCountSuccess, so the key means the request has
        // settled, not that it succeeded.
        execute(ReqAllMsgCountNew(), object : IResult<BaseRsp<RspAllMsgCountNew>> {
            override fun onSuccess(value: BaseRsp<RspAllMsgCountNew>) {
                if (value.success()) {
                    // Counts are written into the existing entries before the event fires, so a
                    // listener reading listData sees the new values.
                    listData.setRspAllMsgCountNew(value.data)
                    setValue("onGetAllMsgCountSuccess")
                } else {
                    showDialogToast(value.msg)
                    // On a server-side failure the previous counts stay in listData, and the view
                    // is still told to refresh.
                    setValue("onGetAllMsgCountSuccess")
                }
            }

            // A failed call behaves like a server-side failure: a toast appears, counts stay
            // unchanged, and the same event fires.
            override fun onFail(rsp: HandleException) {
                showDialogToast(rsp.msg)
                setValue("onGetAllMsgCountSuccess")
            }

        })
    }

    /**
     * 标记消息为已读
     */
    fun readTipsByType() {
        // Unlike the per-type read calls, this request passes null for the first five arguments
        // and "1" for the sixth.
        execute(
            true,
            ReqReadTipsByType(null, null, null, null, null, "1")
        ) { rsp ->
            if (rsp.success()) {
                // Counts are cleared locally only after the server confirms success, and nothing
                // is fetched again afterwards.
                listData.clearAllCount()
                setValue("onGetAllMsgCountSuccess")
            } else {
                // On failure the counts stay as they were and no event is emitted.
                showDialogToast(rsp.msg)
            }
        }
    }
}
