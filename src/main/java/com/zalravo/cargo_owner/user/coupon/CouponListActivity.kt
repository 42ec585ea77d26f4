/*
 * Hosts three CouponFragment tabs (unused, used and expired) and a field for redeeming a coupon
 * code. onCreate wires the redeem button, then builds the tabs. All three fragments share one
 * OnRefresh hook that asks the CouponModel for coupon counts. onQueryUserCouponNumSuccess writes
 * the returned count texts into the tab entities and redraws the tab bar. fragments and tabEntitys
 * are filled in the same order, so index 0 is unused, 1 is used and 2 is expired.
 */
package com.zalravo.cargo_owner.user.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.coupon.req.ReqRedemptionCodeCouponNew
import com.zalravo.cargo_owner.user.coupon.req.RspUserCouponNum
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.tablayout.CommonTabEntity

class CouponListActivity : AbstractLifecycleActivity<CouponModel>() {

    /**
     * Filled only by initCommonTab; the same position in both lists is the same tab.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabEntitys = ArrayList<CustomTabEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_coupon_list_activity)
        findViewById<TextView>(R.id.tv_redemptionCode).setOnClickListener {
            // Trimmed, so input made only of spaces counts as empty and shows the prompt instead
            // of being sent.
            val code = findViewById<EditTextCloseView>(R.id.et_code).text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                showToast("请输入优惠券兑换码")
                return@setOnClickListener
            }
            getViewModel(CouponModel::class.java).execute(false,
                ReqRedemptionCodeCouponNew(code)) {
                // The server message is shown whatever the outcome; the field is cleared only on
                // success, so a rejected code stays there to be corrected.
                showToast(it.msg)
                if (it.success()) {
                    findViewById<EditTextCloseView>(R.id.et_code).setText("")

                }
            }
        }
        initCommonTab()
    }

    fun initCommonTab() {
        val unUsed = CommonTabEntity()
        unUsed.title = "未使用"
        val used = CommonTabEntity()
        used.title = "已使用"
        val expired = CommonTabEntity()
        expired.title = "已过期"
        tabEntitys.add(unUsed)
        tabEntitys.add(used)
        tabEntitys.add(expired)
        // One shared hook, so a first-page load on any tab refreshes the counts shown on all three
        // titles.
        val onRefresh = object : CouponFragment.OnRefresh {
            override fun refresh() {
                getViewModel(CouponModel::class.java).queryUserCouponNum()
            }
        }
        val fragment = CouponFragment()
        fragment.mOnRefresh = onRefresh
        // type is set before setTabData attaches the fragment, so bindView sees the right value.
        fragment.type = CouponFragment.TYPE_UN_USED
        fragments.add(fragment)

        val fragment1 = CouponFragment()
        fragment1.mOnRefresh = onRefresh
        fragment1.type = CouponFragment.TYPE_USED
        fragments.add(fragment1)

        val fragment2 = CouponFragment()
        fragment2.mOnRefresh = onRefresh
        fragment2.type = CouponFragment.TYPE_EXPIRED
        fragments.add(fragment2)

        findViewById<CommonTabLayout>(R.id.common_tab_layout).setTabData(
            tabEntitys,
            this,
            R.id.frame_layout,
            fragments
        )
        // Opens on the unused tab, which triggers that fragment's first automatic load.
        findViewById<CommonTabLayout>(R.id.common_tab_layout).currentTab = 0
    }

    @LiveDataMatch
    fun onQueryUserCouponNumSuccess(num: RspUserCouponNum?) {
        // A null reply keeps the current titles; the casts hold because initCommonTab adds only
        // CommonTabEntity objects.
        num?.let {
            (tabEntitys[0] as CommonTabEntity).title = it.unusedCouponTxt
            (tabEntitys[1] as CommonTabEntity).title = it.usedCouponTxt
            (tabEntitys[2] as CommonTabEntity).title = it.expiredCouponTxt
            // The titles were changed in place, so the tab layout must be told to redraw them.
            findViewById<CommonTabLayout>(R.id.common_tab_layout).notifyDataSetChanged()
        }

    }


    companion object {
        @JvmStatic
        fun jumpPage(activity: Context?) {
            val intent = Intent(activity, CouponListActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
