/*
 * Hosts three tabbed fragments (DriverBlackListFragmentV1, V2 and V3) in a ViewPager linked to a
 * SlidingTabLayout. bindView calls initStatus before building the tabs. jumpPage starts the screen
 * as a plain activity with no extras and no result.
 */
package com.zalravo.cargo_owner.user.driver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.fragment.DriverBlackListFragmentV1
import com.zalravo.cargo_owner.user.driver.fragment.DriverBlackListFragmentV2
import com.zalravo.cargo_owner.user.driver.fragment.DriverBlackListFragmentV3
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import java.util.ArrayList

class DriverBlackListActivity : BaseActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, DriverBlackListActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Titles pair by index with the fragment list in initFragment, so both must keep three entries
     * in the same order: index 0 is V1, 1 is V2 and 2 is V3.
     */
    private val mTitles = arrayOf("承运人", "车辆", "加盟运力")
    private fun initFragment() {
        val customFragmentV1 = DriverBlackListFragmentV1.newInstance()
        val customFragmentV2 = DriverBlackListFragmentV2.newInstance()
        val customFragmentV3 = DriverBlackListFragmentV3.newInstance()
        findViewById<SlidingTabLayout>(R.id.tab_layout)
            .setViewPager(
                findViewById(R.id.viwePager),
                mTitles,
                this,
                ArrayList<Fragment>().apply {
                    add(customFragmentV1)
                    add(customFragmentV2)
                    add(customFragmentV3)
                })
        // Selects page 0, whose fragment is V1 and whose title is mTitles[0].
        findViewById<ViewPager>(R.id.viwePager).currentItem = 0
    }

    override fun getLayout(): Int = R.layout.driver_black_list_activity

    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        initFragment()
    }

    override fun initData() {
    }

}
