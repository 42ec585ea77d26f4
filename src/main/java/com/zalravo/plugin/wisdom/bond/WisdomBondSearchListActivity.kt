/*
 * Search screen showing the same two frozen-fund tabs, filtered only by a typed order id. The
 * fragments here are made locally and never get a book number, fund mode or dispatch flag. Tapping
 * search builds a fresh FilterData with just orderId and sends it only to the fragment in the
 * current tab.
 */
package com.zalravo.plugin.wisdom.bond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.fragment.WisdomBondAccountFragment
import com.zalravo.plugin.wisdom.bond.fragment.WisdomFreedAccountFragment
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget

/**
 * 冻结/解冻列表
 */
class WisdomBondSearchListActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {


    companion object {
        @JvmStatic
        fun jumpPage(
            context: Context
        ) {
            val intent = Intent(context, WisdomBondSearchListActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bond_search_list_activity)
        initView()
    }

    private val mTitles = arrayOf("冻结余额明细", "冻结/释放记录")

    private fun initView() {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)

        val list: ArrayList<Fragment> = arrayListOf()

        // These instances live only in initView and are reached later through the search click
        // closure.
        val wisdomBondAccountFragment = WisdomBondAccountFragment()
        val wisdomFreedAccountFragment = WisdomFreedAccountFragment()


        list.add(wisdomBondAccountFragment)
        list.add(wisdomFreedAccountFragment)


        findViewById<TextView>(R.id.tvDoSearch).setOnClickListener {
            // search

            val filterData = WisdomBondSearchWidget.FilterData()

            // An empty box still sends a FilterData, with an empty orderId.
            filterData.orderId = findViewById<EditText>(R.id.edtSearch).text.toString()
            // The tab is read at click time: tab 0 refreshes the balance fragment, any other tab
            // the records fragment, and the tab not shown keeps its old results.
            if (findViewById<SlidingTabLayout>(R.id.tab_layout).getCurrentTab() == 0) {
                wisdomBondAccountFragment.refreshFilterData(filterData)

            } else {
                wisdomFreedAccountFragment.refreshFilterData(filterData)
            }
        }

        // The listener is set before the pager is bound, which works because the current tab is
        // only checked when search is tapped.
        findViewById<SlidingTabLayout>(R.id.tab_layout)
            .setViewPager(findViewById<ViewPager>(R.id.viwepager), mTitles, this, list)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Cancel just closes this screen, returning to whatever opened it.
            R.id.tvCancel -> {
                finish()
            }
        }
    }

}
