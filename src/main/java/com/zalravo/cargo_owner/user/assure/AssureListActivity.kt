/*
 * Hosts two tabs of guarantee lists, one per purchase mode, each backed by its own fragment.
 * initCommonTabLayout builds the tab titles and the fragment list in matching order and hands both
 * to the tab layout. The tab layout then places the fragment for the selected tab into
 * frameLayout.
 */
package com.zalravo.cargo_owner.user.assure

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.databinding.UserAssureListActivityBinding
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.tablayout.CommonTabEntity

class AssureListActivity : AbstractLifecycleActivity<AssureModel>() {

    private lateinit var binding: UserAssureListActivityBinding
    /**
     * Position i in this list must line up with tab i built in initCommonTabLayout.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserAssureListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE)
        initCommonTabLayout()
    }

    private fun initCommonTabLayout() {
        val tabs = ArrayList<CustomTabEntity>()
        tabs.add(CommonTabEntity().apply { title = "货主自主购买" })
        tabs.add(CommonTabEntity().apply { title = "要求承运方购买" })
        fragments.add(Fragment.instantiate(this, AssureListHuozhuFragment::class.java.name) as AssureListHuozhuFragment)
        fragments.add(Fragment.instantiate(this, AssureListChenYunFanFragment::class.java.name) as AssureListChenYunFanFragment)
        // Tabs and fragments are paired by position: tab 0 shows AssureListHuozhuFragment and tab
        // 1 shows AssureListChenYunFanFragment.
        binding.commonTabLayout.setTabData(tabs, this, binding.frameLayout.id, fragments)
        // Opens on the first tab, "货主自主购买".
        binding.commonTabLayout.currentTab = 0
    }

    companion object {
        @JvmStatic
        fun start(context: Activity?) {
            val intent = Intent(context, AssureListActivity::class.java)
            // With a null context the safe call starts nothing.
            context?.startActivity(intent)
        }
    }
}
