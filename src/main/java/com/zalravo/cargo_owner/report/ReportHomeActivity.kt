/*
 * Shows a report screen with four tabs, each hosting a ReportHomeFragment created with an index
 * string from "1" to "4". bindView builds the tab titles and the fragments as parallel lists and
 * hands them to the tab layout, which swaps the chosen fragment into frame_layout. The tab
 * listener sets the toolbar's right text to "高级筛选" on the fourth tab and clears it on the others.
 * The toolbar's right click opens ReportSearchFormActivity whichever tab is showing.
 */
package com.zalravo.cargo_owner.report

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.report.fragment.ReportHomeFragment
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity

import kotlinx.android.synthetic.main.report_home_activity.*

import java.util.ArrayList

class ReportHomeActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, ReportHomeActivity::class.java)
            // With a null context the safe call skips startActivity, so nothing is launched.
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.report_home_activity
    }

    override fun initData() {
    }

    override fun bindView(savedInstanceState: Bundle?) {
        appToolbar.setRightOnClickListener {
            // 高级筛选
            ReportSearchFormActivity.jumpPage(this)
        }
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length.
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(CommonTabEntity("下单统计"))
        mTabEntities.add(CommonTabEntity("实发统计"))
        mTabEntities.add(CommonTabEntity("实收统计"))
        mTabEntities.add(CommonTabEntity("已结算运单"))

        val mFragments = ArrayList<Fragment>()
        mFragments.add(ReportHomeFragment.instance("1"))
        mFragments.add(ReportHomeFragment.instance("2"))
        mFragments.add(ReportHomeFragment.instance("3"))
        mFragments.add(ReportHomeFragment.instance("4"))
        common_tab_layout.setTabData(mTabEntities, this, R.id.frame_layout, mFragments)
        common_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Index 3 is the fourth entry in both lists, so reordering the lists means
                // updating this check too.
                if (position == 3) {
                    // 已结算运单
                    appToolbar.tvRight.text = "高级筛选"
                } else {
                    appToolbar.tvRight.text = ""
                }
            }

            override fun onTabReselect(position: Int) {
                // tab 重复的回调方法
            }
        })
        // Starting on tab 0 makes the first fragment the one shown when the screen opens.
        common_tab_layout.currentTab = 0
    }

}
