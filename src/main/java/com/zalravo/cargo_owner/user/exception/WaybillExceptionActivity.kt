/*
 * Hosts the trajectory-exception and receipt-exception tabs in a ViewPager and shows a count badge
 * on each. Counts are requested from WaybillExceptionBadgeModel in initData, in onResume and when
 * a resubmission succeeds. Each count callback shows or hides its tab's badge, moves it next to
 * the tab title and reposts the result on the event bus. The toolbar's right button opens the
 * search screen for the current tab.
 */
package com.zalravo.cargo_owner.user.exception

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.exception.model.WaybillExceptionBadgeModel
import com.zalravo.cargo_owner.user.exception.req.ExceptionOrderAuditCountResult
import com.zalravo.cargo_owner.user.exception.req.TrajectoryExceptionCountResult
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber

/**
 * 货主-运单异常主页面
 */
class WaybillExceptionActivity : BaseActivity<WaybillExceptionBadgeModel>() {

    /**
     * The order must match the fragment order in initFragment, because the badge callbacks use tab
     * index 0 for trajectory and 1 for receipt.
     */
    private val mTitles = arrayOf("轨迹异常", "回单异常")

    override fun getLayout() = R.layout.waybill_exception_activity

    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            // The search screen receives the current tab index as a string, "0" or "1".
            WaybillExceptionSearchActivity.startUI(this, findViewById<ViewPager>(R.id.viwepager).currentItem.toString())
        }
        initFragment()
    }

    override fun initData() {
        //请求轨迹异常的角标数据
        getViewModel(WaybillExceptionBadgeModel::class.java).queryAllBadgeCount()
        //请求回单异常的角标数据
        getViewModel(WaybillExceptionBadgeModel::class.java).queryExceotionBadgeCount()
    }

    private fun initFragment() {
        val mFragmentList = arrayListOf<Fragment>()
        val trajectoryExceptionMainFragment = TrajectoryExceptionMainFragment.newInstance()
        val mWaybillExceptionMainFragment = WaybillExceptionMainFragment.newInstance()
        mFragmentList.run {
            add(trajectoryExceptionMainFragment)
            add(mWaybillExceptionMainFragment)
        }
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById(R.id.viwepager), mTitles, this, mFragmentList)
        findViewById<ViewPager>(R.id.viwepager).currentItem = 0
        // Set inside post so it runs after the pager is attached; a limit of 2 keeps both
        // fragments alive while switching tabs.
        findViewById<ViewPager>(R.id.viwepager).post {
            findViewById<ViewPager>(R.id.viwepager).offscreenPageLimit = mFragmentList.size
        }
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context?) {
            val intent = Intent(context, WaybillExceptionActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * 设置角标位置
     */
    private fun setBadgePosition(position: Int) {
        // Posting waits until the tab layout has laid out its badge views; if the badge or the
        // title view is missing, nothing changes.
        findViewById<SlidingTabLayout>(R.id.tab_layout).post {
            //获取到角标控件
            val msgRedDot = findViewById<SlidingTabLayout>(R.id.tab_layout).getMsgView(position) ?: return@post
            //角标控件设置params 设置位置
            val absoluteLayoutParams = msgRedDot.layoutParams
            // Only RelativeLayout params can take the title-relative rules, so any other layout is
            // left alone.
            if (absoluteLayoutParams is RelativeLayout.LayoutParams) {
                val lp: RelativeLayout.LayoutParams = absoluteLayoutParams
                val parentView = msgRedDot.parent as? ViewGroup
                // 找到标题控件，角标以其为参照定位
                val tvMsgTip = parentView?.findViewById<TextView>(R.id.tv_tab_title) ?: return@post
                // Clearing the parent-alignment rules stops them competing with the title-relative
                // rules added below.
                lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                lp.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_tab_title) //与标题顶部对齐
                lp.addRule(RelativeLayout.ALIGN_END, R.id.tv_tab_title) //与标题末端对齐
                //设置角标的位置
                lp.marginEnd = ResUtil.dp2px(-17f) //角标和标题的右边距
                lp.topMargin = ResUtil.dp2px(-8f) // 角标和标题的上边距
                msgRedDot.layoutParams = lp
            }
        }
    }

    //获取轨迹异常数量后展示角标 0 表示第0位 轨迹异常 1表示第 1位 回单异常
    @LiveDataMatch
    fun updateTrajectoryExceptionBadgeData(data: TrajectoryExceptionCountResult) {
        // A null total counts as 0, which hides the badge.
        val count = data.total ?: 0
        if (count > 0) {
            findViewById<SlidingTabLayout>(R.id.tab_layout).showMsg(0, count)
            //设置角标的位置
            setBadgePosition(0)
        } else {
            findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(0)
        }
        // The count is reposted so other bus subscribers can use the same result.
        RxBusEventManager.postEvent(data)
    }

    //获取回单异常数量后展示角标
    @LiveDataMatch
    fun updateExceptionOrderBadgeData(data: ExceptionOrderAuditCountResult) {
        // A null result counts as 0, which hides the badge.
        val count = data.result ?: 0
        if (count > 0) {
            findViewById<SlidingTabLayout>(R.id.tab_layout).showMsg(1, count)
            //设置角标的位置
            setBadgePosition(1)
        } else {
            findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(1)
        }
        RxBusEventManager.postEvent(data)
    }

    /**
     * Fires when TrajectoryProveInfoSubmitActivity posts its success string, so the badges reflect
     * the resubmission right away.
     */
    @RxBusEvent(from = "重新提交轨迹异常证明材料成功")
    fun onTrajectoryExceptionSubmitSuccess(rxStr: String?) {
        getViewModel(WaybillExceptionBadgeModel::class.java).queryAllBadgeCount()
        getViewModel(WaybillExceptionBadgeModel::class.java).queryExceotionBadgeCount()
    }

    override fun onResume() {
        super.onResume()
        getViewModel(WaybillExceptionBadgeModel::class.java).queryAllBadgeCount()
        getViewModel(WaybillExceptionBadgeModel::class.java).queryExceotionBadgeCount()
    }

}
