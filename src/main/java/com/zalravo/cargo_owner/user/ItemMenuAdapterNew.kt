/*
 * Shows the user-info menu as a vertical list of sections, each rendering its entries in a nested
 * four-column grid with optional corner badges. A master list of entries (menuItems) is filled
 * once. Every section is rebuilt by looking each name of a fixed per-section name list up in that
 * master list, so a name appears on screen only while an entry with that name exists. Callers add
 * or remove entries, set badge text from server responses or counts, or toggle entries from member
 * config, and each of these ends in rebuildSections, which hands a fresh section list to the
 * adapter. Grid clicks are forwarded to onMenuItemClick.
 */
package com.zalravo.cargo_owner.user

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration

class ItemMenuAdapterNew()
    : BaseQuickAdapter<ItemMenuAdapterNew.MenuSection, BaseViewHolder>(R.layout.user_info_menu_section_item) {

    /**
     * A null title marks the untitled quick section at the top; convert hides the header for a
     * null or empty title.
     */
    data class MenuSection(val title: String?, val items: List<ItemData>)

    /**
     * One grid entry; size holds the badge text, with null or empty meaning no badge.
     */
    class ItemData(@JvmField var name: String, var res: Int) {
        var size: String? = null

        /**
         * Equality uses only the name, after rejecting null and other runtime classes, so two
         * entries with the same name but different icons or badges compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null || javaClass != other.javaClass) return false
            if (this === other) return true
            return if (other is ItemData) {
                TextUtils.equals(name, other.name)
            } else super.equals(other)
        }
    }

    /**
     * The master list all sections are built from. Its order does not set on-screen order, since
     * each section follows its own name list. addMenuItem refuses duplicate names, so findItem
     * hits a single entry per name.
     */
    val menuItems: MutableList<ItemData> = mutableListOf()
    /**
     * Read at click time by each grid adapter's listener, so it can be assigned after the grids
     * are bound.
     */
    var onMenuItemClick: ((ItemData) -> Unit)? = null

    private fun initDefaultItems() {
        menuItems.clear()

        menuItems.add(ItemData("我的草稿箱", R.drawable.user_icon_wdcgx_new))

        menuItems.add(ItemData("发单规则配置", R.drawable.user_icon_fdgzpz_new))
        menuItems.add(ItemData("发货人管理", R.drawable.user_icon_fhrgl_new))
        menuItems.add(ItemData("收货人管理", R.drawable.user_icon_shrgl_new))
        menuItems.add(ItemData("收件人管理", R.drawable.user_icon_sjrgl_new))
        menuItems.add(ItemData("联系人管理", R.drawable.user_icon_lxrgl_new))

        menuItems.add(ItemData("黑名单管理", R.drawable.user_icon_hmdgl_new))

        menuItems.add(ItemData("变更管理", R.drawable.user_icon_bggl_new))
        menuItems.add(ItemData("运单异常管理", R.drawable.user_icon_ydycgl_new))
        menuItems.add(ItemData("逾期异常处理", R.drawable.user_icon_yqydcl_new))
        menuItems.add(ItemData("回款逾期运单", R.drawable.user_icon_hkyqyd_new))
        menuItems.add(ItemData("货物名称管理", R.drawable.user_icon_hwmcgl_new))
        menuItems.add(ItemData("货物规格管理", R.drawable.user_icon_hwgggl_new))
        menuItems.add(ItemData("保障服务", R.drawable.user_icon_bzfw_new))
        menuItems.add(ItemData("申请保障", R.drawable.user_icon_sqbz_new))
        menuItems.add(ItemData("押金管理", R.drawable.user_icon_yjgl_new))
        menuItems.add(ItemData("评价管理", R.drawable.user_icon_pjgl_new))
        menuItems.add(ItemData("通话记录", R.drawable.user_icon_thjl_new))

        menuItems.add(ItemData("证件管理", R.drawable.user_icon_zjgl_new))
        menuItems.add(ItemData("易找车补充资料上传/更新", R.drawable.user_icon_yzcbczlscgx_new))
        menuItems.add(ItemData("意见反馈", R.drawable.user_icon_yjfk_new))
        menuItems.add(ItemData("问卷调查", R.drawable.user_icon_wjdc_new))
        menuItems.add(ItemData("客服满意度评价", R.drawable.user_icon_kfmydpj_new))
        menuItems.add(ItemData("积分管理", R.drawable.user_icon_jfgl_new))
        menuItems.add(ItemData("优惠券管理", R.drawable.user_icon_yhqgl_new))
        menuItems.add(ItemData("我的培训", R.drawable.user_icon_wdpx_new))

        menuItems.add(ItemData("运输提醒", R.drawable.user_icon_ystx_new))
        menuItems.add(ItemData("集装箱管理", R.drawable.user_icon_jzxgl_new))
        menuItems.add(ItemData("统计报表", R.drawable.user_icon_tjbb_new))
        menuItems.add(ItemData("易找车保证金管理", R.drawable.user_icon_yzcbzjgl_new))
        menuItems.add(ItemData("免诚意金管理", R.drawable.user_icon_mcyjgl_new))
        menuItems.add(ItemData("违约申请免确认管理", R.drawable.user_icon_wysqmqrgl_new))
        menuItems.add(ItemData("原有运力管理", R.drawable.user_icon_yyylgl_new))
        menuItems.add(ItemData("合同管理", R.drawable.user_icon_htgl_new))
        menuItems.add(ItemData("发票中心", R.drawable.user_icon_fpzx_new))
        menuItems.add(ItemData("我的公告", R.drawable.user_icon_wdgg_new))

        menuItems.add(ItemData("装卸费管理", R.drawable.user_icon_zxfgl_new))
        menuItems.add(ItemData("油站查询", R.drawable.user_icon_oil_station_new))
    }

    /**
     * Returns the first entry whose name matches exactly, or null; every badge setter and toggle
     * finds its entry this way.
     */
    private fun findItem(name: String): ItemData? = menuItems.firstOrNull { TextUtils.equals(it.name, name) }

    /**
     * Keeps the order of names and silently drops names with no entry, e.g. "线下专区" until member
     * config switches it on.
     */
    private fun buildSectionItems(names: List<String>): List<ItemData> {
        return names.mapNotNull { findItem(it) }
    }

    /**
     * These name lists must stay declared above the init block: Kotlin runs property initializers
     * and init blocks in declaration order, so rebuildSections would otherwise read them before
     * they are set.
     */
    private val sectionQuick = listOf("发票中心", "运单异常管理", "用户管理")
    private val sectionWaybill = listOf(
            "我的草稿箱",
            "统计报表", "逾期异常处理", "变更管理", "评价管理", "运输提醒", "线下专区",
            "派车单管理", "回款逾期运单", "场内物流", "运费通", "结算申请审核" )
    private val sectionAccount = listOf(
            "证件管理", "免诚意金管理", "黑名单管理", "原有运力管理", "违约申请免确认管理",
            "集装箱管理", "合同管理", "理赔申请管理", "易找车保证金管理", "易找车补充资料上传/更新"
             )
    private val sectionDeliver = listOf(
            "发货人管理", "收货人管理", "货物名称管理", "收件人管理", "议价管理",
            "联系人管理", "货物规格管理", "发运计划", "运输计划", "生产能力", "发单规则配置")
    private val sectionActivity = listOf(
            "押金管理", "积分管理", "保障服务", "我的培训", "优惠券管理", "问卷调查",
            "意见反馈", "客服满意度评价", "申请保障", "水泥厂卸车情况通知管理", "煤矿公告管理", "通话记录",
             "我的公告", "装卸费管理", "油站查询" )

    /**
     * Fills the defaults and publishes the first section list, so the adapter has data as soon as
     * it is constructed.
     */
    init {
        initDefaultItems()
        rebuildSections()
    }

    /**
     * Builds the quick section first without a title, then the four titled sections in fixed
     * order; any section whose names all lack entries is left out.
     */
    fun rebuildSections() {
        val sections = mutableListOf<MenuSection>()
        val quick = buildSectionItems(sectionQuick)
        if (quick.isNotEmpty()) {
            sections.add(MenuSection(null, quick))
        }
        addSectionIfNotEmpty(sections, "运单管理", sectionWaybill)
        addSectionIfNotEmpty(sections, "账户与设置", sectionAccount)
        addSectionIfNotEmpty(sections, "发货与货物信息管理", sectionDeliver)
        addSectionIfNotEmpty(sections, "活动与服务", sectionActivity)
        // Replaces the adapter's whole data set, so every section rebinds, including grids whose
        // entries did not change.
        setNewData(sections)
    }

    private fun addSectionIfNotEmpty(sections: MutableList<MenuSection>, title: String, names: List<String>) {
        val items = buildSectionItems(names)
        if (items.isNotEmpty()) {
            sections.add(MenuSection(title, items))
        }
    }

    /**
     * Does nothing when an entry with the same name exists. A new entry is appended and shows only
     * if its name appears in one of the section lists.
     */
    fun addMenuItem(item: ItemData) {
        if (findItem(item.name) != null) return
        menuItems.add(item)
        rebuildSections()
    }

    /**
     * Removes every entry with this name, then rebuilds even if nothing was removed.
     */
    fun removeMenuItem(name: String) {
        menuItems.removeAll { TextUtils.equals(it.name, name) }
        rebuildSections()
    }

    /**
     * A null response leaves the current badge untouched; the badge text comes from
     * showCornerLabels.
     */
    fun showEMenuSize(size: EMenuSize?) {
        if (size == null) return
        findItem("运单异常管理")?.size = size.showCornerLabels()
        notifyMenuChanged()
    }

    fun showEMenuSize(data: RspQueryOrderOverDueCount?) {
        if (data == null) return
        val item = findItem("逾期异常处理") ?: return
        // A null or empty count clears the badge, and strings longer than two characters are
        // capped: "7" stays "7", "42" stays "42", "150" becomes "99+". The cap checks length, not
        // numeric value.
        item.size = data.orderOverDueCount?.takeIf { it.isNotEmpty() }?.let {
            if (it.length > 2) "99+" else it
        }
        notifyMenuChanged()
    }

    /**
     * Same capping as the overdue count, applied to num: "100" becomes "99+".
     */
    fun showRecordListCollectSize(data: RspQueryRecordListCollect?) {
        if (data == null) return
        val item = findItem("回款逾期运单") ?: return
        item.size = data.num?.takeIf { it.isNotEmpty() }?.let {
            if (it.length > 2) "99+" else it
        }
        notifyMenuChanged()
    }

    /**
     * The count is shown as given; the grid hides the badge for null, empty or "0".
     */
    fun showQuestionnaireCount(size: QuestionnaireCount?) {
        if (size == null) return
        findItem("问卷调查")?.size = size.unDealCount
        notifyMenuChanged()
    }

    /**
     * Shows consignorExpiredCount as given, with the same hiding rules as the questionnaire badge.
     */
    fun showDocumentsCount(size: RspGetExpiredCertificateCount?) {
        if (size == null) return
        findItem("证件管理")?.size = size.consignorExpiredCount
        notifyMenuChanged()
    }

    /**
     * Zero or negative counts clear the badge, e.g. 3 gives "3" and 0 gives null. No cap applies
     * here, so 120 shows "120".
     */
    fun showBondPendingCount(count: Int) {
        findItem("易找车保证金管理")?.size = if (count > 0) count.toString() else null
        notifyMenuChanged()
    }

    /**
     * Same rule as the bond badge. The entry exists only while settlementApplyAuditSwitch is "1";
     * otherwise the call just rebuilds.
     */
    fun showSettlementApplyAuditCount(count: Int) {
        findItem("结算申请审核")?.size = if (count > 0) count.toString() else null
        notifyMenuChanged()
    }

    /**
     * Each switch equal to "1" ensures its entry exists, and any other value, including a null
     * rsp, removes it. Sections are rebuilt once after all four toggles. If an exception is
     * printed, the rebuild is skipped, and toggles already applied stay unshown until the next
     * rebuild.
     */
    fun showQueryMemberConfigSuccess(rsp: RspMemberConfigData?) {
        try {
            showHideItem(rsp?.offLineSpecialAreaSwitch, "运输提醒", "线下专区", R.drawable.user_icon_xxzq_new)
            showHideItem(rsp?.onlineCargoClaimSwitch, "合同管理", "理赔申请管理", R.drawable.user_icon_lpsqgl_new)
            showHideItem(rsp?.tenderBiddingSwitch, "收件人管理", "议价管理", R.drawable.user_icon_yjgzsz_new)
            showHideItem(rsp?.settlementApplyAuditSwitch, "回款逾期运单", "结算申请审核", R.drawable.user_icon_jssqsh_new)
            rebuildSections()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * top names the entry after which a new entry goes in menuItems. This sets list order only,
     * because displayed order comes from the section name lists. An entry already present stays in
     * place when s is "1".
     */
    private fun showHideItem(s: String?, top: String, name: String, icon: Int) {
        val oidItem = findItem(name)
        if (TextUtils.equals("1", s) && oidItem == null) {
            // insert right after the last item named [top], or at the end if there is none
            val index = menuItems.indexOfLast { TextUtils.equals(it.name, top) }
            // With top at index 9 the entry goes to index 10; with no top it is appended.
            val insertAt = if (index >= 0) index + 1 else menuItems.size
            menuItems.add(insertAt.coerceAtMost(menuItems.size), ItemData(name, icon))
        } else if (!TextUtils.equals("1", s) && oidItem != null) {
            menuItems.remove(oidItem)
        }
    }

    /**
     * "用户管理" is listed only in the quick section, where it shows third after "发票中心" and "运单异常管理"
     * despite being inserted at index 0. Showing rebuilds only when the entry was added; hiding
     * always rebuilds through removeMenuItem.
     */
    fun setUserManageMenu(show: Boolean) {
        if (show) {
            if (findItem("用户管理") == null) {
                menuItems.add(0, ItemData("用户管理", R.drawable.user_icon_yhgl_new))
                rebuildSections()
            }
        } else {
            removeMenuItem("用户管理")
        }
    }

    /**
     * Once added, "运费通" appears in the "运单管理" section between "场内物流" and "结算申请审核", following that
     * section's name list.
     */
    fun setFreightPassMenu(show: Boolean) {
        if (show) {
            if (findItem("运费通") == null) {
                addMenuItem(ItemData("运费通", R.drawable.user_icon_yft_new))
            }
        } else {
            removeMenuItem("运费通")
        }
    }

    /**
     * A badge change rebuilds all sections rather than updating a single grid cell.
     */
    private fun notifyMenuChanged() {
        rebuildSections()
    }

    /**
     * Copied into every grid adapter on each section bind and called once per grid-item bind.
     */
    var callback: (ItemData) -> Unit = {}

    override fun convert(helper: BaseViewHolder, item: MenuSection) {
        val showTitle = !TextUtils.isEmpty(item.title)
        helper.setGone(R.id.tv_section_title, showTitle)
        if (showTitle) {
            helper.setText(R.id.tv_section_title, item.title)
        }
        val lp = helper.getView<TextView>(R.id.tv_section_title).layoutParams as ViewGroup.MarginLayoutParams
        // The header gets a 4dp bottom margin only when shown, so untitled sections sit flush.
        lp.bottomMargin = if (showTitle) ResUtil.dp2px(4f) else 0

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_section_menu)
        // Recycled row views keep their RecyclerView, so the layout manager and decoration are set
        // up once per view. The decoration-count check stops spacing from being added twice.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(false)
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(1.5f), ResUtil.dp2px(10f)))
            }
        }
        // The grid adapter is created once per row view and reused on rebinding. Its click
        // listener looks up the clicked entry by position and ignores a null result.
        val adapter = (recyclerView.adapter as? MenuGridAdapter) ?: MenuGridAdapter().also { gridAdapter ->
            gridAdapter.setOnItemClickListener { _, _, position ->
                val clicked = gridAdapter.getItem(position) ?: return@setOnItemClickListener
                onMenuItemClick?.invoke(clicked)
            }
            recyclerView.adapter = gridAdapter
        }
        // Reassigned on every bind so a changed callback reaches existing grids; setNewData then
        // swaps in this section's entries.
        adapter.callback = callback
        adapter.setNewData(item.items)
    }

    /**
     * Renders one entry per grid cell: name, icon and an optional badge.
     */
    private inner class MenuGridAdapter()
        : BaseQuickAdapter<ItemData, BaseViewHolder>(R.layout.user_info_menu_grid_item) {

        var callback: (ItemData) -> Unit = {}

        override fun convert(helper: BaseViewHolder, item: ItemData) {
            helper.setText(com.zalravo.rn.R.id.tv_name, item.name)
            helper.setImageResource(R.id.iv_icon, item.res)
            val tv_size = helper.getView<TextView>(R.id.tv_size)
            // Badge padding depends on text length: 2dp all round when empty, 5dp horizontal for
            // one character such as "7", and 3dp horizontal for longer text such as "42" or "99+".
            if (TextUtils.isEmpty(item.size)) {
                tv_size.setPadding(ResUtil.dp2px(2f), ResUtil.dp2px(2f), ResUtil.dp2px(2f), ResUtil.dp2px(2f))
            } else if ((item.size?.length ?: 0) <= 1) {
                tv_size.setPadding(ResUtil.dp2px(5f), ResUtil.dp2px(2f), ResUtil.dp2px(5f), ResUtil.dp2px(2f))
            } else {
                tv_size.setPadding(ResUtil.dp2px(3f), ResUtil.dp2px(2f), ResUtil.dp2px(3f), ResUtil.dp2px(2f))
            }
            // The badge is visible only when its text is neither null, empty nor "0".
            helper.setGone(R.id.tv_size,
                    !(TextUtils.isEmpty(item.size) || TextUtils.equals("0", item.size)))
                    .setText(R.id.tv_size, item.size)
            // Called after the cell is fully bound, once per bind.
            callback(item)
        }
    }
}
