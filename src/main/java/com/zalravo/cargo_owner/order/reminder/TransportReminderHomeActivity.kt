/*
 * Shows a reminders screen with three tabs, titled transport reminders, transport risk and
 * compliance risk, each backed by its own fragment that is shown in frame_layout. bindView makes
 * the status bar translucent, routes the back icon through the single-click handler and then
 * builds the tabs. Selecting a tab, or tapping the tab that is already selected, calls refresh()
 * on that tab's fragment.
 */
package com.zalravo.cargo_owner.order.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jaeger.library.StatusBarUtil
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.fragment.TransportReminderHomeFragmentV1
import com.zalravo.cargo_owner.order.reminder.fragment.TransportReminderHomeFragmentV2
import com.zalravo.cargo_owner.order.reminder.fragment.TransportReminderHomeFragmentV3
import com.zalravo.cargo_owner.order.reminder.model.TransportReminderModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.tablayout.CommonTabEntity

/**
 * 运输提醒首页：运输提醒、运输风险、合规风险三个 Tab
 */
class TransportReminderHomeActivity : BaseActivity<TransportReminderModel>() {

    override fun getLayout(): Int = R.layout.transport_reminder_home_activity

    override fun bindView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        bindClickEvent(findViewById(R.id.back_img))
        initCommonTabLayout()
    }

    private fun initCommonTabLayout() {
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length: the tab listener looks up mFragments by tab position.
        val customTabEntities: MutableList<CustomTabEntity> = ArrayList()
        customTabEntities.add(CommonTabEntity().apply { title = "运输提醒" })
        customTabEntities.add(CommonTabEntity().apply { title = "运输风险" })
        customTabEntities.add(CommonTabEntity().apply { title = "合规风险" })
        val mFragments = ArrayList<Fragment>().apply {
            add(TransportReminderHomeFragmentV1.newInstance())
            add(TransportReminderHomeFragmentV2.newInstance())
            add(TransportReminderHomeFragmentV3.newInstance())
        }

        // setTabData expects an ArrayList; the cast succeeds because customTabEntities was created
        // as an ArrayList.
        findViewById<CommonTabLayout>(R.id.common_tab_layout)
            .setTabData(
                customTabEntities as ArrayList<CustomTabEntity>?,
                this,
                R.id.frame_layout,
                mFragments
            )

        findViewById<CommonTabLayout>(R.id.common_tab_layout).setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                refresh(position)
            }

            // Reselecting the current tab also refreshes it, so tapping the open tab reloads its
            // content.
            override fun onTabReselect(position: Int) {
                refresh(position)
            }

            private fun refresh(position: Int) {
                val fragment = mFragments[position]
                // Only BaseFragment instances have refresh(); any other fragment is left
                // unchanged.
                if (fragment is BaseFragment<*>) {
                    fragment.refresh()
                }
            }
        })
        // The first tab is selected explicitly once the data and listener are in place.
        findViewById<CommonTabLayout>(R.id.common_tab_layout).currentTab = 0
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // The back icon is the only view bound to this handler here, and it closes the screen.
            R.id.back_img -> finish()
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * @param context 来源 Context
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            // The screen is opened with no extras, so each tab fragment is built without
            // arguments.
            val intent = Intent(context, TransportReminderHomeActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
