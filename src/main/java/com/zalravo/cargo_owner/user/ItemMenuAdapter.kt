/*
 * Shows the account menu as a list of icon-and-label rows, each with an optional count badge. The
 * init block seeds a fixed list, and the show methods later find rows by their exact label and set
 * a badge string. The config and switch methods insert or remove rows by label. convert then binds
 * each row's label, icon, badge padding and visibility, and divider. Every method shares the
 * adapter's data list and matches on the name text, so a label changed in init silently stops the
 * methods that target it.
 */
package com.zalravo.cargo_owner.user

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.home.mode.EMenuSize
import com.zalravo.cargo_owner.home.mode.QuestionnaireCount
import com.zalravo.cargo_owner.home.mode.request.RspGetExpiredCertificateCount
import com.zalravo.cargo_owner.home.mode.request.RspMemberConfigData
import com.zalravo.cargo_owner.home.mode.request.RspQueryOrderOverDueCount
import com.zalravo.cargo_owner.home.mode.request.RspQueryRecordListCollect
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isNotNull

class ItemMenuAdapter : BaseQuickAdapter<ItemMenuAdapter.ItemData, BaseViewHolder>(R.layout.user_info_menu_adapter) {

    /**
     * Runs with each ItemData every time convert binds a row, rebinds included, so it can fire
     * many times per item; it does nothing by default.
     */
    var callback: (ItemData) -> Unit = {}

    /**
     * size is the badge text, where null or empty shows no badge; res is only the icon and takes
     * no part in identity.
     */
    class ItemData(@JvmField var name: String, var res: Int) {
        var size: String? = null
        /**
         * Equality uses the name alone, after an exact class check, so two rows with the same
         * label but different icons compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            if (this === other) {
                return true
            }
            return if (other is ItemData) {
                TextUtils.equals(name, other.name)
            } else super.equals(other)
        }
    }

    /**
     * The order here is the display order, and these labels are the anchors that showHideItem
     * inserts after.
     */
    init {
        val list = arrayListOf<ItemData>()
        list.add(ItemData("我的草稿箱", R.drawable.user_menu_2))
        list.add(ItemData("发单规则配置", R.drawable.user_menu_36))
        list.add(ItemData("发货人管理", R.drawable.user_menu_4))
        list.add(ItemData("收货人管理", R.drawable.user_menu_5))
        list.add(ItemData("收件人管理", R.drawable.user_menu_6))
        list.add(ItemData("联系人管理", R.drawable.icon_concat))
        list.add(ItemData("黑名单管理", R.drawable.user_menu_37))
        list.add(ItemData("变更管理", R.drawable.user_menu_12))
        list.add(ItemData("运单异常管理", R.drawable.user_menu_7))
        list.add(ItemData("逾期异常处理", R.drawable.user_menu_14))
        list.add(ItemData("回款逾期运单", R.drawable.user_menu_14))
        list.add(ItemData("货物名称管理", R.drawable.user_menu_16))
        list.add(ItemData("货物规格管理", R.drawable.user_menu_19))
        list.add(ItemData("保障服务", R.drawable.user_menu_8))
        list.add(ItemData("申请保障", R.drawable.user_menu_40))
        list.add(ItemData("押金管理", R.drawable.user_menu_17))
        list.add(ItemData("评价管理", R.drawable.user_menu_9))
        list.add(ItemData("通话记录", R.drawable.ic_call_record))
        list.add(ItemData("证件管理", R.drawable.user_menu_item_expired))
        list.add(ItemData("易找车补充资料上传/更新", R.drawable.icon_supervision_1))
        list.add(ItemData("意见反馈", R.drawable.user_menu_10))
        list.add(ItemData("场内物流", R.drawable.user_menu_12))
        list.add(ItemData("问卷调查", R.drawable.user_menu_13))
        list.add(ItemData("客服满意度评价", R.drawable.user_menu_11))
        list.add(ItemData("积分管理", R.drawable.user_menu_15))
        list.add(ItemData("优惠券管理", R.drawable.user_menu_38))
        list.add(ItemData("我的培训", R.drawable.user_menu_18))
        list.add(ItemData("运输提醒", R.drawable.user_menu_25))
        list.add(ItemData("集装箱管理", R.drawable.user_menu_26))
        list.add(ItemData("统计报表", R.drawable.user_report_icon_30))
        list.add(ItemData("易找车保证金管理", R.drawable.icon_main_fast_goods))
        list.add(ItemData("免诚意金管理", R.drawable.user_earnest_icon))
        list.add(ItemData("违约申请免确认管理", R.drawable.user_earnest_icon))
        list.add(ItemData("原有运力管理", R.drawable.user_earnest_icon))
        list.add(ItemData("合同管理", R.drawable.icon_mine_sign_concact))
        list.add(ItemData("发票中心", R.drawable.icon_mine_fapiao))
        list.add(ItemData("我的公告", R.drawable.icon_mine_gonggao))
        list.add(ItemData("装卸费管理", R.drawable.icon_mine_zhuangxiefei))
        list.add(ItemData("油站查询", R.drawable.user_icon_oil_station))
        setNewData(list)
    }

    /**
     * 运单异常管理的角标
     */
    fun showEMenuSize(size: EMenuSize?) {
        // A null input leaves every badge as it was.
        size ?: return
        data?.forEach { itemData: ItemData ->
            if (TextUtils.equals("运单异常管理", itemData.name))
                itemData.size = size.showCornerLabels()
        }
        notifyDataSetChanged()
    }

    /**
     * 逾期异常处理的角标
     */
    fun showEMenuSize(data: RspQueryOrderOverDueCount?) {
        data ?: return
        this.data?.forEach { itemData: ItemData ->
            if (itemData.name == "逾期异常处理") {
                val orderOverDueCount = data.orderOverDueCount
                // An empty count keeps the earlier badge; the cap works on string length, so "99"
                // stays as it is and "150" becomes "99+".
                if (!TextUtils.isEmpty(orderOverDueCount))
                    if (orderOverDueCount.length > 2) itemData.size = "99+"
                    else itemData.size = orderOverDueCount
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Same capping for the overdue-payment row, e.g. num "7" shows "7" and "1234" shows "99+".
     */
    fun showRecordListCollectSize(data: RspQueryRecordListCollect?) {
        data ?: return
        this.data?.forEach { itemData ->
            if (itemData.name == "回款逾期运单") {
                val num = data.num
                if (!TextUtils.isEmpty(num))
                    if (num.length > 2)
                        itemData.size = "99+"
                    else
                        itemData.size = num
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 发货人的问卷
     */
    fun showQuestionnaireCount(size: QuestionnaireCount?) {
        // The count is copied as given, with no "99+" capping.
        size ?: return
        data?.forEach { itemData ->
            if (itemData.name == "问卷调查")
                itemData.size = size.unDealCount
        }
    }
    /**
     * 证件管理的过期数量
     */
    fun showDocumentsCount(size: RspGetExpiredCertificateCount?) {
        // The expired count is copied as given, with no capping.
        size ?: return
        data?.forEach { itemData ->
            if (itemData.name ==  "证件管理")
                itemData.size = size.consignorExpiredCount
        }
    }

    // 易找车保证金待处理数
    fun showBondPendingCount(count: Int) {
        data.forEach {
            if (it.name == "易找车保证金管理") {
                // A count of zero or below clears the badge to null, while 3 shows "3".
                it.size = if (count > 0) count.toString() else null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * @param count 结算管理审核数量
     */
    fun showSettlementApplyAuditCount(count: Int) {
        data.forEach {
            // This row is absent from the init list and exists only after
            // showQueryMemberConfigSuccess added it with switch "1"; otherwise the loop changes
            // nothing.
            if (it.name == "结算申请审核") {
                it.size = if (count > 0) count.toString() else null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 查询配置的成功
     * 线下专区：offLineSpecialAreaSwitch，放在联系人管理之后
     * 理赔申请：onlineCargoClaimSwitch
     * 议价规则配置：tenderBiddingSwitch
     * 结算申请审核：settlementApplyAuditSwitch
     */
    fun showQueryMemberConfigSuccess(rsp: RspMemberConfigData?) {
        try {
            // Works on a copy so the four inserts and removes land in one setNewData. A null rsp
            // makes every switch null, which removes all four rows if present.
            val newList = data.toMutableList()
            showHideItem(newList, rsp?.offLineSpecialAreaSwitch, "联系人管理", "线下专区", R.drawable.icon_offer_line)
            showHideItem(newList, rsp?.onlineCargoClaimSwitch, "问卷调查", "理赔申请管理", R.drawable.user_menu_28)
            showHideItem(newList, rsp?.tenderBiddingSwitch, "收货人管理", "议价管理", R.drawable.icon_bid_rule)
            showHideItem(newList, rsp?.settlementApplyAuditSwitch, "免诚意金管理", "结算申请审核", R.drawable.user_earnest_icon)
            setNewData(newList)
        } catch (e: Exception) {
            // On any exception the copy is dropped and the shown list stays unchanged.
            e.printStackTrace()
        }
    }

    // 开关为"1"时显示菜单（插在 top 之后，找不到 top 则放到末尾），否则移除
    private fun showHideItem(newList: MutableList<ItemData>, s: String?, top: String, name: String, icon: Int) {
        // Checks by name so repeated calls with "1" never add a duplicate.
        val data = newList.find { TextUtils.equals(it.name, name) }
        if (TextUtils.equals("1", s) && data == null) {
            // Ends as the index just after the last row labelled top. With the initial list,
            // "联系人管理" sits at index 5, so "线下专区" goes in at 6.
            var i = -1
            newList.onEachIndexed { index, it ->
                if (TextUtils.equals(it.name, top)) i = index + 1
            }
            if (i > -1)
                newList.add(i, ItemData(name, icon))
            else newList.add(ItemData(name, icon))
        } else if (TextUtils.equals("1", s).not() && data != null) {
            newList.remove(data)
        }
    }

    // 显示/隐藏用户管理
    fun setUserManageMenu(show: Boolean) {
        // Shown at position 0; a second call with true returns early, so no duplicate is added.
        val data = data.find { it.name == "用户管理" }
        if (show) {
            if (data.isNotNull()) return
            // The show path mutates the live list and refreshes it, while the hide path replaces
            // the list with a filtered copy.
            this.data.add(0, ItemData("用户管理", R.drawable.ic_user_manger))
            notifyDataSetChanged()
        } else if (data.isNotNull()) {
            setNewData(this.data.filter { it.name != "用户管理" })
        }
    }

    /**
     * Same as setUserManageMenu for "运费通"; when both are shown, whichever call ran last ends up
     * first.
     */
    fun setFreightPassMenu(show: Boolean) {
        val data = data.find { it.name == "运费通" }
        if (show) {
            if (data.isNotNull()) return
            this.data.add(0, ItemData("运费通", R.drawable.user_menu_39))
            notifyDataSetChanged()
        } else if (data.isNotNull()) {
            setNewData(this.data.filter { it.name != "运费通" })
        }
    }

    override fun convert(helper: BaseViewHolder, item: ItemData) {
        helper.setText(com.zalravo.rn.R.id.tv_name, item.name)
                .setImageResource(R.id.iv_icon, item.res)
        // Badge padding depends on text length: 2dp on all sides when empty, 5dp horizontally for
        // one character, and 3dp for longer text such as "12" or "99+".
        val view = helper.getView<TextView>(R.id.tv_size)
        if (TextUtils.isEmpty(item.size))
            view.setPadding(ResUtil.dp2px(2f), ResUtil.dp2px(2f), ResUtil.dp2px(2f), ResUtil.dp2px(2f))
        else if (item.size?.length ?: 0 <= 1) // 当数字为一位数display时
            view.setPadding(ResUtil.dp2px(5f), ResUtil.dp2px(2f), ResUtil.dp2px(5f), ResUtil.dp2px(2f))
        else
            view.setPadding(ResUtil.dp2px(3f), ResUtil.dp2px(2f), ResUtil.dp2px(3f), ResUtil.dp2px(2f))
        // 数量为空或为"0"时隐藏角标
        helper.setGone(R.id.tv_size, !TextUtils.isEmpty(item.size) && !TextUtils.equals("0", item.size)).setText(R.id.tv_size, item.size)
        // Only the last row hides its divider; every other row shows it.
        if (helper.adapterPosition == itemCount - 1) helper.setGone(R.id.tv_line, false)
        else helper.setGone(R.id.tv_line, true)
        callback.invoke(item)
    }
}
