/*
 * Hosts two tabs in one screen, each swapping its own fragment into frame_layout. start opens the
 * screen, then bindView builds the tab list and fragment list in matching order and hands both to
 * CommonTabLayout. The first tab is then selected. initData loads nothing at this level.
 */
package com.zalravo.plugin.wisdom.earnest

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnest.fragment.FreeEarnestMoneyMainFragmentV1
import com.zalravo.plugin.wisdom.earnest.fragment.FreeEarnestMoneyMainFragmentV2

import kotlin.jvm.JvmStatic

class FreeEarnestMoneyMainActivity : BaseActivity<BaseViewModel>() {
    companion object {
        /**
         * Exposed as a static method so Java callers can use
         * FreeEarnestMoneyMainActivity.start(context) directly.
         */
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, FreeEarnestMoneyMainActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.free_earnest_activity_v1
    }

    override fun bindView(bundle: Bundle?) {
        initCommonTab()
    }

    override fun initData() {
    }

    /**
     * 初始化Tab布局
     */
    private fun initCommonTab() {
        // This list and the tab list below are paired by index, so both must keep the same length
        // and order.
        val fragmentList: ArrayList<Fragment> = ArrayList()
        val tabEntityList: ArrayList<CustomTabEntity> = ArrayList()

        // 创建第一个tab的实体类
        val commonTabEntity0 = CommonTabEntity()
        // 为tab设置标题
        commonTabEntity0.title = "申请记录"
        // 创建第二个tab的实体类
        val commonTabEntity1 = CommonTabEntity()
        commonTabEntity1.title = "指定路线"
        // Adding order sets tab position: index 0 is the records tab, index 1 the route tab.
        tabEntityList.add(commonTabEntity0)
        tabEntityList.add(commonTabEntity1)
        // Fragment at index 0 (V1) backs the first tab and index 1 (V2) the second; swapping
        // either line mismatches titles and content.
        fragmentList.add(FreeEarnestMoneyMainFragmentV1.newInstance())
        fragmentList.add(FreeEarnestMoneyMainFragmentV2.newInstance())
        // 在frame_layout中按Tab切换Fragment
        findViewById<CommonTabLayout>(R.id.common_tab_layout).setTabData(
            tabEntityList,
            this,
            R.id.frame_layout,
            fragmentList
        )
        // Explicitly selects index 0 so the records tab and its V1 fragment show first.
        findViewById<CommonTabLayout>(R.id.common_tab_layout).currentTab = 0
    }
}
