/*
 * Hosts the consignor's overdue orders in one container, always using the pending-handling deal
 * type "1". Callers open it through start, optionally adding orderIds as an extra. bindView then
 * places one OrderOverdueUndoFragment built from that type and those ids. It also wires the
 * toolbar's right button to the advanced search screen, passing the fragment's limit-publish flag.
 * initData does nothing.
 */
package com.zalravo.cargo_owner.order.overdue

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.fragment.OrderOverdueUndoFragment
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber

import androidx.fragment.app.Fragment

/**
 * 超期订单主页面
 */
class OrderOverdueMainActivity : BaseActivity<BaseViewModel>() {
    companion object {
        const val DEAL_TYPE = "dealType"
        const val DEAL_TYPE_1 = "1" // 待处理超期订单
        const val DEAL_TYPE_3 = "3" // 超期自动签收

        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored and nothing is started.
            if (context == null) return
            context.startActivity(Intent(context, OrderOverdueMainActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context?, orderIds: String) {
            if (context == null) return
            val startIntent = Intent(context, OrderOverdueMainActivity::class.java)
            startIntent.putExtra("orderIds", orderIds)
            context.startActivity(startIntent)
        }
    }

    /**
     * Read lazily on first use; without the extra, as with the one-argument start, the fragment
     * receives an empty string.
     */
    private val orderIds by lazy {
        intent.getStringExtra("orderIds") ?: ""
    }

    override fun getLayout(): Int =  R.layout.order_overdue_main_activity

    override fun bindView(bundle: Bundle?) {
        initCommonTabLayout()
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            // The safe cast yields null if the container holds no fragment of that type, so an
            // empty flag is passed instead.
            val limitPublishFlag = (supportFragmentManager.findFragmentById(R.id.frame_layout) as? OrderOverdueUndoFragment)?.getLimitPublishFlag()?:""
            OrderOverdueHigeSearchActivity.start(this@OrderOverdueMainActivity, 0, limitPublishFlag)
        }
    }

    override fun initData() {

    }

    private fun initCommonTabLayout() {
        // 默认处理
        val dealType = DEAL_TYPE_1

        val fragmentList = ArrayList<Fragment>()
        // 超期处理
        fragmentList.add(OrderOverdueUndoFragment.newInstance(this, dealType, orderIds))
        // After recreation the fragment manager restores the fragment into frame_layout, so
        // returning here avoids a second copy; the instance built above is then dropped.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) != null) return
        val beginTransaction = supportFragmentManager.beginTransaction()
        // This uses add, not replace; a fragment already restored into frame_layout is kept and
        // none is added.
        beginTransaction.add(R.id.frame_layout, fragmentList[0])
        beginTransaction.commit()

    }


}
