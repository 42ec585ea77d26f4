/*
 * Shows waybill search results by hosting a WaybillListFragment in fy_layout, built from criteria
 * passed as a JSON string extra. start puts that string in the intent. searchData parses it lazily
 * when initData first reads it. initData opens a statistics source, and onDestroy closes it.
 */
package com.zalravo.cargo_owner.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.entity.JdSearchBean
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class WaybillSearchActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val SEARCH_DATA = "searchData"

        @JvmStatic
        fun start(context: Context?, searchData: String) {
            val intent = Intent(context, WaybillSearchActivity::class.java)
            intent.putExtra(SEARCH_DATA, searchData)
            context?.startActivity(intent)
        }
    }

    private var baseWaybillListFragment: WaybillListFragment? = null
    /**
     * If the extra is missing, or parsing returns null, an empty JdSearchBean is used, so the
     * fragment always gets a non-null bean.
     */
    private val searchData: JdSearchBean by lazy {
        val data = JdSearchBean()
        intent.getStringExtra(WaybillSearchActivity.SEARCH_DATA)?.let {
            // return@lazy leaves the lambda with the parsed bean, so the fallback on the next line
            // is skipped.
            return@lazy JsonUtil.toJsonObject(it, data::class.java) ?: data
        }
        data
    }

    override fun getLayout(): Int = R.layout.order_waybill_search_activity


    override fun bindView(bundle: Bundle?) {
        ZStatistics.pageTrackMap(this,"ssjgy")
        findViewById<AppToolber>(R.id.toolbar).setLeftOnClickListener {
            ZStatistics.onViewClick("ssjgy","ssjgy_fh")
            finish()
        }
    }

    override fun initData() {
        ZStatistics.startSource("ssjgy")
        // Any fragment still held is removed and its reference cleared before a new one is made.
        // This stops repeated initData calls from stacking list fragments.
        baseWaybillListFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
            baseWaybillListFragment = null
        }
        // The list fragment is created with "1" and the parsed criteria.
        baseWaybillListFragment = WaybillListFragment.newInstance("1", searchData)
        findViewById<FrameLayout>(R.id.fy_layout).visibility = View.VISIBLE
        baseWaybillListFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fy_layout, it).commit()
        }
    }

    override fun onDestroy() {
        // This closes the source that initData opened, before the base teardown runs.
        ZStatistics.endSource("ssjgy")
        super.onDestroy()
    }
}
