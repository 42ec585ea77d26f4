/*
 * A two-page swipeable home menu: the constructor inflates a layout, builds two HomeMainMenuView
 * pages that share one item-click listener, gives them to a ViewPager, and swaps two indicator
 * dots as the page changes. A tap is dispatched by the tapped item's name to a screen. Some
 * entries first check sub-account permission, and "发新货" also runs a debounce, a membership check
 * and a freeze query. setViewMode should be called before use, because every dialog, toast and
 * request goes through a nullable view model and is skipped while it is null. Count updates are
 * passed on to both pages.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchManageActivity
import com.zalravo.cargo_owner.home.mode.request.RspQueryCount
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.express.OrderExpressMainActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateMainActivity
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.cargo_owner.user.exception.WaybillExceptionActivity
import com.zalravo.comm.CommServer
import com.zalravo.libstyle.ZczySkinManager
import java.lang.ref.WeakReference

class HomeMainMenuPageView : ConstraintLayout {

    private val mView_menu_bg: View
    private val iv_point_1: ImageView
    private val iv_point_2: ImageView
    private val view_page: ViewPager
    /**
     * Holds the two pages made in the constructor, in page order; setAllCount and setCount loop
     * over it, so both pages get each count.
     */
    private val pageViews = ArrayList<HomeMainMenuView>()
    /**
     * Stays null until setViewMode is called; every use is a safe call, so dialogs, toasts and the
     * freeze request are silently skipped while it is null.
     */
    private var viewMode: BaseViewModel? = null
    /**
     * Time in milliseconds of the last "发新货" tap; only that branch reads or writes it.
     */
    private var lastTime: Long = 0

    /**
     * Both pages share this listener. Only items whose data is a HomeMainMenuData react, and a
     * name matching no branch falls into the empty else.
     */
    private val menuTouchListener: BaseQuickAdapter.OnItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val data = adapter.getItem(position)
            if (data is HomeMainMenuData) {
                when (data.name) {
                    "批量货管理" -> DeliverBatchManageActivity.start(context)
                    "运单异常管理" -> WaybillExceptionActivity.startUI(context)
                    "回单签收" -> OrderExpressMainActivity.start(context, 0, "")
                    "逾期异常处理" -> OrderOverdueMainActivity.start(context)
                    "回单确认" -> ReturnedOrderConfirmListActivity.start(context, 0, "")
                    "结算申请" -> {
                        //添加子账号权限提示
                        if (SubUserAuthUtils.isChild()) {
                            // A non-empty text from getChildPermission is shown and stops the tap;
                            // an empty one lets the settlement list open.
                            var permission: CharSequence = StringUtils.getChildPermission(SubUserAuthUtils.get().saSettleApply)
                            if (permission.isNotEmpty()) {
                                viewMode?.showDialogToast(permission)
                                return
                            }
                        }

                        SettlementApplicationListActivity.start(context, 0, "")
                    }
                    "发票中心" -> InvoiceCenterActivity.jumpPage(context)
                    "违约管理" -> OrderViolateMainActivity.start(context)
                    "发新货" -> {
                        // 500ms 内的重复点击忽略
                        val currentTimeMillis = System.currentTimeMillis()
                        // lastTime is updated even on an ignored tap. For taps at 1000, 1300 and
                        // 1700, the second and the third are both ignored (300 and 400 are under
                        // 500), so steady tapping faster than 500 ms stays blocked.
                        if (currentTimeMillis - lastTime < 500) {
                            lastTime = currentTimeMillis
                            return
                        }
                        lastTime = currentTimeMillis

                        // Builds a dialog whose OK button closes itself and starts certification;
                        // it is shown through the view model, so nothing appears while viewMode is
                        // null.
                        fun certification() {
                            val builder = DialogBuilder()
                            builder.setMessage("请先认证为会员")
                            builder.setOKText("去认证").setOkListener { dialog, which ->
                                dialog.dismiss()
                                CertificationUtils.hzCertification(context)
                            }
                            viewMode?.showDialog(builder)
                        }
                        val login = CommServer.getUserServer().login
                        // A null login skips this check; any examineType other than "1" shows the
                        // certification dialog and ends the tap.
                        if (login != null && "1" != login.examineType) {
                            certification()
                            return
                        }
                        //判断是否有子账户权限（主账号无提示）
                        if (SubUserAuthUtils.isChild()) {
                            //判断是否有创建普货订单权限
                            var permission: CharSequence = StringUtils.getChildPermission(SubUserAuthUtils.get().moCommonOrder)
                            // The two permissions are checked in order, and only the first
                            // non-empty message is shown. A main account skips both checks.
                            if (permission.isNotEmpty()) {
                                viewMode?.showDialogToast(permission)
                                return
                            }

                            //判断是否有创建批量订单权限
                            permission = StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                            if (permission.isNotEmpty()) {
                                viewMode?.showDialogToast(permission)
                                return
                            }
                        }

                        // When no login exists, the query is sent with an empty userId. On
                        // success, a freezeFlag of "1" shows resultMsg and any other value, or a
                        // missing one, opens the new-order screen. On failure, msg is shown.
                        viewMode?.execute(true, ReqCheckUserIsFreeze(CommServer.getUserServer().login?.userId ?: "")) { backInfo ->
                            if (backInfo.success()) {
                                val freezeFlag = backInfo.data?.freezeFlag ?: ""
                                if ("1" != freezeFlag) { // 非冻结状态
                                    DeliverAddOrderMainActivity.start(context)
                                } else {
                                    viewMode?.showDialogToast(backInfo.data?.resultMsg)
                                }
                                // Leaves the callback so a successful reply does not fall through
                                // to the failure toast below.
                                return@execute
                            }
                            viewMode?.showDialogToast(backInfo.msg)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Delegates to the overloaded constructor with null attributes and a defStyleAttr of 0.
     */
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.home_main_menu_pageview_view, this)
        mView_menu_bg = findViewById(R.id.view_menu_bg)
        iv_point_1 = findViewById(R.id.iv_point_1)
        iv_point_2 = findViewById(R.id.iv_point_2)
        view_page = findViewById(R.id.view_page)
        // If this is false, no pages are built, pageViews stays empty and the count setters do
        // nothing.
        if (view_page != null) {
            HomeMainMenuView(context).let {
                it.showPage(0, menuTouchListener)
                pageViews.add(it)
            }
            HomeMainMenuView(context).let {
                it.showPage(1, menuTouchListener)
                pageViews.add(it)
            }
            // The adapter gets the same list that the count setters use, so any later change to a
            // page shows in the pager.
            view_page.adapter = MenuPageViewPage(pageViews)
            view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Page 0 gives the first dot point_2 and the second dot point_1. Any other
                    // position swaps them, which fits the two pages added above.
                    if (position == 0) {
                        iv_point_1.setImageResource(R.drawable.home_main_menu_point_2)
                        iv_point_2.setImageResource(R.drawable.home_main_menu_point_1)
                    } else {
                        iv_point_1.setImageResource(R.drawable.home_main_menu_point_1)
                        iv_point_2.setImageResource(R.drawable.home_main_menu_point_2)
                    }

                }
            })
        }
        // Re-applies the menu background whenever the skin changes; the listener holds this view
        // only weakly, so the manager keeps no view of a closed screen alive.
        val viewRef = WeakReference(this)
        ZczySkinManager.get().addLinster { type ->
            val pageView = viewRef.get() ?: return@addLinster
            type.setBackgroundResource(pageView.mView_menu_bg, R.drawable.home_main_menu_bg)
        }
    }

    /**
     * Supplies the view model that the click handlers use for dialogs, toasts and the freeze
     * request.
     */
    fun setViewMode(viewMode: BaseViewModel?) {
        this.viewMode = viewMode
    }

    /**
     * Passes the same response, null included, to every page.
     */
    fun setAllCount(count: RspQueryCount?) {
        for (view in pageViews) {
            view.setAllCount(count)
        }
    }

    /**
     * Passes the name and count unchanged to every page; each page decides what the name matches.
     */
    fun setCount(name: String, count: String?) {
        for (view in pageViews) {
            view.setCount(name, count)
        }
    }

}
