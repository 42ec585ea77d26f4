/*
 * Shows the settlement application list as five tabs, each holding a list fragment built with its
 * own status code. initData asks for platform info, and the success callback builds the fragments,
 * binds them to the tab strip and view pager, selects the starting tab from the intent, requests
 * badge counts and may show a one-time guide. The badge response marks tabs 0 and 3. The toolbar's
 * right button reads the current tab and the fragment list, both filled in by the platform
 * callback, to open the filter screen.
 */
package com.zalravo.cargo_owner.order.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.settlement.bean.GetNotConfirmCountReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementCountBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformRes
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.cargo_owner.lead.EnumLocation
import com.zalravo.cargo_owner.lead.ILeadDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import kotlinx.android.synthetic.main.order_settlement_application_list_activity.*

/**
 * desc    : 结算申请
 */
class SettlementApplicationListActivity : BaseActivity<SettlementApplicationModel>() {

    // A tab position, not a status code; it defaults to 0 when the extra is absent and is applied
    // only after the tabs are built.
    private val eIndex by lazy { intent.getIntExtra(EXTRA_INDEX, 0) }
    // May be null, in which case every fragment gets an empty string.
    private val eOrderIds by lazy { intent.getStringExtra(ORDER_IDS) }

    companion object {
        private const val EXTRA_INDEX = "extra_index"
        private const val ORDER_IDS = "order_ids"

        @JvmStatic
        fun start(context: Context?, index: Int = 0, orderIds: String) {
            context?.let {
                val it = Intent(it, SettlementApplicationListActivity::class.java)
                it.putExtra(EXTRA_INDEX, index)
                it.putExtra(ORDER_IDS, orderIds)
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun start(context: Context?, orderIds: String) {
            start(context, 0, orderIds)
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_settlement_application_list_activity
    }

    override fun bindView(bundle: Bundle?) {
        // Converts the tab position to the status code of the fragment at that position: 0 stays
        // 0, 1 becomes 4, 2 becomes 1 and 3 becomes 2. Tab 4 and any other position keep -1, which
        // is also the code given to the last fragment.
        appToolbar.setRightOnClickListener {
            var index = -1
            when (tabLayout.currentTab) {
                0 -> {
                    index = 0
                }
                1 -> {
                    index = 4
                }
                2 -> {
                    index = 1
                }
                3 -> {
                    index = 2
                }
            }
            // Before the platform response the list is empty, so the click is ignored.
            val fragment: SettlementApplicationListFragment =
                fragmentArrayList.getOrNull(tabLayout.currentTab) as? SettlementApplicationListFragment
                    ?: return@setRightOnClickListener
            // An empty id is passed when the fragment has no platform info.
            SettlementFilterActivity.jumpPage(
                this,
                fragment.getPlatFrom()?.upSettlePartId ?: "",
                index
            )
        }
    }


    override fun initData() {
        // The badge counts are requested after the platform response; the tabs only exist
        // after the platform response, so the badge call must not run before tabLayout has tabs to
        // mark.
        val childId = CommServer.getUserServer()?.getLogin()?.childId ?: ""
        // Falls back to an empty child id when no login is available.
        viewModel?.querySettlementPlatform(childId)
    }

    // The user id may be null and is passed on unchanged.
    fun queryBadge() {
        val userId = CommServer.getUserServer()?.getLogin()?.userId
        viewModel?.getNotConfirmAndRejectedNum(GetNotConfirmCountReq(userId))
    }


    @LiveDataMatch
    fun querySettlementPlatformSuccess(data: SettlementPlatformRes) {
        // A null or empty list only shows a toast; the five tabs are still built below.
        if (data.dataList == null || data.dataList!!.isEmpty()) {
            showToast("结算申请相关请求失败，请稍后再试试")
        }
        // Titles match the fragments in the order they are added: codes 0, 4, 1, 2 and -1.
        val ss = arrayOf("未申请", "申请中", "申请成功", "申请失败", "全部")
        // Replaces the list each time the response arrives.
        fragmentArrayList = ArrayList(5)
        // For the first tab the second argument is true for non-child users, and for child users
        // only when isChildSettleApplyFlag is exactly "1".
        if (SubUserAuthUtils.isChild()) {
            if (data.isChildSettleApplyFlag == "1") {
                fragmentArrayList!!.add(
                    SettlementApplicationListFragment.newInstance(
                        0,
                        true,
                        eOrderIds ?: ""
                    )
                )
            } else {
                fragmentArrayList!!.add(
                    SettlementApplicationListFragment.newInstance(
                        0,
                        false,
                        eOrderIds ?: ""
                    )
                )
            }
        } else {
            fragmentArrayList!!.add(
                SettlementApplicationListFragment.newInstance(
                    0,
                    true,
                    eOrderIds ?: ""
                )
            )
        }
        fragmentArrayList!!.add(
            SettlementApplicationListFragment.newInstance(
                4,
                false,
                eOrderIds ?: ""
            )
        )
        fragmentArrayList!!.add(
            SettlementApplicationListFragment.newInstance(
                1,
                false,
                eOrderIds ?: ""
            )
        )
        fragmentArrayList!!.add(
            SettlementApplicationListFragment.newInstance(
                2,
                true,
                eOrderIds ?: ""
            )
        )
        fragmentArrayList!!.add(
            SettlementApplicationListFragment.newInstance(
                -1,
                false,
                eOrderIds ?: ""
            )
        )
        // Both the titles array and the fragment list hold five entries, so each title has a page.
        tabLayout.setViewPager(
            viewPager,
            ss,
            this,
            fragmentArrayList
        )
        // Only tabs 2 and 3 are logged; a tab tap logs a name like "#tv_onTabSelect_2", while the
        // page listener below logs "#tv_onPageSelected_2".
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //统计:申请成功列表
                if (position == 2) {
                    ZStatistics.onViewClick(this@SettlementApplicationListActivity.javaClass.name, "#tv_onTabSelect_$position")
                    //统计:申请失败列表
                } else if (position == 3) {
                    ZStatistics.onViewClick(this@SettlementApplicationListActivity.javaClass.name, "#tv_onTabSelect_$position")
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                //统计:申请成功列表
                if (position == 2) {
                    ZStatistics.onViewClick(this@SettlementApplicationListActivity.javaClass.name, "#tv_onPageSelected_$position")
                    //统计:申请失败列表
                } else if (position == 3) {
                    ZStatistics.onViewClick(this@SettlementApplicationListActivity.javaClass.name, "#tv_onPageSelected_$position")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Runs after the pager is bound so the position refers to an existing tab.
        tabLayout.setCurrentTab(eIndex)
        // Runs after the tabs exist, so the badge positions can be marked.
        queryBadge()
        leadDialog()
    }

    // A null count is treated as 0, which hides that tab's badge.
    @LiveDataMatch
    fun getNotConfirmAndRejectedNumSuccess(res: SettlementCountBean) {
        showBadge(res.settleApplyCount ?: 0, 0)
        showBadge(res.settleApplyRejectCount ?: 0, 3)
    }

    // Starts empty so code that reads it before the platform response finds no fragments.
    private var fragmentArrayList: ArrayList<Fragment> = ArrayList()

    // Any count of zero or less hides the badge rather than showing a number.
    private fun showBadge(count: Int, pos: Int) {
        if (count > 0) {
            tabLayout.showMsg(pos, count)
        } else {
            tabLayout.hideMsg(pos)
        }
    }


    private fun leadDialog() {
        // The guide is shown at most once, because the key is stored with a non-empty value before
        // the dialog is shown.
        if (!TextUtils.isEmpty(
                AppCacheManager.getCache(
                    "Settlement_Lead_home",
                    String::class.java
                )
            )
        ) return
        AppCacheManager.putCache("Settlement_Lead_home", "Settlement_Lead_home")
        // The first step points at the title of tab 3; the second points at txtPlatform inside the
        // first fragment, whose view may still be null at this moment.
        ILeadDialog.Builder
            .build(this)
            .setData(
                ILeadDialog.DataItem(
                    R.layout.lead_settlement_view1,
                    EnumLocation.RIGHT_TOP,
                    tabLayout.getTitleView(3)
                ) { _, item, rect, view ->
                    val ivLead = view.findViewById<ImageView>(R.id.iv_lead)
                    ivLead.setImageResource(R.drawable.order_settle_icon_1)
                    val point = EnumLocation.location(item!!.location, rect, ivLead)
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Places the image just below the anchor: a point y of 100 with an anchor
                    // height of 40 gives a top margin of 140.
                    layoutParams.topMargin = point.y + rect.height()
                    layoutParams.leftMargin = point.x
                    ivLead.layoutParams = layoutParams
                }
            )
            .setData(
                ILeadDialog.DataItem(
                    R.layout.lead_settlement_view1,
                    EnumLocation.CENTER_TOP,
                    fragmentArrayList[0].view?.findViewById<TextView>(
                        R.id.txtPlatform
                    )
                ) { _, item, rect, view ->
                    val ivLead = view.findViewById<ImageView>(R.id.iv_lead)
                    val point = EnumLocation.location(item!!.location, rect, ivLead)
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.topMargin = point.y + rect.height()
                    // Shifts the image right by a third of the anchor width: x 30 with a width of
                    // 90 gives a left margin of 60.
                    layoutParams.leftMargin = point.x + rect.width() / 3
                    ivLead.layoutParams = layoutParams
                }
            )
            .showLead()
    }
}
