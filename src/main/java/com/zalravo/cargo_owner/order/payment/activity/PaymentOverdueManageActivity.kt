/*
 * Hosts the payment-overdue tab screen: bindView builds the tab titles and fragments and hands
 * them to common_tab_layout, which shows the chosen fragment inside frame_layout. initData does
 * nothing, so all setup happens in bindView.
 */
package com.zalravo.cargo_owner.order.payment.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.ui.OrderConsignorConfirmFragment3All
import com.zalravo.cargo_owner.order.payment.fragment.PaymentOverdueManageFragment
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity

import kotlinx.android.synthetic.main.payment_overdue_manage_activity.*

import java.util.ArrayList

class PaymentOverdueManageActivity : BaseActivity<BaseViewModel>() {

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes start return without launching anything; the Intent it builds
            // carries no extras.
            if (context == null)
                return
            context.startActivity(Intent(context, PaymentOverdueManageActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.payment_overdue_manage_activity
    }

    override fun bindView(bundle: Bundle?) {
        initCommonTabLayout()
    }

    private fun initCommonTabLayout() {
        var list = ArrayList<CustomTabEntity>()
        var entity: CustomTabEntity = CommonTabEntity().apply {
            title = "已逾期"
        }
        list.add(entity)


        var entity2: CustomTabEntity = CommonTabEntity().apply {
            title = "未逾期"
        }
        list.add(entity2)

        // Fragments pair with tab titles by list position: the first tab gets the fragment created
        // with "1", the second the one created with "2".
        var fragmentList = ArrayList<Fragment>()
        fragmentList.add(PaymentOverdueManageFragment.newInstance("1"))
        fragmentList.add(PaymentOverdueManageFragment.newInstance("2"))
        fragmentList.add(OrderConsignorConfirmFragment3All.newInstance(this))

        common_tab_layout.setTabData(list, this, R.id.frame_layout, fragmentList)
        // Selects the first tab so a fragment is shown as soon as the screen opens.
        common_tab_layout.setCurrentTab(0)
    }
}
