/*
 * Shows the offline order screen, where five fragment pages sit behind a tab strip bound to a view
 * pager, with a search entry and a toolbar action that opens order publishing. All wiring happens
 * in bindView, initData does nothing, and getLayout supplies the layout resource.
 */
package com.zalravo.cargo_owner.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.offline.fragments.PageAFragment
import com.zalravo.cargo_owner.offline.fragments.PageBFragment
import com.zalravo.cargo_owner.offline.fragments.PageCFragment
import com.zalravo.cargo_owner.offline.fragments.PageDFragment
import com.zalravo.cargo_owner.offline.fragments.PageEFragment
import com.zalravo.cargo_owner.offline.model.OfflineModel
import com.zalravo.cargo_owner.offline.publish.OfflineOrderPublishActivity
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber

class OfflineActivity : BaseActivity<OfflineModel>() {
    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, OfflineActivity::class.java))
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Titles and fragments are paired by position, so both lists must keep the same length and
        // order, for example "全部" goes with PageAFragment.
        val mTitles = arrayOf("全部", "我的发布", "待发货","待收货","已完成")
        val mFragments =  ArrayList<Fragment>().apply {
            add(PageAFragment())
            add(PageBFragment())
            add(PageCFragment())
            add(PageDFragment())
            add(PageEFragment())
        }
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById(R.id.viewPager), mTitles, this, mFragments)
        // The screen always opens on the first tab, "全部".
        findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        findViewById<TextView>(R.id.tv_jump_search).setOnClickListener {
            OfflineSearchActivity.jumpUi(this)
        }
        // The toolbar's right action opens the publish screen from here.
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            OfflineOrderPublishActivity.start(this)
        }
    }

    override fun initData() {}
    override fun getLayout(): Int {
        return R.layout.activity_offline
    }
}
