/*
 * A home-screen menu grid: a four-column RecyclerView shows eight fixed entries, each opening a
 * screen when tapped and carrying a number badge. Taps are routed by the entry's name. The "发新货"
 * entry first runs a debounce, a membership check, sub-account permission checks and a server
 * freeze check through the view model before opening its screen. Counts are written into the
 * adapter's items by setAllCount or setCount and drawn by convert, which reuses a badge stored on
 * each row's icon view. setViewMode must be called first, or the dialogs and the freeze request
 * are skipped.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchManageActivity
import com.zalravo.cargo_owner.home.mode.request.RspQueryCount
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.cargo_owner.libcomm.req.RspCheckUserIsFreeze
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateMainActivity
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.cargo_owner.user.exception.WaybillExceptionActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.libstyle.ZczySkinType

import java.lang.ref.WeakReference
import java.util.ArrayList

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class HomeMainMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * Stays null until setViewMode is called. While it is null, the ?. calls skip every dialog,
     * toast and request. "发新货" then silently stops after its checks, because navigation happens
     * only in the request callback.
     */
    private var viewMode: BaseViewModel? = null
    private val menuAdapter = HomeMenuAdapter()
    /**
     * Time in milliseconds of the last tap on "发新货". It starts at 0, so the first tap is always
     * past the 500 ms window.
     */
    private var lastTime = 0L;

    /**
     * Routes taps by item name, so each name here must match menuList and getIconByName exactly;
     * an unmatched name does nothing. Each branch sends a click event to ZStatistics before it
     * acts.
     */
    private val menuTouchListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val any = adapter.getItem(position)
        if (any is HomeMainMenuData) {
            when (any.name) {
                "发新货" -> {
                    ZStatistics.onViewClick("gzt","gzt_fxh")
                    val currentTimeMillis = System.currentTimeMillis()
                    // 500ms 内的重复点击忽略
                    if (currentTimeMillis - lastTime < 500) {
                        // The time is stored even for an ignored tap, so rapid tapping keeps being
                        // ignored. With taps at 1000, 1300 and 1600 ms, the second is ignored (300
                        // < 500), and so is the third, because it is measured from 1300, not 1000.
                        lastTime = currentTimeMillis
                        return@OnItemClickListener
                    } else {
                        lastTime = currentTimeMillis
                    }
                    val login = CommServer.getUserServer().login
                    // Only a logged-in user whose examineType is not "1" gets the certification
                    // dialog. A null login skips this step and goes on to the later checks, where
                    // userId falls back to "".
                    if (login != null && "1" != login.examineType) {
                        val builder = DialogBuilder()
                        builder.message = "请先认证为会员"
                        builder.setOKText("去认证")
                            .setOkListener { dialogInterface, i ->
                                dialogInterface.dismiss()
                                // The dialog is closed before the certification flow starts, so it
                                // does not stay behind that flow.
                                CertificationUtils.hzCertification(context)
                            }
                        viewMode?.showDialog(builder)
                        return@OnItemClickListener
                    }
                    // A sub-account must pass two permission checks in order, moCommonOrder and
                    // then moBatchOrder. Any non-empty string from getChildPermission is shown as
                    // a toast and ends the tap, so only the first denial is reported.
                    if (SubUserAuthUtils.isChild()) {
                        var childPermission = StringUtils.getChildPermission(
                            SubUserAuthUtils.get().moCommonOrder
                        )
                        if (childPermission.isNotEmpty()) {
                            viewMode?.showDialogToast(childPermission)
                            return@OnItemClickListener
                        }
                        childPermission = StringUtils.getChildPermission(
                            SubUserAuthUtils.get().moBatchOrder
                        )
                        if (childPermission.isNotEmpty()) {
                            viewMode?.showDialogToast(childPermission)
                            return@OnItemClickListener
                        }
                    }
                    // The callback opens the order screen only when the response succeeds and
                    // freezeFlag is not "1". If data is not an RspCheckUserIsFreeze or its flag is
                    // null, the flag becomes "" and counts as not frozen. A frozen user sees
                    // resultMsg, and a failed request shows rsp.msg.
                    viewMode?.run {
                        execute(
                            true,
                            ReqCheckUserIsFreeze(CommServer.getUserServer().login?.userId ?: ""),
                            { rsp ->
                                if (rsp.success()) {
                                    val freezeFlag =
                                        (rsp.data as? RspCheckUserIsFreeze?)?.freezeFlag
                                            ?: ""
                                    if (freezeFlag != "1") {
                                        DeliverAddOrderMainActivity.start(context)
                                    } else {
                                        viewMode?.showDialogToast((rsp.data as? RspCheckUserIsFreeze?)?.resultMsg)
                                    }
                                } else {
                                    viewMode?.showDialogToast(rsp.msg)
                                }
                            })

                    }

                }
                "批量货管理" -> {
                    ZStatistics.onViewClick("gzt","gzt_plhgl")
                    DeliverBatchManageActivity.start(context)
                }
                "运单异常管理" -> {
                    ZStatistics.onViewClick("gzt","gzt_ydycgl")
                    WaybillExceptionActivity.startUI(context)
                }
                "逾期异常处理" -> {
                    ZStatistics.onViewClick("gzt","gzt_yyycgl")
                    OrderOverdueMainActivity.start(context)
                }


                "结算申请" -> {
                    ZStatistics.onViewClick("gzt","gzt_jssq")
                    // Only sub-accounts are checked here. Main accounts go straight to the
                    // settlement list.
                    if (SubUserAuthUtils.isChild()) {
                        val childPermission =
                            StringUtils.getChildPermission(SubUserAuthUtils.get().saSettleApply)
                        if (childPermission.isNotEmpty()) {
                            viewMode?.showDialogToast(childPermission)
                            return@OnItemClickListener
                        }
                    }
                    SettlementApplicationListActivity.start(context, 0, "")

                }
                "违约管理" -> {
                    ZStatistics.onViewClick("gzt","gzt_wygl")
                    OrderViolateMainActivity.start(context)
                }
                "回单确认" -> {
                    ZStatistics.onViewClick("gzt","gzt_hdqr")
                    ReturnedOrderConfirmListActivity.start(context, 0, "")
                }
                "回单签收" -> {
                    ZStatistics.onViewClick("gzt","gzt_hdqs")
                    OrderExpressMainActivity.start(context, 0, "")
                }
            }
        }
    }

    /**
     * menuAdapter and menuTouchListener are declared above this block, so they are already
     * initialized when it runs. Moving either below init would leave it null at this point.
     * menuList has only a getter and no backing field, so its position does not matter.
     */
    init {
        setBackgroundResource(R.drawable.home_main_menu_bg)
        val padding = ResUtil.dp2px(10f)
        setPadding(padding, padding, padding, padding)
        // Four columns, so the eight entries fill two rows.
        layoutManager = GridLayoutManager(context, 4)
        setHasFixedSize(true)
        addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5f), ResUtil.dp2px(5f)))
        // Keeps this grid out of nested scrolling with a scrolling parent.
        isNestedScrollingEnabled = false
        isFocusable = false
        adapter = menuAdapter

        // menuList builds a new list on each read. It is read once here, and that list becomes the
        // adapter's data that the count methods change later.
        menuAdapter.setNewData(menuList)
        menuAdapter.onItemClickListener = menuTouchListener

        // The skin listener holds this view only through a weak reference, so the manager does not
        // keep it alive. Once the view is collected, the listener returns early. On a skin change
        // it resets the background and redraws every row, so convert picks up the new icons and
        // text color.
        val viewRef = WeakReference(this)
        ZczySkinManager.get().addLinster { type ->
            val menuView = viewRef.get() ?: return@addLinster
            type.setBackgroundResource(menuView, R.drawable.home_main_menu_bg)
            menuView.menuAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Order here is the grid order, left to right and top to bottom. Rows take their icons from
     * getIconByName in convert, and the drawables listed here are the same base ones it resolves.
     */
    private val menuList: MutableList<HomeMainMenuData>
        get() {
            val list = ArrayList<HomeMainMenuData>()
            //发新货
            list.add(HomeMainMenuData("发新货", R.drawable.home_selector_menu_1))
            //批量货管理
            list.add(HomeMainMenuData("批量货管理", R.drawable.home_selector_menu_6))
            //回单确认
            list.add(HomeMainMenuData("回单确认", R.drawable.home_selector_menu_2))
            //结算申请
            list.add(HomeMainMenuData("结算申请", R.drawable.home_selector_menu_3))
            //回单签收
            list.add(HomeMainMenuData("回单签收", R.drawable.home_selector_menu_5))
            //违约管理
            list.add(HomeMainMenuData("违约管理", R.drawable.home_selector_menu_7))

            //运单异常管理
            list.add(HomeMainMenuData("运单异常管理", R.drawable.home_selector_menu_8))
            //逾期异常处理
            list.add(HomeMainMenuData("逾期异常处理", R.drawable.home_selector_menu_9))
            return list
        }

    fun setViewMode(viewMode: BaseViewModel?) {
        this.viewMode = viewMode
    }

    /**
     * Every count is zeroed first, so passing null clears all badges. Only five entries take
     * counts from the response. "发新货", "批量货管理" and "逾期异常处理" stay at 0 here, though setCount can
     * set them. A value that does not parse as an Int, such as "12a", becomes 0 and hides that
     * badge.
     */
    fun setAllCount(data: RspQueryCount?) {
        menuAdapter.data.forEach { it.count = 0 }
        if (data != null) {
            for (homeMainMenuData in menuAdapter.data) {
                when (homeMainMenuData.name) {
                    "结算申请" -> {
                        homeMainMenuData.count = data.settleCount.toIntOrNull() ?: 0
                    }

                    "回单确认" -> {
                        homeMainMenuData.count = data.backTotalSize.toIntOrNull() ?: 0
                    }

                    "违约管理" -> {
                        homeMainMenuData.count = data.myBreakCount.toIntOrNull() ?: 0
                    }

                    "运单异常管理" -> {
                        homeMainMenuData.count = data.exceptionOrderCount.toIntOrNull() ?: 0
                    }

                    "回单签收" -> {
                        homeMainMenuData.count = data.expressCount.toIntOrNull() ?: 0
                    }
                }
            }
        }

        menuAdapter.notifyDataSetChanged()
    }

    /**
     * Updates only the first entry whose name equals title. If no entry matches, nothing is
     * redrawn. A null or non-numeric count becomes 0, which hides the badge.
     */
    fun setCount(title: String, count: String?) {
        var intCount = 0
        for (homeMainMenuData in menuAdapter.data) {
            if (TextUtils.equals(title, homeMainMenuData.name)) {
                intCount = count?.toIntOrNull() ?: 0
                homeMainMenuData.count = intCount
                menuAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Resolves the icon for the current skin from the base drawable. An unknown name gives 0,
     * which convert takes as a sign to skip setting the icon.
     */
    private fun getIconByName(name: String): Int {
        val zczySkinType = ZczySkinManager.get().zczySkinType
        return when (name) {

            "发新货" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_1)
            }

            "批量货管理" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_6)
            }

            "运单异常管理" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_8)
            }

            "逾期异常处理" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_9)
            }


            "结算申请" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_3)
            }

            "违约管理" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_7)
            }

            "回单确认" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_2)
            }

            "回单签收" -> {
                zczySkinType.getDrawable(context, R.drawable.home_selector_menu_5)
            }

            else -> {
                0
            }
        }
    }

    /**
     * Label text color depends on the active skin, with dark grey as the default for any other
     * skin.
     */
    private fun getColor(): Int =
        when (ZczySkinManager.get().zczySkinType) {
            ZczySkinType.SkinDW -> Color.parseColor("#17584A")
            ZczySkinType.SkinZQ -> Color.WHITE
            else -> Color.parseColor("#333333")
        }

    inner class HomeMenuAdapter : BaseQuickAdapter<HomeMainMenuData, BaseViewHolder>(
        R.layout.home_main_menu_recycle_item
    ) {

        /**
         * Each view holder gets one badge, bound to its icon view and kept in that view's tag.
         * convert reads the tag back, so recycled rows reuse their badge instead of creating a new
         * one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val baseViewHolder = super.onCreateViewHolder(parent, viewType)
            baseViewHolder.getView<View>(R.id.ic_menu)?.also {
                val badge = QBadgeView(context).bindTarget(it)
                badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.home_shape_badge_bg))
                badge.setBadgeTextSize(10f, true)
                badge.setShowShadow(true)
                it.tag = badge
            }
            return baseViewHolder
        }

        override fun convert(helper: BaseViewHolder, item: HomeMainMenuData) {

            val color = getColor()
            val iconByName = getIconByName(item.name)
            // When the name has no icon, the label text and color are skipped as well, so a
            // recycled row keeps its previous values.
            if (iconByName != 0) {
                helper.setImageResource(R.id.ic_menu, iconByName)
                    .setText(R.id.name_menu, item.name).setTextColor(R.id.name_menu, color)
            }
            (helper.getView<View>(R.id.ic_menu).tag as? Badge)?.also {

                // "逾期异常处理" caps its badge at 99, so a count of 150 shows "99+". Every other entry
                // caps at 99999. A count of zero or less hides the badge.
                if (item.name == "逾期异常处理") {
                    when {
                        item.count > 99-> {
                            it.setBadgeText("99+")
                        }

                        item.count <= 0 -> {
                            it.hide(false)
                        }

                        else -> {
                            it.setBadgeText(item.count.toString())
                        }
                    }
                } else {
                    when {
                        item.count > 99999-> {
                            it.setBadgeText("99999+")
                        }

                        item.count <= 0 -> {
                            it.hide(false)
                        }

                        else -> {
                            it.setBadgeText(item.count.toString())
                        }
                    }
                }
            }
        }
    }


}
